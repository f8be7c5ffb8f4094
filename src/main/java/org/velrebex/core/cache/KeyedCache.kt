package org.velrebex.core.cache

import kotlinx.coroutines.CompletableDeferred

/**
 * Class that stores loaded values in memory and keeps around any existing coroutines to avoid simultaneous loads.
 */
class KeyedCache<T, K>(private val fetcher: suspend (K) -> T) {
    private var inFlight = false
    private var deferred = CompletableDeferred<T>()

    /**
     * Returns the value from the cache, gets it from the [fetcher] if necessary.
     */
    suspend fun getValue(key: K): T {
        if (deferred.isCompleted) {
            return deferred.getCompleted()
        }
        if (inFlight) {
            // Calls arriving during a fetch share its result instead of calling the fetcher again.
            return deferred.await()
        }
        return fetch(key)
    }

    /**
     * Returns a fresh value. Uses [fetcher]. If other calls to [getValue] or [fresh] are currently in progress they will use this value.
     */
    suspend fun fresh(key: K): T {
        // Replacing the deferred first makes later getValue calls wait for this fetch instead of
        // returning the previous value.
        deferred = CompletableDeferred()
        return fetch(key)
    }

    /**
     * Runs the [fetcher] and hands its result, or its failure, to the callers waiting on [deferred].
     */
    private suspend fun fetch(key: K): T {
        val current = deferred
        try {
            inFlight = true
            val result = fetcher(key)
            current.complete(result)
            inFlight = false
            return result
        } catch (e: Exception) {
            // Failing the old deferred passes the exception to every caller waiting on it.
            // Replacing it afterwards lets the next getValue call fetch again.
            current.completeExceptionally(e)
            deferred = CompletableDeferred()
            inFlight = false
            throw e
        }
    }

    /**
     * Clears the fresh value.
     * Warning: Modifies behavior of other keyedCached values.
     */
    fun clearFresh() {
        // The next getValue call runs the fetcher again.
        deferred = CompletableDeferred()
    }
}
