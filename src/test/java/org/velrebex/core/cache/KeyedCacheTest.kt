/*
 * Drives KeyedCache with loader lambdas to check two things: a thrown load reaches its caller and
 * is not kept, and a fresh value stored while a fetch is pending wins over that fetch.
 */
package org.velrebex.core.cache

import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The user cache (UserManager's): a failed fetch is not kept. */
class KeyedCacheTest {

    @Test
    fun `a fetch that fails gives its error to the caller and the next call fetches again`() = runBlocking {
        val error = IOException("unreachable")
        val keys = mutableListOf<String>()
        // The loader logs each key it is called with and throws only on its first call.
        val cache = KeyedCache<String, String> { key -> keys += key; if (keys.size == 1) throw error else "user" }

        assertSame(error, runCatching { cache.getValue("get") }.exceptionOrNull())
        assertEquals("user", withTimeout(5_000) { cache.getValue("get") })
        assertEquals(listOf("get", "get"), keys)
    }

    @Test
    fun `a caller waiting on the user's fetch gets it although an update starts meanwhile`() = runBlocking {
        val answer = CompletableDeferred<Unit>()
        val cache = KeyedCache<String, String> { key -> if (key == "get") answer.await(); key }

        // UNDISPATCHED runs each caller until it suspends, so both wait on the pending get before
        // fresh runs.
        val first = async(start = CoroutineStart.UNDISPATCHED) { cache.getValue("get") }
        val waiting = async(start = CoroutineStart.UNDISPATCHED) { cache.getValue("get") }
        assertEquals("update", cache.fresh("update"))
        answer.complete(Unit)

        assertEquals("get", first.await())
        assertEquals("get", withTimeout(5_000) { waiting.await() })
        // The later get returns the update's value, so the slow fetch that finished after fresh
        // did not replace it.
        assertEquals("update", cache.getValue("get"))
    }
}
