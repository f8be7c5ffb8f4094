/*
 * Sets up a bare activity whose content is activity_content and finds the content state view in
 * it. The view starts in its loading state. The tests then drive showContent and showError and
 * check the presence of the loading view and of the retry buttons. The offline path is simulated
 * by clearing the connectivity shadow's active network, and the main looper is advanced by hand to
 * test the minimum loading time. The loading view being absent from the hierarchy, not just
 * hidden, stands for "not loading".
 */
package org.velrebex.android.view.core

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.Button
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.velrebex.android.view.R

/**
 * The content-state switcher as screens use it, inflated from a screen layout (activity_content):
 * it starts loading, inflates its content layout once, and on errors offers a retry whose offline
 * path keeps the loading state up for at least the minimum loading time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContentStateViewTest {
    private lateinit var view: ContentStateView

    @Before
    fun setUp() {
        // setup() drives the activity through its lifecycle to the resumed state before content is
        // set.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The theme is set before setContentView, so the inflated layout resolves AppTheme
        // attributes.
        activity.setTheme(org.velrebex.app.R.style.AppTheme)
        activity.setContentView(R.layout.activity_content)
        view = activity.findViewById(R.id.contentStateView)
    }

    /**
     * Only the offline case changes anything: it sets the shadow's active network info to null,
     * while true leaves Robolectric's default network in place.
     */
    private fun setOnline(online: Boolean) {
        val manager = view.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (!online) shadowOf(manager).setActiveNetworkInfo(null)
    }

    /**
     * Returns null once the loading view has been removed from the hierarchy.
     */
    private fun loading(): View? = view.findViewById(R.id.contentStateLoading)

    @Test
    fun startsLoadingThenInflatesItsContentOnceAndRefillsIt() {
        assertNotNull(loading())

        var fills = 0
        // Each showContent call runs its lambda on the content, counted in fills.
        view.showContent { fills++ }
        val content = view.bindingView
        assertNull(loading())
        assertEquals(View.VISIBLE, content.visibility)
        assertNotNull(content.findViewById<View>(R.id.contentBodyTextView))

        // The second call reuses the same inflated content view (assertSame) but still runs the
        // fill lambda, bringing fills to 2.
        view.showContent { fills++ }
        assertSame(content, view.bindingView)
        assertEquals(2, fills)
    }

    @Test
    fun serverErrorRetryShowsLoadingAndRetries() {
        var retries = 0
        // With the default network present, this shows the server error with the general retry
        // button.
        view.showError { retries++ }
        assertNull(loading())

        // The retry click brings back the loading view and runs the retry lambda once,
        // synchronously.
        view.findViewById<Button>(R.id.generalRetryButton).performClick()
        assertNotNull(loading())
        assertEquals(1, retries)
    }

    @Test
    fun offlineRetryKeepsLoadingForTheMinimumTimeThenShowsTheNetworkErrorAgain() {
        setOnline(false)
        var retries = 0
        view.showError { retries++ }
        // While offline, the network retry button is clicked.
        view.findViewById<Button>(R.id.networkRetryButton).performClick()

        // At 499 ms the loading state is still shown.
        ShadowLooper.idleMainLooper(499, TimeUnit.MILLISECONDS)
        assertNotNull(loading())

        // One more millisecond reaches 500 ms, when loading ends and the network error shows
        // again.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
        assertNull(loading())
        assertNotNull(view.findViewById<View>(R.id.networkRetryButton))
        // Offline, the retry lambda is never run; the view only returns to the network error.
        assertEquals(0, retries)
    }
}
