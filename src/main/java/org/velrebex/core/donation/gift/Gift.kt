package org.velrebex.core.donation.gift

import java.time.ZonedDateTime

/*
* Data class to represent a gift to be sent throughout the gift donation process.
* */
data class Gift(
        val recipient: Person,
        val sender: Person,
        val message: Message,
        val scheduleDate: ZonedDateTime
)
