package org.velrebex.core.config

import android.app.Application

import okhttp3.OkHttpClient

/**
 * Stand-in for the Flipper debugging bridge, which is not a dependency of this build: like a
 * release build, it connects nothing and adds no network plugin.
 */
object FlipperInitializer {
    fun initialize(application: Application) = Unit

    fun setNetworkPlugin(builder: OkHttpClient.Builder) = Unit
}
