/*
 * Lists the one-off events a voucher claim can emit: loading on and off, a claim result carrying
 * its UI model, or a claim error.
 */
package org.velrebex.app.newprofile.impact

import org.velrebex.app.profile.voucher.ClaimUiModel

sealed interface VoucherSideEffect {
    data object ShowLoading : VoucherSideEffect
    data object HideLoading : VoucherSideEffect
    data class Claim(val uiModel: ClaimUiModel) : VoucherSideEffect
    data object ClaimError : VoucherSideEffect
}
