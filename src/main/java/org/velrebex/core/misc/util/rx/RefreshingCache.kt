package org.velrebex.core.misc.util.rx

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.dropbox.android.external.store4.fresh
import com.dropbox.android.external.store4.get
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.velrebex.core.misc.util.logging.STMLog

/**
 * Cache implementation which caches any value it received under the given key. If some value is
 * fetched once and after that a [Store.fresh] is invoked for the given key, all previously emitted values of the
 * [flow] will emit the new value.
 *
 * @property key key which represents an entry in the cache.
 * @param fetcher lambda function to fetch a single value represented by the given [T] containing the cached value of the [key].
 */
class RefreshingCache<T : Any>(private val key: String, fetcher: suspend () -> T) {

    /**
     * The fetcher ignores the store key, so every key would fetch the same value; only the
     * constructor's key is ever requested.
     */
    private val store: Store<String, T> = StoreBuilder
        .from(Fetcher.of { _: String -> fetcher() })
        .build()


    /** Contains the latest cached value of a [T]. If the cache was cleared it will emit the new state automatically. */
    public val flow: Flow<T> =
        store.stream(StoreRequest.cached(key = key, refresh = false))
            .filterNot { it is StoreResponse.Loading || it is StoreResponse.NoNewData }
            .map {
                // An error response is rethrown, so it ends collection for that collector, which
                // must collect again to get later values.
                when (it) {
                    is StoreResponse.Data -> it.value
                    is StoreResponse.Error.Exception -> throw it.error
                    is StoreResponse.Error.Message -> throw IllegalStateException("Unknown response with message: ${it.message}")
                    else -> throw IllegalStateException("Unknown store response ${it::class.java.simpleName}")
                }
            }


    /** Returns the latest cached value of the T. */
    public suspend fun getValue(): T {
        // Fetches only when no value is cached for the key.
        return store.get(key)
    }

    /**
     *Clears the current cached value for the [key] and fetches a fresh one. It will also be automatically emitted through the [flow].
     */
    public suspend fun clearFresh() {
        // Clearing first means cached entries are dropped before the refetch.
        store.clearAll()
        // Suspends until the new value is fetched; fetch errors reach the caller, unlike in clear.
        store.fresh(key)
    }

    /**
     * Runs the same steps as [clearFresh] from within a [GlobalScope]; errors while fetching the fresh value are only
     * logged. It is not recommended to use this function unless you have a solid understanding of the lifecycle of the
     * [GlobalScope]. An alternative is using the [clearFresh] directly or through running it on a coroutine scope like
     * [CoroutineScope], or [lifecycleScope].
     * */
    public fun clear() {
        // The job is not tied to any caller lifecycle, so clear returns before the refetch
        // finishes.
        GlobalScope.launch {
            store.clearAll()

            // failures of the refetch are logged, not rethrown
            try {
                store.fresh(key)
            } catch (error: Exception) {
                STMLog.error("Error when clearing cache", error)
            }
        }
    }
}
