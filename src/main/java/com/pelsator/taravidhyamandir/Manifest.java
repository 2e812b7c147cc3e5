package com.pelsator.taravidhyamandir;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
    public static final class permission {
        /**
         * Custom C2D_MESSAGE permission name, prefixed with the application package.
         */
        public static final String C2D_MESSAGE="com.pelsator.taravidhyamandir.permission.C2D_MESSAGE";
    }
}
