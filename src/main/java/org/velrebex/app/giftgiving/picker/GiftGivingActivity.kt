/*
 * Hosts the gift-giving flow in one activity. onCreate shows the lazily inflated layout, makes the
 * toolbar the action bar with a translated title and an up arrow, and on a fresh start places the
 * campaign chooser in the fragment container. The up arrow goes through onBackPressed, which pops
 * fragment back stack entries while more than one remains.
 */
package org.velrebex.app.giftgiving.picker

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.commit
import dagger.hilt.android.AndroidEntryPoint
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R
import org.velrebex.app.databinding.ActivityGiftGivingBinding
import org.velrebex.app.giftgiving.picker.choosecampaign.ChooseCampaignFragment
import org.velrebex.app.payments.PaymentActivity
import org.velrebex.app.utils.startActivityWithAnimation
import org.velrebex.core.analytics.ScreenName

/**
 * The gift flow's host: a [PaymentActivity], which hands each activity result to the activity's
 * listeners for the payment components of the summary.
 */
@AndroidEntryPoint(PaymentActivity::class)
class GiftGivingActivity : Hilt_GiftGivingActivity() {

    /**
     * Current Screen
     */
    override fun getScreenName() = ScreenName.Delegated

    private val binding by lazy { ActivityGiftGivingBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()
        // After recreation the fragment manager restores its own fragments, so the initial
        // fragment is only placed when there is no saved state.
        if (savedInstanceState == null) loadInitialFragment()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.giftToolbar)
        supportActionBar?.title = getTranslation(R.string.gift_giving_toolbar_header)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun loadInitialFragment() {
        // Reuses a fragment already registered under this tag, or else creates one; replace
        // registers it under the same tag for later lookups.
        val initialFragment = supportFragmentManager.findFragmentByTag("ChooseCampaignFragment")
            ?: ChooseCampaignFragment.newInstance()

        supportFragmentManager.commit {
            replace(
                R.id.giftFragmentContainer,
                initialFragment,
                "ChooseCampaignFragment"
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // With 2 entries, one is popped; with 1 or 0, the default back handling leaves the
        // activity.
        if (supportFragmentManager.backStackEntryCount > 1)
            supportFragmentManager.popBackStack()
        else
            super.onBackPressed()
    }

    companion object {
        fun start(context: Context) {
            context.startActivityWithAnimation(GiftGivingActivity::class.java)
        }
    }
}
