/*
 * Drives UserManager.login against fake user and migration APIs and checks what ends up in
 * preferences. A 404 for the user leads to a new user being created, and other errors are rethrown
 * with the stored user left alone. A stored user hash is migrated to a session, and each user who
 * logs in is handed to every UserConfigurable registered through AppConfigManager.
 */
package org.velrebex.core.user

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.velrebex.core.FakeMigrationApi
import org.velrebex.core.FakeUserApi
import org.velrebex.core.WipingShadowActivityManager
import org.velrebex.core.apiError
import org.velrebex.core.locale.LocalePersister
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.network.ApiResult
import org.velrebex.core.preferencesManager
import org.velrebex.core.testUser
import org.velrebex.core.user.config.AppConfigManager
import org.velrebex.core.userManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [WipingShadowActivityManager::class])
class UserManagerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val prefs = preferencesManager(app)

    @Test
    fun firstStartCreatesAUserForTheDevice() = runBlocking {
        // The user lookup answers 404, and "new" is the id the created user comes back with.
        val userApi = FakeUserApi(apiError(404), mutableListOf("new"))

        val user = userManager(app, userApi).login()

        assertEquals("new", user.id)
        assertEquals(listOf(CreateUserRequest(locale = "de-DE", currency = "EUR", country = "DE")), userApi.createRequests)
        assertEquals("new", prefs.userId)
        assertEquals("EUR", prefs.currencyDetails?.currencyCode)
        assertEquals("de-DE", LocalePersister(app).getLocale())
    }

    @Test
    fun aUserUnknownToTheBackendIsWipedAndReplaced() = runBlocking {
        prefs.saveUserId("old")
        // Turning GPay off leaves a mark. It reads as enabled after login, which shows that the
        // old user's preferences were reset before the replacement user was stored.
        prefs.setGPayEnabled(false)
        val userApi = FakeUserApi(apiError(404), mutableListOf("replacement"))

        val user = userManager(app, userApi).login()

        assertEquals("replacement", user.id)
        assertEquals("replacement", prefs.userId)
        assertTrue("the old user's data is wiped", prefs.isGPayEnabled())
    }

    @Test
    fun otherBackendErrorsKeepTheUser() {
        prefs.saveUserId("kept")
        val error = apiError(500)
        val userApi = FakeUserApi(error)

        // runCatching keeps the exception from failing the test. assertSame then checks that the
        // 500's own throwable is rethrown as it is, not wrapped.
        val thrown = runCatching { runBlocking { userManager(app, userApi).login() } }.exceptionOrNull()

        assertSame(error.throwable, thrown)
        assertEquals("kept", prefs.userId)
        assertTrue(userApi.createRequests.isEmpty())
    }

    @Test
    fun aUserHashUserIsMigratedToASession() = runBlocking {
        prefs.saveUserHash("hash-of-old-user")
        val migrationApi = FakeMigrationApi()
        val userApi = FakeUserApi(ApiResult.Success(testUser("migrated")))

        val user = userManager(app, userApi, migrationApi).login()

        assertEquals(listOf(UserHashMigration("hash-of-old-user")), migrationApi.migrations)
        assertEquals("migrated", user.id)
        assertEquals("migrated", prefs.userId)
        // After migration the stored hash is cleared to the empty string, and no user is created.
        assertEquals("", prefs.userHash)
        assertTrue(userApi.createRequests.isEmpty())
    }

    @Test
    fun eachUserIsHandedToEveryConfigurableEvenAfterOneFails() = runBlocking {
        val configured = mutableListOf<String>()
        val failing = object : UserConfigurable {
            override fun configure(user: User) = error("broken configurable")
        }
        val recording = object : UserConfigurable {
            override fun configure(user: User) {
                configured += user.id
            }
        }
        val manager = userManager(app, FakeUserApi(apiError(404), mutableListOf("new")))
        // The dispatchers run work in the calling thread, so the configurables are called during
        // login() and not later on another thread. linkedSetOf keeps the failing configurable
        // first, so the recording one is only reached if a failure does not stop the loop.
        AppConfigManager(manager, ImmediateDispatchers, linkedSetOf(failing, recording)).start()

        manager.login()

        assertEquals(listOf("new"), configured)
    }

    /**
     * All three dispatchers are Unconfined.
     */
    private object ImmediateDispatchers : DispatcherProvider {
        override fun io() = Dispatchers.Unconfined
        override fun ui() = Dispatchers.Unconfined
        override fun computation() = Dispatchers.Unconfined
    }
}
