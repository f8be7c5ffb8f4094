/*
 * Walks the challenge-creation flow through real activities under Robolectric, against a profile
 * backend. A small host activity embeds the Community tab, and tapCreate opens the tab's personal
 * page and taps create. openForm then builds the create activity from the intent that tap started,
 * and save finds the form's save button. The helpers must run in that order, because openForm
 * consumes the intent that the earlier tap queued. Along the way the tests check layout order and
 * backend-served texts, then confirm the result by reading the backend's list of the user's
 * challenges.
 */
package org.velrebex.app.challenge.create

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import android.app.PendingIntent
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.App
import org.velrebex.app.AppRunner
import org.velrebex.app.R
import org.velrebex.app.assertServedText
import org.velrebex.app.boundsIn
import org.velrebex.app.challenge.ChallengeActivity
import org.velrebex.app.idleUntil
import org.velrebex.app.tap
import org.velrebex.app.challenge.create.basketselection.VariableMealsBottomSheet
import org.velrebex.app.community2.CommunityFragment
import org.velrebex.app.payments.PaymentActivity
import org.velrebex.app.profile.ProfileBackend
import org.velrebex.app.usi.USIActivity

/** A challenge created from the Community tab's personal page, as the signed-in user makes it. */
@RunWith(AppRunner::class)
class NewChallengeTest {
    private val app: App = ApplicationProvider.getApplicationContext()
    /**
     * The profile backend is closed in tearDown after each test.
     */
    private val backend = ProfileBackend()

    /** A screen of the app that holds the Community tab, as the main screen holds it. */
    class TabHost : PaymentActivity() {
        // A bare FrameLayout with a generated id holds the fragment. commitNow attaches it
        // synchronously, so the tab's views exist as soon as setup returns.
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val container = android.widget.FrameLayout(this).apply { id = View.generateViewId() }
            setContentView(container)
            supportFragmentManager.beginTransaction().add(container.id, CommunityFragment()).commitNow()
        }
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Returns the view and all its descendants depth-first, with the view itself first. A view
     * that is not a group contributes only itself.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Returns the text of every TextView under the view, in the same depth-first order.
     */
    private fun texts(view: View) = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    /** The Community tab on its personal page, its create button tapped. */
    private fun tapCreate(): TabHost {
        val host = Robolectric.buildActivity(TabHost::class.java).setup().get()
        // Index 1 is the personal page, and false jumps straight to it without a smooth scroll.
        host.findViewById<ViewPager2>(R.id.communityViewPager).setCurrentItem(1, false)
        // the empty-state text shows before the page's data; the button acts once the data has come
        idleUntil { host.findViewById<View?>(R.id.createChallengeButton)?.hasOnClickListeners() == true }
        tap(host.findViewById<View>(R.id.createChallengeButton))
        return host
    }

