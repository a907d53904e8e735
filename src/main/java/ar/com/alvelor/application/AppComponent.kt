/*
 * Each dependency is created on first use. The Firebase clients, the Retrofit service and the Room
 * database are lazy properties, and the repositories receive them through lambdas, so nothing is
 * built until a view model or entry point needs it. View models are requested through create,
 * which looks up a provider by the class name. The injector methods hand the same instances to
 * activities and fragments, so one toast helper and one Firestore client serve the whole app.
 */
package ar.com.alvelor.application

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import ar.com.alvelor.data.local.AppDatabase
import ar.com.alvelor.data.local.LocalMovieDataSource
import ar.com.alvelor.data.remote.AuthDataSource_Factory
import ar.com.alvelor.data.remote.RemoteMovieDataSource_Factory
import ar.com.alvelor.presentation.AuthViewModel
import ar.com.alvelor.presentation.AuthViewModel_HiltModules
import ar.com.alvelor.presentation.MovieViewModel_Factory
import ar.com.alvelor.presentation.MovieViewModel_HiltModules_KeyModule_ProvideFactory
import ar.com.alvelor.repository.AuthRepositoryImpl_Factory
import ar.com.alvelor.repository.MovieRepository
import ar.com.alvelor.repository.MovieRepositoryImpl_Factory
import ar.com.alvelor.repository.WebService
import ar.com.alvelor.ui.MainActivity
import ar.com.alvelor.ui.MainActivity_GeneratedInjector
import ar.com.alvelor.ui.MainActivity_MembersInjector
import ar.com.alvelor.ui.favoritemovie.FavoriteMoviesFragment
import ar.com.alvelor.ui.favoritemovie.FavoriteMoviesFragment_GeneratedInjector
import ar.com.alvelor.ui.movie.MovieFragment
import ar.com.alvelor.ui.movie.MovieFragment_GeneratedInjector
import ar.com.alvelor.ui.moviedetails.MovieDetailFragment
import ar.com.alvelor.ui.moviedetails.MovieDetailFragment_GeneratedInjector
import ar.com.alvelor.ui.moviedetails.MovieDetailFragment_MembersInjector
import ar.com.alvelor.ui.search.SearchMovieFragment
import ar.com.alvelor.ui.search.SearchMovieFragment_GeneratedInjector
import ar.com.alvelor.ui.videplayer.WebViewActivity
import ar.com.alvelor.ui.videplayer.WebViewActivity_GeneratedInjector
import ar.com.alvelor.ui.videplayer.WebViewActivity_MembersInjector
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import javax.inject.Provider
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's one component: it holds the singletons, builds the data sources, repositories and
 * view models through their factories, injects the entry points and is their ViewModel factory.
 * The system property "tmdb.base.url" may point the WebService at another TMDB server.
 */
class AppComponent(context: Context) : ViewModelProvider.Factory,
    MainActivity_GeneratedInjector, MovieFragment_GeneratedInjector,
    MovieDetailFragment_GeneratedInjector, FavoriteMoviesFragment_GeneratedInjector,
    SearchMovieFragment_GeneratedInjector, WebViewActivity_GeneratedInjector {

    private val firestore: FirebaseFirestore by lazy { FirebaseFirestore.getInstance() }
    private val firebaseAuth: FirebaseAuth by lazy { FirebaseAuth.getInstance() }
    private val firebaseStorage: FirebaseStorage by lazy { FirebaseStorage.getInstance() }
    /**
     * Retrofit requires the base URL to end in a slash, so a value set through the property must
     * end in one too.
     */
    private val webService: WebService by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty("tmdb.base.url", "https://api.themoviedb.org/3/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(WebService::class.java)
    }
    private val appDatabase: AppDatabase by lazy {
        // The database is built on the application context, so it never holds on to the context
        // passed in, such as an activity.
        Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "movie_database").build()
    }
    /**
     * One instance is shared by MovieViewModel and MainActivity, which is how a toast sent by the
     * view model reaches the activity that shows it.
     */
    private val toastHelper = ToastHelper()

    /**
     * The lambdas read the lazy properties only when the factory asks for them; every get call
     * asks the factory again, since this component keeps no repository of its own.
     */
    private val movieRepository = MovieRepositoryImpl_Factory.create(
        RemoteMovieDataSource_Factory.create({ webService }, { firestore }),
        { LocalMovieDataSource(appDatabase.movieDao()) })
    private val authRepository = AuthRepositoryImpl_Factory.create(
        AuthDataSource_Factory.create({ firebaseAuth }, { firestore }, { firebaseStorage }))

    /**
     * Keys are matched against modelClass.name in create, so each key must equal the binary name
     * of its view model class.
     */
    private val viewModels: Map<String, Provider<out ViewModel>> = mapOf(
        MovieViewModel_HiltModules_KeyModule_ProvideFactory.provide() to
            MovieViewModel_Factory.create(Provider<MovieRepository> { movieRepository.get() }, { toastHelper }),
        AuthViewModel_HiltModules.KeyModule.provide() to
            Provider { AuthViewModel(authRepository.get()) })

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A class without a key fails with IllegalArgumentException rather than yielding a null
        // view model.
        val viewModel = viewModels[modelClass.name]
            ?: throw IllegalArgumentException("Unknown ViewModel: ${modelClass.name}")
        return modelClass.cast(viewModel.get())!!
    }

    override fun injectMainActivity(mainActivity: MainActivity) =
        MainActivity_MembersInjector.injectToastHelper(mainActivity, toastHelper)

    /**
     * This fragment receives nothing from the component, and the same holds for the favourite and
     * search fragments.
     */
    override fun injectMovieFragment(movieFragment: MovieFragment) = Unit

    /**
     * The detail fragment and the web view activity receive the same lazy Firestore instance as
     * the data sources.
     */
    override fun injectMovieDetailFragment(movieDetailFragment: MovieDetailFragment) =
        MovieDetailFragment_MembersInjector.injectFirestore(movieDetailFragment, firestore)

    override fun injectFavoriteMoviesFragment(favoriteMoviesFragment: FavoriteMoviesFragment) = Unit

    override fun injectSearchMovieFragment(searchMovieFragment: SearchMovieFragment) = Unit

    override fun injectWebViewActivity(webViewActivity: WebViewActivity) =
        WebViewActivity_MembersInjector.injectFirestore(webViewActivity, firestore)
}
