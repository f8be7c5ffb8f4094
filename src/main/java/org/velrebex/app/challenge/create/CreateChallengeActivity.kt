/*
 * Creates or edits a challenge on CreateChallengePresenter. A null challengeId means create mode.
 * onCreate takes the ChallengeInput from saved state, then from the intent, and otherwise uses an
 * empty one, then starts the presenter with it. showUiModel replaces that input with the
 * presenter's and fills the form. Every later choice (campaign, picture, toggle, goal, end date)
 * copies a new immutable input. Name and description are read from their fields only in readForm,
 * which runs on save and on onSaveInstanceState. After save, the presenter calls back with
 * showSaving, showSaveError, showGoalTooSmall or showSaved.
 */
package org.velrebex.app.challenge.create

import android.app.Activity
import android.app.DatePickerDialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import javax.inject.Inject
import org.velrebex.android.translation.getTranslation
import org.velrebex.android.view.core.showErrorSnackBar
import org.velrebex.android.view.databinding.LayoutCreateChallengeBinding
import org.velrebex.app.R
import org.velrebex.app.challenge.ChallengeActivity
import org.velrebex.app.challenge.create.basketselection.ChallengeBasketAdapter
import org.velrebex.app.challenge.create.basketselection.VariableMealsBottomSheet
import org.velrebex.app.config.BaseActivity
import org.velrebex.app.databinding.ActivityCreateChallengeBinding
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible

/**
 * Creates a challenge, or edits one that the user made: its campaign, meal goal, picture (a new
 * challenge only), name, description, end date and visibility.
 */
@AndroidEntryPoint(BaseActivity::class)
class CreateChallengeActivity : Hilt_CreateChallengeActivity(), CreateChallengeView {

    @Inject
    lateinit var presenter: CreateChallengePresenter

    private val binding by lazy { ActivityCreateChallengeBinding.inflate(layoutInflater) }
    /**
     * Binds the form inside the content view's bindingView; the first read of form creates the
     * binding.
     */
    private val form by lazy { LayoutCreateChallengeBinding.bind(binding.challengeContentView.bindingView) }

    /**
     * Null when creating. It decides whether the picture picker is shown and which save path the
     * presenter takes.
     */
    private var challengeId: String? = null
    private lateinit var input: ChallengeInput

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.challengeToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        challengeId = intent.getStringExtra(CHALLENGE_ID_EXTRA)
        // Saved state comes before the intent, so edits survive recreation. An edit brings its
        // input in the intent; create brings none and gets an empty input.
        input = (savedInstanceState ?: intent.extras)?.getParcelable(INPUT_EXTRA) ?: ChallengeInput.createEmpty()
        binding.challengeSaveCta.setOnClickListener { presenter.save(challengeId, readForm()) }
        presenter.start(input)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses readForm so that the typed name and description are saved as well, not only the
        // fields already copied into input.
        outState.putParcelable(INPUT_EXTRA, readForm())
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun showUiModel(uiModel: CreateChallengeUiModel) {
        // The presenter's input becomes the screen's state, so whatever the presenter changed
        // overrides the input it was started with.
        input = uiModel.input
        binding.challengeContentView.showContent {
            form.nameInput.setText(input.name)
            form.descriptionInput.setText(input.description)
            form.privacyToggle.isChecked = input.publiclyVisible
            // The listener is attached after isChecked is set, so restoring the toggle does not
            // pass through it.
            form.privacyToggle.setOnCheckedChangeListener { _, checked -> input = input.copy(publiclyVisible = checked) }
            // indexOf gives -1 when the initial goal is not among the campaigns.
            val index = uiModel.campaigns.indexOf(uiModel.initialGoal)
            form.goalsRecyclerView.adapter = ChallengeCampaignsAdapter(uiModel.campaigns, index) {
                input = input.copy(campaignId = it.campaignId)
            }
            // Only a new challenge chooses a picture; an edit hides the picker and its label.
            if (challengeId == null) {
                form.photosRecyclerView.adapter = ChallengePhotoAdapter(photosList) { input = input.copy(assetName = it) }
            } else {
                form.photosRecyclerView.gone()
                form.challengePhotoLabel.gone()
            }
            form.challengeSize.setOnClickListener { openBaskets(uiModel.baskets) }
            form.challengeEndDate.setOnClickListener { openDatePicker() }
            form.clearDateCta.setOnClickListener { setEndDate(null) }
            // Goes through setGoal, so rendering again also hides any goal-too-small notice.
            setGoal(input.mealsGoal)
            setEndDate(input.endDate)
        }
    }

