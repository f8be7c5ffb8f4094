package org.velrebex.app.main.home

import javax.inject.Inject
import javax.inject.Singleton
import org.velrebex.core.api.models.homepages.HomeCardsResponse
import org.velrebex.core.misc.util.rx.RefreshingCache
import org.velrebex.core.user.User
import org.velrebex.core.user.UserConfigurable

/**
 * The home tab's cards, kept in the home-card cache (the tab's presenter reads them with the home screen).
 */
@Singleton
class HomeCardsService @Inject constructor(
    private val homeCardsCache: RefreshingCache<HomeCardsResponse>
) : UserConfigurable {
    /**
     * A new user has other cards.
     */
    override fun configure(user: User) = homeCardsCache.clear()
}
