/*
 * Collects a subscription cancellation reason and reports it to analytics before closing. onCreate
 * builds a radio group of five shuffled reasons followed by a fixed custom option, and each radio
 * button takes its id from the shared option map. The group listener records the checked id and
 * shows the text input only for the custom option; the send button then either tracks the preset
 * id or checks the custom text and tracks it. Closing through the toolbar icon sends nothing.
 */
package org.velrebex.app.tablemanagement.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.google.android.material.snackbar.Snackbar
import org.velrebex.android.translation.TranslationRadioButton
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R
import org.velrebex.app.config.BaseActivity
import org.velrebex.app.databinding.ActivityFeedbackBinding
import org.velrebex.app.tablemanagement.feedback.FeedbackData.CUSTOM
import org.velrebex.app.utils.startActivityWithAnimation
import org.velrebex.core.analytics.AnalyticsEvent
import org.velrebex.core.analytics.AnalyticsParameter
import org.velrebex.core.analytics.FirebaseAnalyticsService
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.misc.util.addErrorStateRemover
import org.velrebex.core.misc.util.focusAndShowKeyboard
import org.velrebex.core.misc.util.hideKeyboard
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible

/**
 * Custom text of up to 100 characters is accepted; 101 or more shows a snackbar instead.
 */
private const val MAX_DESCRIPTION_CHARACTERS = 100

class FeedbackActivity : BaseActivity() {

    private val binding by lazy { ActivityFeedbackBinding.inflate(layoutInflater) }
    /**
     * Null until a radio button is checked; sending while null only shows a snackbar.
     */
    private var selectedId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        
        setSupportActionBar(binding.feedbackToolbar)

        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_close_white_36dp)
            setDisplayHomeAsUpEnabled(true)
            title = getTranslation(R.string.subscription_cancellation_feedback_title)
        }

        // Preset reasons are added first so the custom option always sits last.
        setRandomInput()
        setCustomInput()
        setRadioGroupListener()
        setSendButtonListener()
        binding.feedbackInputLayout.addErrorStateRemover()
    }

    private fun setCustomInput() {
        // Inflating against the container gives the row its layout params, while attachToRoot
        // false leaves adding it to the radio group to the code below.
        val layout = layoutInflater.inflate(
            R.layout.item_feedback_group,
            binding.feedbackContainer,
            false
        )

        layout.findViewById<TranslationRadioButton>(R.id.feedbackRadioItem).apply {
            this.setTranslationKey(CUSTOM.value)
            // The radio group reports this id when checked, so it must match the map value
            // compared in the listeners.
            id = cancellationFeedbackMap.getValue(CUSTOM)
        }

        binding.feedbackRadioGroup.addView(layout)
    }

    private fun setRandomInput() {
        // The order is drawn again each time the activity is created.
        val shuffledFeedback = cancellationFeedbackList.shuffled()
        shuffledFeedback.forEach { feedback ->
            val layout = layoutInflater.inflate(
                R.layout.item_feedback_group,
                binding.feedbackContainer,
                false
            )

            layout.findViewById<TranslationRadioButton>(R.id.feedbackRadioItem).apply {
                this.setTranslationKey(feedback.value)
                id = cancellationFeedbackMap.getValue(feedback)
            }

            binding.feedbackRadioGroup.addView(layout)
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setSendButtonListener() {
        binding.feedbackButton.setOnClickListener { sendFeedback() }
    }

    private fun sendFeedback() {
        // isCustom holds the custom option's id, 5; any other id is tracked as a count, so picking
        // TECH sends 3.
        selectedId?.let { safeId ->
            val isCustom = cancellationFeedbackMap[CUSTOM]!!
            if (safeId == isCustom) sendCustomFeedback() else {
                FirebaseAnalyticsService.track(AnalyticsEvent.SUB_FEEDBACK, AnalyticsParameter.Count(safeId))
                finish()
            }
        } ?: run { showSnackBar(R.string.subscription_cancellation_option_empty) }

    }

    private fun sendCustomFeedback() {
        // Null or blank text shows the inline error; otherwise the length decides between sending
        // and the too-long snackbar.
        binding.feedbackInput.text?.let { safeText ->
            if (safeText.isNotBlank()) when {
                safeText.length <= MAX_DESCRIPTION_CHARACTERS -> sendFeedbackAndClose(
                    safeText.toString()
                )
                else -> showSnackBar(R.string.subscription_cancellation_option_toolong)
            } else showError()
        } ?: showError()
    }

    private fun showError() {
        binding.feedbackInputLayout.error =
            getTranslation(R.string.subscription_cancellation_option_empty)
        hideKeyboard()
    }

    private fun sendFeedbackAndClose(text: String) {
        // The typed text is sent unchanged as the event's content.
        FirebaseAnalyticsService.track(
            AnalyticsEvent.SUB_CUSTOM_FEEDBACK,
            AnalyticsParameter.Content(text)
        )
        finish()
    }

    private fun showSnackBar(translationId: Int) {
        Snackbar.make(
            binding.feedbackRadioGroup,
            getTranslation(translationId),
            Snackbar.LENGTH_SHORT
        ).also {
            it.show()
            hideKeyboard()
        }
    }

    private fun setRadioGroupListener() {
        binding.feedbackRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            selectedId = checkedId

            // Leaving the custom option hides its input and keyboard, but the typed text is kept.
            if (checkedId == cancellationFeedbackMap[CUSTOM]) handleOtherSelected()
            else {
                binding.feedbackInputLayout.gone()
                hideKeyboard()
            }

        }
    }

    private fun handleOtherSelected() {
        selectedId = cancellationFeedbackMap[CUSTOM]
        binding.feedbackInputLayout.visible()
        binding.feedbackInput.focusAndShowKeyboard()
    }

    override fun getScreenName() = ScreenName.Feedback

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, FeedbackActivity::class.java)
            context.startActivityWithAnimation(intent)
        }
    }
}
