/*
 * Builds the navigation action from the profile screen to the edit-profile screen. It puts the
 * username and photo under the same keys that EditProfileFragmentArgs reads.
 */
package ar.com.alvelor.ui.auth

import android.os.Bundle
import androidx.navigation.NavDirections
import ar.com.alvelor.R

class ProfileFragmentDirections private constructor() {
  private data class ActionProfileFragmentToEditProfileFragment(
    val username: String?,
    val photo: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileFragment_to_editProfileFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("username", this.username)
        result.putString("photo", this.photo)
        return result
      }
  }

  companion object {
    fun actionProfileFragmentToEditProfileFragment(username: String?, photo: String?): NavDirections
        = ActionProfileFragmentToEditProfileFragment(username, photo)
  }
}
