/*
 * Connects a Unity game to the Android vibrator service and to a lookup of launcher apps.
 * instance(Activity) creates or reuses the shared singleton, refreshes the static vibrator handle
 * and hasVibrator flag, and stores the activity. Call it before any other method, because each one
 * posts its work to that activity's UI thread. Vibration calls do nothing when no vibrator was
 * detected. checkInstalledApp answers through a Unity message only on a match.
 */
package pl.draletec.unity.vibration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Vibrator;

import com.unity3d.player.UnityPlayer;

import java.util.List;

public class VibrationBinding
{
	private static VibrationBinding _instance = null;
	private Activity _activity;
	Context context;
	private static Vibrator _vibrator;
	private static boolean hasVibrator = false;
	
	public VibrationBinding()
	{
		_instance = this;
	}
	
	public static VibrationBinding instance(Activity activity)
	{	
		if (_instance == null)
		{
			_instance = new VibrationBinding();
		}
		
		_vibrator = (Vibrator)activity.getSystemService(Context.VIBRATOR_SERVICE);
		if(_vibrator != null)
		{
			hasVibrator = _vibrator.hasVibrator();
		}
		
		_instance._activity = activity;
		
		return _instance;
	}
	
	public void vibrate(final float fTime) 
	{
		_activity.runOnUiThread(new Runnable()
		{
			@Override
			public void run() 
			{
				if(hasVibrator)
				{
					// Converts seconds to milliseconds and truncates the fraction: 0.25f becomes
					// 250 ms, and 0.0004f becomes 0.
					long time_ms = (long)(1000 * fTime);
					_vibrator.vibrate(time_ms);
				}
			}
		});
	}
	
	public void vibrate(final long[] pattern, final int repeat) 
	{
		_activity.runOnUiThread(new Runnable()
		{
			@Override
			public void run() 
			{
				if(hasVibrator)
				{
					// Follows the Android pattern rule: repeat is the pattern index to loop from,
					// and -1 plays the pattern once.
					_vibrator.vibrate(pattern, repeat);
				}
			}
		});
	}
	
	public void cancel() 
	{
		_activity.runOnUiThread(new Runnable()
		{
			@Override
			public void run() 
			{
				if(hasVibrator)
				{
					_vibrator.cancel();
				}
			}
		});
	}
	
	public void checkInstalledApp(final String strBundleName)
	{
		_activity.runOnUiThread(new Runnable()
		{
			@Override
			public void run() 
			{
				Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
				mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

				List<ResolveInfo> pkgAppsList = _instance._activity.getPackageManager().queryIntentActivities(mainIntent, 0);

				boolean bFound = false;

				String strPackageName = "";
				for(ResolveInfo info : pkgAppsList) 
				{
				    strPackageName = info.activityInfo.applicationInfo.packageName;
				    
				    // A substring match, so the first launcher entry whose package contains the
				    // name wins, and that entry's full package name is what gets sent.
				    if(strPackageName.contains(strBundleName))
				    {
				    	bFound = true;
				    	break;
				    }
				}

				// On no match no message is sent, so the Unity side hears nothing.
				if(bFound)
				{
					try
					{
						UnityPlayer.UnitySendMessage("VibrationAndroidManager","OnCheckAppSucceeded", strPackageName);
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
					catch(Error e)
					{
						e.printStackTrace();
					}
				}
			}
		});
	}
	
	
}
