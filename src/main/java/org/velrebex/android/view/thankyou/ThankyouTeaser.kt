package org.velrebex.android.view.thankyou

/**
 * The prompt that the thank-you screen shows after a donation; [key] is how the last one shown is
 * stored.
 */
enum class ThankyouTeaser(val key: String) {
    SignUp("sign_up"),
    Notifications("notifications");

    companion object {
        fun fromKey(key: String?): ThankyouTeaser? = entries.firstOrNull { it.key == key }
    }
}
