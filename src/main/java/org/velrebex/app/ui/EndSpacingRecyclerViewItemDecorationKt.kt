/*
 * Extension helpers that give a RecyclerView the same spacing before its first item and after its
 * last item.
 */
package org.velrebex.app.ui

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.addHorizontalPadding(offset: Int) {
    val flexDecoration = EndSpacingRecyclerViewItemDecoration(offset, offset, false)
    // The decoration is a data class, so one built from the same offset and orientation compares
    // equal. Removing it first keeps repeated calls from stacking spacing.
    removeItemDecoration(flexDecoration) // Ensure we don't add multiple
    addItemDecoration(flexDecoration)
}

fun RecyclerView.addVerticalPadding(offset: Int) {
    val flexDecoration = EndSpacingRecyclerViewItemDecoration(offset, offset, true)
    removeItemDecoration(flexDecoration) // Ensure we don't add multiple
    addItemDecoration(flexDecoration)
}
