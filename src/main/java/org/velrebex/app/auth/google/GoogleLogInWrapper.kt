/*
 * Runs Google Sign-In as a suspending call that yields an ID token. login launches the sign-in
 * intent with request code 201 and waits on a CompletableDeferred. onActivityResult, which the
 * activity must forward, reads the returned account and completes that deferred. The client is
 * built once, at construction, and asks for an ID token and the email address.
 */
package org.velrebex.app.auth.google

import javax.inject.Inject
import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import kotlinx.coroutines.CompletableDeferred
import org.velrebex.app.auth.SocialLoginResult

class GoogleLogInWrapper @Inject constructor(private val activity: Activity) {
    private var deferred = CompletableDeferred<SocialLoginResult>()

    private val googleSignInClient: GoogleSignInClient

    init {
        val gsoBuilder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
        gsoBuilder.requestEmail()

        googleSignInClient = GoogleSignIn.getClient(activity, gsoBuilder.build())
    }

    suspend fun login(): SocialLoginResult {
        // A fresh deferred for each attempt, since an already completed one would return its old
        // result at once.
        deferred = CompletableDeferred()
        val signInIntent = googleSignInClient.signInIntent
        // 201 is the request code of the Google sign-in activity
        activity.startActivityForResult(signInIntent, 201)

        return deferred.await()
    }

    @Suppress("NestedBlockDepth")
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 201) {
            try {
                // getResult throws ApiException when the sign-in task failed, which reaches the
                // catch below.
                val account = GoogleSignIn.getSignedInAccountFromIntent(data)
                    .getResult(ApiException::class.java)
                val token = account?.idToken
                if (token == null) deferred.complete(SocialLoginResult.Failed)
                else deferred.complete(SocialLoginResult.Success(token))
            } catch (e: ApiException) {
                // Makes login's await rethrow the ApiException instead of returning a result.
                deferred.completeExceptionally(e)
            }
        }
    }
}
