/*
 * Holds one required Payment value, with data-class equality, hashing and copy.
 */
package org.velrebex.core.api.models.requests

data class ExtraProperties(
    val payment: Payment
)
