/*
 * Fills the challenge layout's creator and supporters sections, each with a callback that collects
 * the ProfileId it is handed. One test clicks the creator row and checks that an empty supporters
 * list hides its section. The other measures and lays out the supporters recycler and clicks its
 * second picture. Each test makes its own binding because JUnit creates a new instance of the
 * class per test method.
 */
package org.velrebex.android.view.challenge.ui

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.velrebex.android.view.databinding.LayoutChallengeBinding
import org.velrebex.app.challenge.ui.ChallengeCreator
import org.velrebex.app.challenge.ui.Supporter
import org.velrebex.app.profile.ProfileId
import org.velrebex.core.api.models.ImageUrl

/**
 * A challenge's details as the view library fills them: people's pictures hand their profile to the screen, and a
 * challenge without supporters shows no supporters section.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChallengeDetailsBindingTest {
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), org.velrebex.app.R.style.AppTheme)
    /**
     * Inflated as a field, so every test method starts from a freshly inflated layout.
     */
    private val binding = LayoutChallengeBinding.inflate(LayoutInflater.from(context))

    @Test
    fun theCreatorRowOpensTheCreatorsProfileAndNoSupportersHideTheirSection() {
        val opened = mutableListOf<ProfileId>()
        // The creator is bound with a name, 12, no image and the profile id u1; each click adds
        // the id it reports to opened.
        binding.creatorLayout.setData(ChallengeCreator("Amal", 12, null, ProfileId.User("u1"))) { opened += it }
        // An empty supporters list is bound so the section's hidden state can be checked.
        binding.supportersLayout.setData(emptyList()) { opened += it }

        assertEquals("Amal", binding.creatorLayout.creatorNameText.text.toString())
        // A click on the creator row's root must report the creator's id exactly once.
        binding.creatorLayout.root.performClick()
        assertEquals(listOf<ProfileId>(ProfileId.User("u1")), opened)
        assertEquals(View.GONE, binding.supportersLayout.root.visibility)
    }

    @Test
    fun aSupportersPictureOpensThatSupportersProfile() {
        val opened = mutableListOf<ProfileId>()
        val supporters = listOf(Supporter(ProfileId.User("s1"), ImageUrl("")), Supporter(ProfileId.User("s2"), ImageUrl("")))
        binding.supportersLayout.setData(supporters) { opened += it }
        val list = binding.supportersLayout.recentSupportersRecyclerView
        // Builds an EXACTLY measure spec of the given size.
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        // Measuring and laying out the recycler creates its child views; without it childCount
        // would be 0.
        list.measure(exactly(1080), exactly(400))
        list.layout(0, 0, 1080, 400)

        assertEquals(2, list.childCount)
        // The second picture must report s2, showing that each picture carries its own supporter's
        // id.
        list.getChildAt(1).performClick()
        assertEquals(listOf<ProfileId>(ProfileId.User("s2")), opened)
    }
}
