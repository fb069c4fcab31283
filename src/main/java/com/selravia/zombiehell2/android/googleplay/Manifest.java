/*
 * Declares the C2D_MESSAGE permission name, prefixed by this package's own name, as a string
 * constant.
 */
package com.selravia.zombiehell2.android.googleplay;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.selravia.zombiehell2.android.googleplay.permission.C2D_MESSAGE";
    }
}
