/*
 * Checks which view methods GiftDetailsPresenter.validate calls for a given input, and in what
 * order. A dynamic proxy stands in for GiftDetailsView and appends the name of each method called
 * on it to a shared list, which each test compares with the expected sequence. The user manager is
 * made with Unsafe.allocateInstance, so none of its constructors run.
 */
package org.velrebex.app.giftgiving

import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.velrebex.app.AppRunner
import org.velrebex.app.giftgiving.picker.giftdetails.GiftDetailsInput
import org.velrebex.app.giftgiving.picker.giftdetails.GiftDetailsPresenter
import org.velrebex.app.giftgiving.picker.giftdetails.GiftDetailsView
import org.velrebex.core.api.models.ImageUrl
import org.velrebex.core.api.models.donationpicker.CurrencyDetails
import org.velrebex.core.api.models.donationpicker.Merchant
import org.velrebex.core.misc.util.coroutines.AsyncModule
import org.velrebex.core.user.UserManager

/** The gift's details form: what the presenter lets through to the summary, and what it refuses. */
@RunWith(AppRunner::class)
class GiftDetailsValidationTest {
    private val calls = mutableListOf<String>()
    private val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GiftDetailsView::class.java)) { _, method, _ ->
        calls += method.name
        // Every call returns null; only the recorded names are checked.
        null
    } as GiftDetailsView
    // validating reads no user: the user manager is only a placeholder here
    private val noUserManager = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }
        .let { (it.get(null) as sun.misc.Unsafe).allocateInstance(UserManager::class.java) as UserManager }
    private val presenter = GiftDetailsPresenter(view, noUserManager, AsyncModule.provideDispatcherProvider(), Dispatchers.Unconfined)

    /**
     * Only the recipient e-mail and the amount vary, so each outcome rests on those two fields.
     */
    private fun input(recipientEmail: String, amount: BigDecimal = BigDecimal.TEN) = GiftDetailsInput(
        ImageUrl("images/school-meals.png"), "school-meals", "Ada", recipientEmail, "Grace", "", "Enjoy",
        amount, 10, 0L, CurrencyDetails("EUR", 2, BigDecimal("0.8"), "€", Merchant("DE", "Velrebex"))
    )

    @Test
    fun `a valid gift goes on to the summary, an invalid recipient e-mail is refused`() {
        presenter.validate(input("ada@example.org"))
        assertEquals(listOf("showSummaryScreen"), calls)

        // JUnit gives each test a fresh list, but this test validates twice, so the first run's
        // calls are cleared.
        calls.clear()
        presenter.validate(input("ada-at-example"))
        assertEquals(listOf("showRecipientEmailInvalid", "focusRecipientEmail"), calls)
    }

    @Test
    fun `an empty recipient e-mail and a zero amount are both shown, the e-mail gets the focus`() {
        presenter.validate(input("", amount = BigDecimal("0.00")))
        // The amount error comes before the e-mail's checks, and the focus comes last.
        assertEquals(listOf("showAmountError", "showRecipientEmailEmpty", "focusRecipientEmail"), calls)
    }
}
