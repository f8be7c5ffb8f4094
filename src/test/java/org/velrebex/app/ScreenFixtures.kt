package org.velrebex.app

import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.bumptech.glide.Glide
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.velrebex.android.translation.TranslationDownloader
import org.velrebex.android.translation.TRANSLATION_PREF
import org.velrebex.android.translation.TranslationHandler
import org.velrebex.android.translation.TranslationKey
import org.velrebex.android.translation.getTranslation
import org.velrebex.core.backendUserManager
import org.velrebex.core.config.CoreLibraryModule
import org.velrebex.core.config.NetworkModule
import org.velrebex.core.coreRetrofit
import org.velrebex.core.data.PreferencesManager
import org.velrebex.core.misc.util.json.GsonJsonTransformer
import org.velrebex.core.api.models.sigin.EmailVerificationRequest
import org.velrebex.core.api.models.sigin.SignInRequest
import org.velrebex.core.user.User
import org.velrebex.stubs.backend.BackendServer

/**
 * What the start leaves to a screen: the `url` setting on [server], the device's user logged in there and its
 * translations downloaded (StartManager's steps), with core's client as the app builds it. Returns that user.
 */
fun startOn(server: BackendServer): User {
    val app: App = ApplicationProvider.getApplicationContext()
    val gson = CoreLibraryModule.CacheModule.provideGson()
    val prefs = PreferencesManager(app, GsonJsonTransformer(gson)).apply { setUrl(server.url()) }
    val userManager = backendUserManager(app, prefs, gson)
    return runBlocking {
        val user = userManager.login()
        // core's client names the user by its hash in its paths: kept as BackendSignInTest's install keeps it
        prefs.saveUserHash(user.userHash)
        TranslationHandler.init(app, user.translationEndpoint)
        TranslationDownloader(app).downloadTranslations(user.translationEndpoint, user.locale)
        user
    }
}

/**
 * The texts that the backend stand-in serves for [locale], downloaded into [context]'s translations as the start
 * downloads them: for a view's test that runs without a backend of its own.
 */
fun downloadTexts(context: Context, locale: String = "en") = BackendServer.start(0).use { server ->
    runBlocking { TranslationDownloader(context).downloadTranslations(server.url() + "translations/{locale}.json", locale) }
}

/** Signs the started user in with [email] by the code that the backend mails, through core's client as the sign-in screen does. */
fun signInOn(server: BackendServer, email: String) {
    val app: App = ApplicationProvider.getApplicationContext()
    val gson = CoreLibraryModule.CacheModule.provideGson()
    val accounts = NetworkModule.provideUserAccountApi(coreRetrofit(app, PreferencesManager(app, GsonJsonTransformer(gson)), gson))
    runBlocking {
        accounts.verifyEmail(EmailVerificationRequest(email))
        accounts.signIn(SignInRequest("email", server.outbox().last().takeLast(6)))
    }
}

/**
 * Runs the main looper until [done] holds, while the screens' background work (real threads) goes on; fails after
 * [timeoutMs]. While it waits, the looper's clock goes on a frame at each turn, so layout passes, pagers, lists and
 * animations that wait for one get it; where [done] holds at once the clock stays.
 */
fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    val looper = shadowOf(Looper.getMainLooper())
    looper.idle()
    while (!done()) {
        check(System.currentTimeMillis() < end) { "the screen did not get there in $timeoutMs ms" }
        Thread.sleep(20)
        looper.idleFor(Duration.ofMillis(16))
    }
}

/** The bounds of this view in the coordinates of [ancestor], one of its parents (a scrolled parent's scroll taken off). */
fun View.boundsIn(ancestor: ViewGroup): Rect =
    Rect(scrollX, scrollY, scrollX + width, scrollY + height).also { ancestor.offsetDescendantRectToMyCoords(this, it) }

/**
 * Whether [view] lies whole within its window, where the user can reach it: brought into view by its scrolling parents
 * (as for the user's focus), then shown, laid out with a height, and cut off neither by a parent nor by the window
 * (its size as drawn: a parent's scale, such as a pager's page transformer, draws it larger or smaller).
 */
fun inWindow(view: View): Boolean {
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    val seen = Rect()
    val drawn = RectF(0f, 0f, view.width.toFloat(), view.height.toFloat()).also { Matrix().apply(view::transformMatrixToGlobal).mapRect(it) }
    return view.isShown && view.height > 0 && view.getGlobalVisibleRect(seen) &&
        seen.width() >= drawn.width().toInt() && seen.height() >= drawn.height().toInt()
}

/**
 * Taps [view] as the user does: it must lie whole in its window ([inWindow]); a touch goes down and up at the middle of
 * its drawn part, dispatched to its window, so a view drawn above it takes the touch instead.
 */
fun tap(view: View) {
    assertTrue("not whole in its window: $view", inWindow(view))
    val seen = Rect().also { view.getGlobalVisibleRect(it) }
    val down = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, seen.exactCenterX(), seen.exactCenterY(), 0)
        view.rootView.dispatchTouchEvent(event)
        event.recycle()
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Taps the up arrow that [toolbar] draws as its navigation button ([tap]). */
fun tapUp(toolbar: Toolbar) = tap(toolbar.children.filterIsInstance<ImageButton>().single())

/** Taps [view] ([tap]) once it has come into its window: a screen still loading, or a header that collapses as its page brings the view into sight. */
fun tapShown(view: View) {
    idleUntil { inWindow(view) }
    tap(view)
}

/** Asserts that [view] shows the backend's text for [key] (a string resource holding its key) as the downloaded translations hold it. */
fun assertServedText(key: Int, view: TextView) {
    val text = view.context.getTranslation(key)
    assertTrue("no text served for ${view.resources.getString(key)}", text.isNotEmpty())
    assertEquals(text, view.text.toString())
}

/** Asserts that [text] is the backend's text for [key] as the start downloaded it: what the code's lookups by key show. */
fun assertServedText(key: TranslationKey, text: CharSequence?) {
    val served = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences(TRANSLATION_PREF, Context.MODE_PRIVATE)
        .getString(key.key, "")!!
    assertTrue("no text served for ${key.key}", served.isNotEmpty())
    assertEquals(served, text.toString())
}

/**
 * Ends what a test's screens leave running. The activities that it left open end as the system ends them: paused,
 * stopped and destroyed; their work (their scopes' coroutines, Glide's requests, their windows' layout) ends with them.
 * Left open, it reaches the main looper in a later test, also while Robolectric sets that test up, before its
 * application exists. And Glide, one per process but built on the test's app (STMGlideModule takes its app's user
 * interceptor), goes: the next test's app builds its own. AppRunner calls it after each test.
 */
fun endScreens() {
    val instrumentation = InstrumentationRegistry.getInstrumentation()
    val monitor = ActivityLifecycleMonitorRegistry.getInstance()
    for (stage in listOf(Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.RESTARTED, Stage.STOPPED, Stage.CREATED)) {
        monitor.getActivitiesInStage(stage).forEach {
            if (stage == Stage.RESUMED) instrumentation.callActivityOnPause(it)
            if (stage != Stage.STOPPED && stage != Stage.CREATED) instrumentation.callActivityOnStop(it)
            instrumentation.callActivityOnDestroy(it)
            // as ActivityThread's destroy takes the window off the screen
            it.window.decorView.takeIf { view -> view.isAttachedToWindow }?.let { view -> it.windowManager.removeViewImmediate(view) }
        }
    }
    shadowOf(Looper.getMainLooper()).idle()
    Glide.tearDown()
}
