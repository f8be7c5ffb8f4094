package org.velrebex.app.community2.ui

/**
 * Which buttons a challenge card shows: share alone, give with learn more, learn more alone, or none.
 */
enum class ChallengeCardButtons {
    Share, Combination, LearnMore, None
}
