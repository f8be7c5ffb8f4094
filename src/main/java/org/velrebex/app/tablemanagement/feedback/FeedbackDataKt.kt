/*
 * Gives each reason a fixed id from 0 to 5, used as its radio button id and tracked count, and
 * lists the five presets without CUSTOM so they can be shuffled apart from it.
 */
package org.velrebex.app.tablemanagement.feedback

import org.velrebex.app.tablemanagement.feedback.FeedbackData.CONTENT
import org.velrebex.app.tablemanagement.feedback.FeedbackData.CUSTOM
import org.velrebex.app.tablemanagement.feedback.FeedbackData.PRICE_POINT
import org.velrebex.app.tablemanagement.feedback.FeedbackData.SITUATION
import org.velrebex.app.tablemanagement.feedback.FeedbackData.TECH
import org.velrebex.app.tablemanagement.feedback.FeedbackData.UPDATES

val cancellationFeedbackMap = mapOf(
    PRICE_POINT to 0,
    CONTENT to 1,
    UPDATES to 2,
    TECH to 3,
    SITUATION to 4,
    CUSTOM to 5
)

val cancellationFeedbackList = listOf(
    PRICE_POINT, CONTENT, UPDATES, TECH, SITUATION
)
