/*
 * Guards unsaved input against a back press. The callback starts disabled, and once a value is
 * stored through setProtectedValue it intercepts back and asks the user to confirm losing data.
 * Confirming disables it and sends back to the activity again. With a fragment, that fragment's
 * lifecycle turns interception off on stop and back on at start if a protected value was ever set.
 * It acts only once added to a back-press dispatcher.
 */
package org.velrebex.app.ui

import android.app.Activity
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.velrebex.android.translation.setTranslationMessage
import org.velrebex.android.translation.setTranslationNegativeButton
import org.velrebex.android.translation.setTranslationPositiveButton
import org.velrebex.android.translation.setTranslationTitle
import org.velrebex.app.R

class ProgressProtector<T>(private var value: T, private val context: Activity, fragment: Fragment? = null) : OnBackPressedCallback(false) {
    private var protectProgress = false

    init {
        if (fragment != null) {
            fragment.lifecycle?.addObserver(ProgressProtectorLifecycleObserver())
        }
    }

    override fun handleOnBackPressed() {
        createDialog()
    }

    fun setProtectedValue(
        valueMapper: (T) -> T
    ) {
        value = valueMapper(value)
        // This is never reset, so after each later start the fragment's observer enables
        // interception again.
        protectProgress = true
        this.isEnabled = true
    }

    fun setUnprotectedValue(
        valueMapper: (T) -> T
    ) {
        // Changes the value without arming the callback.
        value = valueMapper(value)
    }

    fun getProtectedValue() = value

    private fun createDialog() {
        MaterialAlertDialogBuilder(context)
            .setTranslationTitle(R.string.alert_dataloss_header)
            .setTranslationMessage(R.string.alert_dataloss_text)
            .setTranslationPositiveButton(R.string.alert_dataloss_cta_confirm) {
                // It is disabled before back is sent again, or this callback would catch the new
                // press and reopen the dialog.
                this.isEnabled = false
                context.onBackPressed()
            }
            .setTranslationNegativeButton(R.string.alert_dataloss_cta_abort)
            .show()
    }

    inner class ProgressProtectorLifecycleObserver : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun visible() {
            if (protectProgress) {
                this@ProgressProtector.isEnabled = true
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun invisible() {
            this@ProgressProtector.isEnabled = false
        }
    }
}
