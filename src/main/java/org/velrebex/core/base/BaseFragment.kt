package org.velrebex.core.base

import androidx.fragment.app.Fragment
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.analytics.ScreenName

/**
 * A fragment whose screen is tracked in analytics each time it shows.
 */
abstract class BaseFragment : Fragment() {

    /**
     * The screen this fragment shows; null, [ScreenName.Delegated] (its own parts track
     * themselves) and [ScreenName.NoneVisible] track nothing.
     */
    abstract fun getScreenName(): ScreenName?

    override fun onResume() {
        super.onResume()
        getScreenName()
            ?.takeUnless { it == ScreenName.Delegated || it == ScreenName.NoneVisible }
            ?.let { FirebaseAnalyticsService.trackScreen(requireActivity(), it) }
    }
}
