/*
 * Builds the UserRequest that describes this install: locale, app version, SIM and network
 * countries, default time zone, and extra properties taken from saved preferences. The public
 * suspend call first asks the payment provider whether Google Pay is available. It then passes
 * that flag down through the private builders into the Payment section and logs the finished
 * request. Reminder and sharing state are read from PreferencesManager on each call, so every
 * request reflects the preferences as they stand at that moment.
 */
package org.velrebex.core.user

import java.util.Locale
import java.util.TimeZone
import org.velrebex.core.api.models.requests.Device
import org.velrebex.core.api.models.requests.LocalReminders
import org.velrebex.core.api.models.requests.Payment
import org.velrebex.core.api.models.requests.Social
import org.velrebex.core.api.models.requests.UserRequest
import org.velrebex.core.api.models.requests.UserRequestExtraProperties
import org.velrebex.core.data.PreferencesManager
import org.velrebex.core.misc.util.DataProvider
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.core.payments.paymentoptions.GooglePaymentInfoProvider

internal class AppUserRequestBuilder(
    private val preferencesManager: PreferencesManager,
    private val dataProvider: DataProvider,
    private val deviceLocale: Locale,
    private val paymentInfoProvider: GooglePaymentInfoProvider
) : UserRequestBuilder {

    /**
     * Only the Google Pay check is a suspending step; all the other fields are gathered
     * synchronously afterwards.
     */
    override suspend fun createUserRequest() = createUserRequest(paymentInfoProvider.hasGooglePay()).also {
        STMLog.info("Created user request: $it")
    }

    private fun createUserRequest(hasGooglePay: Boolean) = UserRequest(
        locale = deviceLocale,
        preferredLocales = dataProvider.getPreferredLocales(),
        version = dataProvider.getVersionName(),
        platform = "android",
        homeCountry = dataProvider.simCountryIso(),
        currentCountry = dataProvider.networkCountryIso(),
        timezone = TimeZone.getDefault().id,
        extraProperties = createRequestExtraProperties(hasGooglePay)

    )

    private fun createRequestExtraProperties(hasGooglePay: Boolean) = UserRequestExtraProperties(
        device = Device,
        localReminders = localReminders(),
        social = social(),
        payment = Payment(hasGooglePay)
    )

    private fun social() = Social(hasShared = preferencesManager.hasUserShared())

    private fun localReminders() = preferencesManager.loadReminder().let { reminder ->
        when (reminder) {
            // With no saved reminder, LocalReminders keeps its own defaults; otherwise it is
            // marked active with the reminder's recurrence and time values.
            null -> LocalReminders()
            else -> LocalReminders(
                active = true,
                frequency = reminder.recurrance.value,
                timeOfDay = reminder.time.value
            )
        }
    }

}
