/*
 * Shows an unlocked achievement or level-up as a full-height bottom sheet dialog, drawing each UI
 * model the view model hands to handleUiModel. Callers create it with newInstance, which stores
 * the start params as arguments, then chain the listener setters before showing it. Button clicks
 * and back press post fragment results under the three companion keys. onCreate registers
 * listeners for the same keys on the same parent fragment manager, so each result calls the
 * matching stored lambda. Most actions track an analytics event, and the navigation and close
 * actions also dismiss the dialog.
 */
package org.velrebex.app.newachievement.unlocked

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.android.translation.getTranslation
import org.velrebex.android.view.core.showSnackBar
import org.velrebex.android.view.databinding.FragmentUnlockedAchievementBinding
import org.velrebex.android.view.newachievements.unlocked.setData
import org.velrebex.android.view.newachievements.unlocked.UnlockedItemUiModel
import org.velrebex.android.view.newachievements.unlocked.UnlockedStartParams
import org.velrebex.app.R
import org.velrebex.app.analytics.AnalyticsEvent
import org.velrebex.app.analytics.AnalyticsParameter
import org.velrebex.app.analytics.AnalyticsService
import org.velrebex.app.analytics.ScreenName
import org.velrebex.app.newachievement.ShareAchievementDialogFragment
import org.velrebex.app.newachievements.NewAchievementsActivity
import org.velrebex.app.utils.counter.Counter
import org.velrebex.app.viewmodel.stmViewModels

