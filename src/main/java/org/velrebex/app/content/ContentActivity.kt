/*
 * Shows one content page chosen by an id string, with loading, content and error states in a
 * single state view. onCreate reads the id from saved state or the launching intent and then asks
 * the injected presenter to load it. The presenter reports back through showLoading,
 * displayContent and showRetry. The id is written to the saved-state bundle, so a recreated
 * activity reloads the same page.
 */
package org.velrebex.app.content

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.app.content.ContentStarter.ID_EXTRA
import org.velrebex.app.config.BaseActivity
import org.velrebex.app.databinding.ActivityContentBinding
import org.velrebex.app.databinding.LayoutContentBinding
import org.velrebex.app.utils.load
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.misc.util.image.ImageFormat

@AndroidEntryPoint(BaseActivity::class)
class ContentActivity : Hilt_ContentActivity(), ContentView {

    @Inject
    lateinit var presenter: ContentPresenter

    private val binding by lazy { ActivityContentBinding.inflate(layoutInflater) }
    /**
     * Bound lazily to the state view's inner view, so it is only created the first time content is
     * displayed.
     */
    private val contentBinding by lazy { LayoutContentBinding.bind(binding.contentStateView.bindingView) }

    lateinit var id: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.contentToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Must run before presenter.start, because id is lateinit and reading it unset throws
        // UninitializedPropertyAccessException.
        setData(savedInstanceState)
        presenter.start(id)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    fun setData(savedInstanceState: Bundle?) {
        // On a fresh start the id comes from the intent; after recreation it comes from the
        // bundle. The !! throws if the extra is absent.
        id = if (savedInstanceState == null) {
            intent.getStringExtra(ID_EXTRA)!!
        } else {
            savedInstanceState.getString(ID_EXTRA)!!
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(ID_EXTRA, id)
        super.onSaveInstanceState(outState)
    }

    override fun displayContent(uiModel: ContentUIModel) {
        binding.contentStateView.showContent {
            contentBinding.setData(uiModel)
            binding.contentImage.load(uiModel.imageUrl, ImageFormat.JPEG)
        }
    }

    override fun showLoading() {
        binding.contentStateView.showLoading()
    }

    override fun showRetry() {
        // Retry calls start again with the same id, which switches back to the loading state
        // first.
        binding.contentStateView.showError { presenter.start(id) }
    }

    override fun getScreenName(): ScreenName = ScreenName.Content
}
