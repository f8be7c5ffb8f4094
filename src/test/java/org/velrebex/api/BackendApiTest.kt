/*
 * Runs the api client, built by ApiProvider.create, against an in-process BackendServer from the
 * stubs. Each call to client() builds a client with a new cookie store and a new cache folder, so
 * separate clients share no session; the first test relies on this. The second test follows a
 * donation from a refused charge, through server.billing being switched to paid, to the
 * transaction list and the user's meal count.
 */
package org.velrebex.api

import java.math.BigDecimal
import java.net.CookieManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.velrebex.api.internal.okhttp.ApiResult
import org.velrebex.api.transactions.Transaction
import org.velrebex.api.transactions.TransactionRequest
import org.velrebex.api.transactions.TransactionResult
import org.velrebex.api.transactions.supportedItems
import org.velrebex.api.user.CreateUserRequest
import org.velrebex.stubs.backend.BackendServer

/**
 * The api client, built by ApiProvider.create as the app builds it, against the backend stand-in from stubs/.
 */
class BackendApiTest {
    @get:Rule
    val cacheDir = TemporaryFolder()

    /**
     * Started with 0 as its argument; the tests read its address only through url() and close it
     * after each test.
     */
    private val server = BackendServer.start(0)

    @After
    fun tearDown() = server.close()

    private fun client() = ApiProvider.create(server.url(), ApiConfig(server.url(), "", "8.1.0"),
        cacheDir.newFolder(), CookieManager().cookieStore, emptySet())

    @Test
    fun `a user is created with its session and fetched again through it, and only through it`() = runBlocking {
        val api = client()

        // Creating the user gives this client its session, and getUser is answered through it.
        val created = api.userApi.create(CreateUserRequest("de", "EUR", "DE")).dataOrThrow
        val fetched = api.userApi.getUser().dataOrThrow

        assertEquals(created.id, fetched.id)
        assertEquals("de", fetched.locale)
        // Another install has no session yet: to it the user does not exist, so the app creates its own.
        assertEquals(404, (client().userApi.getUser() as ApiResult.Failure.ApiError).code)
    }

    @Test
    fun `a donation is declined by default and recorded once the charge is paid`() = runBlocking {
        val api = client()
        api.userApi.create(CreateUserRequest("en", "EUR", "DE")).dataOrThrow
        val donation = TransactionRequest("stripe", BigDecimal("8.00"), "EUR", "school-meals", "key-1",
            paymentMethodNonce = "pm_card_4242", paymentMethodType = "card")

        // Before setPaid, the billing stub refuses the charge with a 402 and CardDeclined, and no
        // transaction is recorded.
        val declined = api.paymentsApi.postTransaction(donation) as ApiResult.Failure.ApiError

        assertEquals(402, declined.code)
        assertEquals(InternalErrorCodes.CardDeclined, declined.throwable.backendErrorMessage.stmErrorCode)
        assertTrue(api.paymentsApi.getTransactions().data.isEmpty())

        server.billing.setPaid(true)
        // key-1 was already sent with the declined attempt; this charge uses key-2.
        val paid = api.paymentsApi.postTransaction(donation.copy(idempotencyKey = "key-2")).dataOrThrow
        // The same idempotency key sent again is answered from the first charge, not charged twice.
        api.paymentsApi.postTransaction(donation.copy(idempotencyKey = "key-2")).dataOrThrow

        assertTrue(paid is TransactionResult.Complete)
        val item = api.paymentsApi.getTransactions().supportedItems.single() as Transaction.TransactionItem.Campaign
        // compareTo ignores scale, so the recorded amount matches 8.00 however many decimals it
        // comes back with.
        assertEquals(0, BigDecimal("8.00").compareTo(item.amount))
        assertEquals(10, item.meals) // 8.00 EUR at 0.80 EUR a meal
        // The statistic counts only the one paid charge, 10 meals; the declined attempt adds
        // nothing.
        assertEquals(10, api.userApi.getStatistics("EUR").mealsSharedCount)
    }
}
