/*
 * Supplies the navigation action from the edit-profile screen back to the profile screen, and this
 * action carries no arguments.
 */
package ar.com.alvelor.ui.auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ar.com.alvelor.R

class EditProfileFragmentDirections private constructor() {
  companion object {
    fun actionEditProfileFragmentToProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editProfileFragment_to_profileFragment)
  }
}
