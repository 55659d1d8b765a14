/*
 * Permission name strings, held as constants in a nested class and read as
 * Manifest.permission.NAME.
 */
package net.ixsafen;

/**
 * Permission name constants.
 */
@SuppressWarnings("unused")
public final class Manifest
{
	public static final class permission
	{
		/**
		 * As compile-time constants, these values are inlined into callers, so edits need those
		 * callers recompiled.
		 */
		public static final String C2D_MESSAGE = "pl.draletec.SkyForceReloaded2016.permission.C2D_MESSAGE";
		public static final String INTERACT_ACROSS_USERS_FULL = "android.permission.INTERACT_ACROSS_USERS_FULL";
	}
}
