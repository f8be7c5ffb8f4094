package org.velrebex.app.profile.friend

import androidx.appcompat.app.AppCompatActivity
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.analytics.ScreenName

/**
 * The tracked-screen base for screens that name their screen as a property: [screenName] is sent as
 * a screen view each time the activity comes to the front (as config.BaseActivity does with its
 * getScreenName(), which a property of the same name cannot override).
 */
abstract class BaseScreenActivity : AppCompatActivity() {

    abstract val screenName: ScreenName

    override fun onResume() {
        super.onResume()
        if (screenName != ScreenName.Delegated && screenName != ScreenName.NoneVisible) {
            FirebaseAnalyticsService.trackScreen(this, screenName)
        }
    }
}
