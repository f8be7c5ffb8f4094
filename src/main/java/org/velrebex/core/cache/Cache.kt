package org.velrebex.core.cache

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Class that stores a loaded value in memory and keeps around any existing coroutines to avoid simultaneous loads.
 */
class Cache<T>(private val fetcher: suspend () -> T) {
    private var inFlight = false
    private var deferred = CompletableDeferred<T>()
    /**
     * A replay of 1 gives each new collector the latest value at once. clearFresh empties it.
     */
    private val valueFlow = MutableSharedFlow<T>(1)

    /**
     * Returns the value from the cache, gets it from the [fetcher] if necessary.
     */
    suspend fun getValue(): T {
        if (deferred.isCompleted) {
            return deferred.getCompleted()
        }
        if (inFlight) {
            // Callers arriving during a fetch wait for that result instead of starting a second
            // fetch.
            return deferred.await()
        }
        val current = deferred
        try {
            inFlight = true
            val result = fetcher()
            valueFlow.emit(result)
            current.complete(result)
            inFlight = false
            return result
        } catch (e: Exception) {
            // Complete exceptionally. Create new deferred to avoid having the same exceptional deferred.
            current.completeExceptionally(e)
            // Failing the old deferred passes the exception to every caller waiting on it.
            // Replacing it afterwards lets the next getValue call fetch again instead of
            // rethrowing this failure.
            deferred = CompletableDeferred()
            inFlight = false
            throw e
        }
    }

    /**
     * Returns a fresh value. Uses [fetcher]. If other calls to [getValue] or [fresh] are currently in progress they will use this value.
     */
    suspend fun fresh(): T {
        val current = CompletableDeferred<T>()
        try {
            // A new deferred first makes calls during this fetch wait for the fresh result, not
            // return the previous one.
            deferred = current
            inFlight = true
            val result = fetcher()
            valueFlow.emit(result)
            current.complete(result)
            inFlight = false
            return result
        } catch (e: Exception) {
            current.completeExceptionally(e)
            inFlight = false
            deferred = CompletableDeferred()
            throw e
        }
    }

    /**
     * A flow that gives the latest value, or gets a fresh value if necessary.
     */
    suspend fun flow(): Flow<T> {
        // Fetches only when nothing is cached or loading. Otherwise the flow is returned straight
        // away.
        if (!deferred.isCompleted && !inFlight) {
            // Use first value to ensure a new cache initially has a value.
            fresh()
        }
        return valueFlow.asSharedFlow()
    }

    /**
     * Clears the fresh value.
     * Warning: Modifies behavior of other cached values.
     */
    fun clearFresh() {
        valueFlow.resetReplayCache()
        // The next getValue call fetches again.
        deferred = CompletableDeferred()
    }

    /**
     * Drops the cached value, so that the next [getValue] fetches again.
     */
    fun clear() = clearFresh()

}
