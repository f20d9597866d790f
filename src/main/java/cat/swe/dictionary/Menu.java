package cat.swe.dictionary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The launcher. Loads the word list and the phrase table once, looks up a Catalan word and keeps
 * each tapped pair in the history that Review shows.
 */
public class Menu extends Activity {
	EditText word;
	Button search, guide, history;
	ListView list;

	/** Every pair of the word list, Catalan first; num counts them. */
	public static WordRec[] dicRec = new WordRec[40000];
	public static int num=0;
	/** The history, 1-based: slots 1..numrev-1 hold the pairs a user tapped. */
	public static WordRec[] revRec = new WordRec[1000];
	public static int numrev=1;
	/** Language codes of Catalan and Swedish for TextToSpeech. */
	public static String tts1="ca", tts2="sv";

	/** The pairs of the last search, in the order they are listed. */
	ArrayList<WordRec> found = new ArrayList<WordRec>();

	public static void loadrecords(String catalan, String swedish) {
		dicRec[num]= new WordRec(catalan, swedish);
		num++;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);

		// the word list and the phrase table are loaded once, not again when the screen is re-created
		if (num==0){
			OtherRecords.check();
			OtherRecords1.check();
			OtherRecords2.check();
			OtherRecords3.check();
			OtherRecords4.check();
			OtherRecords5.check();
			OtherRecords6.check();
			OtherRecords7.check();
			OtherRecords8.check();
			OtherRecords9.check();
			OtherRecords10.check();
			OtherRecords11.check();
			OtherRecords12.check();
			OtherRecords13.check();
			OtherRecords14.check();
			OtherRecords15.check();
			OtherRecords16.check();
			OtherRecords17.check();
			Records.check();
		}

		word    = (EditText) findViewById(R.id.word);
		search  = (Button)   findViewById(R.id.search);
		list    = (ListView) findViewById(R.id.list);
		guide   = (Button)   findViewById(R.id.guide);
		history = (Button)   findViewById(R.id.history);

		search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String t = word.getText().toString().trim().toLowerCase();
				found.clear();
				ArrayList<String> arrayList = new ArrayList<String>();
				for(int i=0;i<num;i++){
					dicRec[i].getAll();
					if (t.equals(WordRec.lowerName)){
						found.add(dicRec[i]);
						arrayList.add(dicRec[i].getType());
					}
				}
				list.setAdapter(new ArrayAdapter<String>(getApplicationContext(),
						R.layout.list_item, arrayList));
			}
		});

		list.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				if (numrev>=revRec.length){
					revRec = Arrays.copyOf(revRec, revRec.length*2);
				}
				revRec[numrev]= found.get(arg2);
				numrev++;
			}
		});

		guide.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Menu.this, Guide.class));
			}
		});

		history.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Menu.this, Review.class));
			}
		});
	}
}
