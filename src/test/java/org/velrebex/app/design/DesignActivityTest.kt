package org.velrebex.app.design

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowListPopupWindow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.velrebex.app.AppRunner
import org.velrebex.app.R
import org.velrebex.app.idleUntil
import org.velrebex.app.inWindow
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

        // the snackbar page (the view library's delegate), opened by its tab, scrolls: each button shown, tapped where it
        // is drawn, shows the toast or its snack bar, which the user lets go by or ends by its action before the next
        tap(tabs.getTabAt(titles.indexOf("Snackbar"))!!.view)
        val snackbars = { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(4)?.itemView }
        idleUntil { snackbars()?.let { it.isShown && it.left == 0 } == true }
        val buttons = (snackbars()!!.findViewById<View>(R.id.showToast).parent as ViewGroup).children.filter { it.isVisible }.toList()
        tap(buttons[0])
        assertEquals("Oop, something went wrong", ShadowToast.getTextOfLatestToast())
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val bar = { content.children.filterIsInstance<Snackbar.SnackbarLayout>().singleOrNull() }
        val shown = buttons.drop(1).map { button ->
            tap(button)
            idleUntil { bar()?.let(::inWindow) == true }
            val action = bar()!!.findViewById<View>(R.id.snackbar_action)
            bar()!!.findViewById<TextView>(R.id.snackbar_text).text.toString().also {
                if (action.isVisible) tap(action) else ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
                idleUntil { bar() == null }
            }
        }
        assertEquals(listOf("Error Snack bar without an action", "Error Snack bar with an action", "Snack bar without an action",
            "Snack bar with an action", "Success Snack bar without an action", "Success Snack bar with an action",
            "Warning Snack bar without an action", "Warning Snack bar with an action"), shown)

        // the text input page's drop-down, touched where it is drawn, opens its list of years (not the keyboard)
        tap(tabs.getTabAt(titles.indexOf("Text input"))!!.view)
        val dropdown = { activity.findViewById<AutoCompleteTextView?>(R.id.designDropdown) }
        idleUntil { dropdown()?.let(::inWindow) == true }
        tap(dropdown()!!)
        idleUntil { dropdown()!!.isPopupShowing }
        assertFalse(shadowOf(activity.getSystemService(InputMethodManager::class.java)).isSoftInputVisible)
        assertEquals(listOf("2017", "2018", "2019", "2020"),
            ShadowListPopupWindow.getLatestListPopupWindow().listView!!.children.map { (it as TextView).text.toString() }.toList())
    }
}
