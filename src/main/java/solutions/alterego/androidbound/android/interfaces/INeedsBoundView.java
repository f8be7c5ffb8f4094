/*
 * Accepts a View through setBoundView, whose name marks it as the bound view.
 */
package solutions.alterego.androidbound.android.interfaces;

import android.view.View;

public interface INeedsBoundView {
    void setBoundView(View boundView);
}
