/*
 * Lists three subscription states, with ordinals following their declaration order.
 */
package org.velrebex.core.api.models.responses

enum class SubscriptionStatus {
    ACTIVE,
    PASTDUE,
    UNSUPPORTED
}
