/*
 * Tests AuthViewModel and MovieViewModel through the LiveData they return. The helpers collect
 * emissions with AppRule.emissions. success expects exactly Loading then Success and returns the
 * data; failure expects Loading first and Failure last. Auth tests build a new address from
 * System.nanoTime on each call, so each sign-up uses an address not used before. The movie test
 * compares each list with the titles in the JSON file named by the tmdb.data property.
 */
package ar.com.alvelor

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import ar.com.alvelor.AppRule.emissions
import ar.com.alvelor.core.Resource
import ar.com.alvelor.presentation.AuthViewModel
import ar.com.alvelor.presentation.MovieViewModel
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonParser
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewModelsTest {
    private fun auth() = ViewModelProvider(AppRule.startMain())[AuthViewModel::class.java]
    private fun email() = "u${System.nanoTime()}@example.org"

    private fun <T> success(data: LiveData<Resource<T>>): T {
        val e = data.emissions()
        // Exactly two emissions are allowed, so any extra emission after Success fails the check.
        assertEquals(2, e.size)
        assertTrue(e[0] is Resource.Loading)
        return (e[1] as Resource.Success).data
    }

    private fun failure(data: LiveData<out Resource<*>>) {
        @Suppress("UNCHECKED_CAST")
        val e = (data as LiveData<Resource<Any?>>).emissions()
        // Only the first and last emissions are checked, so any number of emissions in between is
        // accepted.
        assertTrue(e[0] is Resource.Loading && e.last() is Resource.Failure)
    }

    @Test
    fun authSignUpSignInAndProfileUpdatesSucceed() {
        val vm = auth()
        val email = email()
        assertEquals(email, success(vm.signUp(email, "secret1", "Ana")).email)
        assertEquals(email, success(vm.signIn(email, "secret1")).email)
        // A 4×4 bitmap is enough for the profile update to set a photo URL.
        success(vm.updateUserProfile(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), "Bea"))
        val user = FirebaseAuth.getInstance().currentUser!!
        assertEquals("Bea", user.displayName)
        assertNotNull(user.photoUrl)
        success(vm.updateUserProfileWithoutBitmap("Cata"))
        assertEquals("Cata", user.displayName)
    }

    @Test
    fun authBadInputGivesFailure() {
        val vm = auth()
        val email = email()
        failure(vm.signUp("not-an-email", "secret1", "Ana"))
        // A valid sign-up between the failures creates the account, so the wrong password below
        // fails against a user that exists.
        success(vm.signUp(email, "secret1", "Ana"))
        failure(vm.signIn(email, "wrong-password"))
        failure(vm.signIn("", "secret1"))
    }

    @Test
    fun movieListCallsGiveLoadingThenTheTmdbList() {
        val vm = ViewModelProvider(AppRule.startMain())[MovieViewModel::class.java]
        val data = File(System.getProperty("tmdb.data")).reader().use { JsonParser.parseReader(it).asJsonObject }
        // Each key is a field of the data file, mapped to the view model call expected to return
        // that list.
        mapOf("upcoming" to vm::fetchUpcomingMovies, "popular" to vm::fetchPopularMovies,
            "top_rated" to vm::fetchTopRatedMovies).forEach { (key, call) ->
            val titles = data[key].asJsonArray.map { it.asJsonObject["title"].asString }
            // key is the assertion message, so a failure names the list that differed.
            assertEquals(key, titles, success(call()).results.map { it.title })
        }
    }
}
