package org.velrebex.app.design

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import org.velrebex.app.AppRunner
import org.velrebex.app.R

/** The design catalogue, started by its Intent (nothing in the app opens it): one tab a page, each page its delegate's. */
@RunWith(AppRunner::class)
class DesignActivityTest {

    @Test
    fun `the catalogue shows a tab for each page, the palette first and each page's own layout`() {
        val activity = Robolectric.buildActivity(DesignActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        assertEquals(
            listOf("Palette", "Text", "Buttons", "Dialogs", "Snackbar", "Progress", "Text input", "Place holders", "Images", "icons"),
            titles
        )
        val pager = activity.findViewById<ViewPager2>(R.id.designViewPager)
        ShadowLooper.idleMainLooper()
        // the palette: one swatch a colour of the theme
        assertEquals(20, activity.findViewById<LinearLayout>(R.id.paletteContainer).childCount)

        tabs.getTabAt(titles.indexOf("Dialogs"))!!.select()
        ShadowLooper.idleMainLooper()
        assertEquals(3, pager.currentItem)
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(3)!!.itemView
        assertNotNull(page.findViewById(R.id.simpleDialogButton))
    }
}
