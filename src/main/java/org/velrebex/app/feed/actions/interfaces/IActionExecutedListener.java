/*
 * Callback reporting which feed action ran and whether it succeeded.
 */
package org.velrebex.app.feed.actions.interfaces;

public interface IActionExecutedListener {
    void actionExecuted(String actionName, boolean actionSuccessful);
}
