package org.velrebex.app.challenge.create

/**
 * Smallest meal goal allowed when creating a challenge.
 */
private const val MIN_MEAL_GOAL = 50
