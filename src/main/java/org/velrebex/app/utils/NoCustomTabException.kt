package org.velrebex.app.utils

/**
 * Logged by WebOpener when no installed app offers custom tabs, so the page is not opened.
 */
class NoCustomTabException : Exception("No installed app supports custom tabs")
