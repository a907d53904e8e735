/*
 * Supplies movie data from the repository to the UI, wrapping each result in a Resource that moves
 * from Loading to Success or Failure. A search text held in a StateFlow drives fetchMovieList:
 * setMovie updates it, and flatMapLatest starts a new repository search for each new value. The
 * four category StateFlows load when first collected and stay active for 5 seconds after the last
 * collector leaves. fetchMovies must be called to fill the movies state, and
 * saveOrDeleteFavoriteMovie toggles a favorite and then shows a toast.
 */
package ar.com.alvelor.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import ar.com.alvelor.application.ToastHelper
import ar.com.alvelor.core.Resource
import ar.com.alvelor.data.model.ClassicMovie
import ar.com.alvelor.data.model.KidMovie
import ar.com.alvelor.data.model.MovieFavorite
import ar.com.alvelor.data.model.MovieList
import ar.com.alvelor.data.model.ReleaseMovie
import ar.com.alvelor.data.model.TerrorMovie
import ar.com.alvelor.repository.MovieRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MovieViewModel @Inject constructor(
    private val repo: MovieRepository,
    private val toastHelper: ToastHelper
) : ViewModel() {

    /**
     * Must stay declared above fetchMovieList, because property initializers run in order and that
     * initializer reads this field through getMoviesDataSearch. A StateFlow skips a value equal to
     * its current one, so calling setMovie twice with the same text does not start a second
     * search.
     */
    private val moviesData = MutableStateFlow("")

    // Each new search text cancels the previous search and starts a fresh one
    @OptIn(ExperimentalCoroutinesApi::class)
    val fetchMovieList: Flow<Resource<MovieList>> = getMoviesDataSearch().flatMapLatest { search: String ->
        liveData(Dispatchers.IO) {
            // Loading is emitted first, so each new search text shows a loading state before its
            // result arrives.
            emit(Resource.Loading())
            try {
                val response = repo.getSearchMovies(search)
                emit(Resource.Success(response))
            } catch (e: Exception) {
                emit(Resource.Failure(e))
            }
        }.asFlow()
    }

    /**
     * Stays Loading until fetchMovies runs. Nothing else in this class writes to it.
     */
    val movies = MutableStateFlow<Resource<Pair<MovieList, MovieList>>>(Resource.Loading())


    /**
     * runCatching catches any Throwable and wraps it in an Exception for Failure. On success, the
     * repository already returns a Resource, which is emitted as it is. After the 5-second grace
     * period with no collectors, the upstream stops. A later collector restarts this block, which
     * repeats the request, while the last value stays visible until the new one arrives.
     */
    val classicMoviesList: StateFlow<Resource<List<ClassicMovie>>> = flow {
        kotlin.runCatching {
            repo.getClassicMovies()
        }.onSuccess {
            emit(it)
        }.onFailure {
            emit(Resource.Failure(Exception(it)))
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = Resource.Loading()
    )

    /**
     * Follows the same load, wrap and share pattern as classicMoviesList, using the terror list.
     */
    val terrorMoviesList: StateFlow<Resource<List<TerrorMovie>>> = flow {
        kotlin.runCatching {
            repo.getTerrorMovies()
        }.onSuccess {
            emit(it)
        }.onFailure {
            emit(Resource.Failure(Exception(it)))
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = Resource.Loading()
    )

    /**
     * Follows the same pattern as classicMoviesList, using the kids list.
     */
    val kidsMoviesList: StateFlow<Resource<List<KidMovie>>> = flow {
        kotlin.runCatching {
            repo.getKidsMovies()
        }.onSuccess {
            emit(it)
        }.onFailure {
            emit(Resource.Failure(Exception(it)))
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = Resource.Loading()
    )

    /**
     * Follows the same pattern as classicMoviesList, using the release list.
     */
    val releaseMoviesList : StateFlow<Resource<List<ReleaseMovie>>> = flow {
        kotlin.runCatching {
            repo.getReleaseMovies()
        }.onSuccess {
            emit(it)
        }.onFailure {
            emit(Resource.Failure(Exception(it)))
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = Resource.Loading()
    )

    fun getMoviesDataSearch(): StateFlow<String> {
        return moviesData
    }

    fun setMovie(movieName: String) {
        moviesData.value = movieName
    }

    /**
     * Each call builds a new LiveData whose block runs once it is observed. Calling this again for
     * a new observer therefore sends a new request.
     */
    fun fetchUpcomingMovies(): LiveData<Resource<MovieList>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading())
        try {
            val response = repo.getUpcomingMovies()
            emit(Resource.Success(response))
        } catch (exception: Exception) {
            emit(Resource.Failure(exception))
        }
    }

    fun fetchPopularMovies(): LiveData<Resource<MovieList>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading())
        try {
            val response = repo.getPopularMovies()
            emit(Resource.Success(response))
        } catch (exception: Exception) {
            emit(Resource.Failure(exception))
        }
    }

    fun fetchTopRatedMovies(): LiveData<Resource<MovieList>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading())
        try {
            val response = repo.getTopRatedMovies()
            emit(Resource.Success(response))
        } catch (exception: Exception) {
            emit(Resource.Failure(exception))
        }
    }

    /**
     * The two requests run one after the other. If either one throws, the whole pair becomes a
     * Failure and neither list is published. The returned Job lets the caller cancel or await the
     * load.
     */
    fun fetchMovies(): Job = viewModelScope.launch {
        kotlin.runCatching {
            val responseTopRated = repo.getTopRatedMovies()
            val responsePopular = repo.getPopularMovies()
            Pair(responseTopRated, responsePopular)
        }.onSuccess {
            movies.value = Resource.Success(it)
        }.onFailure {
            movies.value = Resource.Failure(Exception(it))
        }
    }

    fun getFavoritesMovies(): LiveData<Resource<List<MovieFavorite>>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading())
        try {
            // The repository already returns a Resource, so it is emitted without wrapping.
            val resource = repo.getFavoritesMovies()
            emit(resource)
        } catch (exception: Exception) {
            emit(Resource.Failure(exception))
        }
    }

    fun saveOrDeleteFavoriteMovie(movie: MovieFavorite) {
        viewModelScope.launch {
            // Reads the current state first: a movie that is absent is saved, and one that is
            // present is deleted. Each call therefore flips the favorite and shows the matching
            // toast.
            val isFavorite = repo.isMovieFavorite(movie)
            if (!isFavorite) {
                repo.saveFavoriteMovie(movie)
                toastHelper.sendToast("Película guardada en favoritos")
            } else {
                repo.deleteFavoriteMovie(movie)
                toastHelper.sendToast("Película eliminada de favoritos")
            }
        }
    }

    /**
     * Suspends, so it must be called from a coroutine. It runs the same check that
     * saveOrDeleteFavoriteMovie uses.
     */
    suspend fun isMovieFavorite(movie: MovieFavorite): Boolean {
        return repo.isMovieFavorite(movie)
    }
}
