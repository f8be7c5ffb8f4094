/*
 * Parts of the day when donations happen, each paired with its serialized network name.
 */
package org.velrebex.core.api.models

import org.velrebex.core.network.NetworkEnum

enum class DonationTimeOfTheDay(override val serializationName: String) : NetworkEnum {
    Morning("morning"),
    Lunch("lunch"),
    AfterNoon("afternoon"),
    Evening("evening"),
    Unknown("")
}
