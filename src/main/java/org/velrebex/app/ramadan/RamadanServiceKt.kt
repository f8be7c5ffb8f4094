/*
 * Holds the content identifier that RamadanService uses to fetch the Ramadan screen content.
 */
@file:JvmName("RamadanServiceKt")

package org.velrebex.app.ramadan

const val RAMADAN_CONTENT_ID = "ramadan"
