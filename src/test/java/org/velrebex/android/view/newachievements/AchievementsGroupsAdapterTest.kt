/*
 * Builds a RecyclerView in code with AchievementsGroupsAdapter over two groups and a
 * LinearLayoutManager, then measures and lays it out at a fixed size. The second group row and its
 * nested achievements list are then read. Clicking a nested row must pass that achievement's id to
 * the callback given to the outer adapter.
 */
package org.velrebex.android.view.newachievements

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.velrebex.android.view.R

/**
 * The achievements list: one row per group, each showing the group's name above its own achievements.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AchievementsGroupsAdapterTest {
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), org.velrebex.app.R.style.AppTheme)

    @Test
    fun eachGroupRowListsItsOwnAchievementsAndReportsTheClickedOne() {
        var clicked = ""
        // Giving has one achievement and Sharing has two, so the nested list's child count shows
        // it holds only its own group's items.
        val groups = listOf(
            AchievementGroupUiModel("Giving", listOf(NewAchievementUiModel("a1", "First meal", "", 1, 1))),
            AchievementGroupUiModel(
                "Sharing",
                listOf(NewAchievementUiModel("b1", "Share once", "", 0, 1), NewAchievementUiModel("b2", "Share ten", "", 3, 10)),
            ),
        )
        // The list is created in code rather than inflated, so its adapter and layout manager are
        // set by hand.
        val list = RecyclerView(context)
        list.adapter = AchievementsGroupsAdapter(groups) { clicked = it }
        list.layoutManager = LinearLayoutManager(context)
        FrameLayout(context).addView(list)
        val spec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        // An exact 1080 by 4000 px size gives room to lay out both group rows and their nested
        // lists in one pass.
        list.measure(spec, View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)

        assertEquals(2, list.childCount)
        val sharing = list.getChildAt(1)
        assertEquals("Sharing", sharing.findViewById<TextView>(R.id.achievementGroupName).text.toString())
        // The nested list is found inside the Sharing row, so its children are that group's
        // achievements.
        val achievements = sharing.findViewById<RecyclerView>(R.id.achievementsList)
        assertEquals(2, achievements.childCount)
        assertEquals("Share ten", achievements.getChildAt(1).findViewById<TextView>(R.id.achievementName).text.toString())
        // The click on the nested second row reports b2 through the outer adapter's callback.
        achievements.getChildAt(1).performClick()
        assertEquals("b2", clicked)
    }
}
