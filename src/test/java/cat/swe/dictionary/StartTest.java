/*
 * Checks that the launcher activity is Menu and that it loads the word list and phrase table
 * exactly once.
 */
package cat.swe.dictionary;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherLoadsWordListAndPhraseTable() throws Exception {
		Activity menu = Launcher.start().get();

		assertTrue(menu instanceof Menu);
		// Expects 34407 pairs, first and last in load order, and 41 phrases.
		assertEquals(34407, Menu.num);
		assertEquals("a través d'", Menu.dicRec[0].getName());
		assertEquals("zoològic", Menu.dicRec[34406].getName());
		assertEquals("zoologisk", Menu.dicRec[34406].getType());
		assertEquals(41, Guide.numtravel);
	}

	@Test
	public void recreatingTheScreenDoesNotLoadAgain() throws Exception {
		ActivityController<? extends Activity> menu = Launcher.start();
		// Menu loads only while num is 0, so re-creating it and starting a second launcher must
		// leave both counts unchanged.
		menu.recreate();
		Launcher.start();

		assertEquals(34407, Menu.num);
		assertEquals(41, Guide.numtravel);
	}
}
