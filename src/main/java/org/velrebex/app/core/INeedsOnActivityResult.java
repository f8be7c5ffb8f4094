/*
 * Lets a component receive activity results: the request code, the result code and the data
 * intent.
 */
package org.velrebex.app.core;

import android.content.Intent;

public interface INeedsOnActivityResult {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
