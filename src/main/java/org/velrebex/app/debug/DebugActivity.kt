/*
 * Builds a developer screen whose controls either write overrides straight into stored preferences
 * or pass them to DebugPresenter, and whose buttons open other screens or fake incoming push
 * messages. onCreate inflates the lazily created binding and then calls one setup method per
 * section of the layout. Most sections first read the stored value into their control and only
 * then attach a listener, so filling the screen does not write the value back. The activity is
 * also the view for two presenters: restartApp and showMessage form its DebugView side, and
 * DebugExperimentsPresenter, started last, fills the experiment list through setExperiments.
 */
package org.velrebex.app.debug

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.processphoenix.ProcessPhoenix
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.random.Random
import okhttp3.logging.HttpLoggingInterceptor.Level.BASIC
import okhttp3.logging.HttpLoggingInterceptor.Level.BODY
import okhttp3.logging.HttpLoggingInterceptor.Level.HEADERS
import okhttp3.logging.HttpLoggingInterceptor.Level.NONE
import org.velrebex.app.R
import org.velrebex.app.config.BaseActivity
import org.velrebex.app.challenge.ChallengeActivity
import org.velrebex.app.databinding.ActivityDebugBinding
import org.velrebex.app.reminders.ReminderService
import org.velrebex.app.splash.SplashActivity
import org.velrebex.app.subscription.SubscriptionSelectionActivity
import org.velrebex.app.tablemanagement.feedback.FeedbackActivity
import org.velrebex.core.analytics.ScreenName
import org.velrebex.core.data.FeatureToggle
import org.velrebex.core.data.FeatureToggleService
import org.velrebex.core.data.PreferencesManager
import org.velrebex.core.experiment.ExperimentState
import org.velrebex.core.misc.util.InternalErrorCodes
import org.velrebex.core.reminders.Recurrance
import org.velrebex.core.reminders.Reminder
import org.velrebex.core.reminders.Time

/**
 * Hilt injects the five fields below through the generated Hilt_DebugActivity base during
 * super.onCreate, so they can be used from the rest of onCreate on.
 */
@AndroidEntryPoint(BaseActivity::class)
class DebugActivity : Hilt_DebugActivity(), DebugView, DebugExperimentsView {
    @Inject
    lateinit var debugPresenter: DebugPresenter

    @Inject
    lateinit var reminderService: ReminderService

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var featureToggleService: FeatureToggleService

    @Inject
    lateinit var debugExperimentsPresenter: DebugExperimentsPresenter

    /**
     * Inflated on first access and then reused, so every setup method and every listener works on
     * the same view tree that setContentView shows.
     */
    private val binding: ActivityDebugBinding by lazy {
        ActivityDebugBinding.inflate(layoutInflater)
    }

