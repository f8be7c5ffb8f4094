/*
 * Shows the achievement collection screen, opened through start. The lazily inflated binding
 * becomes the content view in onCreate, where the toolbar is also set up. The view model delegate
 * launches a coroutine that waits for the CREATED state, then connects the view model to the
 * content view with handleUiModel as its callback. Each UI model is rendered into the content
 * layout with click handlers that open achievement details and log analytics, or open a share
 * dialog that reports image failures in a snackbar.
 */
package org.velrebex.app.newachievements

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.velrebex.android.view.core.showSnackBar
import org.velrebex.android.translation.getTranslation
import org.velrebex.android.view.databinding.NewAchievementActivityBinding
import org.velrebex.android.view.newachievements.NewAchievementsUiModel
import org.velrebex.android.view.newachievements.setData
import org.velrebex.app.R
import org.velrebex.app.analytics.AnalyticsEvent
import org.velrebex.app.analytics.AnalyticsParameter
import org.velrebex.app.analytics.AnalyticsScreen
import org.velrebex.app.analytics.AnalyticsService
import org.velrebex.app.analytics.ScreenName
import org.velrebex.app.newachievement.NewAchievementDetailsActivity
import org.velrebex.app.newachievement.ShareAchievementDialogFragment
import org.velrebex.app.viewmodel.setUpViewModel

/**
 * Hilt generates Hilt_NewAchievementsActivity as the superclass, and the annotation's argument
 * names AppCompatActivity as that class's base.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class NewAchievementsActivity : Hilt_NewAchievementsActivity(), AnalyticsScreen {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, NewAchievementsActivity::class.java))
        }
    }

    /**
     * This value is exposed through AnalyticsScreen as the screen's analytics name.
     */
    override val screenName: ScreenName = ScreenName.achievementCollection

    /**
     * Inflation waits until first access, so layoutInflater is not read during construction;
     * onCreate and the view model setup share this one binding.
     */
    private val binding by lazy { NewAchievementActivityBinding.inflate(layoutInflater) }

    // Binds the view model to the content view once the activity has reached the CREATED state.
    private val viewModel: NewAchievementsViewModel by ViewModelLazy(
        NewAchievementsViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    ).also { vmLazy ->
        lifecycleScope.launch {
            // The coroutine starts during construction but suspends until the lifecycle reaches
            // CREATED, which happens after onCreate has set the content view.
            lifecycle.withCreated {
                // Reading value creates or fetches the view model here, after creation, rather
                // than when the delegate is built.
                vmLazy.value.setUpViewModel(
                    binding.achievementsContentView,
                    ::handleUiModel
                ) {}
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setUpToolBar()
    }

    private fun setUpToolBar() {
        setSupportActionBar(binding.achievementsToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The navigation icon closes this activity directly.
        binding.achievementsToolbar.setNavigationOnClickListener { finish() }
    }

    private fun handleUiModel(uiModel: NewAchievementsUiModel) {
        binding.contentLayout.setData(
            uiModel = uiModel,
            onAchievementClicked = { id ->
                NewAchievementDetailsActivity.start(this, id)
                AnalyticsService.track(AnalyticsEvent.AchievementClicked, AnalyticsParameter.Achievement(id))
            },
            onCurrentAchievementClicked = { image, shareText ->
                ShareAchievementDialogFragment
                    .newInstance(image, shareText)
                    .also { fragment ->
                        fragment.show(supportFragmentManager, null)
                        // Share image failures show the generic translated error text on this
                        // activity's root view, not inside the dialog.
                        fragment.setShareImageErrorListener {
                            binding.root.showSnackBar(
                                getTranslation(
                                    R.string.general_error_text
                                )
                            )
                        }
                    }
            }
        )
    }
}
