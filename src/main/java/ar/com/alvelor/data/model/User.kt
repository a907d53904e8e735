/*
 * Holds one user's profile; defaulted fields give it a no-argument constructor.
 */
package ar.com.alvelor.data.model

data class User(
    val email: String = "",
    val username: String = "",
    val photoUrl: String = "",
    val providerAuth: String = ""
)
