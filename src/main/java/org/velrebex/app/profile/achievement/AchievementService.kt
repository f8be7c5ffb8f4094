package org.velrebex.app.profile.achievement

/**
 * A public compile-time constant, so it is visible outside this package.
 */
const val NUMBER_OF_ELEMENTS = 2
