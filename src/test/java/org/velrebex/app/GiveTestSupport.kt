package org.velrebex.app

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import org.velrebex.stubs.backend.BackendServer

/** The backend stand-in on a free port, with the app's `url` setting pointed at it before its clients are built. */
fun startBackend(): BackendServer = BackendServer.start(0).also { backend ->
    ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("STMPreferences", Context.MODE_PRIVATE)
        .edit().putString("url", backend.url()).commit()
}

/** Runs the main looper until [condition] holds: the screens load on the io dispatcher and show on the main one. */
fun awaitUi(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "the screen did not get there in time" }
        Thread.sleep(20)
    }
}
