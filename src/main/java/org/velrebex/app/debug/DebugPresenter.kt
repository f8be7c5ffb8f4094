/*
 * Backs a debug screen. It reads and writes debug settings in PreferencesManager (HTTP logging
 * level, a forced error code, error paths), switches features on and off through
 * FeatureToggleService, copies a test address to the clipboard and disconnects Facebook through
 * SocialApi. Results reach the user through DebugView, and the Facebook call runs as a coroutine
 * in the injected context.
 */
package org.velrebex.app.debug

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.velrebex.app.config.ActivityContext
import org.velrebex.app.config.Presenter
import org.velrebex.core.api.SocialApi
import org.velrebex.core.data.FeatureToggle
import org.velrebex.core.data.FeatureToggleService
import org.velrebex.core.data.PreferencesManager
import org.velrebex.core.misc.util.InternalErrorCodes
import org.velrebex.core.share.clipboard.ISTMClipBoardManager
import kotlin.coroutines.CoroutineContext
import javax.inject.Inject

class DebugPresenter @Inject constructor(
    private val preferencesManager: PreferencesManager ,
    private val boardManager: ISTMClipBoardManager,
    private val toggleService: FeatureToggleService,
    private val socialApi: SocialApi,
    @JvmSuppressWildcards internal val view: DebugView,
    @ActivityContext coroutineContext: CoroutineContext
) : Presenter {
    /**
     * Coroutines started with launch in this class inherit this injected context.
     */
    override val coroutineContext: CoroutineContext = coroutineContext

    /**
     * Ignores the thrown exception and starts a new coroutine on Dispatchers.Main in this scope to
     * show the failure message.
     */
    private val fbDisconnectErrorHandler = CoroutineExceptionHandler { _, _ ->
        launch(Dispatchers.Main) {
            view.showMessage("Unable to disconnect from facebook")
        }
    }

    private val httpLoggingName = arrayOf("NONE", "BASIC", "BODY", "HEADERS")

    fun getStmHttpLogging(): String = preferencesManager.getSTMHttpLogging()

    fun setStmHttpLogging(name: String) {
        // The check is case-sensitive and exact. For example, "BODY" passes, but "body" or "FULL"
        // throw IllegalArgumentException, and then nothing is saved.
        require(httpLoggingName.contains(name)) { "$name is not a valid http logging value" }
        preferencesManager.saveSTMHttpLogging(name)
    }

    fun getErrorCode(): InternalErrorCodes? = preferencesManager.getErrorCode()

    fun getFeatureToggles(): Array<FeatureToggle> {
        return toggleService.featureToggles
    }

    fun restartFabClicked() {
        view.restartApp()
    }

    /**
     * Copies the test e-mail address to the clip board and shows the matching password.
     */
    fun copyEmailClicked() {
        boardManager.copyTextToClipboard("Test email", "test.user@mail.example")
        view.showMessage("Password is: PASSWORD_PLACEHOLDER")
    }

    fun featureToggleChecked(feature: FeatureToggle) {
        toggleService.enableFeature(feature)
    }

    fun featureToggleUnchecked(feature: FeatureToggle) {
        toggleService.disableFeature(feature)
    }

    fun setErrorCode(errorCodeString: String) {
        preferencesManager.setErrorCode(errorCodeString)
    }

    fun clearErrorCode() {
        preferencesManager.clearErrorCode()
    }

    fun addErrorPath(path: String) {
        preferencesManager.addErrorPath(path)
    }

    fun removeErrorPath(path: String) {
        preferencesManager.removeErrorPath(path)
    }

    fun disconnectFacebook() {
        launch(fbDisconnectErrorHandler) {
            socialApi.disconnectFacebook()
            // Runs only if the disconnect returned without throwing. Otherwise the handler shows
            // the failure message instead.
            view.showMessage("Facebook disconnected")
        }
    }
}
