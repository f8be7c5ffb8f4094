/*
 * Shows the notifications settings screen, titled through the host SettingsActivity, with a
 * push-notification fragment and a reminder fragment as its children. The children are added only
 * on the first creation. After a recreation, the child fragment manager puts them back itself.
 */
package org.velrebex.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import org.velrebex.android.translation.getTranslation
import org.velrebex.app.settings.SettingsActivity
import org.velrebex.app.settings.pushnotifications.PushNotificationFragment
import org.velrebex.app.settings.reminders.ReminderFragment
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.base.BaseFragment

class NotificationsFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_notifications, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as SettingsActivity).supportActionBar?.title =
            getTranslation(R.string.settings_account_notifications_0)

        if (savedInstanceState != null) return // made again (the device turned), it gets them back from its saved state
        addFragment(R.id.notificationsContainer, PushNotificationFragment.newInstance(false))
        addFragment(R.id.reminderContainer, ReminderFragment.newInstance())
    }

    /**
     * Uses add, not replace, which is why the savedInstanceState check above matters: without it,
     * each recreation would put a second copy of each child in the same container.
     */
    private fun addFragment(container: Int, fragment: Fragment) {
        childFragmentManager
            .beginTransaction()
            .add(container, fragment)
            .commit()
    }

    override fun getScreenName(): ScreenName = ScreenName.Notifications

    companion object {

        fun newInstance(): NotificationsFragment {
            return NotificationsFragment()
        }
    }
}