@AndroidEntryPoint(com.google.android.material.bottomsheet.BottomSheetDialogFragment::class)
class UnlockedAchievementFragment :
    Hilt_UnlockedAchievementFragment() {
    /**
     * Set in onCreateView; requireBinding throws a NullPointerException if it is read before then.
     */
    private var binding: FragmentUnlockedAchievementBinding? = null

    private val requireBinding: FragmentUnlockedAchievementBinding
        get() = binding!!

    /**
     * Each UI model the view model emits goes to handleUiModel; the trailing lambda supplies the
     * binding's root view.
     */
    private val viewModel: UnlockedAchievementViewModel by stmViewModels(uiHandler = ::handleUiModel) {
        requireBinding.root
    }

    @Inject
    lateinit var counter: Counter

    /**
     * Set by setAchievementOverviewListeners or setContinueListeners, with the last call winning,
     * and read when handleUiModel renders. It must be set before the first model arrives to take
     * effect.
     */
    private var showContinueCta = false

    // Kept by the listener setters, which may run before this fragment is added, and read by the
    // result listeners that onCreate registers once the parent fragment manager is attached.
    private var achievementOverviewListener: () -> Unit = {}
    private var continueListener: () -> Unit = {}
    private var closeListener: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys match those passed to setFragmentResult in closeView and handleUiModel, so each
        // click reaches its listener.
        setFragmentResultListener(ACHIEVEMENTS_OVERVIEW_LISTENER) { _, _ -> achievementOverviewListener() }
        setFragmentResultListener(CONTINUE_LISTENER) { _, _ -> continueListener() }
        setFragmentResultListener(CLOSE_LISTENER) { _, _ -> closeListener() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUnlockedAchievementBinding.inflate(inflater, container, false)

        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Looks up the material bottom sheet container inside the dialog; the !! throws if the
        // dialog or that view is absent.
        val bottomSheet = dialog?.findViewById<FrameLayout>(
            com.google.android.material.R.id.design_bottom_sheet
        )!!

        // Full-parent height, a peek height equal to the screen height and the expanded state
        // together open the sheet at full height without a half-collapsed stop.
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.peekHeight = resources.displayMetrics.heightPixels
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Handle back button: the dialog's window receives it, so register on the dialog's
        // dispatcher rather than the activity's
        (requireDialog() as ComponentDialog).onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
    }

    /**
     * Enabled from construction; because it is registered with viewLifecycleOwner, it is removed
     * when the view is destroyed.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            closeView()
        }
    }

    /**
     * Posts the close result before dismissing so the close listener runs. Back press and the
     * close button both route through here.
     */
    private fun closeView() {
        setFragmentResult(CLOSE_LISTENER, Bundle())
        dismiss()
    }

    @Suppress("MaxLineLength")
    private fun handleUiModel(uiModel: UnlockedItemUiModel) {
        // The overview click posts its result, starts NewAchievementsActivity and dismisses.
        // Continue posts its result and dismisses. Share opens a child dialog, and the two
        // displayed callbacks only record screen views.
        requireBinding.contentLayout.setData(
            uiModel,
            onAchievementOverviewClick = {
                setFragmentResult(ACHIEVEMENTS_OVERVIEW_LISTENER, Bundle())
                AnalyticsService.track(AnalyticsEvent.AchievementsOverviewClicked)
                NewAchievementsActivity.start(requireContext())
                dismiss()
            },
            onContinueClick = {
                AnalyticsService.track(AnalyticsEvent.ContinueClick)
                setFragmentResult(CONTINUE_LISTENER, Bundle())
                dismiss()
            },
            onCloseClick = {
                AnalyticsService.track(AnalyticsEvent.CloseClicked)
                closeView()
            },
            showContinueCta = showContinueCta,
            onShareClick = {
                AnalyticsService.track(AnalyticsEvent.ShareClicked, AnalyticsParameter.ScreenName(it.name))

                val dialog = ShareAchievementDialogFragment.newInstance(
                    shareImageUrl = it.imageUrl,
                    shareTextBody = it.shareText
                )
                dialog.show(childFragmentManager, null)

                dialog.setShareImageErrorListener {
                    // Shown on this sheet's root when the share dialog reports that its image
                    // could not be shared.
                    requireBinding.root.showSnackBar(getTranslation(R.string.general_error_text))
                }
            },
            onAchievementUnlockedDialogDisplayed = {
                AnalyticsService.trackScreen(ScreenName.achievementUnlocked(it))
            },
            onLevelUpUnlockedDialogDisplayed = {
                AnalyticsService.trackScreen(ScreenName.levelUnlocked(it))
            },
            onUnlockNextAchievementOrLevelClick = {
                AnalyticsService.track(AnalyticsEvent.UnlockLevelClicked)
            },
            onUnlockLevelClick = {
                AnalyticsService.track(AnalyticsEvent.NextAchievementClicked)
            }
        )
    }

    /**
     * Hides the continue button; the listener runs when the achievements overview is opened.
     */
    fun setAchievementOverviewListeners(achievementOverviewListener: () -> Unit = {}): UnlockedAchievementFragment {
        // Hides the continue button, so calling this after setContinueListeners undoes that
        // setter's visibility change.
        showContinueCta = false
        this.achievementOverviewListener = achievementOverviewListener

        return this
    }

    /**
     * Shows the continue button; the listener runs when it is clicked.
     */
    fun setContinueListeners(continueListener: () -> Unit = {}): UnlockedAchievementFragment {
        // Shows the continue button; whichever setter runs last decides its visibility.
        showContinueCta = true
        this.continueListener = continueListener

        return this
    }

    /**
     * The listener runs when the dialog is closed via the close button or back press.
     */
    fun setCloseListener(closeListener: () -> Unit = {}): UnlockedAchievementFragment {
        // Leaves showContinueCta untouched, so it can be chained with either other setter.
        this.closeListener = closeListener

        return this
    }

    companion object {
        /**
         * Result keys shared by the listeners registered in onCreate and the results this fragment
         * posts.
         */
        const val ACHIEVEMENTS_OVERVIEW_LISTENER = "achievementOverviewListener"
        const val CONTINUE_LISTENER = "continueListener"
        const val CLOSE_LISTENER = "closeListener"

        /**
         * Argument key under which newInstance stores the parcelable start params.
         */
        const val UNLOCK_ARGS = "UnlockArgs"

        /**
         * Stores startParams in a new arguments bundle, so they survive recreation of the
         * fragment.
         */
        fun newInstance(startParams: UnlockedStartParams) = UnlockedAchievementFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable(UNLOCK_ARGS, startParams)
            arguments = bundle
        }
    }
}
