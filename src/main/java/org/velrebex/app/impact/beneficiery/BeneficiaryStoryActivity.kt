/*
 * Shows one beneficiary story, chosen by a content id that start() passes in. onCreate resolves
 * the id, inflates the layout, sets up the toolbar and hands the id to the injected presenter. The
 * BeneficiaryStoryView callbacks below switch between the content and header views and an error
 * container, and feed story items into a delegate-based list adapter.
 */
package org.velrebex.app.impact.beneficiery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R
import org.velrebex.app.databinding.ActivityBeneficaryStoryBinding
import org.velrebex.app.ui.displayTitleWhenCollapsed
import org.velrebex.app.utils.load
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.api.models.impact.BeneficiaryStoryResponse
import org.velrebex.core.api.models.impact.StoryContent
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.core.misc.util.image.ImageFormat

@AndroidEntryPoint(org.velrebex.app.config.BaseActivity::class)
class BeneficiaryStoryActivity : Hilt_BeneficiaryStoryActivity(), BeneficiaryStoryView {

    companion object {

        private const val CONTENT_ID = "contentId"

        /**
         * Puts the content id into the intent as an extra and starts the screen with fade-in and
         * fade-out animations.
         */
        fun start(context: Context, contentId: String) {
            val activity = Intent(context, BeneficiaryStoryActivity::class.java)
            val options = ActivityOptionsCompat.makeCustomAnimation(
                context, R.anim.fade_in,
                R.anim.fade_out
            )
            activity.putExtra(CONTENT_ID, contentId)
            context.startActivity(activity, options.toBundle())
        }
    }

    @Inject
    lateinit var presenter: BeneficiaryStoryPresenter

    /**
     * Lazy, so the binding is first created when onCreate calls setContentView, once
     * layoutInflater is available.
     */
    private val binding by lazy {
        ActivityBeneficaryStoryBinding.inflate(layoutInflater)
    }

    /**
     * Empty until setContentId runs in onCreate. It is saved in onSaveInstanceState so a recreated
     * Activity reloads the same story.
     */
    private var contentId: String = ""

    /**
     * Holds one delegate each for text, image and quote content. The adapter picks a delegate for
     * each item by its type.
     */
    private val beneficiaryAdapter by lazy {
        ListDelegationAdapter(
            beneficiaryStoryTextDelegate(),
            beneficiaryStoryImageDelegate(),
            beneficiaryStoryQuoteDelegate(),
        )
    }

    override fun onCreate(bundle: Bundle?) {
        // Hilt injects presenter during super.onCreate, so presenter can only be used after this
        // call.
        super.onCreate(bundle)
        setContentId(bundle)

        setContentView(binding.root)

        setupToolbar()

        presenter.start(contentId)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.beneficaryStoryAppBarLayout.displayTitleWhenCollapsed(
            getTranslation(R.string.subscription_beneficiary_story_title)
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * A fresh launch reads the id from the intent and throws if the extra is missing. A recreation
     * reads the saved value, and the "" default means the assertion there cannot fail.
     */
    private fun setContentId(bundle: Bundle?) {
        contentId = if (bundle == null) {
            intent.getStringExtra(CONTENT_ID)!!
        } else {
            bundle.getString(CONTENT_ID, "")!!
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(CONTENT_ID, contentId)
        super.onSaveInstanceState(outState)
    }

    override fun showStoryUpdates(uiModel: BeneficiaryStoryResponse) {
        binding.errorContainer.root.gone()
        binding.contentContainer.visible()
        binding.headerContainer.visible()

        binding.introImage.load(
            uiModel.imageUrl,
            ImageFormat.JPEG,
        )

        binding.beneficiaryTitle.text = uiModel.title

        binding.beneficiaryIntro.text = uiModel.intro

        binding.beneficiarySubtitle.text = uiModel.subtitle

        // A new layout manager and the adapter are set on every call, so a later update replaces
        // the earlier list.
        binding.beneficiaryRecyclerView.layoutManager = LinearLayoutManager(this)

        // Unsupported entries are dropped because none of the three registered delegates handles
        // them.
        beneficiaryAdapter.setItems(uiModel.content.filter { it !is StoryContent.Unsupported })
        binding.beneficiaryRecyclerView.adapter = beneficiaryAdapter
    }

    override fun showRetry() {
        binding.errorContainer.root.visible()
        binding.contentContainer.gone()
        binding.headerContainer.gone()
        // Each call replaces the earlier click listener. Tapping retry reloads the same content
        // id.
        binding.errorContainer.errorRetry.setOnClickListener {
            presenter.start(contentId)
        }
    }

    override fun showLoading() {
        binding.progress.visible()
    }

    override fun hideLoading() {
        binding.progress.gone()
    }

    override fun getScreenName(): ScreenName = ScreenName.BeneficiaryStory
}
