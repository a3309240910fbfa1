/*
 * Holds two custom permission names as string constants, grouped in a nested permission class.
 */
package com.tornevex.samonlineapp.samonline;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.tornevex.fastnetbd.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE="com.tornevex.samonlineapp.samonline.MAPS_RECEIVE";
    }
}
