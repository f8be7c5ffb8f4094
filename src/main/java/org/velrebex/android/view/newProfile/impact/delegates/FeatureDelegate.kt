/*
 * Builds the adapter delegate that draws the Features item of the profile impact list as three
 * rows: notifications, reminders and finding friends. The delegate's bind step calls the public
 * setData extension, which gives each row its label, enabled flag, two badge images and click
 * callback through the private per-row setData. All row state is set again on every bind, so a
 * recycled view shows the current item's flags.
 */
package org.velrebex.android.view.newProfile.impact.delegates

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.velrebex.android.view.R
import org.velrebex.android.view.core.getTranslation
import org.velrebex.android.view.databinding.ItemProfileFeatureItemBinding
import org.velrebex.android.view.databinding.LayoutFeatureDelegateBinding
import org.velrebex.android.view.newProfile.impact.ProfileImpactUIItem

/**
 * The three click callbacks are captured once, when the delegate is created, and every bound
 * Features item reuses them.
 */
fun featuresDelegate(
    notificationClick: () -> Unit,
    reminderClick: () -> Unit,
    findFriendsClick: () -> Unit
): AdapterDelegate<List<ProfileImpactUIItem>> =
    adapterDelegateViewBinding<ProfileImpactUIItem.Features, ProfileImpactUIItem, LayoutFeatureDelegateBinding>(
        { layoutInflater, parent -> LayoutFeatureDelegateBinding.inflate(layoutInflater, parent, false) }
    ) {
        bind {
            binding.setData(item, notificationClick, reminderClick, findFriendsClick)
        }
    }

/**
 * The callbacks default to empty lambdas, so a caller can bind the layout without handling clicks.
 */
fun LayoutFeatureDelegateBinding.setData(
    item: ProfileImpactUIItem.Features,
    notificationClick: (() -> Unit) = {},
    reminderClick: (() -> Unit) = {},
    findFriendsClick: (() -> Unit) = {},
) {
    notifications.setData(
        R.string.profile_social_notifications,
        item.notificationEnabled,
        R.drawable.img_get_notifications,
        R.drawable.img_get_notifications_completed,
        notificationClick
    )
    reminders.setData(
        R.string.profile_social_reminders,
        item.remindersEnabled,
        R.drawable.img_set_reminder,
        R.drawable.img_set_reminder_completed,
        reminderClick
    )
    friends.setData(
        R.string.profile_social_friends,
        item.findFriends,
        R.drawable.img_find_friends,
        R.drawable.img_find_friends_completed,
        findFriendsClick
    )
}

/**
 * Each of the three rows goes through this helper, so they differ only in their label, flag,
 * images and callback.
 */
private fun ItemProfileFeatureItemBinding.setData(
    @StringRes translationId: Int,
    enabled: Boolean,
    @DrawableRes imageResourceId: Int,
    @DrawableRes completedImageResourceId: Int,
    onclickAction: () -> Unit
) {
    // The listener is replaced on every bind, so a recycled row never keeps a callback from an
    // earlier item.
    root.setOnClickListener { onclickAction() }
    name.text = getTranslation(translationId)
    // Show the completed badge once the feature is enabled
    badge.setImageResource(if (enabled) completedImageResourceId else imageResourceId)
}