    /** The create form that the signed-in user's create (or edit) button opens, once it shows. */
    private fun openForm(host: Activity): CreateChallengeActivity {
        // Waits for the host to start an activity, then builds the form from that intent.
        // nextStartedActivity removes the intent from the queue, whereas peekNextStartedActivity
        // only looks at it.
        idleUntil { shadowOf(host).peekNextStartedActivity() != null }
        val create = Robolectric.buildActivity(CreateChallengeActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The form counts as ready once the name field exists inside its content view.
        idleUntil { create.findViewById<ViewGroup>(R.id.challengeContentView).findViewById<EditText?>(R.id.nameInput) != null }
        return create
    }

    /** The form's save button, beside its toolbar. */
    private fun save(form: CreateChallengeActivity): View {
        // The save button is a direct child of the toolbar's parent. single fails if no child, or
        // more than one child, carries that id.
        val screen = form.findViewById<View>(R.id.challengeToolbar).parent as ViewGroup
        return (0 until screen.childCount).map { screen.getChildAt(it) }.single { it.id == R.id.challengeSaveCta }
    }

    @Test
    fun `a challenge made from the personal page is the creator's there, and an edit on its page is saved`() {
        // This user signs in, unlike the guest in the last test, who is only logged in.
        backend.newUser().signIn("ada@example.org").logIn(app)
        val host = tapCreate()
        // the page's header, and its empty state before the user's first challenge
        val empty = host.findViewById<TextView>(R.id.noChallengeText)
        // The empty-state text must end at or above the create button's top.
        assertTrue(empty.bottom <= host.findViewById<View>(R.id.createChallengeButton).top) // the page reads from its header, its buttons below
        // The header is looked up among the empty text's siblings, not through the whole page.
        val header = (empty.parent as ViewGroup).children.first { it.id == R.id.header } as TextView
        assertServedText(R.string.community_personal_challenges_header, header)
        assertServedText(R.string.community_personal_challenges_empty_text, empty)
        val create = openForm(host)
        val form = create.findViewById<ViewGroup>(R.id.challengeContentView)
        form.findViewById<EditText>(R.id.nameInput).setText("Run for meals")
        // the user picks the campaign of the list's last row
        val goals = form.findViewById<RecyclerView>(R.id.goalsRecyclerView)
        // Waits until at least two campaign rows are laid out.
        idleUntil { goals.childCount > 1 }
        // the form in reading order: each header, the backend's text, right above what it names
        val top = { id: Int -> IntArray(2).also { form.findViewById<View>(id).getLocationOnScreen(it) }[1] }
        listOf(Triple(R.id.challengeGoalLabel, R.string.challenge_form_goal_header, R.id.goalsRecyclerView),
            Triple(R.id.challengeSizeLabel, R.string.challenge_form_target_header, R.id.challengeSize),
            Triple(R.id.challengePhotoLabel, R.string.challenge_form_picture_header, R.id.photosRecyclerView),
            Triple(R.id.challengeNameLabel, R.string.challenge_form_name_header, R.id.nameInputLayout),
            Triple(R.id.challengeAboutLabel, R.string.challenge_form_description_header, R.id.aboutInputLayout),
            Triple(R.id.challengeEndDateLabel, R.string.challenge_form_date_header, R.id.challengeEndDate),
        ).forEach { (id, text, input) ->
            val label = form.findViewById<TextView>(id)
            assertEquals(getTranslation(app, text), label.text.toString())
            // Each label's top plus its height must equal its input's top, so the label sits
            // directly on the input with no gap.
            assertEquals(top(id) + label.height, top(input))
        }
        // childCount - 1 is the last laid-out row, not necessarily the adapter's last item. Its
        // adapter position is kept so the row can be found again after it is rebound.
        val campaign = goals.getChildAt(goals.childCount - 1)
        val caption = campaign.findViewById<TextView>(R.id.campaignCaption).text.toString()
        val position = goals.getChildAdapterPosition(campaign)
        tap(campaign)
        // the picked campaign's picture is highlighted
        idleUntil { !goals.isLayoutRequested && !goals.isAnimating }
        val picked = goals.findViewHolderForAdapterPosition(position)!!.itemView as ViewGroup
        val highlight = picked.findViewById<View>(R.id.challengeCampaignImageHighlight)
        assertTrue(highlight.isShown && highlight.height > 0)
        // Within the row, the highlight must cover exactly the campaign image's bounds.
        assertEquals(picked.findViewById<View>(R.id.challengeCampaignImage).boundsIn(picked), highlight.boundsIn(picked))
        // the smallest basket (5 meals) is under the smallest goal: the user picks the 50 meals one
        tap(form.findViewById<View>(R.id.challengeSize))
        // The basket picker is the latest dialog, and its content view is the root that gets
        // searched.
        val baskets = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)
        val fifty = { views(baskets).firstOrNull { it.isClickable && "50" in texts(it) } }
        // the dialog shows a few baskets at a time: the user scrolls down to it
        val list = { views(baskets).filterIsInstance<RecyclerView>().firstOrNull() }
        // Each check scrolls the dialog's first RecyclerView down 40 pixels until a clickable view
        // showing "50" appears. If the list is not there yet, the check simply runs again.
        idleUntil { if (fifty() == null) list()?.scrollBy(0, 40); fifty() != null }
        tap(fifty()!!)
        assertEquals("50", form.findViewById<TextView>(R.id.challengeSize).text.toString())
        tap(save(create))
        // The form finishes its activity once the save is done.
        idleUntil { create.isFinishing }

        val mine = host.findViewById<View>(R.id.personalCarousel)
        idleUntil { "Run for meals" in texts(mine) }
        assertEquals(View.GONE, host.findViewById<View>(R.id.noChallengeText).visibility)
        // The backend's own list for this user hash must contain both the name and the caption of
        // the tapped campaign row.
        val made = backend.get("api/v2.0/users/${backend.hash}/community/personal").toString()
        assertTrue(made.contains("Run for meals") && made.contains("\"campaignCaption\":\"$caption\""))

        // the new challenge's page, which the form opens, edits it: the new name is saved and shown there
        val page = Robolectric.buildActivity(ChallengeActivity::class.java, shadowOf(create).nextStartedActivity).setup().get()
        val edit = page.findViewById<View>(R.id.editCta)
        idleUntil { edit.hasOnClickListeners() }
        assertServedText(R.string.challenge_details_edit_cta, edit as TextView)
        tap(edit)
        val editing = openForm(page)
        editing.findViewById<EditText>(R.id.nameInput).setText("Run for school meals")
        // In edit mode the save button must also read the served save text before it is tapped.
        tap(save(editing).apply { assertServedText(R.string.challenge_form_cta_save, this as TextView) })
        idleUntil { editing.isFinishing }
        // The page must show the new name without being rebuilt.
        idleUntil { page.findViewById<TextView>(R.id.challengeName).text.toString() == "Run for school meals" }
        assertTrue(backend.get("api/v2.0/users/${backend.hash}/community/personal").toString().contains("Run for school meals"))
    }

