/*
 * Runs the app's start-up setup from one initialise call, which sets a logger, the image base url,
 * the analytics sinks, a process lifecycle observer, Flipper and, in debug builds, StrictMode. The
 * collaborators arrive through the injected constructor. Each step writes to a shared singleton or
 * to a global platform setting, so the state set here is visible to the rest of the app
 * afterwards.
 */
package org.velrebex.app

import android.app.Application
import android.os.Build
import android.os.StrictMode

import androidx.lifecycle.ProcessLifecycleOwner

import javax.inject.Inject

import com.google.firebase.analytics.FirebaseAnalytics

import org.velrebex.android.image.ImageHandler
import org.velrebex.app.analytics.AnalyticsService
import org.velrebex.app.analytics.BrazeAnalyticsWrapper
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.analytics.FirebaseAnalyticsWrapper
import org.velrebex.core.config.FlipperInitializer
import org.velrebex.core.data.PreferencesManager
import org.velrebex.core.misc.AppVisibilityProvider
import org.velrebex.core.misc.util.logging.LoggerFactory
import org.velrebex.core.misc.util.logging.STMLog

class AppInitialiser @Inject constructor(
    private val application: Application,
    private val preferencesManager: PreferencesManager,
    private val brazeAnalyticsWrapper: BrazeAnalyticsWrapper,
    private val firebaseAnalyticsWrapper: org.velrebex.app.analytics.FirebaseAnalyticsWrapper
) {

    /**
     * The steps run in this fixed order, and each is a private helper called only from here.
     */
    fun initialise() {
        setUpLogger()
        setUpImages()
        setUpAnalytics()
        setUpAppVisibilityProvider()
        intialiseFlipper()
        initDebug()
    }

    private fun setUpLogger() {
        STMLog.setLogger(LoggerFactory.getLogger(BuildConfig.LOGGER_TYPE, "STM"))
    }

    /** Images come from the host of the url setting, which both API clients are built on. */
    private fun setUpImages() {
        ImageHandler.baseUrl = preferencesManager.getUrl()
    }

    private fun setUpAnalytics() {
        // The core FirebaseAnalyticsWrapper is built here from the platform FirebaseAnalytics
        // instance. It is a different type from the injected app-package wrapper that goes into
        // AnalyticsService below.
        FirebaseAnalyticsService.analyticsWrapper =
            FirebaseAnalyticsWrapper(FirebaseAnalytics.getInstance(application))
        // The view-model generation's analytics go to Firebase and to Braze, which also logs the bus's donations
        // and subscriptions.
        AnalyticsService.analyticsWrappers = setOf(firebaseAnalyticsWrapper, brazeAnalyticsWrapper)
        brazeAnalyticsWrapper.listenToEvents()
    }

    private fun setUpAppVisibilityProvider() {
        // The observer is on the process-wide lifecycle, not on any one activity, so
        // AppVisibilityProvider sees the whole app move between foreground and background.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppVisibilityProvider)
    }

    private fun intialiseFlipper() {
        FlipperInitializer.initialize(application)
    }

    private fun initDebug() {
        // StrictMode is enabled only when the build type is exactly "debug". Every other build
        // type skips it.
        if (BuildConfig.BUILD_TYPE == "debug") enableStrictMode()
    }

    @Suppress("JoinDeclarationAndAssignment")
    private fun enableStrictMode() {
        // The thread policy detects every check it supports and only logs the violations, so
        // nothing crashes.
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build()
        )
        val vmPolicyBuilder = StrictMode.VmPolicy.Builder()
            .detectActivityLeaks()
            .detectLeakedClosableObjects()
            .detectLeakedRegistrationObjects()
            .detectLeakedSqlLiteObjects()

        // File URI exposure detection is added only on API 23 (M) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            vmPolicyBuilder.detectFileUriExposure()
        }

        // penaltyLog is set after the optional detector, so the VM policy also logs its violations
        // rather than stopping the app.
        val vmPolicy = vmPolicyBuilder.penaltyLog()
            .build()
        StrictMode.setVmPolicy(vmPolicy)
    }
}
