/*
 * Runs the app by hand under Robolectric: it starts the launcher, replays the steps given in the
 * steps system property and prints the visible screen after each. Screens sit on a stack whose top
 * receives each step; an activity started by the top screen is built and pushed, and finishing
 * screens are popped. act performs one step, show prints a header with the loaded counts and
 * history size, and print walks the view tree.
 */
package cat.swe.dictionary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README): opens the launcher of the manifest under Robolectric and prints its
 * screen. -Dsteps="type word casa; click search; tap list 0; click history; tap list 0" acts as a
 * user would, printing the screen after each step. Surefire runs it only when named with -Dtest.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	/**
	 * The top is the screen that steps act on; the bottom, the launcher, is never popped.
	 */
	private final Deque<Activity> screens = new ArrayDeque<Activity>();

	@Test
	public void start() throws Exception {
		screens.push(Launcher.start().get());
		show("start");
		String steps = System.getProperty("steps", "").trim();
		for (String step : steps.isEmpty() ? new String[0] : steps.split(";")) {
			// Each step splits into at most three parts: "type word casa" gives verb type, view id
			// word and text casa, and "tap list 0" gives row 0.
			act(step.trim().split(" ", 3));
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(screens.peek()).getNextStartedActivity();
			if (next != null && next.getComponent() != null) {
				screens.push(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
						.asSubclass(Activity.class), next).setup().get());
			}
			// A step that finishes the top screen returns the following steps to the screen below
			// it.
			while (screens.size() > 1 && screens.peek().isFinishing()) {
				screens.pop();
			}
			show(step.trim());
		}
	}

	private void act(String[] step) {
		// For press, the second part is a button's text, compared with the positive and negative
		// buttons of the newest dialog.
		if (step[0].equals("press")) {
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
				Button button = dialog.getButton(which);
				if (button != null && button.getText().toString().equals(step[1])) {
					button.performClick();
				}
			}
			return;
		}
		Activity screen = screens.peek();
		// Other verbs name a view by its id resource name, looked up in the top screen's package.
		View view = screen.findViewById(screen.getResources().getIdentifier(step[1], "id", screen.getPackageName()));
		if (step[0].equals("type")) {
			((EditText) view).setText(step.length > 2 ? step[2] : "");
		} else if (step[0].equals("click")) {
			view.performClick();
		} else if (step[0].equals("tap")) {
			shadowOf((AdapterView<?>) view).performItemClick(Integer.parseInt(step[2]));
		} else if (step[0].equals("hold")) {
			AdapterView<?> list = (AdapterView<?>) view;
			int row = Integer.parseInt(step[2]);
			// A long press calls the listener directly with no child view.
			list.getOnItemLongClickListener().onItemLongClick(list, null, row, list.getItemIdAtPosition(row));
		} else {
			throw new IllegalArgumentException("unknown step: " + step[0]);
		}
	}

	private void show(String step) {
		Activity screen = screens.peek();
		System.out.println("== after '" + step + "': " + screen.getClass().getSimpleName()
				+ " (" + Menu.num + " pairs, " + Guide.numtravel + " phrases, history " + (Menu.numrev - 1) + ")");
		print(screen.findViewById(android.R.id.content));
		TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
		if (tts != null && shadowOf(tts).getLastSpokenText() != null) {
			System.out.println("  spoken (" + shadowOf(tts).getCurrentLanguage() + "): "
					+ shadowOf(tts).getLastSpokenText().trim());
			// Clearing the spoken text keeps the same speech from being printed again after later
			// steps.
			shadowOf(tts).clearLastSpokenText();
		}
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("  dialog: " + shadowOf(dialog).getTitle());
		}
	}

	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Views without a positive id print with an empty name.
		String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
		if (view instanceof TextView) {
			System.out.println("  " + name + ": " + ((TextView) view).getText());
		} else if (view instanceof AdapterView) {
			List<String> rows = Launcher.rows((AdapterView<?>) view);
			for (int i = 0; i < rows.size(); i++) {
				System.out.println("  " + name + "[" + i + "] " + rows.get(i));
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
