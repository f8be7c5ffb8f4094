package org.velrebex.app.main.home

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.velrebex.app.main.home.homecards.HomeCardUiModel
import org.velrebex.app.main.home.homecards.toUiModel
import org.velrebex.core.api.models.homepages.HomeCard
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

    /**
     * The cards in the backend's order, each time the cache holds new ones; cards of a type this
     * version does not show are left out.
     */
    fun getHomeCards(): Flow<List<HomeCardUiModel>> = homeCardsCache.flow.map { response ->
        response.homeCards.mapNotNull { card ->
            when (card) {
                is HomeCard.Campaign -> card.toUiModel()
                is HomeCard.TableJoin -> card.toUiModel()
                is HomeCard.Gift -> card.toUiModel()
                is HomeCard.OverView -> card.toUiModel()
                is HomeCard.Zakat -> card.toUiModel()
                else -> null
            }
        }
    }
}
