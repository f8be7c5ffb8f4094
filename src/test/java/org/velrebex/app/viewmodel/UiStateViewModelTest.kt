package org.velrebex.app.viewmodel

import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.view.View
import android.widget.Button
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import java.net.CookieManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.velrebex.android.view.R
import org.velrebex.android.view.core.ContentStateView2
import org.velrebex.android.view.newachievement.NewAchievementDetailsUiModel
import org.velrebex.api.ApiConfig
import org.velrebex.api.ApiProvider
import org.velrebex.api.user.CreateUserRequest
import org.velrebex.app.idleUntil
import org.velrebex.app.newachievement.NewAchievementDetailService
import org.velrebex.app.newachievement.NewAchievementDetailsViewModel
import org.velrebex.stubs.backend.BackendServer

/**
 * A view-model of the view-model generation bound to its screen's content state view, loading from the backend
 * stand-in: the failure shows with a retry, and the retry loads the model into the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UiStateViewModelTest {
    /**
     * A fresh folder for each test for the client's files, removed after the test.
     */
    @get:Rule
    val cacheDir = TemporaryFolder()

    private val server = BackendServer.start(0)

    @After
    fun tearDown() = server.close()

    @Test
    fun `the content view shows the failure with a retry, and the retry loads the model into the screen`() {
        val api = ApiProvider.create(server.url(), ApiConfig(server.url(), "", "8.1.0"), cacheDir.newFolder(),
            CookieManager().cookieStore, emptySet())
        val viewModel = NewAchievementDetailsViewModel(NewAchievementDetailService(api.achievementApi),
            SavedStateHandle(mapOf("achievementid" to "first-donation")), Dispatchers.IO)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // online: the content view offers the server error's retry
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        // The content view's online branch needs an active network with the internet capability;
        // without it the retry awaited below would not be the server error's.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NET_CAPABILITY_INTERNET) })
        // The theme goes on before setContentView so the layout's themed attributes resolve when
        // it is inflated.
        activity.setTheme(org.velrebex.app.R.style.AppTheme)
        activity.setContentView(R.layout.activity_new_achievement_details)
        val contentView = activity.findViewById<ContentStateView2>(R.id.achievementsContentView)
        val shown = mutableListOf<NewAchievementDetailsUiModel>()

        // The first callback records every model the view-model hands on; the second is left
        // empty.
        viewModel.setUpViewModel(contentView, { shown.add(it) }, {})

        // no user yet: the backend does not know the caller
        idleUntil { retryButton(contentView) != null }
        assertTrue(shown.isEmpty())

        runBlocking { api.userApi.create(CreateUserRequest("en", "EUR", "DE")).dataOrThrow }
        retryButton(contentView)!!.performClick()

        idleUntil { shown.isNotEmpty() }
        assertEquals("First Meal", shown.single().achievementDetailUiModel.name)
        assertNull(retryButton(contentView))
        assertEquals(View.VISIBLE, contentView.getChildAt(0).visibility)
    }

    /**
     * Null while no retry button is in the content view, which the test reads as no error shown.
     */
    private fun retryButton(contentView: ContentStateView2): Button? = contentView.findViewById(R.id.generalRetryButton)
}
