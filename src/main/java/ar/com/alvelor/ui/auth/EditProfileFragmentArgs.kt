/*
 * Carries the username and photo arguments for the edit-profile screen and converts them to and
 * from a Bundle or a SavedStateHandle. Reading back needs both keys to be present, though either
 * value may be null. A missing key throws IllegalArgumentException instead of falling back to a
 * default.
 */
package ar.com.alvelor.ui.auth

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditProfileFragmentArgs(
  val username: String?,
  val photo: String?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("username", this.username)
    result.putString("photo", this.photo)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("username", this.username)
    result.set("photo", this.photo)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditProfileFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.classLoader = EditProfileFragmentArgs::class.java.classLoader
      val __username : String?
      if (bundle.containsKey("username")) {
        __username = bundle.getString("username")
      } else {
        throw IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue")
      }
      val __photo : String?
      if (bundle.containsKey("photo")) {
        __photo = bundle.getString("photo")
      } else {
        throw IllegalArgumentException("Required argument \"photo\" is missing and does not have an android:defaultValue")
      }
      return EditProfileFragmentArgs(__username, __photo)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditProfileFragmentArgs {
      val __username : String?
      if (savedStateHandle.contains("username")) {
        __username = savedStateHandle["username"]
      } else {
        throw IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue")
      }
      val __photo : String?
      if (savedStateHandle.contains("photo")) {
        __photo = savedStateHandle["photo"]
      } else {
        throw IllegalArgumentException("Required argument \"photo\" is missing and does not have an android:defaultValue")
      }
      return EditProfileFragmentArgs(__username, __photo)
    }
  }
}
