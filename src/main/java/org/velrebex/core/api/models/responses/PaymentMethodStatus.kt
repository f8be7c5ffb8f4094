/*
 * Three payment method states: active, expired or revoked.
 */
package org.velrebex.core.api.models.responses

enum class PaymentMethodStatus {
    ACTIVE,
    EXPIRED,
    REVOKED
}
