/*
 * Exception thrown when a profile of unknown type is opened.
 */
package org.velrebex.app.profile

class UnknownProfileType : IllegalStateException("Unable to open profile with an unknown Profile type")
