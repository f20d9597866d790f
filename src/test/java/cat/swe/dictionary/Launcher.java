/*
 * Starts the app the way a phone's home screen would and follows the screens it opens. start finds
 * the launcher activity through the package manager rather than naming a class, follow builds
 * whichever activity a screen last asked for, and rows turns a list's adapter into text for
 * assertions.
 */
package cat.swe.dictionary;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.Adapter;
import android.widget.AdapterView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app as a phone does: the activity that the manifest names as MAIN/LAUNCHER. */
final class Launcher {
	private Launcher() {
	}

	static ActivityController<? extends Activity> start() throws ClassNotFoundException {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		// The package manager resolves the intent from the manifest, so a change of launcher
		// activity is picked up here.
		ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
		intent.setClassName(app, info.activityInfo.name);
		Class<? extends Activity> activity = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		return Robolectric.buildActivity(activity, intent).setup();
	}

	/** Starts the activity that the given one last asked for, as Android would. */
	static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> expected) {
		ShadowActivity shadow = shadowOf(from);
		Intent next = shadow.getNextStartedActivity();
		// A null intent means the screen started nothing; either case fails the test with what was
		// started instead.
		if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
			throw new AssertionError("expected " + expected.getName() + " to be started, got " + next);
		}
		return Robolectric.buildActivity(expected, next).setup();
	}

	/** The rows that a list shows, as text. */
	static List<String> rows(AdapterView<?> list) {
		List<String> rows = new ArrayList<String>();
		Adapter adapter = list.getAdapter();
		// An unset adapter gives an empty list rather than a failure.
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			rows.add(adapter.getItem(i).toString());
		}
		return rows;
	}
}
