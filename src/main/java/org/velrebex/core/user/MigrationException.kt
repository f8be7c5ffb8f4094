/*
 * An exception that carries only a message and has no cause attached.
 */
package org.velrebex.core.user

class MigrationException(message: String) : Exception(message)
