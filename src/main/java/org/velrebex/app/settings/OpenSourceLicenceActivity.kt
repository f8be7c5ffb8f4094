/*
 * Shows the app's bundled open-source licence page. onCreate inflates the layout and loads an HTML
 * file from the APK's assets into its WebView, and the companion's start opens the screen from any
 * activity.
 */
package org.velrebex.app.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import org.velrebex.app.config.BaseActivity
import org.velrebex.app.databinding.ActivityLicensesBinding

/**
 * The open-source licences page that the info section of the settings opens.
 */
@AndroidEntryPoint(BaseActivity::class)
class OpenSourceLicenceActivity : Hilt_OpenSourceLicenceActivity() {

    companion object {
        /**
         * Starts the screen with an explicit intent and no extras, since the page always loads the
         * same asset.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, OpenSourceLicenceActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityLicensesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.webView.loadUrl("file:///android_asset/open_source_licences.html")
    }
}
