package org.velrebex.app.subscription.upsell

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import org.velrebex.app.R
import org.velrebex.app.databinding.ActivityUpsellBinding
import org.velrebex.app.payments.PaymentActivity

/**
 * The upsell's screen ([ActivityUpsellBinding]): it holds [UpsellCheckoutFragment]. Nothing in the app opens it; it
 * is started by its Intent.
 */
@AndroidEntryPoint(PaymentActivity::class)
class UpsellActivity : Hilt_UpsellActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityUpsellBinding.inflate(layoutInflater).root)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.upsellFragmentContainer, UpsellCheckoutFragment())
                .commitNow()
        }
    }
}
