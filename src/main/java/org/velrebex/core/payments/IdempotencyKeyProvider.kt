/*
 * Each read of idempotencyKey generates a new random UUID string, and nothing is cached.
 */
package org.velrebex.core.payments

import java.util.UUID

object IdempotencyKeyProvider {
    val idempotencyKey: String
        get() = UUID.randomUUID().toString()
}
