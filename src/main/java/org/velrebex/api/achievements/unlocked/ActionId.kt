package org.velrebex.api.achievements.unlocked

/** The api client's name for the core library's [org.velrebex.core.api.models.newachievements.unlocked.ActionId]. */
typealias ActionId = org.velrebex.core.api.models.newachievements.unlocked.ActionId
