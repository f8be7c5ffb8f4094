package org.velrebex.app.transactionHistoryDetail

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.time.Year
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowListPopupWindow
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.App
import org.velrebex.app.AppRunner
import org.velrebex.app.R
import org.velrebex.app.assertServedText
import org.velrebex.app.idleUntil
import org.velrebex.app.inWindow
import org.velrebex.app.main.MainActivity
import org.velrebex.app.profile.ProfileBackend
import org.velrebex.app.tap
import org.velrebex.app.usi.USIActivity

/** The donation history and its tax receipt, as the TransactionHistory popup and the profile open them. */
@RunWith(AppRunner::class)
class TransactionHistoryActivityTest {
    private val app: App = ApplicationProvider.getApplicationContext()
    private val backend = ProfileBackend()

    @After
    fun tearDown() = backend.close()

    private fun openHistory(): TransactionHistoryActivity =
        Robolectric.buildActivity(TransactionHistoryActivity::class.java).setup().get()

    /** The user's donation of two years ago (before the donations of this year that the test makes); returns that year. */
    private fun donationOfTwoYearsAgo(): Int = (Year.now().value - 2).also { backend.donate(30).server.dateDonations(backend.hash, it) }

    /** Touches the year field where it is drawn, which opens the list of years (not the keyboard), and taps [year] in it. */
    private fun pickYear(activity: TransactionHistoryActivity, year: Int) {
        val field = activity.findViewById<AutoCompleteTextView>(R.id.transactionYearDropDown)
        tap(field)
        idleUntil { field.isPopupShowing }
        assertFalse(shadowOf(app.getSystemService(InputMethodManager::class.java)).isSoftInputVisible)
        val years = ShadowListPopupWindow.getLatestListPopupWindow().listView!!
        tap(years.children.single { (it as TextView).text.toString() == "$year" })
        idleUntil { !field.isPopupShowing }
    }

    /** The user's history, once it lists their donations (in the year that [pick] picks), where they ask for the tax receipt. */
    private fun askForTaxReceipt(pick: (TransactionHistoryActivity) -> Unit = {}): TransactionHistoryActivity {
        backend.logIn(app)
        // while the history loads (the backend's answer held), no Get receipt stands under the spinner
        val activity = synchronized(backend.server) { openHistory().also { assertFalse(it.findViewById<View>(R.id.transactionHistoryTaxExport).isShown) } }
        val list = activity.findViewById<RecyclerView>(R.id.transactionHistoryRecyclerView)
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        pick(activity)
        val export = activity.findViewById<View>(R.id.transactionHistoryTaxExport)
        tap(export)
        return activity
    }

    /** The tax receipt form of the user (signed in with an e-mail address, from DE), filled in and sent. */
    private fun openTaxForm(vararg fields: Pair<Int, String>, pick: (TransactionHistoryActivity) -> Unit = {}): TransactionHistoryActivity {
        val activity = askForTaxReceipt(pick)
        // the user's country asks for an address and a tax id; the form is filled in once the user's details are in
        idleUntil { activity.findViewById<View?>(R.id.taxNumberInputLayout)?.isShown == true && !activity.findViewById<View>(R.id.progressLoading).isShown }
        assertTrue(activity.findViewById<View>(R.id.addressInputLayout).isShown)
        // under its header, the line that says where the receipt goes, in the backend's text
        assertServedText(R.string.transaction_history_popup_text, activity.findViewById<TextView>(R.id.receiptDescription).apply { assertTrue(inWindow(this)) })
        // each field and the send button are tapped where the form shows them
        fields.forEach { (id, text) -> activity.findViewById<TextView>(id).apply { assertTrue(inWindow(this)) }.text = text }
        val send = activity.findViewById<View>(R.id.sendReceiptButton)
        tap(send)
        return activity
    }

