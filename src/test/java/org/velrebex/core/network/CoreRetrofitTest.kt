/*
 * Runs the core network stack end to end against a MockWebServer. Each test queues canned
 * responses, builds a Retrofit through retrofit(), calls an API interface, and then checks the
 * mapped ApiResult or model as well as the requests the server recorded. The server answers and
 * records requests in order, so the order of enqueue and takeRequest must match the order of the
 * calls. The server starts before each test and shuts down after it.
 */
package org.velrebex.core.network

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.math.BigDecimal
import java.net.InetAddress
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import okhttp3.Dns
import okhttp3.HttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.velrebex.core.api.DonationPickerApi
import org.velrebex.core.api.HomeCardsApi
import org.velrebex.core.api.PaymentsApi
import org.velrebex.core.api.UserAccountApi
import org.velrebex.core.api.UserApi
import org.velrebex.core.api.models.ImageUrl
import org.velrebex.core.api.models.homepages.HomeCard
import org.velrebex.core.config.CoreLibraryModule
import org.velrebex.core.config.NetworkModule
import org.velrebex.core.data.PreferencesManager
import org.velrebex.core.misc.util.InternalErrorCodes
import org.velrebex.core.misc.util.json.GsonJsonTransformer
import org.velrebex.core.misc.util.network.UserHashInterceptor
import org.velrebex.core.payments.SubscriptionRequest
import org.velrebex.core.payments.SubscriptionResult
import org.velrebex.core.payments.TransactionRequest
import org.velrebex.core.payments.TransactionResult
import retrofit2.Retrofit

