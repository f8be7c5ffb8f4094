/*
 * Drives a drop-down setting screen: it loads one string setting and applies the option the user
 * picks, with the view shown through `DropDownSettingView`. Both `start` and `optionSelected` show
 * the loading state first. They then run the service call on the IO dispatcher and switch to the
 * UI dispatcher to update the view and hide loading. Any failure in either flow goes through
 * `errorHandler`, which hides loading and logs the error. Coroutines run in the injected fragment
 * context.
 */
package org.velrebex.app.settings.dropdown

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.velrebex.app.config.FragmentContext
import org.velrebex.app.config.Presenter
import org.velrebex.app.settings.SettingKey
import org.velrebex.app.settings.SettingsService
import org.velrebex.core.api.models.responses.StringOption
import org.velrebex.core.api.models.responses.StringSetting
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.core.misc.util.rx.RefreshingCache
import org.velrebex.core.payments.StoredPaymentMethod
import javax.inject.Inject

class DropDownSettingPresenter @Inject constructor(
        private val view: DropDownSettingView,
        private val settingService: SettingsService,
        private val dispatcherProvider: DispatcherProvider,
        private val paymentsCache: RefreshingCache<List<StoredPaymentMethod>>,
        @FragmentContext override val coroutineContext: CoroutineContext) : Presenter {

    // Reports coroutine failures back on the main thread.
    private val errorHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
        // This may be called off the main thread, so it relaunches on Main before touching the
        // view. Fetch and update failures both log the same message.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            launch(Dispatchers.Main) {
                handleError("Unable to get setting", exception)
            }
        }
    }

    fun start(settingKey: SettingKey) {
        view.showLoading()
        // Adding `errorHandler` to the context means a failure in fetching or showing the setting
        // still hides the spinner, instead of leaving it visible.
        launch(errorHandler + dispatcherProvider.io()) {
            val setting = getSetting(settingKey)
            handleSettingRetrieved(setting)
        }
    }

    internal suspend fun getSetting(key: SettingKey) = withContext(dispatcherProvider.io()) {
        settingService.getStringSetting(key)
    }

    internal suspend fun handleSettingRetrieved(setting: StringSetting) = withContext(dispatcherProvider.ui()) {
        view.showOptions(setting)
        view.hideLoading()
        STMLog.info("Displaying setting")
    }

    fun optionSelected(option: StringOption, settingKey: SettingKey) {
        view.showLoading()
        launch(errorHandler + dispatcherProvider.io()) {
            settingService.updateSetting(option.value, settingKey)
            // This runs only after `updateSetting` returns without throwing. If the update fails,
            // the cache is kept and the selection view is not updated.
            clearPaymentsCache(settingKey)
            handleSettingUpdated(option, settingKey)
        }
    }

    internal fun handleError(message: String, throwable: Throwable) {
        view.hideLoading()
        STMLog.error(message, throwable)
    }

    internal suspend fun handleSettingUpdated(option: StringOption, key: SettingKey) = withContext(dispatcherProvider.ui()) {
        view.updateSelectionView(option.label)
        view.hideLoading()
        STMLog.info("Updated setting for key ${key.keyName}")

        // The restart happens only after the new label is shown and loading is hidden.
        if (key.restartAfterChange) {
            view.restartApp()
        }
    }

    internal suspend fun clearPaymentsCache(key: SettingKey) {
        // Only a Currency change invalidates the stored payment methods cache; every other key
        // leaves it untouched.
        if (key == SettingKey.Currency) {
            paymentsCache.clearFresh()
        }
    }
}
