package org.velrebex.app.challenge

import android.content.ComponentName
import androidx.test.core.app.ApplicationProvider
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.velrebex.android.translation.TranslationDownloader
import org.velrebex.app.App
import org.velrebex.core.backendUserManager
import org.velrebex.core.config.CoreLibraryModule
import org.velrebex.core.coreRetrofit
import org.velrebex.core.data.PreferencesManager
import org.velrebex.core.misc.util.json.GsonJsonTransformer
import org.velrebex.stubs.backend.BackendServer

/**
 * The app's core client on [server] (the `url` setting pointed at it, the clients built on it as the app's modules
 * build them) with the device's user logged in and its texts downloaded, as the start sequence leaves it.
 */
class Backend(val server: BackendServer) {
    val app: App = ApplicationProvider.getApplicationContext()
    private val gson = CoreLibraryModule.CacheModule.provideGson()
    val prefs = PreferencesManager(app, GsonJsonTransformer(gson)).apply { setUrl(server.url()) }
    val retrofit = coreRetrofit(app, prefs, gson)
    val userManager = backendUserManager(app, prefs, gson)

    init {
        // Firebase Sessions' lifecycle service is not in the manifest (no manifest merging): unbindable, as on a device
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        // the core client names its user in its {userHash} paths
        val user = runBlocking { userManager.login() }
        prefs.saveUserHash(user.userHash)
        runBlocking { TranslationDownloader(app).downloadTranslations(user.translationEndpoint, user.locale) }
    }

    /** The backend's answer to a GET of [path], as a client outside the app reads it. */
    fun read(path: String): String =
        (URL(server.url() + path).openConnection() as HttpURLConnection).inputStream.bufferedReader().readText()
}
