package org.velrebex.api.achievements.unlocked

/**
 * Each constant carries its snake_case string in id, separate from the enum name.
 */
enum class ActionId(val id: String) {
    SHARE_CAMPAIGN("share_campaign"),
    SHARE_APP("share_app"),
    SHARE_CHALLENGE("share_challenge"),
    REMINDER("reminder"),
    SUBSCRIBE("subscribe"),
    DONATE("donate"),
    GIFT("gift"),
    INVITE_FRIENDS("invite_friends"),
    CREATE_CHALLENGE("create_challenge")
}
