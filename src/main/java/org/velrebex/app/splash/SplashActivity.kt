package org.velrebex.app.splash

/**
 * Request code for the update result; must stay distinct from other request codes in this
 * activity.
 */
private const val UPDATE_REQUEST_CODE = 600
