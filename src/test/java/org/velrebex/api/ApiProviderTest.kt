/*
 * Sends requests through the client that ApiProvider.create builds, against a local MockWebServer
 * that hands out enqueued responses in order and records each request. The tests check the headers
 * sent, how a body or its absence becomes ApiResult.Success, ApiError or UnexpectedError, and how
 * the cookie session is kept and renewed on a 401. They also check the shape of query strings and
 * JSON in both directions. The server is started before each test and shut down after it, and each
 * test gets a new cookie store and cache folder.
 */
package org.velrebex.api

import java.math.BigDecimal
import java.net.CookieManager
import java.time.Year
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.velrebex.api.config.TaxFields
import org.velrebex.api.internal.okhttp.ApiResult
import org.velrebex.api.internal.okhttp.EmptyBodyThrowable
import org.velrebex.api.internal.okhttp.RenewingSessionInterceptor
import org.velrebex.api.internal.okhttp.STMException
import org.velrebex.api.subscriptions.SubscriptionUpdateRequest
import org.velrebex.api.transactions.Transaction

/**
 * Requests go through ApiProvider.create, as the app builds it, to a local MockWebServer.
 */
class ApiProviderTest {
    /**
     * A fresh folder for each test, used as the client's cache directory.
     */
    @get:Rule
    val cacheDir = TemporaryFolder()

    private val server = MockWebServer()
    private lateinit var api: ApiProvider

    @Before
    fun setUp() {
        server.start()
        // An empty key stays empty through Deobfuscator; no real key is used here.
        api = ApiProvider.create(server.url("/").toString(), ApiConfig(server.url("/").toString(), "", "8.1.0"),
            cacheDir.root, CookieManager().cookieStore, emptySet())
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * A response with the given status, 200 by default, and a JSON content type.
     */
    private fun json(body: String, code: Int = 200) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)

    @Test
    fun `a 2xx JSON body becomes Success, with the app headers sent`() = runBlocking {
        // The locale set here is sent as Accept-Language on the request below.
        ApiProvider.setLocale("de-DE")
        server.enqueue(json("""{"minAndroidVersion":"6.0","supportedLocales":["en-GB"],
            "merchantInfo":{"default":{"name":"M","countryCode":"DE"}},
            "requiredTaxFields":{"default":["address","taxId"]},"stripePublishableKey":"pk"}"""))

        val result = api.configApi.getConfig()

        val config = (result as ApiResult.Success).data
        assertEquals("6.0", config.minAndroidVersion)
        // The tax field strings are read into TaxFields values, in their original order.
        assertEquals(listOf(TaxFields.Address, TaxFields.TaxId),
            config.requiredTaxFields["default"])
        val request = server.takeRequest()
        assertEquals("/api/v2.0/config", request.path)
        assertEquals("Bearer", request.getHeader("Authorization")!!.trim())
        // X-App-Version carries the version string that setUp gave to ApiConfig.
        assertEquals("8.1.0", request.getHeader("X-App-Version"))
        assertEquals("de-DE", request.getHeader("Accept-Language"))
    }

    @Test
    fun `a backend error body becomes ApiError with its error code, and dataOrThrow throws it`() = runBlocking {
        server.enqueue(json("""{"correlationId":"c1","date":"2024-05-01T12:00:00+02:00","message":"No funds",
            "imageUrl":"","title":"Declined","actionType":"none","stmErrorCode":2001}""", code = 402))

        val result = api.subscriptionApi.getSubscriptionDetails()

        // A 402 with a backend error body becomes an ApiError that keeps the status, the parsed
        // body and the request path.
        val error = result as ApiResult.Failure.ApiError
        assertEquals(402, error.code)
        // stmErrorCode 2001 is read as InternalErrorCodes.InsufficientFunds.
        assertEquals(InternalErrorCodes.InsufficientFunds, error.throwable.backendErrorMessage.stmErrorCode)
        assertEquals("/api/v2.0/payments/ignoredUserHash/subscriptions/latest", error.throwable.path)
        // dataOrThrow on a failure throws instead of returning data.
        val thrown = runCatching { result.dataOrThrow }.exceptionOrNull()
        assertTrue(thrown is STMException)
    }

