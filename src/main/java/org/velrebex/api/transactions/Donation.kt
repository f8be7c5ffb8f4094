/*
 * Pairs a meal count with the campaign string it belongs to.
 */
package org.velrebex.api.transactions

data class Donation(
        val meals: Int,
        val campaign: String
)
