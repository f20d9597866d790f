package cat.swe.dictionary;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The phrase guide, opened from the launcher's guide button. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {
	private static final List<String> CATEGORIES = Arrays.asList("General", "Eating Out", "Help", "Travel", "Shopping");

	private static List<String> openGuide(Activity menu) {
		menu.findViewById(R.id.guide).performClick();
		return Launcher.rows((ListView) Launcher.follow(menu, Guide.class).get().findViewById(R.id.list));
	}

	/** The phrase is listed with its Swedish on the next row, and the nearest heading above is its category. */
	private static void assertPhraseUnder(List<String> rows, String category, String catalan, String swedish) {
		int row = rows.indexOf(catalan);
		assertEquals(swedish, rows.get(row + 1).trim());
		while (!CATEGORIES.contains(rows.get(row))) {
			row--;
		}
		assertEquals(category, rows.get(row));
	}

	@Test
	public void guideButtonShowsThePhrasesUnderTheirCategories() throws Exception {
		List<String> rows = openGuide(Launcher.start().get());

		assertPhraseUnder(rows, "General", "Com et dius?", "Vad är ditt namn?");
		assertPhraseUnder(rows, "Eating Out", "El compte, si us plau", "Notan, tack.");
		assertPhraseUnder(rows, "Help", "No ho entenc", "Jag förstår inte!");
		assertPhraseUnder(rows, "Travel", "Tomba a la dreta", "Gå till höger");
		assertPhraseUnder(rows, "Shopping", "Quant costa això?", "Hur mycket kostar detta ...den här ...det här?");
	}

	@Test
	public void openingTheGuideAgainShowsEachPhraseOnce() throws Exception {
		Activity menu = Launcher.start().get();
		openGuide(menu);
		List<String> rows = openGuide(Launcher.start().get());

		// five category headings, then each of the 41 phrases with its Swedish
		assertEquals(5 + 41 * 2, rows.size());
		assertEquals(1, Collections.frequency(rows, "Com et dius?"));
	}
}