    override fun getScreenName(): ScreenName? = ScreenName.NoneVisible

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setUpRestartFab()
        setupFacebookDetails()
        setupCustomUrl()
        setupStmLogging()
        setupReminder()
        setupFeatureToggles()
        setupNotifications()
        setupShortcuts()
        setupGPayOverride()
        setupUserhashOverride()
        setupErrorCodeOverride()
        setupPopupOverride()
        binding.openFeedbackButton.setOnClickListener {
            FeedbackActivity.start(this)
        }
        // Started after every section is wired, with this activity as its view, so the rows from
        // setExperiments go into the layout already on screen.
        debugExperimentsPresenter.start(this)
    }

    /**
     * Turns a switch state into a presenter call: checked adds the path, unchecked removes it. The
     * path is passed as written, with {userHash} left as a literal placeholder.
     */
    private fun setErrorPath(isChecked: Boolean, path: String) {
        if (isChecked) {
            debugPresenter.addErrorPath(path)
        } else {
            debugPresenter.removeErrorPath(path)
        }
    }

    private fun setupErrorCodeOverride() {
        // When a code is stored, its name is shown on the label; otherwise the label keeps its
        // text from the layout.
        debugPresenter.getErrorCode()?.let { errorCode ->
            binding.paymentErrorContainer.errorCodeTextView.text = errorCode.name
        }
        // Names are listed in enum declaration order, so dialog index i is values()[i]; for
        // example, tapping the third row stores the third constant's name.
        val errorCodeStrings = InternalErrorCodes.values().map { it.name }.toTypedArray()

        binding.paymentErrorContainer.errorCodeButton.setOnClickListener { v ->
            MaterialAlertDialogBuilder(this)
                .setItems(errorCodeStrings) { di, i ->
                    errorCodeStrings[i].also { errorCode ->
                        binding.paymentErrorContainer.errorCodeTextView.text = errorCode
                        // The presenter receives the name string, not the enum constant.
                        debugPresenter.setErrorCode(errorCode)
                    }
                }
                .show()
        }

        // Clearing empties the label and drops the stored code through the presenter.
        binding.paymentErrorContainer.errorCodeClearButton.setOnClickListener { v ->
            binding.paymentErrorContainer.errorCodeTextView.text = ""
            debugPresenter.clearErrorCode()
        }

        // The three switches differ only in the payment endpoint path they register or remove.
        binding.paymentErrorContainer.transactionErrorCodeSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            setErrorPath(
                isChecked,
                "api/v2.0/payments/{userHash}/transactions"
            )
        }
        binding.paymentErrorContainer.subscriptionErrorCodeSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            setErrorPath(
                isChecked,
                "api/v2.0/payments/{userHash}/subscriptions"
            )
        }
        binding.paymentErrorContainer.paymentMethodErrorCodeSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            setErrorPath(
                isChecked,
                "api/v2.0/payments/{userHash}/methods"
            )
        }
    }

    private fun setupUserhashOverride() {
        binding.userHashContainer.debugUserHashButton.setOnClickListener {
            // The raw field text is saved on every tap, so an empty field stores an empty string.
            val userHash = binding.userHashContainer.debugUserHashEditText.text.toString()
            preferencesManager.saveUserHash(userHash)
        }
    }

    private fun setupGPayOverride() {
        // Initialise switch from current setting when screen opens.
        binding.gpayOverrideContainer.debugGPayDisableToggle.apply {
            // The switch means disabled, so its state is the negation of the stored flag; it is
            // set before the listener below exists, so this assignment writes nothing back.
            isChecked = !preferencesManager.isGPayEnabled()
        }
        // Inverts again on change: checking the switch stores GPay as not enabled.
        binding.gpayOverrideContainer.debugGPayDisableToggle.setOnCheckedChangeListener { _, isChecked ->
            preferencesManager.setGPayEnabled(
                !isChecked
            )
        }

    }

    private fun setupPopupOverride() {
        // Initialise switch from current setting when screen opens.
        binding.popupContainer.debugPopupDisableSwitch.apply {
            // Same inverted pairing as the GPay switch: checked means pop-ups are stored as not
            // enabled.
            isChecked = !preferencesManager.isPopUpEnabled()
        }
        binding.popupContainer.debugPopupDisableSwitch.setOnCheckedChangeListener { _, isChecked ->
            preferencesManager.setPopUpEnabled(
                !isChecked
            )
        }

    }

    private fun setupShortcuts() {
        binding.shortcutsContainer.debugSubShortcutButtion.setOnClickListener {
            SubscriptionSelectionActivity.start(this)
        }
        binding.shortcutsContainer.debugOpenChallengeButton.setOnClickListener {
            // The toast appears when the field's text is null or empty. Any other text is passed
            // on as the challenge id.
            binding.shortcutsContainer.debugChallengeIdEditText.text?.toString()?.takeIf { it.isNotEmpty() }?.let {
                // The text is passed on unchanged, including any surrounding spaces.
                ChallengeActivity.start(it, this)
            } ?: Toast.makeText(this, "Enter a challenge id", Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupNotifications() {
        // The third push button passes this value as its icon type, while the first two pass
        // literals.
        val rectangle = "rectangle"
        binding.pushMessageContainer.defaultPushButton.setOnClickListener {
            sendFriendDonatedBroadcast(it, "default")
        }
        binding.pushMessageContainer.circlePushButton.setOnClickListener {
            sendFriendDonatedBroadcast(it, "circle")
        }
        binding.pushMessageContainer.roundRectPushButton.setOnClickListener {
            sendFriendDonatedBroadcast(it, rectangle)
        }
        binding.pushMessageContainer.broadcastPushButton.setOnClickListener {
            // With no target, the message reads "Target: none" and no target extra is added; the
            // next button passes "the_table".
            sendBroadcastNotification(it)
        }
        binding.pushMessageContainer.broadcastSubPushButton.setOnClickListener {
            sendBroadcastNotification(it, "the_table")
        }
        binding.clearCacheButton.setOnClickListener {
            deleteAppData()
        }

    }

    private fun deleteAppData() {
        val packageName = applicationContext.packageName
        // Runs the package manager's clear command for this app's own package in a separate
        // process; exec returns without waiting for it.
        Runtime.getRuntime().exec("pm clear $packageName")
    }

    private fun setupReminder() {
        with(binding.reminderContainer) {
            reminderButton.setOnClickListener {
                // Schedules a reminder built from the Debug recurrence and the Debug time.
                reminderService.setReminder(Reminder(Recurrance.Debug, Time.Debug))
            }

            stopReminderButton.setOnClickListener {
                reminderService.removeReminder()
            }
        }
    }

    private fun setupFeatureToggles() {
        // map is used only for its side effect: one switch is built and added for each toggle the
        // presenter returns, in that order.
        debugPresenter.getFeatureToggles().map(this::init)
    }

    private fun init(feature: FeatureToggle) {
        val switchLayout = SwitchCompat(this)
        switchLayout.text = feature.name

        // Only the enabled case sets the switch. The listener is attached afterwards, so this does
        // not reach the presenter.
        if (featureToggleService.isFeatureEnabled(feature)) {
            switchLayout.isChecked = true
        }

        switchLayout.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                debugPresenter.featureToggleChecked(feature)
            } else {
                debugPresenter.featureToggleUnchecked(feature)
            }

        }

        // Switches are appended, so they appear in presenter order after any views the container
        // already holds.
        binding.featureToggleContainer.featureTogglesContainer.addView(switchLayout)
    }

    private fun setUpRestartFab() {
        binding.restartFab.setOnClickListener {
            debugPresenter.restartFabClicked()
        }
    }

    private fun setupFacebookDetails() {
        binding.facebookContainer.copyEmailButton.setOnClickListener {
            debugPresenter.copyEmailClicked()
        }
        binding.facebookContainer.disconnectButton.setOnClickListener {
            debugPresenter.disconnectFacebook()
        }
    }

    private fun setupCustomUrl() {
        binding.urlContainer.urlButton.setOnClickListener {
            // Acts only on non-empty text. The stored user hash is blanked before the new URL is
            // saved, and then the process is relaunched through restartApp.
            if (binding.urlContainer.urlEditText.text.toString().isNotEmpty()) {
                preferencesManager.saveUserHash("")
                preferencesManager.setUrl(binding.urlContainer.urlEditText.text.toString())
                restartApp()
            }
        }
    }

    /**
     * Builds a fake broadcast push. An optional target adds a "target" extra and is also shown in
     * the message.
     */
    private fun sendBroadcastNotification(view: View, target: String? = null) {
        val bundle = Bundle()
        bundle.putString("type", "broadcast")
        bundle.putString("title", "Broadcast Title")
        bundle.putString("message", "Target: ${target ?: "none"}")
        if (target != null) bundle.putString("target", target)
        // Delivered on the device as a broadcast with the push RECEIVE action and the bundle as
        // extras; no server is involved.
        sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").apply {
            putExtras(bundle)
        })
        // The Snackbar is anchored to the tapped button's view.
        Snackbar.make(view, "Sending push locally", Snackbar.LENGTH_SHORT).show()
    }

    private fun sendFriendDonatedBroadcast(view: View, iconType: String) {
        val bundle = Bundle()
        bundle.putString("type", "friendDonated")
        bundle.putString("stackTitle", "Stack title: count is {count}")
        // Random.nextInt() gives each push a different title, for example "Friend donated title
        // -1043", while stackTitle keeps {count} as a literal placeholder.
        bundle.putString("title", "Friend donated title ${Random.nextInt()}")
        bundle.putString("message", "Friend donated message")
        // Comes from the tapped button: "default", "circle" or "rectangle".
        bundle.putString("largeIconType", iconType)
        bundle.putString(
            "largeIconUrl",
            "https://images.generated.photos/jcDrCgbOvO89fZ-_OLVNZ1TXczqd0s_Zb59Oug_AKEc/rs:fit:512:512/wm:0.95:sowe:18:18:0.33/Z3M6Ly9nZW5lcmF0/ZWQtcGhvdG9zL3Yz/XzA1MDQwMzEuanBn.jpg"
        )
        sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").apply {
            putExtras(bundle)
        })
        Snackbar.make(view, "Sending push locally", Snackbar.LENGTH_SHORT).show()
    }


    private fun setupStmLogging() {
        // Check the current setting and have the appropriate radio button already checked.
        val stmHttpLogging = debugPresenter.getStmHttpLogging()
        // Matching ignores case, so a stored "body" checks the body button. An empty value, or one
        // matching none of the four level names, leaves the group as laid out.
        if (stmHttpLogging.isNotEmpty()) {
            when {
                NONE.name.equals(stmHttpLogging, true) ->
                    binding.loggingContainer.stmLoggingRadioGroup.check(R.id.noneRadioButton)
                BASIC.name.equals(stmHttpLogging, true) ->
                    binding.loggingContainer.stmLoggingRadioGroup.check(R.id.basicRadioButton)
                HEADERS.name.equals(stmHttpLogging, true) ->
                    binding.loggingContainer.stmLoggingRadioGroup.check(R.id.headersRadioButton)
                BODY.name.equals(stmHttpLogging, true) ->
                    binding.loggingContainer.stmLoggingRadioGroup.check(R.id.bodyRadioButton)
            }
        }

        // Attached after the initial check, so restoring the saved level does not store it again.
        binding.loggingContainer.stmLoggingRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            stmHttpLoggingChanged(checkedId)
        }
    }

    private fun stmHttpLoggingChanged(checkedId: Int) {
        // Any id not listed, such as -1 when the group is cleared, stores NONE.
        when (checkedId) {
            R.id.basicRadioButton -> debugPresenter.setStmHttpLogging(BASIC.name)
            R.id.bodyRadioButton -> debugPresenter.setStmHttpLogging(BODY.name)
            R.id.headersRadioButton -> debugPresenter.setStmHttpLogging(HEADERS.name)
            R.id.noneRadioButton -> debugPresenter.setStmHttpLogging(NONE.name)
            else -> debugPresenter.setStmHttpLogging(NONE.name) // Set to none.
        }
    }

    override fun restartApp() {
        // Relaunches the app process and opens SplashActivity first, so all in-memory state is
        // built again from storage.
        ProcessPhoenix.triggerRebirth(this, Intent(this, SplashActivity::class.java))
    }

    override fun showMessage(message: String) {
        // Shown as a long toast, whichever presenter call produced the message.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun setExperiments(experiments: List<Pair<String, ExperimentState>>) {
        // One handler is shared by every row. Each row passes its experiment key and chosen state,
        // and these go straight to the presenter.
        val clickHandler = { k: String, v: ExperimentState ->
            debugExperimentsPresenter.overrideExperiment(k, v)
        }
        experiments.forEach { (k, v) ->
            val view = ExperimentView(this, k, v, clickHandler)
            // Rows are appended, so a second call adds another set after the first instead of
            // replacing it.
            binding.debugExperimentsContainer.experimentOverrideLayout.addView(view)
        }
    }
}
