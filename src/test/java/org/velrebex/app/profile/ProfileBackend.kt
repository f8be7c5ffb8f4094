package org.velrebex.app.profile

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import org.velrebex.android.translation.TranslationDownloader
import org.velrebex.android.translation.TranslationHandler
import org.velrebex.app.deeplinks.DeeplinkStarter
import org.velrebex.app.idleUntil
import org.velrebex.stubs.backend.BackendServer

/**
 * The backend stand-in as the profile's tests meet it: a user that an earlier install left (its hash, which the app
 * migrates to its session when it logs in), its e-mail account and its donations, made over HTTP; and the app pointed
 * at it.
 */
class ProfileBackend(val server: BackendServer = BackendServer.start(0)) : AutoCloseable {
    private val http = OkHttpClient()
    lateinit var hash: String

    fun post(path: String, body: String): JsonObject {
        val request = Request.Builder().url(server.url() + path).post(body.toRequestBody("application/json".toMediaType())).build()
        http.newCall(request).execute().use { response ->
            val text = response.body!!.string()
            check(response.isSuccessful) { "$path: ${response.code} $text" }
            return if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
        }
    }

    fun get(path: String): JsonObject =
        http.newCall(Request.Builder().url(server.url() + path).build()).execute().use {
            JsonParser.parseString(it.body!!.string()).asJsonObject
        }

    /** A user of an earlier install: its hash only. */
    fun newUser(): ProfileBackend = apply {
        hash = post("api/v2.0/users", """{"locale":"en","currency":"EUR","country":"DE"}""")["userHash"].asString
    }

    /** Signs the user in with an e-mail account, with the code that the backend "mails". */
    fun signIn(email: String): ProfileBackend = apply {
        post("api/v2.0/users/$hash/emailVerification", """{"email":"$email"}""")
        val code = server.outbox().last { it.startsWith("$email:") }.substringAfterLast(' ')
        post("api/v2.0/users/$hash/signin", """{"provider":"email","token":"$code"}""")
    }

    /** A paid donation (the billing stand-in is set paid for it only). */
    fun donate(amount: Int, campaignId: String = "school-meals"): ProfileBackend = apply {
        server.billing.setPaid(true)
        try {
            post("api/v2.0/payments/$hash/transactions",
                """{"amount":$amount,"currency":"EUR","campaignId":"$campaignId","provider":"stripe","paymentMethodType":"card"}""")
        } finally {
            server.billing.setPaid(false)
        }
    }

    fun user(): JsonObject = get("api/v2.0/users/$hash")

    fun achievements(): com.google.gson.JsonArray =
        http.newCall(Request.Builder().url(server.url() + "api/v2.0/users/$hash/achievements").build()).execute().use {
            JsonParser.parseString(it.body!!.string()).asJsonArray
        }

    /** The app on this backend, with the user's hash as an earlier install kept it, and its texts downloaded as the start does. */
    fun install(app: Application) {
        app.getSharedPreferences("STMPreferences", Context.MODE_PRIVATE).edit()
            .putString("url", server.url())
            .putString("saved_user_hash", if (::hash.isInitialized) hash else "")
            .commit()
        TranslationHandler.init(app, server.url() + "translations/{locale}.json")
        runBlocking { TranslationDownloader(app).downloadTranslations(server.url() + "translations/{locale}.json", "en") }
    }

    /**
     * The app's log-in, which the start runs before any screen: the Profile tab logs the user in (migrating the
     * earlier install's hash to the session that both clients keep).
     */
    fun logIn(app: Application) {
        install(app)
        org.robolectric.Robolectric.buildActivity(UserProfileActivity::class.java).setup()
        val prefs = app.getSharedPreferences("STMPreferences", Context.MODE_PRIVATE)
        idleUntil { prefs.getString("user_id", null) != null && prefs.getString("saved_user_hash", "") == "" }
    }

    /**
     * The screen that [starter] opens for the deep link `velrebex://[link]`, in the https form that the app's deep
     * link handler hands on; a starter that puts other screens under it starts them first.
     */
    fun <T : Activity> openLink(starter: DeeplinkStarter, link: String, screen: Class<T>): T {
        val uri = Uri.parse("https://velrebex/$link")
        check(starter.canHandle(uri)) { "$starter does not take $uri" }
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        starter.start(launcher, uri)
        val intents = generateSequence { shadowOf(launcher).nextStartedActivity }.toList()
        val intent = intents.firstOrNull { it.component?.className == screen.name }
        return Robolectric.buildActivity(screen, checkNotNull(intent) { "$uri opened ${intents.map { it.component }}" }).setup().get()
    }

    override fun close() = server.close()
}
