/*
 * Builds and updates a notification settings screen made of one row per in-app channel. setUpView
 * must run first: it inflates a row for each entry of inAppChannels into the root and tags the row
 * with the channel id. setUiState then finds each row by that tag and sets its checkbox. It also
 * decides how the row reacts: either it reports checkbox changes through a callback, or a click
 * opens the system notification settings.
 */
package org.velrebex.app.settings.pushnotifications.channels

import android.view.View
import org.velrebex.app.challenge.ui.getLayoutInflater
import org.velrebex.app.databinding.FragmentNotificationsChannelBinding
import org.velrebex.app.databinding.LayoutSubscriptionGroupBinding
import org.velrebex.app.notifications.ChannelConfig
import org.velrebex.app.notifications.NotificationState
import org.velrebex.app.notifications.inAppChannels
import org.velrebex.app.utils.SystemIntentCreator
import org.velrebex.core.misc.util.forwardTouches

internal fun FragmentNotificationsChannelBinding.setUpView() {
    inAppChannels.forEach { config ->
        LayoutSubscriptionGroupBinding.inflate(getLayoutInflater(), root, true).apply {
            subscriptionGroupTitle.setTranslationKey(config.nameId)
            subscriptionGroupTitle.setCompoundDrawablesWithIntrinsicBounds(config.iconId, 0, 0, 0)
            subscriptionGroupDescription.setTranslationKey(config.descriptionId)
            // setUiState uses this tag to find the row again.
            root.tag = config.id
        }
    }
}

internal fun FragmentNotificationsChannelBinding.setUiState(
    state: NotificationState,
    onCheckChanged: (enabled: Boolean, channelId: String) -> Unit
) = with(state.channelStates.toMutableList()) {
    // Root must hold strictly more children than there are states, so three states need at least
    // four children. Otherwise the method concludes that setUpView has not run.
    if (root.childCount <= size) {
        throw IllegalStateException(
            "There are too few views to set the channel states. Make sure you have called " +
                    "FragmentNotificationsChannelBinding.setUpView() first"
        )
    }
    forEach { (config, enabled, isCheckboxInteraction) ->
        LayoutSubscriptionGroupBinding.bind(root.findViewWithTag<View>(config.id)).apply {
            checkbox.isChecked = enabled
            if (isCheckboxInteraction) {
                setCheckBoxInteraction(config, onCheckChanged)
            } else {
                setClickInteraction(state.notificationsEnabled, config)
            }
        }
    }
}

// Channels that can't be toggled in the app open the system notification settings instead.
private fun LayoutSubscriptionGroupBinding.setClickInteraction(
    notificationsEnabled: Boolean,
    config: ChannelConfig
) {
    // Clears any checkbox listener that an earlier setCheckBoxInteraction attached, so checkbox
    // changes stop calling onCheckChanged.
    checkbox.setOnCheckedChangeListener(null)
    root.setOnTouchListener(null)
    checkbox.forwardTouches(root)
    root.setOnClickListener {
        // When notifications are on, the row opens the settings for its own channel. When they are
        // off, it opens the app-wide notification settings.
        val intent = if (notificationsEnabled) {
            SystemIntentCreator.getNotificationChannelIntent(root.context, config.id)
        } else {
            SystemIntentCreator.getNotificationsIntent(root.context)
        }
        root.context.startActivity(intent)
    }
}

private fun LayoutSubscriptionGroupBinding.setCheckBoxInteraction(
    config: ChannelConfig,
    onCheckChanged: (enabled: Boolean, channelId: String) -> Unit
) {
    // Forwards touches in the opposite direction to setClickInteraction, from root to checkbox.
    root.forwardTouches(checkbox)
    checkbox.setOnCheckedChangeListener { _, isChecked ->
        onCheckChanged(isChecked, config.id)
    }
}
