/*
 * Payment flags; only canUseAndroidPay must be given, and currency defaults to null.
 */
package org.velrebex.core.api.models.requests

data class Payment(val canUseAndroidPay: Boolean, val activeCurrency: String? = null,
                   val instantApp: Boolean = false)
