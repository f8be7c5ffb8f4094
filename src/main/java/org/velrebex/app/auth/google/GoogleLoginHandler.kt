/*
 * Links Google sign-in to the backend account service. The wrapper's ID token goes to
 * USIService.signInGoogle, while failure and the permission case map straight to UserResult
 * values.
 */
package org.velrebex.app.auth.google

import javax.inject.Inject
import dagger.hilt.android.scopes.ActivityScoped
import android.content.Intent
import org.velrebex.app.auth.SocialLoginResult
import org.velrebex.app.usi.USIService
import org.velrebex.app.usi.UserResult

@ActivityScoped
class GoogleLoginHandler @Inject constructor(
    private val usiService: USIService,
    private val googleLogInWrapper: GoogleLogInWrapper
) {
    suspend fun login(): UserResult {
        return when (val loginResult = googleLogInWrapper.login()) {
            is SocialLoginResult.Success -> usiService.signInGoogle(loginResult.token)
            SocialLoginResult.Failed -> UserResult.FAILED
            // Needed so the when expression over the sealed result stays exhaustive.
            SocialLoginResult.RequestEmailPermission -> UserResult.REQUIRE_PERMISSION
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Must be forwarded by the activity, because this is what resumes a suspended login.
        googleLogInWrapper.onActivityResult(requestCode, resultCode, data)
    }
}