    /**
     * Takes every field from input except name and description, which are read live from their
     * fields. Falls back to an empty input if input was never assigned.
     */
    private fun readForm() = if (::input.isInitialized) {
        input.copy(name = form.nameInput.text.toString(), description = form.descriptionInput.text.toString())
    } else {
        ChallengeInput.createEmpty()
    }

    /**
     * Used by the basket list, the custom-amount sheet and rendering. A new goal hides the notice
     * that showGoalTooSmall raised.
     */
    private fun setGoal(meals: Int) {
        input = input.copy(mealsGoal = meals)
        form.challengeSize.text = meals.toString()
        form.goalNotificationContainer.gone()
    }

    private fun setEndDate(endDate: ZonedDateTime?) {
        input = input.copy(endDate = endDate)
        // Formats as a medium localized date. A null date, set by the clear button, leaves the
        // text empty.
        form.challengeEndDate.text = endDate?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)).orEmpty()
    }

    /** The baskets in a list, and the custom meal count in its own sheet. */
    private fun openBaskets(baskets: ChallengeBasketUiModel) {
        val list = RecyclerView(this).apply { layoutManager = LinearLayoutManager(this@CreateChallengeActivity) }
        // The dialog is shown before the adapter exists, because the adapter's callback needs the
        // dialog in order to dismiss it.
        val dialog = MaterialAlertDialogBuilder(this).setView(list)
            .setNeutralButton(getTranslation(R.string.customamount_header)) { _, _ ->
                VariableMealsBottomSheet.newInstance().apply { setListener(::setGoal) }
                    .show(supportFragmentManager, VariableMealsBottomSheet.TAG)
            }
            .show()
        list.adapter = ChallengeBasketAdapter(this, baskets.basketUnit) { meals ->
            setGoal(meals)
            dialog.dismiss()
        }
    }

    private fun openDatePicker() {
        // The picker opens on the current end date or, if there is none, on tomorrow. The time and
        // zone of that start are kept.
        val start = input.endDate ?: ZonedDateTime.now().plusDays(1)
        // DatePickerDialog months run from 0 to 11, hence the +1 and -1. For example, picking 30
        // April from a start of 31 January gives month 3, and withMonth(4) clamps the day to 30
        // before withDayOfMonth(30) sets the picked day.
        DatePickerDialog(this, { _, year, month, day ->
            setEndDate(start.withYear(year).withMonth(month + 1).withDayOfMonth(day))
        }, start.year, start.monthValue - 1, start.dayOfMonth).show()
    }

    override fun showError() {
        // The retry restarts the presenter with the current input, so choices already made are
        // kept.
        binding.challengeContentView.showError { presenter.start(input) }
    }

    override fun showGoalTooSmall() {
        form.goalNotificationText.text = getTranslation(R.string.challenge_target_custom_meals_error)
        form.goalNotificationContainer.visible()
    }

    override fun showSaving() {
        binding.challengeProgress.visible()
        // Save is disabled while a save runs; showSaveError enables it again.
        binding.challengeSaveCta.isEnabled = false
    }

    override fun showSaveError() {
        binding.challengeProgress.gone()
        binding.challengeSaveCta.isEnabled = true
        binding.root.showErrorSnackBar(getTranslation(R.string.donation_error_message))
    }

    override fun showSaved(challengeId: String, created: Boolean) {
        // Only a newly created challenge is opened. An edit simply closes and returns to the
        // screen beneath.
        if (created) ChallengeActivity.Starter.start(challengeId, this)
        finish()
    }

    companion object Starter {
        private const val CHALLENGE_ID_EXTRA = "challengeId"
        private const val INPUT_EXTRA = "input"

        /**
         * Carries no extras, so onCreate starts in create mode with an empty input.
         */
        fun startCreate(activity: Activity) {
            activity.startActivity(Intent(activity, CreateChallengeActivity::class.java))
        }

        /**
         * The ID selects edit mode, and the input fills the form with the challenge's current
         * values.
         */
        fun startEdit(context: Context, challengeId: String, input: ChallengeInput) {
            context.startActivity(
                Intent(context, CreateChallengeActivity::class.java)
                    .putExtra(CHALLENGE_ID_EXTRA, challengeId)
                    .putExtra(INPUT_EXTRA, input)
            )
        }

        /** Opens the create screen once the user has signed in. */
        fun createPendingIntent(activity: Activity): PendingIntent = PendingIntent.getActivity(
            activity, 0, Intent(activity, CreateChallengeActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
