/*
 * Placeholder that showScaUi replaces with the card type in the translated body text.
 */
@file:JvmName("OffSessionSubscriptionActivityKt")

package org.velrebex.app.offsessionsubscription

const val CREDIT_CARD_DIGIT = "*{creditCardDigits}"
