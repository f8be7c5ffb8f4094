package org.velrebex.app.community2

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import org.velrebex.app.community2.featured.CommunityFeaturedView
import org.velrebex.app.community2.personal.CommunityPersonalView
import org.velrebex.app.friends.FriendsView

/**
 * The community fragments' casts to their views, as config.FragmentViewModule has them (communityFeatured,
 * communityMe, provideFriendsView); that module is out of the build until every fragment it names compiles, and
 * this one goes when it comes in.
 */
@Module
@InstallIn(FragmentComponent::class)
object CommunityFragmentViews {
    @Provides
    fun communityFeatured(fragment: Fragment): CommunityFeaturedView = fragment as CommunityFeaturedView

    @Provides
    fun communityMe(fragment: Fragment): CommunityPersonalView = fragment as CommunityPersonalView

    @Provides
    fun provideFriendsView(fragment: Fragment): FriendsView = fragment as FriendsView
}
