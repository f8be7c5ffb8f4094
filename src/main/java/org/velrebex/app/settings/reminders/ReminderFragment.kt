/*
 * Shows the reminder settings screen and passes the user's choices to ReminderPresenter, which
 * calls back through the ReminderView methods to set the toggle, the two option buttons and
 * snackbars. The binding exists only between onCreateView and onDestroyView. presenter.start()
 * runs before the toggle listener is registered, so drawing the stored reminder is not taken as a
 * user toggle. Picking an option in a dialog goes to the presenter, which saves it and calls
 * selectReminder again to redraw the screen.
 */
package org.velrebex.app.settings.reminders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import org.velrebex.android.translation.getTranslation
import org.velrebex.android.translation.setTranslationTitle
import org.velrebex.app.R
import org.velrebex.app.databinding.FragmentRemindersBinding
import org.velrebex.app.utils.showSnackBar
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.base.BaseFragment
import org.velrebex.core.misc.util.extensions.gone
import org.velrebex.core.misc.util.extensions.visible
import org.velrebex.core.reminders.Recurrance
import org.velrebex.core.reminders.Reminder
import org.velrebex.core.reminders.Time

@AndroidEntryPoint(BaseFragment::class)
internal class ReminderFragment : Hilt_ReminderFragment(), ReminderView {
  @Inject lateinit var presenter: ReminderPresenter
  private var binding: FragmentRemindersBinding? = null
  /**
   * Throws if read before onCreateView or after onDestroyView, because binding is null outside
   * that span.
   */
  private val requireBinding get() = binding!!

  /**
   * Built on first read, so translations are looked up only once the fragment is in use. mapOf
   * keeps insertion order, so the dialog lists the values as Morning, Noon, Evening.
   */
  private val timeOptions: Map<Time, String> by lazy {
    mapOf(
      Time.Morning to getTranslation(this, R.string.time_breakfast),
      Time.Noon to getTranslation(this, R.string.time_lunch),
      Time.Evening to getTranslation(this, R.string.time_dinner)
    )
  }
  /**
   * Lazy and ordered in the same way as timeOptions, so the dialog lists Daily, Weekly, Monthly.
   */
  private val recurranceOptions: Map<Recurrance, String> by lazy {
    mapOf(
      Recurrance.Daily to getTranslation(this, R.string.reminder_daily),
      Recurrance.Weekly to getTranslation(this, R.string.reminder_weekly),
      Recurrance.Monthly to getTranslation(this, R.string.reminder_monthly)
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // attachToParent is false because the fragment manager adds the returned root to the container
    // itself.
    binding = FragmentRemindersBinding.inflate(inflater, container, false)
    return requireBinding.root
  }

  override fun getScreenName() = ScreenName.NoneVisible

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Called before setListeners, so toggle changes made by selectReminder or deselectReminder
    // during start do not reach reminderEnabled or reminderDisabled.
    presenter.start()

    setListeners()
  }

  override fun onDestroyView() {
    // Dropping the binding stops the fragment from holding the destroyed view tree.
    binding = null
    super.onDestroyView()
  }

  private fun setListeners() {
    // Registering again replaces the earlier listener, so the repeated calls from selectReminder
    // leave one listener. Checking the toggle saves a default reminder, and unchecking removes the
    // stored one.
    requireBinding.reminderToggle.setOnCheckedChangeListener { _, isChecked ->
      if (isChecked) {
        presenter.reminderEnabled()
        showView()
      } else {
        presenter.reminderDisabled()
        hideView()
      }
    }
  }

  private fun showView() {
    requireBinding.reminderSettingsContainer.visible()
  }

  private fun hideView() {
    requireBinding.reminderSettingsContainer.gone()
  }

  override fun selectReminder(reminder: Reminder) {
    // A checked-change event fires only on an actual change. If the toggle is already checked, as
    // after reminderEnabled, this line does not call back into the presenter.
    requireBinding.reminderToggle.isChecked = true
    setRecurrence(reminder.recurrance)
    setReminderTime(reminder.time)
    setListeners()
  }

  // Set the time options for a reminder
  private fun setReminderTime(time: Time) {
    requireBinding.timeCta.text = timeOptions[time]
    // The index picked in the dialog is turned into a Time for the presenter. The presenter saves
    // it and redraws through selectReminder, which sets this listener again.
    requireBinding.timeCta.setOnClickListener {
      MaterialAlertDialogBuilder(requireContext(),
        R.style.ThemeOverlay_AppTheme_MaterialAlertDialog)
        .setTranslationTitle(R.string.settings_account_notifications_reminders_time_title).setItems(
          timeOptions.values.toTypedArray(),
        ) { _, which -> presenter.setTime(Time.values()[which + 1]) }
        .show()
    }
  }

  // Set the recurrence options for a reminder
  private fun setRecurrence(recurrance: Recurrance) {
    requireBinding.occurrenceCta.text = recurranceOptions[recurrance]
    // Follows the same path as the time button, but for recurrence.
    requireBinding.occurrenceCta.setOnClickListener {
      MaterialAlertDialogBuilder(requireContext(),
        R.style.ThemeOverlay_AppTheme_MaterialAlertDialog)
        .setTranslationTitle(R.string.settings_account_notifications_reminders_interval_title)
        .setItems(
          recurranceOptions.values.toTypedArray(),
        ) { _, which -> presenter.setRecurrence(Recurrance.values()[which + 1]) }
        .show()
    }
  }

  override fun deselectReminder() {
    // If the toggle is already unchecked, as after reminderDisabled, no change event fires, so the
    // reminder is not removed twice.
    requireBinding.reminderToggle.isChecked = false
    hideView()
  }

  override fun showReminderMessage(messageId: Int) {
    requireBinding.root.showSnackBar(getTranslation(this, messageId))
  }

  companion object {
    fun newInstance() = ReminderFragment()
  }
}
