/*
 * Exception with a fixed message saying no user could be obtained from Braze.
 */
package org.velrebex.app.utils.braze

class BrazeException : Exception("Unable to get user from Braze")
