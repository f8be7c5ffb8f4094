package org.velrebex.app.donations

private const val PAYMENT_FEES_PERCENT = 4

private const val TOOL_TIP_TIME = 2000L

/**
 * Base for percentages such as PAYMENT_FEES_PERCENT, so 4 means 4 of 100.
 */
private const val TOTAL_PERCENTAGE = 100

private const val MEALS_PLACE_HOLDER = "{numberOfMeals}"