    @Test
    fun `a custom meal goal is taken from its sheet, and one under the smallest goal is refused there`() {
        backend.newUser().signIn("ada@example.org").logIn(app)
        val create = openForm(tapCreate())
        val goal = create.findViewById<ViewGroup>(R.id.challengeContentView).findViewById<TextView>(R.id.challengeSize)
        tap(goal)
        // The basket dialog's neutral button opens the custom meals sheet.
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL))
        lateinit var sheet: VariableMealsBottomSheet
        // Polls until the sheet is found by its tag and its view exists, then keeps it in sheet.
        idleUntil { (create.supportFragmentManager.findFragmentByTag(VariableMealsBottomSheet.TAG) as? VariableMealsBottomSheet)
            ?.takeIf { it.view != null }?.also { sheet = it } != null }
        val input = sheet.requireView().findViewById<EditText>(R.id.mealInput)
        val layout = sheet.requireView().findViewById<TextInputLayout>(R.id.mealInputLayout)
        assertEquals(getTranslation(app, R.string.challenge_target_custom_meals_header), layout.hint.toString())

        // 30 meals confirmed with Done is refused: the layout shows the translated error and the
        // sheet stays added.
        input.setText("30")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(getTranslation(app, R.string.challenge_target_custom_meals_error), layout.error?.toString().orEmpty())
        assertTrue(sheet.isAdded)

        // 120 meals is accepted: the sheet is removed and the goal field shows 120.
        input.setText("120")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idleUntil { !sheet.isAdded }
        assertEquals("120", goal.text.toString())
    }

    @Test
    fun `a guest is asked to sign in first, and the sign-in leads on to the create form`() {
        // A user who is only logged in, without signing in, is treated as a guest.
        backend.newUser().logIn(app)
        val host = tapCreate()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Nothing may start before the user answers the dialog.
        assertNull(shadowOf(host).peekNextStartedActivity())
        // the dialog reads its title, picture, then its text above its button
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The tops of the title, image and message must strictly increase in that order.
        assertTrue(listOf(R.id.dialogErrorTitle, R.id.dialogErrorImage, R.id.dialogErrorMessage).map { dialog.findViewById<View>(it)!!.top }.zipWithNext().all { (a, b) -> a < b })
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        idleUntil { shadowOf(host).peekNextStartedActivity() != null }
        val signIn = shadowOf(host).nextStartedActivity
        assertEquals(USIActivity::class.java.name, signIn.component?.className)
        // The sign-in screen carries a PendingIntent whose saved intent targets the create form,
        // so finishing sign-in leads on to that form.
        val then = signIn.getParcelableExtra<PendingIntent>(USIActivity.PENDING_INTENT)!!
        assertEquals(CreateChallengeActivity::class.java.name, shadowOf(then).savedIntent.component?.className)
    }
}
