/*
 * Copies fields of the given user into Crashlytics custom keys, so crash reports sent afterwards
 * carry that user's locale, identifier, currency, subscription state and country; calling
 * configure again overwrites the same keys.
 */
package org.velrebex.core.misc.util.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.velrebex.core.user.User
import org.velrebex.core.user.UserConfigurable

class ConcreteCrashlyticsWrapper : UserConfigurable {

    override fun configure(user: User) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCustomKey("locale", user.locale)
        crashlytics.setCustomKey("userId", user.identifier)
        crashlytics.setCustomKey("currency", user.currencyDetails.currencyCode)
        crashlytics.setCustomKey("activeSubscription", user.subscriptionActive)
        crashlytics.setCustomKey("country", user.country)
    }
}
