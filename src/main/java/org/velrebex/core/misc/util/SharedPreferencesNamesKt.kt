/*
 * Declares string constants for SharedPreferences names, so all code reading or writing one uses
 * the same spelling.
 */
@file:JvmName("SharedPreferencesNamesKt")

package org.velrebex.core.misc.util

/**
 * The name for the [android.content.SharedPreferences].
 */
const val PREFS_NAME = "STMPreferences"
/**
 * The values mix case styles, so they must be matched exactly.
 */
const val NOTIFICATIONS = "notifications"
const val TRANSLATIONS = "Translations"
const val NAVIGATION_BADGES = "navigationBadges"
const val DATA_OVERRIDE = "data_override"
const val EXPERIMENTS = "experiments"
