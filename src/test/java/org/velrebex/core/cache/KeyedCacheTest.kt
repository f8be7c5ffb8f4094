package org.velrebex.core.cache

import java.io.IOException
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
        val cache = KeyedCache<String, String> { key -> keys += key; if (keys.size == 1) throw error else "user" }

        assertSame(error, runCatching { cache.getValue("get") }.exceptionOrNull())
        assertEquals("user", withTimeout(5_000) { cache.getValue("get") })
        assertEquals(listOf("get", "get"), keys)
    }
}
