/*
 * Shows popups from the popups service while the host is resumed. On each resume, if popups are
 * enabled in preferences, it launches a coroutine on the UI dispatcher. That coroutine collects
 * floating popups for "/home/", maps each one by its type string to dialog data, shows the dialog
 * through the fragment manager and marks the popup seen. On pause the coroutine is cancelled. The
 * lifecycle annotations only take effect once the class is added as an observer to a Lifecycle.
 */
package org.velrebex.app.popups

import javax.inject.Inject
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.velrebex.app.config.FragmentContext
import org.velrebex.app.config.Presenter
import org.velrebex.core.data.PreferencesManager
import org.velrebex.core.misc.util.coroutines.DispatcherProvider
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.core.popups.PopupsService

class PopUpOpener @Inject constructor(
    private val fragmentManager: FragmentManager,
    val popupsService: PopupsService,
    private val dispatcherProvider: DispatcherProvider,
    private val preferencesManager: PreferencesManager,
    @FragmentContext override val coroutineContext: CoroutineContext
) : Presenter, LifecycleObserver {

    /**
     * Each resume's launch replaces this job; the initial Job lets cancelListener run safely
     * before any launch or when popups are disabled.
     */
    private var popupJob: Job = Job() //serves the purpose of canceling coroutine
    private val errorHandler = PopUpExceptionHandler(this, CoroutineExceptionHandler)

    // уведомления будут показываться только при резьюмы
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun listenToNewPopups() {
        if(preferencesManager.isPopUpEnabled()) {
            STMLog.info("Retrieving popups")
            // Adding errorHandler to the context makes the coroutine carry the logging handler.
            popupJob = launch(dispatcherProvider.ui() + errorHandler) {
                //listen to flo until scope is canceled
                popupsService.getFloatingPopup("/home/").collect {

                    // A type string not listed here shows no dialog, but the popup is still marked
                    // seen below. For example, type "unknown" opens nothing, yet
                    // markPopupAsSeen(it.id) runs.
                    when(it.type) {
                        "pastDue" -> openPopup(it.toPastDuePopupData())
                        "facebookConnect" -> openPopup(it.toFbPopupData())
                        "retainer" -> openPopup(it.toRetainerPopupData())
                        "genericUpdate" -> {
                            openGenericPopup(it.toGenericPopup())
                        }
                        "transactionHistory" -> openPopup(it.toTransactionHistoryPopupData())
                        "rateApp" -> openPopup(it.toRatePopupData())
                        "sendGift" -> openPopup(it.toGiftPopupData())
                    }
                    markPopupAsSeen(it.id)
                }
            }
        }else{
            STMLog.debug("Popups are disabled: Not listening")
        }
    }

    fun openGenericPopup(data : GenericPopupData) {
        GenericPopupDialogFragment.newInstance(data).show(fragmentManager, "generic_popup")
    }

    private fun markPopupAsSeen(id: String) {
        STMLog.info("Marking popup seen for id: $id")
        popupsService.markPopupAsSeen(id)
    }

    fun openPopup(data : PopupData) {
        PopupDialogFragment.newInstance(data).show(fragmentManager, "popup")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun cancelListener() {
        // Cancelling ends the collection; the next resume launches a fresh job.
        popupJob.cancel()
    }
}
