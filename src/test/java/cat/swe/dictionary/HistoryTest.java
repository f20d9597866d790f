/*
 * Drives Menu's search and history under Robolectric, then opens Review through Menu's history
 * button and checks its rows, its speech, its match list and its delete dialog. Review shows each
 * kept pair as two rows, Catalan then indented Swedish, so pair k sits on rows 2k-2 and 2k-1.
 */
package cat.swe.dictionary;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import static cat.swe.dictionary.Launcher.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Looking a word up in Menu and the history screen Review, started from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
	private Menu menu;

	@Before
	public void startWithEmptyHistory() throws Exception {
		// numrev is static and 1-based, so setting it to 1 empties any history that earlier tests
		// left behind.
		Menu.numrev = 1;
		menu = (Menu) Launcher.start().get();
	}

	private List<String> search(String word) {
		((EditText) menu.findViewById(R.id.word)).setText(word);
		menu.findViewById(R.id.search).performClick();
		return rows((ListView) menu.findViewById(R.id.list));
	}

	/** Looks the word up and taps the rendering at the given row, which keeps the pair. */
	private void keep(String word, int row) {
		search(word);
		// The tap stores the row's pair from the last search as the next history slot.
		shadowOf((ListView) menu.findViewById(R.id.list)).performItemClick(row);
	}

	private Review openReview() {
		menu.findViewById(R.id.history).performClick();
		return Launcher.follow(menu, Review.class).get();
	}

	private static ShadowTextToSpeech speech() {
		// The engine that Review created most recently; its shadow records the spoken text and the
		// language set.
		TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
		return shadowOf(tts);
	}

	@Test
	public void lookingUpAWordListsItsRenderingsAndTappingOneKeepsThePair() {
		assertEquals(Arrays.asList("boning", "bostad", "fokus", "hem", "hus", "hushåll", "hysa"), search("casa"));

		// Row 4 above is "hus", so casa/hus lands in slot 1 and numrev goes from 1 to 2.
		shadowOf((ListView) menu.findViewById(R.id.list)).performItemClick(4);

		assertEquals(2, Menu.numrev);
		assertEquals("casa", Menu.revRec[1].getName());
		assertEquals("hus", Menu.revRec[1].getType());
	}

	@Test
	public void historyKeepsPairsPastItsFirstThousandTaps() {
		search("casa");
		ListView list = (ListView) menu.findViewById(R.id.list);
		// Taps 1 to 999 fill slots 1 to 999; at tap 1000 numrev equals the array's length of 1000,
		// so Menu doubles it to 2000 before storing slot 1000.
		for (int tap = 1; tap <= 1000; tap++) {
			shadowOf(list).performItemClick(4);
		}

		assertEquals(1001, Menu.numrev);
		assertEquals("hus", Menu.revRec[1000].getType());
	}

	@Test
	public void typedWordIsTrimmedAndLowerCasedWhileEmptyOrUnknownListsNothing() {
		// Spaces are trimmed and "Casa" lower-cased, matching the seven renderings of "casa";
		// empty and unknown words match nothing, and searching alone adds no history.
		assertEquals(7, search("  Casa ").size());
		assertEquals(0, search("").size());
		assertEquals(0, search("xyzzy").size());
		assertEquals(1, Menu.numrev);
	}

	@Test
	public void historyShowsEachPairAsTwoRows() {
		keep("casa", 4);
		keep("gat", 1);

		ListView list = (ListView) openReview().findViewById(R.id.list);

		assertEquals(Arrays.asList("casa", "   hus", "gat", "   katt"), rows(list));
	}

	@Test
	public void tappingACatalanRowSpeaksItInCatalanAndListsItsRenderingsSorted() {
		keep("abundant", 4);
		Review review = openReview();

		shadowOf(review.list).performItemClick(0);

		assertEquals("abundant", speech().getLastSpokenText());
		assertEquals(new Locale("ca"), speech().getCurrentLanguage());
		assertEquals(View.VISIBLE, review.list2.getVisibility());
		assertEquals(Arrays.asList("hjärtlig", "innerlig", "innerlig", "rik", "riklig", "ymnig", "överflödande"),
				rows(review.list2));
	}

	@Test
	public void tappingASwedishRowSpeaksItInSwedishAndListsItsCatalanWordsSorted() {
		keep("connectar", 0);
		Review review = openReview();

		shadowOf(review.list).performItemClick(1);

		// Row 1 is the first pair's Swedish, shown indented, so the spoken text is trimmed before
		// comparing.
		assertEquals("ansluta", speech().getLastSpokenText().trim());
		assertEquals(new Locale("sv"), speech().getCurrentLanguage());
		assertEquals(Arrays.asList("adherir", "adherir", "connectar", "connectar", "unir"), rows(review.list2));
	}

	@Test
	public void languageFollowsTheRowInALaterPair() {
		keep("casa", 4);
		keep("gat", 1);
		Review review = openReview();

		// Row 2 is the Catalan of the second pair and row 3 its Swedish; the speech language must
		// follow the tapped row.
		shadowOf(review.list).performItemClick(2);
		assertEquals(new Locale("ca"), speech().getCurrentLanguage());
		assertEquals(Arrays.asList("katt", "katten i hatten", "katten i hatten"), rows(review.list2));

		shadowOf(review.list).performItemClick(3);
		assertEquals(new Locale("sv"), speech().getCurrentLanguage());
		assertEquals(Arrays.asList("gat", "gata", "minino", "moix"), rows(review.list2));
	}

	@Test
	public void tappingAMatchHidesTheMatchList() {
		keep("casa", 4);
		Review review = openReview();
		shadowOf(review.list).performItemClick(0);

		shadowOf(review.list2).performItemClick(0);

		assertEquals(View.INVISIBLE, review.list2.getVisibility());
	}

	@Test
	public void deleteEmptiesTheHistoryAndCancelKeepsIt() {
		keep("casa", 4);
		Review review = openReview();

		AlertDialog dialog = longPress(review);
		assertEquals("Confirm Delete History...", shadowOf(dialog).getTitle().toString());
		// Cancel keeps the one pair and its two rows; confirming below resets numrev to 1 and
		// empties the list.
		press(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertEquals(2, Menu.numrev);
		assertEquals(2, rows(review.list).size());

		press(longPress(review), DialogInterface.BUTTON_POSITIVE);
		assertEquals(1, Menu.numrev);
		assertEquals(0, rows(review.list).size());
	}

	private static AlertDialog longPress(Review review) {
		// The listener is called directly with no child view, and the main looper is idled so the
		// dialog is showing before it is fetched.
		review.list.getOnItemLongClickListener().onItemLongClick(review.list, null, 0, 0);
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void quitClosesReviewAndItsSpeechEngine() {
		menu.findViewById(R.id.history).performClick();
		ActivityController<Review> controller = Launcher.follow(menu, Review.class);
		Review review = controller.get();

		review.quit.performClick();

		assertTrue(review.isFinishing());
		// Finishing alone does not destroy the activity, so the rest of the lifecycle is driven
		// before checking that the engine was shut down.
		controller.pause().stop().destroy();
		assertTrue(speech().isShutdown());
	}
}
