package org.velrebex.core.popups

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import org.velrebex.core.api.models.streams.PopupWrapper
import org.velrebex.core.api.models.streams.PopupsResponse
import org.velrebex.core.misc.util.rx.RefreshingCache
import org.velrebex.core.user.User
import org.velrebex.core.user.UserConfigurable

/**
 * The popups the backend has for the user: each screen shows the first one for its location
 * that was not seen yet.
 */
@Singleton
class PopupsService @Inject constructor(private val popupsCache: RefreshingCache<PopupsResponse>) : UserConfigurable {
    private val seenPopupIds = mutableSetOf<String>()

    fun getFloatingPopup(renderLocation: String): Flow<PopupWrapper> = popupsCache.flow.mapNotNull { response ->
        response.popupItems.firstOrNull { it.renderLocation == renderLocation && it.id !in seenPopupIds }
    }

    fun markPopupAsSeen(id: String) {
        seenPopupIds += id
    }

    /**
     * A new user has other popups.
     */
    override fun configure(user: User) = popupsCache.clear()
}
