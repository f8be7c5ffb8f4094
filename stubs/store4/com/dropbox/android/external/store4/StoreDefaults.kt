package com.dropbox.android.external.store4

import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.ExperimentalTime

/**
 * Stand-in for Store 4's own StoreDefaults (com.dropbox.mobile.store:store4:4.0.5, the last build of its package):
 * that one is built with Duration.hours(Int), which the Kotlin 2.3 standard library no longer has, so it fails to
 * load and every StoreBuilder with it. This one holds the same defaults: entries live 24 hours, at most 100 of them.
 * It is compiled into the app, so it comes before the library's copy on the class path.
 */
@OptIn(ExperimentalTime::class)
object StoreDefaults {
    val cacheTTL: Duration = 24.hours

    val cacheSize: Long = 100

    val memoryPolicy: MemoryPolicy<Any, Any> = MemoryPolicy.builder<Any, Any>()
        .setMaxSize(cacheSize)
        .setExpireAfterWrite(cacheTTL)
        .build()
}
