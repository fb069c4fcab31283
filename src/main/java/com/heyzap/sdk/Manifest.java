/*
 * Holds a C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.heyzap.sdk;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.selravia.zombiehell2.android.googleplay.permission.C2D_MESSAGE";
    }
}
