/*
 * Shows one country brief screen by passing a country id to the injected presenter and rendering
 * whatever the presenter sends back through the view callbacks. The presenter toggles the spinner
 * with showLoading and hideLoading, then calls either showCountryBriefDetails or showRetry. Those
 * two swap the error container against the header and content containers, so only one side is
 * visible at a time. The country id is the only state kept here, and it is written to the saved
 * bundle so a recreated activity restarts the presenter with the same country. The companion start
 * method builds the launching intent with that id.
 */
package org.velrebex.app.impact.countrybrief

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R
import org.velrebex.app.databinding.ActivityCountryBriefBinding
import org.velrebex.app.ui.displayTitleWhenCollapsed
import org.velrebex.app.utils.load
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.core.misc.util.image.ImageFormat

/**
 * UI responsible for displaying CountryBrief info.
 */
@AndroidEntryPoint(org.velrebex.app.profile.friend.BaseScreenActivity::class)
class CountryBriefActivity : Hilt_CountryBriefActivity(), CountryBriefView {

    /**
     * Inflated on first access, which happens in onCreate at setContentView before the presenter
     * starts and can touch any view.
     */
    private val binding: ActivityCountryBriefBinding by lazy {
        ActivityCountryBriefBinding.inflate(layoutInflater)
    }

    private val countryAdapter = ListDelegationAdapter(countryDetailDelegate())

    override val screenName: ScreenName
        get() = ScreenName.CountryBrief

    @Inject
    lateinit var presenter: CountryBriefPresenter

    private var countryId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before presenter.start, which reads countryId. A launch without the intent
        // extra throws here through the non-null assertion.
        setCountryId(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()

        presenter.start(countryId)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.countryBriefAppBarlayout.displayTitleWhenCollapsed(
            getTranslation(R.string.subscription_country_onboarding_title)
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun setCountryId(savedInstanceState: Bundle?) {
        // On a fresh launch the id comes from the intent extra. After recreation it comes from the
        // saved bundle, falling back to an empty string if the key is absent.
        countryId = if (savedInstanceState == null) {
            intent.getStringExtra(COUNTRY_BRIEF_ID)!!
        } else {
            savedInstanceState.getString(COUNTRY_BRIEF_ID, "")!!
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Keeps the id across recreation so that setCountryId's saved-state branch finds it.
        outState.putString(COUNTRY_BRIEF_ID, countryId)
        super.onSaveInstanceState(outState)
    }

    override fun showLoading() {
        binding.progress.visible()
    }

    override fun hideLoading() {
        binding.progress.gone()
    }

    override fun showCountryBriefDetails(model: CountryBriefUiModel) {
        binding.errorContainer.root.gone()
        binding.contentContainer.visible()
        binding.headerContainer.visible()

        binding.countryBriefImage.load(model.imageUrl, ImageFormat.JPEG)
        binding.countryBriefTitle.text = model.title
        binding.countryBriefText.text = model.intro
        // The layout manager and adapter are reassigned on every call, so a later result from the
        // presenter replaces the whole list.
        binding.countryRecyclerView.layoutManager = LinearLayoutManager(this)
        countryAdapter.setItems(model.content)
        binding.countryRecyclerView.adapter = countryAdapter
    }

    override fun showRetry() {
        binding.errorContainer.root.visible()
        binding.contentContainer.gone()
        binding.headerContainer.gone()
        // Retry restarts the presenter with the same id. setOnClickListener replaces any earlier
        // listener, so repeated showRetry calls do not stack restarts.
        binding.errorContainer.errorRetry.setOnClickListener {
            presenter.start(countryId)
        }
    }

    companion object {

        /**
         * A single key is shared by the intent extra and the saved-state bundle, so both paths
         * read the same name.
         */
        private const val COUNTRY_BRIEF_ID = "countryId"

        /**
         * Start this Activity with the given [countryId] as param and open with fade in animation.
         */
        fun start(context: Context, countryId: String) {
            val countryBriefActivity = Intent(context, CountryBriefActivity::class.java)
            // The fade-in and fade-out animations travel in the options bundle passed to
            // startActivity.
            val options = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in, R.anim.fade_out)
            countryBriefActivity.putExtra(COUNTRY_BRIEF_ID, countryId)
            context.startActivity(countryBriefActivity, options.toBundle())
        }
    }
}
