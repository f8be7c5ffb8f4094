package org.velrebex.api.internal

import java.util.UUID

object IdempotencyKeyProvider {
    /**
     * Each call returns a new random UUID; keep one value to reuse it on a retry.
     */
    fun getIdempotencyKey(): String = UUID.randomUUID().toString()
}
