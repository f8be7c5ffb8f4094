/*
 * Request body that carries only the user id for a past-due subscription.
 */
package org.velrebex.api.transactions

data class PastDueSubCreationRequest(val userId: String)
