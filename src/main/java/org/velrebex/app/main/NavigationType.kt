package org.velrebex.app.main

/**
 * Pager positions follow the order of the navigationItems list, not this declaration order.
 */
enum class NavigationType { Dashboard, HomeCards, Subscription, Community, Profile }
