@file:JvmName("ChallengeCheckoutUiModelKt")

package org.velrebex.android.view.challenge.checkout

import org.velrebex.currency.getMealCount

/**
 * Get amount of meals in challenge
 *
 * @receiver [ChallengeCheckoutUiModel] challenge checkout that collected donation amount
 * @return meal amount
 */
val ChallengeCheckoutUiModel.meals: Int
    get() = currency.getMealCount(amount)
