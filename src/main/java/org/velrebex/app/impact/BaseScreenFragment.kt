package org.velrebex.app.impact

import androidx.fragment.app.Fragment
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.analytics.ScreenName

/**
 * The tracked-screen base for fragments that name their screen as a property: [screenName] is sent
 * as a screen view each time the fragment shows (as core's BaseFragment does with its
 * getScreenName(), which a property of the same name cannot override).
 */
abstract class BaseScreenFragment : Fragment() {

    abstract val screenName: ScreenName

    override fun onResume() {
        super.onResume()
        if (screenName != ScreenName.Delegated && screenName != ScreenName.NoneVisible) {
            FirebaseAnalyticsService.trackScreen(requireActivity(), screenName)
        }
    }
}
