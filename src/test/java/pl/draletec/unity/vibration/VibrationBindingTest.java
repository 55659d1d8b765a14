/*
 * Robolectric unit tests for VibrationBinding. Each test drives the binding and then checks two
 * things: the shadow vibrator for duration, pattern and cancellation, and the "Unity" log, where
 * the stub UnityPlayer records what checkInstalledApp sent to the game.
 */
package pl.draletec.unity.vibration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class VibrationBindingTest
{
	/**
	 * JUnit builds a new test object for each test, so every test gets a fresh activity, and
	 * instance rebinds the shared binding to it.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final ShadowVibrator vibrator = shadowOf(activity.getSystemService(Vibrator.class));
	private final VibrationBinding binding = VibrationBinding.instance(activity);

	/**
	 * Registers the package as an answer to ACTION_MAIN with CATEGORY_LAUNCHER. The ActivityInfo
	 * and ApplicationInfo layers are created first because a new ResolveInfo holds neither.
	 */
	static void addLauncherApp(Activity activity, String packageName)
	{
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.applicationInfo = new ApplicationInfo();
		info.activityInfo.applicationInfo.packageName = packageName;
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
	}

	@Test
	public void instanceReturnsOneBindingReboundToTheLatestActivity()
	{
		// A second activity yields the same object, and that object still vibrates afterwards: 1
		// second is recorded as 1000 ms.
		assertSame(binding, VibrationBinding.instance(Robolectric.buildActivity(Activity.class).setup().get()));
		binding.vibrate(1f);
		assertEquals(1000, vibrator.getMilliseconds());
	}

	@Test
	public void vibrateTurnsSecondsToMilliseconds()
	{
		binding.vibrate(0.25f);
		// 0.25 s times 1000 gives 250 ms.
		assertEquals(250, vibrator.getMilliseconds());
	}

	@Test
	public void vibratePlaysPattern()
	{
		long[] pattern = {0, 100, 50, 200};
		binding.vibrate(pattern, -1);
		assertArrayEquals(pattern, vibrator.getPattern());
		assertEquals(-1, vibrator.getRepeat());
	}

	@Test
	public void cancelStopsVibrating()
	{
		binding.vibrate(5f);
		binding.cancel();
		assertTrue(vibrator.isCancelled());
	}

	@Test
	public void withoutVibratorNothingVibratesUntilOneIsPickedUp()
	{
		// The missing vibrator counts only once instance is called again, and calls made while it
		// is missing leave no duration or pattern. Calling instance after restoring it brings
		// vibration back.
		vibrator.setHasVibrator(false);
		VibrationBinding.instance(activity).vibrate(1f);
		binding.vibrate(new long[] {0, 100}, 0);
		assertFalse(vibrator.isVibrating());
		assertNull(vibrator.getPattern());
		vibrator.setHasVibrator(true);
		VibrationBinding.instance(activity).vibrate(1f);
		assertTrue(vibrator.isVibrating());
	}

	@Test
	public void checkInstalledAppSendsFirstMatchingPackageOrNothing()
	{
		addLauncherApp(activity, "com.other.puzzle");
		addLauncherApp(activity, "com.studio.skyforce");
		addLauncherApp(activity, "com.studio.skyforce.hd");
		binding.checkInstalledApp("missing.app");
		assertTrue(ShadowLog.getLogsForTag("Unity").isEmpty());
		// Both skyforce packages contain the query, and the one registered first is sent;
		// "missing.app" matched nothing, so nothing was logged.
		binding.checkInstalledApp("skyforce");
		assertEquals("VibrationAndroidManager.OnCheckAppSucceeded(com.studio.skyforce)",
				ShadowLog.getLogsForTag("Unity").get(0).msg);
	}
}
