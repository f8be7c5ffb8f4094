/*
 * Exception whose message names the unrecognized type id and the target class's simple name.
 */
package org.velrebex.core.misc.util.json

class UnsupportedTypeException(clazz: Class<*>, val id: String) :
    Exception("Unsupported type $id for class ${clazz.simpleName}")
