/*
 * Fetches movie lists from two remote sources. Three listing calls and a name search go through
 * the injected WebService with fixed language and region arguments, and four category lists are
 * read from Firestore collections. Each Firestore category method queries on the IO dispatcher,
 * orders documents by their "id" field ascending, maps each document to its model type, copies the
 * document id into movieId and wraps the list in Resource.Success. Private helpers check whether a
 * user id appears in a movie's likes array and expose one string field as LiveData.
 */
package ar.com.alvelor.data.remote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ar.com.alvelor.core.Resource
import ar.com.alvelor.data.model.ClassicMovie
import ar.com.alvelor.data.model.KidMovie
import ar.com.alvelor.data.model.MovieList
import ar.com.alvelor.data.model.ReleaseMovie
import ar.com.alvelor.data.model.TerrorMovie
import ar.com.alvelor.repository.WebService

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

class RemoteMovieDataSource @Inject constructor(
    private val webService: WebService, private val firestore: FirebaseFirestore
) {
    /**
     * Passes "es" and "AR" as language and region, and returns the decoded MovieList directly
     * rather than wrapped in Resource.
     */
    suspend fun getUpcomingMovies(): MovieList = webService.getUpcomingMovies("API_KEY_PLACEHOLDER", "es", "AR")

    suspend fun getTopRatedMovies(): MovieList = webService.getTopRatedMovies("API_KEY_PLACEHOLDER", "es", "AR")

    suspend fun getPopularMovies(): MovieList = webService.getPopularMovies("API_KEY_PLACEHOLDER", "es", "AR")

    private fun getStringFromFirebase(): LiveData<String> {
        val data = MutableLiveData<String>()
        // The read is asynchronous, so the LiveData is returned before it holds a value and gets
        // one only from the success listener.
        firestore.collection("randomMovie").document("pelicula")
            .get()

            .addOnSuccessListener {
                // A document without a "nombre" string sets an empty string instead of leaving the
                // value unset.
                val s = it.getString("nombre") ?: ""
                data.value = s

            }
        return data
    }

    suspend fun getSearchMovies(movieName: String): MovieList {

        // Unlike the three listing calls, only a language is passed here, with no region.
        return webService.getMovieByName(movieName, "API_KEY_PLACEHOLDER", "es")
    }

    suspend fun getClassicMovies(): Resource<List<ClassicMovie>> {
        val classicMovies = mutableListOf<ClassicMovie>()

        withContext(Dispatchers.IO) {
            // await suspends until the query completes; a failed query throws out of this method
            // instead of producing a Resource value.
            val snapshot = firestore.collection("peliclasica").orderBy("id", Query.Direction.ASCENDING).get().await()

            for (document in snapshot.documents) {
                // Documents that map to null are skipped, so the list can be shorter than the
                // snapshot.
                val movie = document.toObject(ClassicMovie::class.java)

                if (movie != null) {
                    // movieId comes from the Firestore document id, which is a separate key from
                    // the "id" field used for ordering.
                    movie.movieId = document.id

                    classicMovies.add(movie)

                }
            }
        }

        return Resource.Success(classicMovies)
    }

    /**
     * Same steps as getClassicMovies, reading the "kidsmovies" collection into KidMovie objects.
     */
    suspend fun getKidsMovies() : Resource<List<KidMovie>>{
        val kidsMovies = mutableListOf<KidMovie>()

        withContext(Dispatchers.IO){

            val snapshot = firestore.collection("kidsmovies")
                .orderBy("id" , Query.Direction.ASCENDING)
                .get()
                .await()

            for(document in snapshot.documents){
                val kiddo = document.toObject(KidMovie::class.java)

                if(kiddo != null){
                    kiddo.movieId = document.id

                    kidsMovies.add(kiddo)
                }

            }

        }

        return Resource.Success(kidsMovies)

    }
    /**
     * Same steps again, over the "lanzamiento" collection.
     */
    suspend fun getReleaseMovies() : Resource<List<ReleaseMovie>>{
        val releaseMovies = mutableListOf<ReleaseMovie>()

        withContext(Dispatchers.IO){

            val snapshot = firestore.collection("lanzamiento")
                .orderBy("id" , Query.Direction.ASCENDING)
                .get()
                .await()

            for(document in snapshot.documents){

                val release = document.toObject(ReleaseMovie::class.java)

                if(release != null){
                    release.movieId = document.id
                    releaseMovies.add(release)
                }
            }
        }

        return Resource.Success(releaseMovies)
    }

    /**
     * Same steps again, over the "terror" collection.
     */
    suspend fun getTerrorMovies() : Resource<List<TerrorMovie>>{
        val terrorMovies = mutableListOf<TerrorMovie>()

        withContext(Dispatchers.IO){

            val snapshot = firestore.collection("terror")
                .orderBy("id" , Query.Direction.ASCENDING)
                .get()
                .await()

            for(document in snapshot.documents){
                val terror = document.toObject(TerrorMovie::class.java)

                if(terror != null){
                    terror.movieId = document.id
                    terrorMovies.add(terror)

                }

            }

        }

        return Resource.Success(terrorMovies)

    }


    private suspend fun isClassicMovieLiked(movieId : String, uid : String) : Boolean{

        // The likes document is keyed by movie id alone, so the classic and kids checks read the
        // same document.
        val moviesRef = firestore.collection("moviesLikes").document(movieId).get().await()

        // A movie with no likes document counts as not liked.
        if(!moviesRef.exists()) return false


        // The "likes" field is read as a list of user ids, and the movie is liked only if uid is
        // among them.
        val categoryLikes = moviesRef.get("likes") as List<String>

        return categoryLikes.contains(uid)

    }

    private suspend fun isKidsMovieLiked(movieId : String , uid : String) : Boolean{

        val moviesRef = firestore.collection("moviesLikes").document(movieId).get().await()

        if(!moviesRef.exists()) return false

        val kiddoLikes = moviesRef.get("likes") as List<String>

        return kiddoLikes.contains(uid)
    }




}
