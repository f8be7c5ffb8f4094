/*
 * Models the two states of the subscription management screen. NoSubscription is the state with no
 * subscription. SubscriptionUiModel carries every value the screen binds for an existing
 * subscription. Being sealed, the subclasses declared here are the only two states.
 */
package org.velrebex.app.tablemanagement

import java.math.BigDecimal
import org.velrebex.core.api.models.ImageUrl
import org.velrebex.core.api.models.donationpicker.CurrencyDetails
import org.velrebex.core.api.models.responses.PaymentMethodStatus
import org.velrebex.core.api.models.responses.SubscriptionStatus

sealed class TableManagement {

  object NoSubscription : TableManagement()

  /**
   * Most fields are display strings that are already formatted. amount is shown in
   * subscriptionCurrency, while userCurrency is what the activity uses when it formats new
   * amounts. paymentMethodToken identifies the current method so that re-selecting it can be told
   * apart.
   */
  data class SubscriptionUiModel(
      val startDate: String,
      val subscriptionPeriod: String,
      val supportedFamilies: String,
      val beneficiaries: Int,
      val subscriptionCurrency: String,
      val userCurrency: CurrencyDetails,
      val amount: BigDecimal,
      val paymentImageUrl: ImageUrl,
      val paymentDisplayType: String,
      val paymentDetail: String,
      val nextBillingDate: String,
      val paymentType: String,
      val subscriptionId: String,
      val subscriptionStatus: SubscriptionStatus,
      val paymentMethodStatus: PaymentMethodStatus,
      val paymentMethodToken: String,
      val minSubAmount: Double
  ) : TableManagement()
}