/**
 * Requests go through the Retrofit that NetworkModule builds (with the interceptors, the Gson of
 * CoreLibraryModule and the ApiResult adapter) to a local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreRetrofitTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, port and
     * response queue.
     */
    private val server = MockWebServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.shutdown()

    /**
     * baseUrl is stored as the app's URL setting, and dns replaces name resolution so that a
     * made-up host can still reach the local server. USER_HASH is saved first, because the path
     * expectations below depend on it.
     */
    private fun retrofit(baseUrl: HttpUrl = server.url("/"), dns: Dns = Dns.SYSTEM): Retrofit {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val gson = CoreLibraryModule.CacheModule.provideGson()
        val preferences = PreferencesManager(application, GsonJsonTransformer(gson))
        preferences.saveUserHash(USER_HASH)
        preferences.setUrl(baseUrl.toString())
        // newBuilder keeps the shared client's interceptors and settings and changes only the DNS.
        val client = NetworkModule.getSharedOkHttpClient(
            null, preferences, NetworkModule.provideHeaderInterceptor(), UserHashInterceptor(preferences), application
        ).newBuilder().dns(dns).build()
        return NetworkModule.provideRetrofit(
            client,
            NetworkModule.provideGsonConverterLibrary(gson),
            ApiResultAdapterFactory(preferences),
            preferences
        )
    }

    @Test
    fun successIsMappedToSuccessWithTheUserHashFilledIn() = runBlocking<Unit> {
        server.enqueue(MockResponse().setBody("""{"userHash":"$USER_HASH","country":"DE","userId":"u-1"}"""))

        val result = retrofit().create(UserApi::class.java).getUser()

        val success = result as ApiResult.Success
        assertEquals("u-1", success.data.userId)
        assertEquals(200, success.code)
        // The request carries the real hash in the path, while errors report TEMPLATE_PATH with
        // the placeholder still in it.
        assertEquals("/api/v2.0/users/$USER_HASH", server.takeRequest().path)
    }

    @Test
    fun backendErrorBodyBecomesApiErrorWithItsStmException() = runBlocking<Unit> {
        // A 402 with a backend error body. The test expects stmErrorCode 2008 to be mapped to
        // InternalErrorCodes.Card_Declined and the other fields to be carried into
        // backendErrorMessage.
        server.enqueue(
            MockResponse().setResponseCode(402).setBody(
                """{"correlationId":"c-1","date":"2024-05-01T12:00:00+02:00","message":"Declined",
                |"imageUrl":"https://img.example/e.png","title":"Payment failed","actionType":"retry",
                |"stmErrorCode":2008}""".trimMargin()
            )
        )

        val result = retrofit().create(UserApi::class.java).getUser()

        val error = result as ApiResult.Failure.ApiError
        assertEquals(402, error.code)
        assertEquals(TEMPLATE_PATH, error.throwable.path)
        assertEquals(USER_HASH, error.throwable.userIdentifier)
        val message = error.throwable.backendErrorMessage
        assertEquals(InternalErrorCodes.Card_Declined, message.stmErrorCode)
        assertEquals(ImageUrl("https://img.example/e.png"), message.imageUrl)
        assertEquals("Payment failed", message.title)
        // Reading the data of a failure throws the STMException instead of returning a value.
        assertThrows(STMException::class.java) { result.getDataOrThrow() }
    }

    @Test
    fun errorWithoutABodyAndSuccessWithoutDataAreUnexpected() = runBlocking<Unit> {
        // Two answers are queued for the two calls, in order: a 500 with no body, then a 200 whose
        // body is the JSON literal null. Both come back as UnexpectedError with an
        // EmptyBodyThrowable, and the second records code 200 and the template path.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody("null"))
        val api = retrofit().create(UserApi::class.java)

        val noErrorBody = api.getUser() as ApiResult.Failure.UnexpectedError
        val noData = api.getUser() as ApiResult.Failure.UnexpectedError

        assertTrue(noErrorBody.throwable is EmptyBodyThrowable)
        val empty = noData.throwable as EmptyBodyThrowable
        assertEquals(200, empty.code)
        assertEquals(TEMPLATE_PATH, empty.path)
    }

    @Test
    fun noContentAnswersAPlainCall() = runBlocking<Unit> {
        server.enqueue(MockResponse().setResponseCode(204))

        // A 204 with no body must not throw for a call that returns nothing. The test then checks
        // that the request went to the signout path.
        retrofit().create(UserAccountApi::class.java).signOut()

        assertEquals("/api/v2.0/users/$USER_HASH/signout", server.takeRequest().path)
    }

    @Test
    fun unreachableServerIsANetworkError() = runBlocking<Unit> {
        // The URL is taken before shutdown, so the client has a real address with nothing
        // listening on it, and the failed connection has to come back as NetworkError.
        val baseUrl = server.url("/")
        server.shutdown()

        val result = retrofit(baseUrl).create(UserApi::class.java).getUser()

        assertTrue(result is ApiResult.Failure.NetworkError)
    }

    @Test
    fun authorizationIsSentOnlyToTheAppsOwnHosts() = runBlocking<Unit> {
        server.enqueue(MockResponse().setBody("""{"homeCards":[]}"""))
        server.enqueue(MockResponse().setBody("""{"homeCards":[]}"""))
        // The made-up host uses the server's port, and toServer resolves every name to the
        // server's host. Both requests therefore reach the same MockWebServer while the client
        // sees two different hosts: the test expects a Bearer token for api.velrebex.test and none
        // for the server's own address.
        val ownHost = HttpUrl.Builder().scheme("http").host("api.velrebex.test").port(server.port).build()
        val toServer = object : Dns {
            override fun lookup(hostname: String) = InetAddress.getAllByName(server.hostName).toList()
        }

        retrofit(ownHost, toServer).create(HomeCardsApi::class.java).getHomeCards()
        retrofit().create(HomeCardsApi::class.java).getHomeCards()

        assertTrue(server.takeRequest().getHeader("Authorization")!!.startsWith("Bearer "))
        assertNull(server.takeRequest().getHeader("Authorization"))
    }

    @Test
    fun emptyQueryParametersAreDropped() = runBlocking<Unit> {
        server.enqueue(MockResponse().setBody("{}"))
        server.enqueue(MockResponse().setBody("{}"))
        val api = retrofit().create(DonationPickerApi::class.java)

        // An empty string and a null are both left out of the query. "c-1" and 3 show up as
        // campaignId and meals, in that order.
        api.getDonationPicker("", null)
        api.getDonationPicker("c-1", 3)

        assertEquals("/api/v2.0/users/$USER_HASH/donationpicker", server.takeRequest().path)
        assertEquals("/api/v2.0/users/$USER_HASH/donationpicker?campaignId=c-1&meals=3", server.takeRequest().path)
    }

    @Test
    fun homeCardsAreDecodedByTypeAndAnUnknownTypeIsKeptAsUnsupported() = runBlocking<Unit> {
        // The first card has a type the decoder knows and becomes a TableJoin with its nested
        // video. The second card's type is unknown, so it is kept as Unsupported with its id and
        // image URL instead of failing the whole list.
        server.enqueue(
            MockResponse().setBody(
                """{"homeCards":[
                |{"type":"table_join","id":"t-1","video":{"previewImageUrl":"https://img.example/v.png"},
                | "imageUrl":"https://img.example/t.png","title":"Join","numberOfTableMembers":12},
                |{"type":"story_reel","id":"u-1","imageUrl":"https://img.example/u.png"}]}""".trimMargin()
            )
        )

        val cards = retrofit().create(HomeCardsApi::class.java).getHomeCards().homeCards

        val table = cards[0] as HomeCard.TableJoin
        assertEquals(12, table.numberOfTableMembers)
        assertEquals(ImageUrl("https://img.example/v.png"), table.video.previewImageUrl)
        assertEquals(HomeCard.Unsupported("u-1", null, ImageUrl("https://img.example/u.png")), cards[1])
    }

    @Test
    fun paymentsThatNeedTheCardConfirmedAreToldApartFromFinishedOnes() = runBlocking<Unit> {
        // finished is left without its closing brace so it can be finished in two ways: closed as
        // it is, or extended with actionRequired. The three queued bodies answer, in order,
        // makeDonation (Authenticate), the first createSubscription (Complete) and the second
        // createSubscription (Confirm).
        val finished = """{"transactionId":"t-1","paymentMethodType":"CreditCard","socialShare":{"id":"s-1"},
            |"thankYou":{"imageUrl":"https://img.example/ty.png","subtitle":"","title":"Thank you","body":""}""".trimMargin()
        server.enqueue(MockResponse().setBody("""{"clientSecret":"cs-1","stripeAccount":"acct-1"}"""))
        server.enqueue(MockResponse().setBody("$finished}"))
        server.enqueue(MockResponse().setBody("""$finished,"actionRequired":{"clientSecret":"cs-2","stripeAccount":"acct-2"}}"""))
        val api = retrofit().create(PaymentsApi::class.java)
        val donation = TransactionRequest(
            "stripe", BigDecimal("10.50"), "EUR", ZonedDateTime.now(), "c-1", null, "key-1", paymentMethodType = "CreditCard"
        )
        val subscription = SubscriptionRequest("stripe", BigDecimal("12"), "EUR", paymentMethodToken = "pm-1", paymentMethodType = "CreditCard")

        assertEquals(TransactionResult.Authenticate("cs-1", "acct-1"), api.makeDonation(donation).getDataOrThrow())
        val complete = api.createSubscription(subscription).getDataOrThrow() as SubscriptionResult.Complete
        val confirm = api.createSubscription(subscription).getDataOrThrow() as SubscriptionResult.Confirm

        assertEquals("Thank you", complete.transactionResponse.thankYou.title)
        assertEquals(ImageUrl("https://img.example/ty.png"), complete.transactionResponse.thankYou.imageUrl)
        assertEquals(listOf("cs-2", "acct-2", "t-1"), listOf(confirm.clientSecret, confirm.stripeAccount, confirm.transactionResponse.transactionId))
        // The first recorded request is the donation POST. Its body must keep the BigDecimal's
        // scale, so 10.50 is sent with its trailing zero.
        val posted = server.takeRequest()
        assertEquals("/api/v2.0/payments/$USER_HASH/transactions", posted.path)
        assertTrue(posted.body.readUtf8().contains("\"amount\":10.50"))
    }

    private companion object {
        /**
         * Saved into preferences by every client that retrofit() builds.
         */
        const val USER_HASH = "hash123"

        /**
         * Errors name the endpoint as declared; the user hash is put in only on the way out.
         */
        const val TEMPLATE_PATH = "/api/v2.0/users/%7BuserHash%7D"
    }
}
