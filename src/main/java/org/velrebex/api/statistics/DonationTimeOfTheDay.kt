package org.velrebex.api.statistics

import com.google.gson.annotations.SerializedName

/**
 * Constant names match DonationTimeOfTheDayUiModel, which is looked up by name.
 */
enum class DonationTimeOfTheDay {
    @SerializedName("morning") Morning,
    @SerializedName("lunch") Lunch,
    @SerializedName("afternoon") AfterNoon,
    @SerializedName("evening") Evening
}
