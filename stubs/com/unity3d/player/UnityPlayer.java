// Stand-in for Unity's own UnityPlayer, which a game supplies; it is left out of the plug-in's jar.
// In place of delivering the message to the game object, it logs one line under the tag "Unity".
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer
{
	public static void UnitySendMessage(String gameObject, String method, String message)
	{
		// The line reads object.method(message), for example
		// VibrationAndroidManager.OnCheckAppSucceeded(com.studio.skyforce), the text the tests
		// compare against.
		Log.i("Unity", gameObject + "." + method + "(" + message + ")");
	}
}
