package org.velrebex.app

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.velrebex.stubs.backend.BackendServer

/**
 * The app's start (README, "Start"), not a test: run by name (`-Dtest=Start`). It starts the backend replacement
 * from stubs/ on this machine, lets Robolectric create the application that the manifest names, and points the
 * app's URL setting (the `url` preference that both API clients read when they are first built) at that backend.
 */
@RunWith(AppRunner::class)
class Start {
    @Test
    fun start() {
        BackendServer.start(0).use { backend ->
            val app: Application = ApplicationProvider.getApplicationContext()
            app.getSharedPreferences("STMPreferences", Context.MODE_PRIVATE).edit()
                .putString("url", backend.url())
                .commit()
            println("${app.javaClass.name} started, its backend at ${backend.url()}")
        }
    }
}
