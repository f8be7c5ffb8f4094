/*
 * Builds the adapter delegate for the friends section of a profile. On each bind, setData writes a
 * header carrying the friend count and installs a list adapter over the friends, passing on the
 * click callback.
 */
package org.velrebex.android.view.profile.impact.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.velrebex.android.view.R
import org.velrebex.android.view.core.getTranslation
import org.velrebex.android.view.databinding.LayoutUserProfileFriendsBinding
import org.velrebex.app.friends.FriendsAdapter as ProfileFriendsAdapter
import org.velrebex.android.view.newProfile.impact.ProfileImpactUIItem
import java.text.NumberFormat

/**
 * One formatter for the default locale is created when the file loads and is shared by every bind.
 */
private val numberFormat = NumberFormat.getNumberInstance()

internal fun profileFriendDelegate(
    friendClick: (friendId: String) -> Unit
) = adapterDelegateViewBinding<ProfileImpactUIItem.Friends, ProfileImpactUIItem, LayoutUserProfileFriendsBinding>(
    { layoutInflater, root -> LayoutUserProfileFriendsBinding.inflate(layoutInflater, root, false) }
) {
    bind { binding.setData(item, friendClick) }
}

internal fun LayoutUserProfileFriendsBinding.setData(
    item: ProfileImpactUIItem.Friends,
    friendClick: (friendId: String) -> Unit = {}
) {
    // The "{amount}" placeholder in the translated header becomes the formatted list size, for
    // example 1234 friends shows as "1,234" in a US locale.
    header.text = getTranslation(R.string.profile_friends_header)
        .replace("{amount}", numberFormat.format(item.friendsUiModel.friends.size))

    // A new adapter replaces the previous one on every bind.
    friendsList.adapter = ProfileFriendsAdapter(item.friendsUiModel.friends, friendClick)
}