    @Test
    fun `the history lists the user's donations and a tax receipt for the year is requested with their details`() {
        backend.newUser().signIn("ada@example.org").donate(40).donate(25, "emergency-relief")
        val activity = openTaxForm(R.id.firstNameInput to "Ada", R.id.lastNameInput to "Lovelace",
            R.id.addressInput to "1 Main Street, Berlin", R.id.taxIdInput to "12345678901")
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.transactionHistoryRecyclerView).adapter!!.itemCount)
        // the year that it lists stands above the list, which goes with the container that the code shows and hides
        val items = activity.findViewById<View>(R.id.transactionHistoryItemContainer)
        assertTrue(activity.findViewById<View>(R.id.transactionHistoryHeaderContainer).bottom <= items.top)
        assertSame(items, activity.findViewById<View>(R.id.transactionHistoryRecyclerView).parent)
        assertFalse(activity.findViewById<View>(R.id.noTransactionsLayout).isShown)

        idleUntil { backend.server.outbox().any { it.contains("tax receipt") } }
        assertEquals("ada@example.org: tax receipt ${Year.now().value}, 2 donations", backend.server.outbox().last().substringBefore(", total"))
        // the success dialog (its window transparent) draws its own card with the backend's texts; OK closes it
        val success = { activity.supportFragmentManager.findFragmentByTag(TaxReceiptSuccessDialog.TAG)?.view }
        idleUntil { success()?.isShown == true }
        val header = success()!!.findViewById<TextView>(R.id.reportHeader)
        assertNotNull((header.parent as View).background)
        assertServedText(R.string.donation_summary_sent_header, header)
        assertServedText(R.string.donation_summary_sent_text, success()!!.findViewById(R.id.reportDescription))
        tap(success()!!.findViewById(R.id.reportCTAButton))
        idleUntil { success() == null }
        val user = backend.user()
        assertEquals("Ada", user["firstname"].asString)
        assertEquals("1 Main Street, Berlin", user["address"].asString)
    }

    @Test
    fun `a year picked in the year field lists that year's donations, and its tax receipt counts them alone`() {
        backend.newUser().signIn("ada@example.org")
        val year = donationOfTwoYearsAgo()
        backend.donate(40).donate(25, "emergency-relief")
        openTaxForm(R.id.firstNameInput to "Ada", R.id.lastNameInput to "Lovelace",
            R.id.addressInput to "1 Main Street, Berlin", R.id.taxIdInput to "12345678901") { history ->
            pickYear(history, year)
            val list = history.findViewById<RecyclerView>(R.id.transactionHistoryRecyclerView)
            idleUntil { list.adapter?.itemCount == 1 && list.isShown }
            assertEquals("$year", history.findViewById<TextView>(R.id.transactionYearDropDown).text.toString())
        }
        idleUntil { backend.server.outbox().any { it.contains("tax receipt") } }
        assertEquals("ada@example.org: tax receipt $year, 1 donations", backend.server.outbox().last().substringBefore(", total"))
    }

    @Test
    fun `a year picked without donations is named as the year picked`() {
        backend.newUser()
        donationOfTwoYearsAgo()
        backend.donate(40)
        backend.logIn(app)
        val activity = openHistory()
        idleUntil { (activity.findViewById<RecyclerView>(R.id.transactionHistoryRecyclerView).adapter?.itemCount ?: 0) > 0 }
        val year = Year.now().value - 1
        pickYear(activity, year)
        val text = activity.findViewById<TextView>(R.id.transactionHistoryNoDonation)
        idleUntil { text.isShown }
        assertEquals(app.getTranslation(R.string.transaction_history_initial_text).replace("{selectedYear}", "$year"), text.text.toString())
    }

    @Test
    fun `a receipt without the address that the user's country asks for is refused, and the form says so`() {
        backend.newUser().signIn("ada@example.org").donate(40)
        val activity = openTaxForm(R.id.firstNameInput to "Ada", R.id.lastNameInput to "Lovelace", R.id.taxIdInput to "12345678901")

        idleUntil { activity.findViewById<View?>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals(app.getString(R.string.error_loading_app),
            activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        assertTrue(backend.server.outbox().none { it.contains("tax receipt") })
    }

    @Test
    fun `a user without an account who asks for a receipt is asked to sign in first`() {
        backend.newUser().donate(40)
        val activity = askForTaxReceipt()

        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        assertEquals(USIActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun `a user who never donated sees the empty history`() {
        backend.newUser()
        backend.logIn(app)
        val activity = openHistory()
        idleUntil { activity.findViewById<View?>(R.id.noTransactionsLayout)?.isShown == true }
        assertServedText(R.string.transaction_history_empty_header, activity.findViewById(R.id.headerLabel))
        // the header goes, and with it its year filter, tax notice and export, which have nothing to act on
        assertFalse(activity.findViewById<View>(R.id.transactionHistoryTaxText).isShown || activity.findViewById<View>(R.id.transactionHistoryTaxExport).isShown)
        // its donate button, tapped where it is drawn, opens the main screen
        val donate = activity.findViewById<TextView>(R.id.donateButton)
        assertServedText(R.string.transaction_history_empty_cta, donate)
        tap(donate)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
