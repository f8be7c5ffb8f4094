package org.velrebex.app.config

import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.experiment.ExperimentsManager

/**
 * Base of the app's tracked screens: each time the activity comes to the front, its
 * [getScreenName] is sent as a screen view. Null, [ScreenName.Delegated] (its fragments track
 * themselves) and [ScreenName.NoneVisible] send nothing.
 */
abstract class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var experimentsManager: ExperimentsManager

    open fun getScreenName(): ScreenName? = null

    override fun onResume() {
        super.onResume()
        val screenName = getScreenName()
        if (screenName != null && screenName != ScreenName.Delegated && screenName != ScreenName.NoneVisible) {
            FirebaseAnalyticsService.trackScreen(this, screenName)
        }
    }
}
