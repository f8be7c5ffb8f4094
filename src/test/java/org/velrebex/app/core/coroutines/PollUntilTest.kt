/*
 * Checks both ways pollUntil ends: it returns the first mapped response that meets its condition,
 * or it throws TimeoutException once all its runs are used.
 */
package org.velrebex.app.core.coroutines

import java.util.concurrent.TimeoutException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** Waiting for the backend to settle (a subscription's status, the latest transactions). */
class PollUntilTest {

    @Test
    fun `polling stops at the first response that meets the condition`() = runBlocking {
        var runs = 0
        // Each run increments runs and returns the new value, so the responses are 1, 2, 3, and 3
        // is the first that meets it >= 3.
        val response = pollUntil(delay = 1, numberOfRuns = 5, onPreCondition = { it >= 3 }, onMapResponse = { ++runs })
        assertEquals(3, response)
        assertEquals(3, runs)
    }

    @Test
    fun `polling gives up after its runs when no response meets the condition`() {
        var runs = 0
        assertThrows(TimeoutException::class.java) {
            runBlocking {
                pollUntil(initialDelay = 1, retryCount = 4, predicate = { false }, block = { ++runs })
            }
        }
        assertEquals(4, runs)
    }
}
