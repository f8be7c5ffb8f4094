/*
 * Runs the Facebook SDK login as a suspending call. login registers a callback on the shared
 * LoginManager, opens the read-permission dialog and waits on a CompletableDeferred that the
 * callback completes. The dialog's result only reaches that callback after the activity passes it
 * to onActivityResult, which feeds the same CallbackManager. A separate call removes the app's
 * granted permissions through the Graph API.
 */
package org.velrebex.app.auth.facebook

import javax.inject.Inject
import android.app.Activity
import android.content.Intent
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import kotlinx.coroutines.CompletableDeferred
import org.velrebex.app.auth.SocialLoginResult

class FacebookLoginWrapper @Inject constructor(private val activity: Activity) {
    private val permissions = listOf("public_profile", "email", "user_friends")

    private val loginManager = LoginManager.getInstance()

    // TODO facebook callback manager wrapper
    private val callbackManager = CallbackManager.Factory.create()

    /**
     * Handles Facebook callback wrapper.
     * Needs to be called by the Activity that we login from.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the Facebook login request code is forwarded, so other activity results, such as
        // Google sign-in's code 201, pass by untouched.
        if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    suspend fun login(): SocialLoginResult {
        val deferredToken = CompletableDeferred<SocialLoginResult>()

        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                loginResult.accessToken?.let { accessToken ->
                    if (loginResult.recentlyDeniedPermissions.contains("email")) {
                        deferredToken.complete(SocialLoginResult.RequestEmailPermission)
                        return
                    }
                    deferredToken.complete(SocialLoginResult.Success(accessToken.token))
                }
            }

            override fun onCancel() {
                deferredToken.complete(SocialLoginResult.Failed)
            }

            override fun onError(exception: FacebookException) {
                // Completing exceptionally makes the await below rethrow the FacebookException to
                // whoever called login.
                deferredToken.completeExceptionally(exception)
            }
        })
        loginManager.logInWithReadPermissions(activity, permissions)

        return deferredToken.await()
    }

    fun revokeFacebookAccess() {
        // Sends DELETE on /me/permissions with the current token, revoking the app's
        // authorization. The empty callback discards the response, so success or failure is never
        // reported.
        val request = GraphRequest(
            AccessToken.getCurrentAccessToken(), "/me/permissions",
            null, HttpMethod.DELETE,
                GraphRequest.Callback { }
        )
        request.executeAsync()
    }
}
