/*
 * Builds the profile list row for three features (notifications, reminders and finding friends),
 * each shown as a translated name, a badge image and a click target. The adapter delegate matches
 * only Features items and, on each bind, passes the item and the three callbacks to the binding
 * extension. That extension fills each sub-row through one private helper. Each badge shows its
 * completed image when the item's matching flag is true and the plain image otherwise.
 */
package org.velrebex.android.view.profile.impact.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.velrebex.android.view.R
import org.velrebex.android.view.core.getTranslation
import org.velrebex.android.view.databinding.ItemProfileFeatureItemBinding
import org.velrebex.android.view.databinding.LayoutFeatureDelegateBinding
import org.velrebex.android.view.newProfile.impact.ProfileImpactUIItem

fun featuresDelegate(
    notificationClick: () -> Unit,
    reminderClick: () -> Unit,
    findFriendsClick: () -> Unit
): AdapterDelegate<List<ProfileImpactUIItem>> =
    adapterDelegateViewBinding<ProfileImpactUIItem.Features, ProfileImpactUIItem, LayoutFeatureDelegateBinding>(
        { inflater, root ->
            LayoutFeatureDelegateBinding.inflate(inflater, root, false)
        },
        on = { item, _, _ -> item is ProfileImpactUIItem.Features },
        block = {
            bind {
                binding.setData(item, notificationClick, reminderClick, findFriendsClick)
            }
        }
    )

/**
 * The no-op default callbacks let this layout be filled where no click handling is needed.
 */
fun LayoutFeatureDelegateBinding.setData(
    item: ProfileImpactUIItem.Features,
    notificationClick: () -> Unit = {},
    reminderClick: () -> Unit = {},
    findFriendsClick: () -> Unit = {},
) {
    setData(
        notifications,
        R.string.profile_social_notifications,
        item.notificationEnabled,
        R.drawable.img_get_notifications,
        R.drawable.img_get_notifications_completed,
        notificationClick
    )
    setData(
        reminders,
        R.string.profile_social_reminders,
        item.remindersEnabled,
        R.drawable.img_set_reminder,
        R.drawable.img_set_reminder_completed,
        reminderClick
    )

    setData(
        friends,
        R.string.profile_social_friends,
        item.findFriends,
        R.drawable.img_find_friends,
        R.drawable.img_find_friends_completed,
        findFriendsClick
    )
}

private fun setData(
    featureBinding: ItemProfileFeatureItemBinding,
    translationId: Int,
    enabled: Boolean,
    imageResourceId: Int,
    completedImageResourceId: Int,
    onclickAction: () -> Unit
) {
    // The listener is set again on every bind and replaces the previous one, so a recycled row
    // always calls the callbacks from the current bind.
    featureBinding.root.setOnClickListener {
        onclickAction()
    }

    with(featureBinding) {
        name.setText(featureBinding.getTranslation(translationId))
        // For example, remindersEnabled true shows img_set_reminder_completed, and false shows
        // img_set_reminder.
        badge.setImageResource(if (enabled) completedImageResourceId else imageResourceId)
    }
}
