/*
 * Describes one subscription entry by its id and two HTML-named text fields.
 */
package org.velrebex.core.api.models.responses

data class SubscriptionOption(
    val subscriptionId: String,
    val createTimeHtml: String,
    val descriptionHtml: String
)
