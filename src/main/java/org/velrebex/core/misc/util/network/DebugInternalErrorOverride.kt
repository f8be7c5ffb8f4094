package org.velrebex.core.misc.util.network

import java.time.ZonedDateTime
import javax.inject.Inject
import org.velrebex.core.api.models.ImageUrl
import org.velrebex.core.data.PreferencesManager
import org.velrebex.core.network.BackendErrorMessage
import org.velrebex.core.network.STMException

private const val CLIENT_ERROR: Int = 400

/**
 * Helper class that will throw the appropriate [STMException] if all conditions are met.
 * The internal error codes need to be set in the [PreferencesManager] and match up with a path on the correct backend. It needs to be a `POST` method.
 */
class DebugInternalErrorOverride @Inject constructor(
    private val preferencesManager: PreferencesManager
) : InternalErrorOverride {

    /**
     * Throws only when an error code is set, the path is listed and the method is POST in any
     * letter case; otherwise it returns.
     */
    override fun override(method: String, path: String, userIdentifier: String) {
        val internalErrorCode = preferencesManager.getErrorCode()
        val isOverriddenPath = preferencesManager.getErrorPaths().contains(path)
        if (internalErrorCode != null && isOverriddenPath) {
            if (method.equals("post", ignoreCase = true)) {
                // Status 400 with placeholder fields; only the internal error code comes from
                // preferences.
                throw STMException(
                    CLIENT_ERROR,
                    path,
                    preferencesManager.userHash,
                    BackendErrorMessage(
                        "CorrelationId",
                        ZonedDateTime.now(),
                        "Message",
                        ImageUrl(""),
                        "Title",
                        "ActionType",
                        internalErrorCode
                    )
                )
            }
        }
    }
}
