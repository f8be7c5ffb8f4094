/*
 * Fills an unlocked-item row and registers it as a list delegate for a RecyclerView adapter. Both
 * kinds of item load their image and description the same way. Level items get a level-specific
 * title and a templated name, while other items show their name as is.
 */
package org.velrebex.android.view.newachievements.unlocked

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import org.velrebex.android.image.ImageFormat
import org.velrebex.android.image.load
import org.velrebex.android.view.R
import org.velrebex.android.view.core.getTranslation
import org.velrebex.android.view.databinding.ItemUnlockedItemBinding

fun ItemUnlockedItemBinding.setData(item: UnlockedItemUiItem) {
    unlockedImage.load(item.imageUrl, ImageFormat.PNG)
    unlockedDescription.text = item.description
    if (item is UnlockedItemUiItem.Level) {
        title.text = getTranslation(R.string.achievement_unlocked_level_title)
        // Replaces the {levelName} placeholder with the item's name, so a template such as "Level
        // {levelName}" with the name "Gold" becomes "Level Gold".
        unlockedName.text = getTranslation(R.string.achievement_unlocked_level_name).replace("{levelName}", item.name)
    } else {
        title.text = getTranslation(R.string.achievement_unlocked_title)
        unlockedName.text = item.name
    }
}

/**
 * Both type arguments are UnlockedItemUiItem, so this delegate claims every item in the list, and
 * each row is inflated without being attached to its parent.
 */
fun unlockedItem(): AdapterDelegate<List<UnlockedItemUiItem>> =
    adapterDelegateViewBinding<UnlockedItemUiItem, UnlockedItemUiItem, ItemUnlockedItemBinding>(
        { layoutInflater, root -> ItemUnlockedItemBinding.inflate(layoutInflater, root, false) }
    ) {
        bind { binding.setData(item) }
    }
