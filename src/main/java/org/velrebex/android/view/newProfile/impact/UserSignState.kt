package org.velrebex.android.view.newProfile.impact

/**
 * Whether the profile's user has signed in to an account; it picks the profile button's text and
 * action (log out or sign in).
 */
enum class UserSignState {
    SignedIn,
    NotSignedIn,
}
