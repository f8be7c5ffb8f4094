package solutions.alterego.androidbound.android.interfaces;

import android.view.LayoutInflater;

/**
 * Each call returns a new factory tied to the given parent; the overloads differ only in whether a
 * delegate is passed and whether it is Factory or Factory2.
 */
public interface IBindableLayoutInflaterFactory {

    /**
     * Return a new Factory instance to apply to your layout inflater, to turn on data-binding
     * for the layouts it inflates.
     *
     * @param parent The parent Activity, Fragment, or other object, upon which data-binding will be
     *               triggered.
     * @return A new LayoutInflater.Factory instance.
     */
    LayoutInflater.Factory inflaterFor(Object parent);

    /**
     * Return a new Factory instance to apply to your layout inflater, to turn on data-binding
     * for the layouts it inflates.
     *
     * @param parent The parent Activity, Fragment, or other object, upon which data-binding will be
     *               triggered.
     * @param delegate  The delegate factory to pass altered inflation to.
     * @return A new LayoutInflater.Factory instance.
     */
    LayoutInflater.Factory inflaterFor(Object parent, LayoutInflater.Factory delegate);

    /**
     * Return a new Factory2 instance to apply to your layout inflater, to turn on data-binding
     * for the layouts it inflates.
     *
     * @param parent The parent Activity, Fragment, or other object, upon which data-binding will be
     *               triggered.
     * @param delegate  The delegate factory to pass altered inflation to.
     * @return A new LayoutInflater.Factory2 instance.
     */
    LayoutInflater.Factory2 inflaterFor(Object parent, LayoutInflater.Factory2 delegate);
}
