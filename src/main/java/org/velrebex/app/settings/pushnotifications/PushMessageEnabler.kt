package org.velrebex.app.settings.pushnotifications

/**
 * Turns the app's push messages on at start ([enable]), or hands the device's push token to the backend
 * ([uploadToken]); the splash presenter calls one of the two. [FirebaseEnabler] is the app's one implementation.
 */
interface PushMessageEnabler {
    fun enable()

    fun uploadToken()
}
