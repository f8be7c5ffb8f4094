/*
 * The push data key "type" and the type values that the push service routes on.
 */
@file:JvmName("FCMServiceKt")

package org.velrebex.app.notifications

internal const val TYPE_BROADCAST = "broadcast"

internal const val TYPE_FRIENDS_ACHIEVEMENT = "friendsAchievement"

internal const val TYPE_FRIEND_DONATED = "friendDonated"

internal const val TYPE = "type"
