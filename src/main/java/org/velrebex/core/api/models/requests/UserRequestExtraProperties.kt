/*
 * Groups the device, local reminder, social and payment details attached to a user request.
 */
package org.velrebex.core.api.models.requests

data class UserRequestExtraProperties(
    val device: Device,
    val localReminders: LocalReminders,
    val social: Social,
    val payment: Payment
)
