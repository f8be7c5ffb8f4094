/*
 * Connects the Facebook sign-in flow to the backend account service. login suspends in the wrapper
 * until the Facebook SDK reports back, then sends the token to USIService for a Facebook sign-in.
 * Other outcomes map straight onto UserResult values.
 */
package org.velrebex.app.auth.facebook

import javax.inject.Inject
import dagger.hilt.android.scopes.ActivityScoped
import android.content.Intent
import org.velrebex.app.auth.SocialLoginResult
import org.velrebex.app.usi.USIService
import org.velrebex.app.usi.UserResult

/**
 * Adapter between FacebookLoginWrapper and the USIService.
 */
@ActivityScoped
class FacebookLoginHandler @Inject constructor(
    private val usiService: USIService,
    private val facebookWrapper: FacebookLoginWrapper
) {

    suspend fun login(): UserResult {
        return when (val loginResult = facebookWrapper.login()) {
            is SocialLoginResult.Success -> usiService.signInFacebook(loginResult.token)
            SocialLoginResult.Failed -> UserResult.FAILED
            SocialLoginResult.RequestEmailPermission -> UserResult.REQUIRE_PERMISSION
        }
    }

    /**
     * Must be called from the hosting activity's onActivityResult while login is suspended, or the
     * pending login never resumes.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        facebookWrapper.onActivityResult(requestCode, resultCode, data)
    }

    fun revokeFacebookAccess() {
        facebookWrapper.revokeFacebookAccess()
    }
}
