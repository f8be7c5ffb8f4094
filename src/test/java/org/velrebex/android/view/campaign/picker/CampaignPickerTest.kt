/*
 * Inflates the campaign picker layout under the app theme and fills it with two campaigns through
 * setData. It lays the layout out at a fixed size, then clicks a row's radio and the confirm
 * button, checking each row's details visibility and the id handed to the listener. The layout
 * pass is repeated after each click so the recycler's rows are present and measured before they
 * are read.
 */
package org.velrebex.android.view.campaign.picker

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.velrebex.app.downloadTexts
import org.velrebex.android.view.R
import org.velrebex.android.view.databinding.ItemCampaignPickerBinding
import org.velrebex.android.view.databinding.LayoutCampaignPickerBinding

/**
 * The campaign picker: one campaign selected at a time (only its row shows its details), and the
 * confirm button reports the selected one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CampaignPickerTest {
    /**
     * Wraps the application context in AppTheme so the layouts inflated from it resolve their
     * theme attributes.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), org.velrebex.app.R.style.AppTheme)

    /**
     * Measures the root at exactly 1080 px wide and at most 4000 px tall, then lays it out at its
     * measured height; without this pass the recycler has no child rows for row() to read.
     */
    private fun LayoutCampaignPickerBinding.layOut() {
        val width = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        root.measure(width, View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 1080, root.measuredHeight)
    }

    /**
     * Reads the row at a child index of the recycler, which here matches the adapter position
     * because both rows are laid out.
     */
    private fun LayoutCampaignPickerBinding.row(index: Int) =
        ItemCampaignPickerBinding.bind(campaignRecyclerView.getChildAt(index))

    @Test
    fun selectingACampaignMovesTheSelectionAndConfirmReportsIt() {
        downloadTexts(context)
        val binding = LayoutCampaignPickerBinding.inflate(LayoutInflater.from(context))
        // Stays empty until the confirm listener runs, so a missing report fails the last
        // assertion.
        var confirmed = ""
        binding.setData(
            listOf(
                CampaignPickerUiModel("yemen", "", "Yemen", CampaignPickerProgress.Meals(1200), isChecked = true),
                CampaignPickerUiModel("syria", "", "Syria", CampaignPickerProgress.Percentage(40), isChecked = false),
            ),
            campaignSelectedListener = { confirmed = it },
        )
        // The selection starts on yemen because its model is the one passed with isChecked = true.
        binding.layOut()
        assertEquals(View.VISIBLE, binding.row(0).moreInfoContainer.visibility)
        assertEquals(View.GONE, binding.row(1).moreInfoContainer.visibility)
        // the row's details go with it: the learn-more button of a row not selected takes no room
        assertEquals(0, binding.row(1).learnMoreButton.height)

        // Clicking the second row's radio moves the selection; the next layout pass rebinds the
        // rows so their new visibility can be read.
        binding.row(1).radioCta.performClick()
        binding.layOut()
        assertEquals(View.GONE, binding.row(0).moreInfoContainer.visibility)
        assertEquals(View.VISIBLE, binding.row(1).moreInfoContainer.visibility)

        // Confirm hands the selected campaign's id, not the first or initially checked one, to the
        // listener.
        binding.confirmCta.performClick()
        assertEquals("syria", confirmed)
    }
}
