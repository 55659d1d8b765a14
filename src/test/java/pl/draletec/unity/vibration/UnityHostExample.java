/*
 * Makes one of each call a game's scripts would make, inside a Robolectric activity with two
 * launcher apps registered. After each call it prints the shadow vibrator's state and the first
 * line logged under the "Unity" tag, which is where the stub UnityPlayer puts messages meant for
 * the game.
 */
package pl.draletec.unity.vibration;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Vibrator;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVibrator;

// Plays Unity's part: calls the plug-in as a game's scripts do and prints, after each call, what the
// device's vibrator did and what the game was sent.
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample
{
	private ShadowVibrator vibrator;

	@Test
	public void run()
	{
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		VibrationBindingTest.addLauncherApp(activity, "com.example.racer");
		VibrationBindingTest.addLauncherApp(activity, "com.example.puzzle");
		// The field lets print read the shadow, which records the last duration, pattern, repeat
		// and cancel state.
		vibrator = shadowOf(activity.getSystemService(Vibrator.class));

		VibrationBinding binding = VibrationBinding.instance(activity);
		binding.vibrate(0.25f);
		print("vibrate(0.25f)");
		binding.vibrate(new long[] {0, 200, 100, 200}, -1);
		print("vibrate(pattern, -1)");
		binding.cancel();
		print("cancel()");
		binding.checkInstalledApp("racer");
		print("checkInstalledApp(\"racer\")");
		// Neither registered package contains "chess", so this print reports "sent nothing".
		binding.checkInstalledApp("chess");
		print("checkInstalledApp(\"chess\")");
	}

	private void print(String call)
	{
		List<ShadowLog.LogItem> sent = ShadowLog.getLogsForTag("Unity");
		System.out.println(call + ": vibrator " + vibrator.getMilliseconds() + " ms, pattern "
				+ Arrays.toString(vibrator.getPattern()) + " repeat " + vibrator.getRepeat() + ", cancelled "
				+ vibrator.isCancelled() + "; sent " + (sent.isEmpty() ? "nothing" : sent.get(0).msg));
		// Clearing the log means the next print shows only what its own call sent.
		ShadowLog.clear();
	}
}
