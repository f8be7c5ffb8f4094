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
import org.robolectric.shadows.ShadowToast
import org.velrebex.app.AppRunner
import org.velrebex.app.R
import org.velrebex.app.idleUntil
import org.velrebex.app.tap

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

        // the snackbar page scrolls: its last buttons are tapped where they are drawn, and its toast button shows the toast
        tabs.getTabAt(titles.indexOf("Snackbar"))!!.select()
        val snackbars = { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(4)?.itemView }
        idleUntil { snackbars()?.let { it.isShown && it.left == 0 } == true }
        listOf(R.id.showSuccessSnackbarWithAction, R.id.showWarningSnackbar, R.id.showWarningSnackbarWithAction).forEach { tap(snackbars()!!.findViewById(it)) }
        tap(snackbars()!!.findViewById(R.id.showToast))
        assertEquals(activity.getString(R.string.error_loading_app), ShadowToast.getTextOfLatestToast())
    }
}
