package cat.swe.dictionary;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * The phrase guide: lists each phrase that Records passed in, with its Swedish text, under its
 * category.
 */
public class Guide extends Activity {
	ListView list;

	/** The phrases in the order they were passed: name is the Catalan, type the Swedish. */
	public static TravelRec[] travelRec = new TravelRec[100];
	public static int numtravel=0;

	public static void loadrecords(String category, String catalan, String swedish) {
		travelRec[numtravel]= new TravelRec(catalan, swedish, category);
		numtravel++;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide);

		list = (ListView) findViewById(R.id.list);

		// a category's name heads its phrases, each phrase followed by its indented Swedish
		ArrayList<String> arrayList = new ArrayList<String>();
		String category = null;
		for(int j=0;j<numtravel;j++){
			if (!travelRec[j].getCategory().equals(category)){
				category = travelRec[j].getCategory();
				arrayList.add(category);
			}
			arrayList.add(travelRec[j].getName());
			arrayList.add("   "+travelRec[j].getType());
		}
		list.setAdapter(new ArrayAdapter<String>(getApplicationContext(),
				R.layout.list_item, arrayList));
	}
}
