/*
 * Unchecked exception with a fixed message, thrown when a title view cannot be found.
 */
package org.velrebex.app.ui.supertooltips.exception;

public class NoTitleViewRuntimeException extends RuntimeException{

    public NoTitleViewRuntimeException() {
        super("No title View found. Are you sure it exists?");
    }
}