    @Test
    fun `an empty body, with a success or an error status, is UnexpectedError`() = runBlocking {
        // Neither response has a body: the 204 succeeds without content and the 500 fails without
        // one, and the two calls below receive them in this order.
        server.enqueue(MockResponse().setResponseCode(204))
        server.enqueue(MockResponse().setResponseCode(500))

        val noContent = api.configApi.getConfig()
        val serverError = api.configApi.getConfig()

        assertTrue((noContent as ApiResult.Failure.UnexpectedError).throwable is EmptyBodyThrowable)
        assertTrue((serverError as ApiResult.Failure.UnexpectedError).throwable is EmptyBodyThrowable)
    }

    @Test
    fun `the session cookie is kept, and renewed once on a 401 before the request is sent again`() = runBlocking {
        // The four responses serve, in order, the first call, the second call's 401, the renewal
        // and the resent call.
        server.enqueue(json("""{"countries":{}}""").addHeader("Set-Cookie", "session=first; Path=/"))
        server.enqueue(json("{}", code = 401))
        server.enqueue(MockResponse().setResponseCode(200).addHeader("Set-Cookie", "session=second; Path=/"))
        server.enqueue(json("""{"countries":{"DE":"Germany"}}"""))

        api.configApi.getCountries()
        val countries = api.configApi.getCountries()

        assertEquals(mapOf("DE" to "Germany"), countries.countries)
        // The first request has no cookie yet; the one after it carries session=first from the
        // first response.
        assertNull(server.takeRequest().getHeader("Cookie"))
        assertEquals("session=first", server.takeRequest().getHeader("Cookie"))
        // On the 401 the client POSTs to RENEW_PATH with the old cookie, then resends the call
        // with the renewed cookie, and that answer is what getCountries returns.
        val renewal = server.takeRequest()
        assertEquals("POST " + RenewingSessionInterceptor.RENEW_PATH, "${renewal.method} ${renewal.path}")
        assertEquals("session=first", renewal.getHeader("Cookie"))
        assertEquals("session=second", server.takeRequest().getHeader("Cookie"))
    }

    @Test
    fun `when the renewal fails, the first 401 and its error body come back`() = runBlocking {
        server.enqueue(json("""{"correlationId":"c2","date":"2024-05-01T12:00:00Z","message":"Session expired",
            "imageUrl":"","title":"","actionType":"none","stmErrorCode":null}""", code = 401))
        // The renewal is refused, so the client does not resend the call.
        server.enqueue(MockResponse().setResponseCode(403))

        val result = api.userApi.getUser()

        val error = result as ApiResult.Failure.ApiError
        assertEquals(401, error.code)
        assertEquals("Session expired", error.throwable.backendErrorMessage.message)
        // Two requests in all: the call itself and the renewal attempt.
        assertEquals(2, server.requestCount)
    }

    @Test
    fun `empty query parameters are dropped, and transaction kinds are read by their type`() = runBlocking {
        server.enqueue(json("""{"yearFirstDonation":2023,"data":[
            {"type":"refund","amount":1},
            {"type":"subscription","amount":5.00,"campaignName":"Yemen","campaignCaption":"c","campaignId":"y",
             "currency":"EUR","donateTime":"2024-01-02T10:00:00Z","meals":6}]}"""))

        // type is empty, so it is left out of the query; year and limit remain, in that order.
        val response = api.paymentsApi.getTransactions(type = "", year = Year.of(2024), limit = 2)

        assertEquals("/api/v2.0/payments/ignoredUserHash/transactions?year=2024&limit=2", server.takeRequest().path)
        // The refund entry is not a TransactionItem, so filterIsInstance leaves only the
        // subscription.
        val item = response.data.filterIsInstance<Transaction.TransactionItem>().single()
        assertTrue(item is Transaction.TransactionItem.Subscription)
        // BigDecimal equality also compares scale, so "5.00" must be read with its two decimals
        // kept.
        assertEquals(BigDecimal("5.00"), (item as Transaction.TransactionItem.Subscription).amount)
    }

    @Test
    fun `a sealed request body is sent as its actual kind`() = runBlocking {
        server.enqueue(json("""{"createTime":"2024-01-02T10:00:00Z","currency":"EUR","amount":10}"""))

        api.subscriptionApi.updateSubscription("s1", SubscriptionUpdateRequest.Campaign("c2"))

        // The body holds only the Campaign subtype's field, with no type marker, and is compared
        // exactly.
        assertEquals("""{"campaignId":"c2"}""", server.takeRequest().body.readUtf8())
    }
}
