/*
 * Navigation calls that the sign-in screens make on their hosting activity.
 */
package org.velrebex.app.usi

interface USIView {
    fun navigateForSignIn()
    fun navigateExistingSubscriber()
    fun openEmailVerification(email: String)
    fun openWelcome()
}
