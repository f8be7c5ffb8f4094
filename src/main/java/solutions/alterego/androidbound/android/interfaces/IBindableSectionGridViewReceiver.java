/*
 * Receives a single object through receiveObject, of any type.
 */
package solutions.alterego.androidbound.android.interfaces;

public interface IBindableSectionGridViewReceiver {
    void receiveObject(Object o);
}
