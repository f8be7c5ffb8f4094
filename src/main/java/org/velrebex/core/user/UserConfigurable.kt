package org.velrebex.core.user

/**
 * Set up from each user that UserManager hands on (AppConfigManager calls every one).
 */
interface UserConfigurable {
    fun configure(user: User)
}
