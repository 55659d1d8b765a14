/*
 * Holds permission names as string constants in a nested class, so callers use fields instead of
 * repeating literals.
 */
package com.unity3d.Vibration;

/**
 * Wrapper class for AndroidManifest.xml
 */
public final class Manifest
{
    public static final class permission
    {
        /**
         * Uses its own name prefix rather than the platform's android.permission prefix used by
         * the constant below.
         */
        public static final String C2D_MESSAGE         = "example.studio.GameApp.permission.C2D_MESSAGE";
        public static final String INTERACT_ACROSS_USERS_FULL = "android.permission.INTERACT_ACROSS_USERS_FULL";
    }
}
