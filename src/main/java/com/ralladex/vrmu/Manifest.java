/*
 * Exposes three custom permission names under the com.ralladex.vrmu package as string constants in
 * a nested permission class.
 */
package com.ralladex.vrmu;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE = "com.ralladex.vrmu.permission.C2D_MESSAGE";
        public static final java.lang.String MESSAGE = "com.ralladex.vrmu.push.permission.MESSAGE";
        public static final java.lang.String MIPUSH_RECEIVE = "com.ralladex.vrmu.permission.MIPUSH_RECEIVE";
    }
}
