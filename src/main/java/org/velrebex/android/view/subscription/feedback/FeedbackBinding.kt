/*
 * Builds a cancellation feedback form inside the binding: one radio button is inflated for each
 * given feedback item, followed by a single custom option whose text input appears only while that
 * option is checked. The checked button id is kept in a local variable that is shared by the radio
 * group listener and the submit button listener. On submit, the custom option needs non-blank
 * text; any other option sends just its id, and having no option checked shows a snackbar.
 */
package org.velrebex.android.view.subscription.feedback

import org.velrebex.android.translation.TranslationRadioButton
import org.velrebex.android.view.R
import org.velrebex.core.misc.util.addErrorStateRemover
import org.velrebex.core.misc.util.focusAndShowKeyboard
import org.velrebex.android.view.core.getTranslation
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.android.view.core.layoutInflater
import org.velrebex.android.view.core.showSnackBar
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.android.view.databinding.ActivityFeedbackBinding
import org.velrebex.app.tablemanagement.feedback.FeedbackData
import org.velrebex.app.tablemanagement.feedback.cancellationFeedbackMap

internal fun ActivityFeedbackBinding.setData(
    feedbackItems: List<FeedbackData>,
    feedbackListener: (Int, String?) -> Unit = { _, _ -> }
) {

    // Captured by both the radio group listener and the submit handler, and stays null until the
    // user checks an option.
    var selectedRadioButtonId: Int? = null

    // The fixed items are added before the custom one, so the custom option always comes last in
    // the group.
    setRandomInput(feedbackItems)
    setCustomInput()
    setRadioGroupListener { id ->
        selectedRadioButtonId = id
    }

    feedbackButton.setOnClickListener {
        // For the custom choice, blank text shows an error on the input layout, while real text is
        // passed with the id. The early return keeps the branch below from also firing.
        if (selectedRadioButtonId == cancellationFeedbackMap[FeedbackData.CUSTOM]) {
            val input = feedbackInput.text.toString()
            if (input.isBlank()) {
                feedbackInputLayout.error = getTranslation(R.string.subscription_cancellation_option_empty)
            } else {
                feedbackListener(selectedRadioButtonId!!, input)
            }
            return@setOnClickListener
        }
        // Any other checked option reaches the listener with a null text.
        if (selectedRadioButtonId == null) root.showSnackBar(getTranslation(R.string.subscription_cancellation_option_empty))
        else feedbackListener(selectedRadioButtonId!!, null)
    }

    feedbackInputLayout.addErrorStateRemover()

}

private fun ActivityFeedbackBinding.setCustomInput() {
    val feedbackItemView = layoutInflater.inflate(R.layout.item_feedback_group, feedbackContainer, false)
    val feedbackItemButton = feedbackItemView.findViewById<TranslationRadioButton>(R.id.feedbackRadioItem)

    feedbackItemButton.setTranslationKey(FeedbackData.CUSTOM.value)
    // getValue throws if CUSTOM has no entry in the map. Giving the button the mapped id makes the
    // group's checked id equal to the value that setData compares against.
    feedbackItemButton.id = cancellationFeedbackMap.getValue(FeedbackData.CUSTOM)

    feedbackRadioGroup.addView(feedbackItemView)
}

private fun ActivityFeedbackBinding.setRandomInput(feedbackItems: List<FeedbackData>) {
    feedbackItems.forEach { feedbackItem ->
        val feedbackItemView = layoutInflater.inflate(R.layout.item_feedback_group, feedbackContainer, false)
        val feedbackItemButton = feedbackItemView.findViewById<TranslationRadioButton>(R.id.feedbackRadioItem)

        feedbackItemButton.setTranslationKey(feedbackItem.value)
        // Each item needs an entry in cancellationFeedbackMap, and two items that map to the same
        // value produce buttons with the same id.
        feedbackItemButton.id = cancellationFeedbackMap.getValue(feedbackItem)

        feedbackRadioGroup.addView(feedbackItemView)
    }
}

private fun ActivityFeedbackBinding.setRadioGroupListener(itemSelectedListener: (Int) -> Unit) {
    feedbackRadioGroup.setOnCheckedChangeListener { _, id ->
        itemSelectedListener(id)
        // Uses get rather than getValue, so a missing CUSTOM entry just keeps the input hidden
        // instead of throwing.
        val customId = cancellationFeedbackMap[FeedbackData.CUSTOM]
        if (customId == null || id != customId) {
            feedbackInputLayout.gone()
        } else {
            feedbackInputLayout.visible()
            feedbackInput.focusAndShowKeyboard()
        }
    }
}
