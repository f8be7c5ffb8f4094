/*
 * Runs action R against view model T, returning a boolean, and receives activity results.
 */
package org.velrebex.app.feed.interfaces;

import android.content.Intent;

public interface IActionExecutor<T, R> {
    boolean execute(T viewModel, R action);

    boolean execute(T viewModel, R action, Object cachedAction);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
