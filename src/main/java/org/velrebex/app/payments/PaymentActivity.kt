package org.velrebex.app.payments

import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.app.config.ActivityResultListener
import org.velrebex.app.config.BaseActivity

/**
 * Base of the screens that pay: the activity that the payment components (card confirmers, the PayPal token
 * provider) hold, and that hands each of its activity results to the activity's [ActivityResultListener]s, which
 * pick their own by request code. Its screens extend their Hilt_ class, whose inject() overrides this one's.
 */
@AndroidEntryPoint(BaseActivity::class)
abstract class PaymentActivity : Hilt_PaymentActivity() {

    @Inject
    lateinit var activityResultListeners: Set<@JvmSuppressWildcards ActivityResultListener>

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activityResultListeners.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }
}
