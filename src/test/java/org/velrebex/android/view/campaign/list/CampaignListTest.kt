/*
 * Fills the campaign list binding with one endless, one urgent and one regular campaign. It checks
 * that each kind gets its own view type and card, and that each click reaches the right listener.
 * The first two cards are created and bound by hand through the adapter. The third is checked only
 * after the RecyclerView is measured and laid out, so that its holder has a real adapter position.
 * The listeners record what they receive in local variables, which the assertions then read.
 */
package org.velrebex.android.view.campaign.list

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.chip.ChipGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.velrebex.android.view.R
import org.velrebex.android.view.databinding.DelegateCampaignUrgentBinding
import org.velrebex.android.view.databinding.EndlessCampaignHomecardBinding
import org.velrebex.android.view.databinding.LayoutCampaignsBinding
import org.velrebex.android.view.video.VideoController

/**
 * The campaign list: each kind of campaign gets its own card, and a card reports its campaign to
 * its own listener.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CampaignListTest {
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), org.velrebex.app.R.style.AppTheme)
    /**
     * A bare lifecycle owner, there only to hand VideoController a lifecycle.
     */
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this)
    }

    @Test
    fun eachKindGetsItsCardAndReportsItsCampaign() {
        val binding = LayoutCampaignsBinding.inflate(LayoutInflater.from(context))
        var given = ""
        var donated = ""
        // A position of -1 stands for no card click yet.
        var opened = "" to -1
        binding.setData(
            listOf(
                CampaignItems.Endless("endless", "Feed a family", ""),
                CampaignItems.Urgent("gaza", "Gaza", "", "urgent"),
                CampaignItems.Campaign("school", "School meals", "", null, listOf("kids", "food"), isCtaVisible = true),
            ),
            campaignCtaListener = { donated = it },
            endlessCtaListener = { given = it },
            cardClickListener = { id, position -> opened = id to position },
            videoController = VideoController(owner.lifecycle),
        )
        // The cast lets the test call createViewHolder and bindViewHolder with plain ViewHolders.
        @Suppress("UNCHECKED_CAST")
        val adapter = binding.campaignsRecyclerView.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Three distinct view types, one for each kind of campaign.
        assertEquals(3, setOf(adapter.getItemViewType(0), adapter.getItemViewType(1), adapter.getItemViewType(2)).size)

        val endless = adapter.createViewHolder(binding.campaignsRecyclerView, adapter.getItemViewType(0))
        adapter.bindViewHolder(endless, 0)
        // The give button hands the endless campaign's id to endlessCtaListener.
        EndlessCampaignHomecardBinding.bind(endless.itemView).giveButton.performClick()
        assertEquals("endless", given)

        val urgent = adapter.createViewHolder(binding.campaignsRecyclerView, adapter.getItemViewType(1))
        adapter.bindViewHolder(urgent, 1)
        assertEquals("Gaza", DelegateCampaignUrgentBinding.bind(urgent.itemView).title.text.toString())
        urgent.itemView.performClick()
        // The card click passes the id together with the position it was bound at, 1.
        assertEquals("gaza" to 1, opened)

        // Laid out, so the card knows its position in the list.
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        // 20000 pixels tall, so all three cards are laid out and position 2 has a holder.
        binding.campaignsRecyclerView.measure(exactly(1080), exactly(20000))
        binding.campaignsRecyclerView.layout(0, 0, 1080, 20000)
        val campaign = binding.campaignsRecyclerView.findViewHolderForAdapterPosition(2)!!
        assertEquals("School meals", campaign.itemView.findViewById<TextView>(R.id.campaignTitle).text.toString())
        // Two chips, one for each tag.
        assertEquals(2, campaign.itemView.findViewById<ChipGroup>(R.id.homeCardTagContainer).childCount)
        assertFalse(campaign.itemView.findViewById<View>(R.id.video).isVisible)
        campaign.itemView.findViewById<View>(R.id.giveCta).performClick()
        // isCtaVisible is true here, and the click reaches campaignCtaListener with the campaign's
        // id.
        assertEquals("school", donated)
        campaign.itemView.performClick()
        // The laid-out card reports its adapter position, 2.
        assertEquals("school" to 2, opened)
    }
}
