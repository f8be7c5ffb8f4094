/*
 * Pairs app configuration with a user in one value.
 */
package org.velrebex.app.transactionHistoryDetail.tax

import org.velrebex.core.api.models.AppConfig
import org.velrebex.core.user.User

data class TaxModel(
    val appConfig: AppConfig,
    val user: User
)
