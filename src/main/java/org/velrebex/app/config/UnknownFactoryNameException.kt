/*
 * Exception whose message embeds the worker name that could not be matched.
 */
package org.velrebex.app.config

class UnknownFactoryNameException(name: String) : Exception("Unknown name for Worker: $name")
