package org.velrebex.app.subscription.upsell

/**
 * What the upsell screen shows.
 */
sealed class UpsellUiModel {
    data class UiModel(val upsell: Upsell) : UpsellUiModel()
}
