/*
 * Exposes a getter and a setter for the view's IViewBinder.
 */
package solutions.alterego.androidbound.android.interfaces;

import solutions.alterego.androidbound.interfaces.IViewBinder;

public interface IBindableView {
    IViewBinder getViewBinder();
    void setViewBinder(IViewBinder viewBinder);
}
