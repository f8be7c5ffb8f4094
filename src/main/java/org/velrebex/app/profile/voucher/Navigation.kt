package org.velrebex.app.profile.voucher

/**
 * Where the voucher claim's dialog leads: back to the profile, or to the campaigns to give.
 */
enum class Navigation { Profile, Campaigns }

/**
 * A claim result that this version of the app does not know.
 */
class UnsupportedException(message: String) : IllegalStateException(message)
