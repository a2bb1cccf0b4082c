/*
 * Holds this app's package-scoped C2D_MESSAGE permission name as a string constant.
 */
package com.evnera.babytrackerpregnancytrackerhamileliktakibi;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE="com.evnera.babytrackerpregnancytrackerhamileliktakibi.permission.C2D_MESSAGE";
    }
}
