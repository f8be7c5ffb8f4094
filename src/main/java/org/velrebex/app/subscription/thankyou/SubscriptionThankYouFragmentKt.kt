/*
 * Defines the token that the thank-you header replaces with the user's first name.
 */
package org.velrebex.app.subscription.thankyou

internal const val USER_NAME_PLACE_HOLDER = "{userName}"
