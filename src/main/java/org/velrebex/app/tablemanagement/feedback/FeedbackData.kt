/*
 * Lists the cancellation reasons, each carrying the string resource used as its translation key,
 * which labels its radio button on the feedback screen.
 */
package org.velrebex.app.tablemanagement.feedback

import org.velrebex.app.R

enum class FeedbackData(val value: Int) {
    PRICE_POINT(R.string.subscription_cancellation_option_pricepoint),
    CONTENT(R.string.subscription_cancellation_option_content),
    UPDATES(R.string.subscription_cancellation_option_updates),
    TECH(R.string.subscription_cancellation_option_tech),
    SITUATION(R.string.subscription_cancellation_option_situation),
    CUSTOM(R.string.subscription_cancellation_option_custom)

}
