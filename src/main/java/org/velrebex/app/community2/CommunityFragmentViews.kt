package org.velrebex.app.community2

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import kotlin.coroutines.CoroutineContext
import org.velrebex.app.config.FragmentContext
import org.velrebex.app.community2.featured.CommunityFeaturedView
import org.velrebex.app.community2.personal.CommunityPersonalView

/**
 * The fragments' coroutine context and the community fragments' casts to their views, as config.FragmentViewModule
 * has them (coroutineContext, communityFeatured, communityMe); that module is out of the build until every fragment it names compiles, and
 * this one goes when it comes in.
 */
@Module
@InstallIn(FragmentComponent::class)
object CommunityFragmentViews {
    @Provides
    @FragmentContext
    fun coroutineContext(fragment: Fragment): CoroutineContext = fragment.lifecycleScope.coroutineContext

    @Provides
    fun communityFeatured(fragment: Fragment): CommunityFeaturedView = fragment as CommunityFeaturedView

    @Provides
    fun communityMe(fragment: Fragment): CommunityPersonalView = fragment as CommunityPersonalView
}
