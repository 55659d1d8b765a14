/*
 * Holds Android permission names as string constants in a nested class, for code that refers to
 * permissions by name.
 */
package prime31.com.facebookplugin;

public final class Manifest
{
    public static final class permission
    {
        public static final String INTERACT_ACROSS_USERS_FULL = "android.permission.INTERACT_ACROSS_USERS_FULL";
        public static final String C2D_MESSAGE = "pl.draletec.SkyForceReloaded2016.permission.C2D_MESSAGE";
    }
}
