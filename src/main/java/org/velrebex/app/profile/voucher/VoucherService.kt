/*
 * Claims a voucher by ID through the vouchers API and maps the response into a UI model.
 */
package org.velrebex.app.profile.voucher

import javax.inject.Inject
import org.velrebex.api.vouchers.VouchersApi

class VoucherService @Inject constructor(
    private val api: VouchersApi
) {
    suspend fun claimVoucher(voucherId: String): ClaimUiModel {
        return api.claimVoucher(voucherId).toClaimUiModel()
    }
}
