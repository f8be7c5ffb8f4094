/*
 * Fills the supporters section from a list: an empty list hides the whole section, otherwise the
 * horizontal list gets spacing, a layout manager and an adapter whose item taps open the tapped
 * supporter's profile.
 */
package org.velrebex.app.challenge.ui

import androidx.recyclerview.widget.LinearLayoutManager
import org.velrebex.app.R
import org.velrebex.app.challenge.SupportersAdapter
import org.velrebex.app.databinding.LayoutSupportersBinding
import org.velrebex.app.profile.ProfileOpener
import org.velrebex.app.ui.EndSpacingRecyclerViewItemDecoration
import org.velrebex.core.misc.util.extensions.gone

internal fun LayoutSupportersBinding.setData(supporters: List<Supporter>) {
    if (supporters.isEmpty()) {
        root.gone()
        return
    }
    recentSupportersRecyclerView.apply {
        // The grid_1 dimension is truncated to whole pixels and used for both spacing arguments of
        // the decoration.
        val margin = root.context.resources.getDimension(R.dimen.grid_1).toInt()
        addItemDecoration(
            EndSpacingRecyclerViewItemDecoration(
                margin,
                margin,
                false
            )
        )
        layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
        adapter = SupportersAdapter(supporters) { supporter ->
            ProfileOpener.open(root.context, supporter.profileId)
        }
    }
}
