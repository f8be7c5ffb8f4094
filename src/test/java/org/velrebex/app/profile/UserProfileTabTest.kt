/*
 * Creates users on a ProfileBackend server and writes its url and the user's hash into the app's
 * preferences through install. It then opens UserProfileActivity the way its deep link starter
 * does. The signed-in case compares the shown name and meals with the backend's own user record
 * and follows the achievements entry. The guest case expects the sign-in call. newUser has to run
 * before install, because install saves an empty hash when none is set yet.
 */
package org.velrebex.app.profile

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.velrebex.app.App
import org.velrebex.app.AppRunner
import org.velrebex.app.R
import org.velrebex.app.achievements.AchievementsActivity
import org.velrebex.app.assertServedText
import org.velrebex.app.idleUntil
import org.velrebex.app.tapShown

/** The Profile tab, as the deep link `users/me` opens it, on the backend stand-in. */
@RunWith(AppRunner::class)
class UserProfileTabTest {
    /**
     * The shared App instance. install writes into its preferences, and the opened activity reads
     * them.
     */
    private val app: App = ApplicationProvider.getApplicationContext()
    /**
     * A new server for each test, closed in tearDown.
     */
    private val backend = ProfileBackend()

    @After
    fun tearDown() = backend.close()

    /**
     * openLink runs the starter on a launcher activity and builds whichever started intent names
     * UserProfileActivity. It fails if the starter does not take users/me.
     */
    private fun openProfile() = backend.openLink(UserProfileActivity.Starter, "users/me", UserProfileActivity::class.java)

    @Test
    fun `a signed-in user sees their name and the meals they shared, as the backend keeps them`() {
        // The order matters: the hash from newUser is needed to verify the e-mail and sign in, and
        // the donation is posted against that same hash.
        backend.newUser().signIn("ada@example.org").donate(40)
        backend.install(app)

        val activity = openProfile()
        // The name view may be missing or empty until the profile loads, so the wait treats both
        // as not ready.
        idleUntil { activity.findViewById<View?>(R.id.profileUserName)?.let { (it as TextView).text.isNotEmpty() } == true }

        // The user was given no name other than the e-mail, so the header is expected to show that
        // address's local part.
        assertEquals("ada", activity.findViewById<TextView>(R.id.profileUserName).text.toString())
        // The meal count is read back from the backend instead of derived from the 40 donated, so
        // the test does not depend on how an amount becomes meals.
        val meals = backend.user()["numberOfMeals"].asInt
        assertTrue(meals > 0)
        assertEquals(meals.toString(), activity.findViewById<TextView>(R.id.mealsShared).text.toString())
        // no code fills the amount donated: its label stays hidden with it
        assertFalse(activity.findViewById<View>(R.id.amountSharedLabel).isShown)
        // below the profile, the achievements' entry, in the backend's words, tapped where it is drawn, opens them
        val achievements = activity.findViewById<ViewGroup>(R.id.achievementsCta)
        assertServedText(R.string.personal_profile_achievements_cta, achievements.getChildAt(0) as TextView)
        // The donations block ends at or above the entry's top, which places the entry below it.
        assertTrue(activity.findViewById<View>(R.id.userDonations).bottom <= achievements.top)
        tapShown(achievements)
        assertEquals(AchievementsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun `a user without an account sees the sign-in call instead of a profile`() {
        // There is no signIn here, so the user has only its hash and the tab treats it as having
        // no account.
        backend.newUser()
        backend.install(app)

        val activity = openProfile()
        idleUntil { activity.findViewById<View?>(R.id.loginCta)?.isShown == true }

        assertEquals(View.GONE, activity.findViewById<View>(R.id.profileHeader).visibility)
        // Even without a profile, the meals counter shows 0 rather than staying blank.
        assertEquals("0", activity.findViewById<TextView>(R.id.mealsShared).text.toString())
    }

    @Test
    fun `the deep link names the user's own profile only`() {
        // Only the own-profile path users/me is taken; another user's id in the same place is
        // refused.
        assertTrue(!UserProfileActivity.Starter.canHandle(Uri.parse("https://velrebex/users/u-1")))
    }
}
