package org.velrebex.core

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.velrebex.core.api.UserAccountApi
import org.velrebex.core.api.UserApi
import org.velrebex.core.api.models.sigin.EmailVerificationRequest
import org.velrebex.core.api.models.sigin.SignInRequest
import org.velrebex.core.config.CoreLibraryModule
import org.velrebex.core.config.NetworkModule
import org.velrebex.core.data.PreferencesManager
import org.velrebex.core.misc.util.json.GsonJsonTransformer
import org.velrebex.core.user.CreateUserRequest
import org.velrebex.stubs.backend.BackendServer

/**
 * E-mail sign-in through the core client, built by NetworkModule from the `url` preference as the app builds it,
 * against the backend stand-in from stubs/ (which prints the codes it would mail, and keeps them in its outbox).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendSignInTest {
    private val server = BackendServer.start(0)
    private val app: Application = RuntimeEnvironment.getApplication()
    private val gson = CoreLibraryModule.CacheModule.provideGson()
    private val prefs = PreferencesManager(app, GsonJsonTransformer(gson)).apply { setUrl(server.url()) }
    private val retrofit = coreRetrofit(app, prefs, gson)
    private val users: UserApi = NetworkModule.provideUserApi(retrofit)
    private val accounts: UserAccountApi = NetworkModule.provideUserAccountApi(retrofit)

    @After
    fun tearDown() = server.close()

    /** A new install: creates its user and keeps the hash, as UserManager does. */
    private suspend fun install(): String {
        val user = users.create(CreateUserRequest("en", "EUR", "DE")).getDataOrThrow()
        prefs.saveUserHash(user.userHash)
        return user.userId
    }

    private suspend fun mailedCode(email: String): String {
        accounts.verifyEmail(EmailVerificationRequest(email))
        return server.outbox().last { it.startsWith("$email:") }.substringAfterLast(' ')
    }

    @Test
    fun `an e-mail sign-in refuses a wrong code, takes the mailed one, and finds the account again later`() = runBlocking {
        val firstUser = install()
        val code = mailedCode("ada@example.org")
        val wrong = code.dropLast(1) + ((code.last() - '0' + 1) % 10)

        assertEquals(403, accounts.signIn(SignInRequest("email", wrong)).code())
        assertEquals(201, accounts.signIn(SignInRequest("email", code)).code())
        assertEquals("ada@example.org", users.getUser().getDataOrThrow().email)

        // Another install signing in with the same address gets the existing account (200), under its own hash.
        install()
        assertEquals(200, accounts.signIn(SignInRequest("email", mailedCode("ada@example.org"))).code())
        assertEquals(firstUser, users.getUser().getDataOrThrow().userId)
    }
}
