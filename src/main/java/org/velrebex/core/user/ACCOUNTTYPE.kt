package org.velrebex.core.user

/**
 * The kind of sign-in account; [id] is the analytics value.
 */
enum class ACCOUNTTYPE(val id: Int) {
    EMAIL(0),
    GOOGLE(1),
    FACEBOOK(2)
}
