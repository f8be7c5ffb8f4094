/*
 * Declares one package-level compile-time constant that code in this package can share.
 */
package org.velrebex.app.newprofile.impact

const val ACHIVEMENTS_TO_TAKE = 3
