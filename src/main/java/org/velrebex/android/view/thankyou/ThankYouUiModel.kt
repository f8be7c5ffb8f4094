package org.velrebex.android.view.thankyou

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.velrebex.android.view.newachievements.unlocked.UnlockedStartParams

/**
 * The thank-you screen after a donation: the campaign's thank-you image and message, the campaign
 * and meals given, what kind of donation it was, what comes next (unlocked achievements), and the
 * donor's name, e-mail and the prompt to show.
 */
@Parcelize
data class ThankYouUiModel(
    val imageUrl: String,
    val message: String,
    val campaignName: String,
    val meals: Int,
    val content: ThankYouContent,
    val nextContent: ThankYouNextContent?,
    val name: String?,
    val email: String?,
    val teaser: ThankyouTeaser?,
) : Parcelable

/**
 * A monthly subscription is thanked for differently from a one-off donation.
 */
enum class ThankYouContent {
    Donation,
    Subscription,
}

/**
 * What the thank-you screen leads to.
 */
sealed class ThankYouNextContent : Parcelable {
    @Parcelize
    data class Achievements(val startParams: UnlockedStartParams) : ThankYouNextContent()
}
