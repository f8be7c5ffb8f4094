@file:JvmName("AppConfigKt")

package org.velrebex.core.api.models

fun AppConfig.shouldUpdate(appVersion: String): Boolean {
    val current = appVersion.substringBefore(" ").split(".").map { it.toInt() }
    val minimum = minAndroidVersion.split(".").map { it.toInt() }
    // Only the app's own parts are compared, and missing minimum parts count as 0. So 2.3 against
    // minimum 2.3.1 returns false.
    for ((index, part) in current.withIndex()) {
        val minPart = minimum.getOrElse(index) { 0 }
        if (part > minPart) return false
        if (part < minPart) return true
    }
    return false
}

fun AppConfig.getCurrencyDetails(currencyCode: String): Currencies {
    // getValue throws NoSuchElementException when the code is not in currencies.
    return currencies.getValue(currencyCode)
}
