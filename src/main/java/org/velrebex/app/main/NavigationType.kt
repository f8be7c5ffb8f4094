/*
 * Defines the two four-tab layouts the main pager can show, plus lookups into them by menu id or
 * type. Each item pairs a NavigationType with resources and a fragment factory. Menu ids are
 * assigned by slot, navigation1 to navigation4 in order, so the same type has a different menu id
 * in each list. The lookups give -1 or null when nothing matches.
 */
package org.velrebex.app.main

import org.velrebex.app.R
import org.velrebex.app.community2.CommunityFragment
import org.velrebex.app.dashboard.DashboardFragment
import org.velrebex.app.main.home.HomeFragment
import org.velrebex.app.profile.UserProfileFragment
import org.velrebex.app.table.TableFragment

/**
 * Dashboard appears only in the dashboard layout, and Profile only in the normal one.
 */
enum class NavigationType { Dashboard, HomeCards, Subscription, Community, Profile }

/**
 * Only the HomeCards factory uses the campaign id; the other factories ignore it.
 */
val normalNavigationItems = listOf(
    NavigationItem(
        type = NavigationType.HomeCards,
        titleId = R.string.navbar_give,
        drawableId = R.drawable.ic_home_selector,
        menuId = R.id.navigation1,
        fragmentFactory = { HomeFragment.newInstance(it) }
    ),
    NavigationItem(
        type = NavigationType.Subscription,
        titleId = R.string.navbar_monthly,
        drawableId = R.drawable.selector_nav_sub,
        menuId = R.id.navigation2,
        fragmentFactory = { TableFragment.newInstance() }
    ),
    NavigationItem(
        type = NavigationType.Community,
        titleId = R.string.navbar_community,
        drawableId = R.drawable.ic_community_selector,
        menuId = R.id.navigation3,
        fragmentFactory = { CommunityFragment.newInstance() }
    ),
    NavigationItem(
        type = NavigationType.Profile,
        titleId = R.string.navbar_profile,
        drawableId = R.drawable.ic_profile_selector,
        menuId = R.id.navigation4,
        fragmentFactory = { UserProfileFragment.newInstance() }
    )
)

/**
 * Dashboard is placed first and Profile is dropped, so every shared tab moves down one slot;
 * HomeCards, for example, has navigation1 in the normal layout but navigation2 here.
 */
val dashboardNavigationItems = listOf(
    NavigationItem(
        type = NavigationType.Dashboard,
        titleId = R.string.navbar_dashboard,
        drawableId = R.drawable.ic_dashboard_selector,
        menuId = R.id.navigation1,
        fragmentFactory = { DashboardFragment.newInstance() }
    ),
    NavigationItem(
        type = NavigationType.HomeCards,
        titleId = R.string.navbar_give,
        drawableId = R.drawable.ic_home_selector,
        menuId = R.id.navigation2,
        fragmentFactory = { HomeFragment.newInstance(it) }
    ),
    NavigationItem(
        type = NavigationType.Subscription,
        titleId = R.string.navbar_monthly,
        drawableId = R.drawable.selector_nav_sub,
        menuId = R.id.navigation3,
        fragmentFactory = { TableFragment.newInstance() }
    ),
    NavigationItem(
        type = NavigationType.Community,
        titleId = R.string.navbar_community,
        drawableId = R.drawable.ic_community_selector,
        menuId = R.id.navigation4,
        fragmentFactory = { CommunityFragment.newInstance() }
    )
)

/**
 * indexOfFirst gives -1 when no item has this menu id, so callers need to check before using it as
 * a pager position.
 */
fun List<NavigationItem>.getPosition(menuId: Int) = indexOfFirst { it.menuId == menuId }

/**
 * For example, Profile gives 3 in the normal layout but -1 in the dashboard layout.
 */
fun List<NavigationItem>.getPosition(type: NavigationType) = indexOfFirst { it.type == type }

/**
 * Returns null when the type is absent, as Dashboard is from the normal layout.
 */
fun List<NavigationItem>.getNavigationItem(type: NavigationType) = find { it.type == type }
