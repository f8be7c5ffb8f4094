/*
 * Renders Update.SnackableItemNumber entries of an Update list through a view-binding adapter
 * delegate, filling title, text, formatted timestamp and value, and passing clicks to the caller's
 * callback.
 */
package org.velrebex.app.impact.updates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.velrebex.app.databinding.LayoutSnackableNumberBinding
import org.velrebex.app.utils.getFormattedDate
import org.velrebex.core.api.models.impact.Update

private const val SNACKABLE_NUMBER = "snackable_number"

fun snackableNumberDelegate(
    onClick: (String, String) -> Unit
) = adapterDelegateViewBinding<Update.SnackableItemNumber, Update, LayoutSnackableNumberBinding> (
    { layoutInflater, root -> LayoutSnackableNumberBinding.inflate(layoutInflater, root, false) },
    { item, _, _ -> item is Update.SnackableItemNumber }
) {
    bind {
        binding.apply {
            snackableNumberTitle.text = item.title
            snackableNumberText.text = item.text
            snackableNumberDateTime.text = getFormattedDate(item.timestamp)
            snackableNumberValue.text = item.value

            // The listener is reset on each bind, so a recycled view reports the id of the item it
            // now shows.
            numberContainer.setOnClickListener {
                onClick(item.id, SNACKABLE_NUMBER)
            }
        }
    }
}
