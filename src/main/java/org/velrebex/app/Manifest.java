/*
 * Holds the fully qualified name of the app's C2D_MESSAGE permission as a compile-time constant.
 */
package org.velrebex.app;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "org.velrebex.app.permission.C2D_MESSAGE";
    }
}
