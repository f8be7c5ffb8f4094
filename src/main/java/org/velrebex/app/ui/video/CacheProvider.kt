/*
 * Lazily builds one ExoPlayer SimpleCache in a "videos" folder under the app cache directory,
 * capped by least-recently-used eviction, and returns that same instance on later calls.
 */
package org.velrebex.app.ui.video

import android.content.Context
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

/**
 * 10 MiB (10 × 1024 × 1024 bytes); past this the evictor drops the least recently used content.
 */
private const val CACHE_SIZE = 10L * 1024L * 1024L

object CacheProvider {

    private var cache: Cache? = null

    fun getCache(context: Context): Cache {
        return cache ?: run {
            val cacheDir = File(context.cacheDir, "videos")
            val cacheEvictor = LeastRecentlyUsedCacheEvictor(CACHE_SIZE)
            SimpleCache(cacheDir, cacheEvictor, ExoDatabaseProvider(context))
                .apply { cache = this }
        }
    }
}
