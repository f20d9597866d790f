/*
 * Shows the history held in Menu.revRec as a list, speaks a tapped row aloud, and lists the
 * dictionary entries from Menu.dicRec that match it. A tapped row is spoken in the Menu.tts1 or
 * Menu.tts2 language, matched exactly against every record, and the matches are sorted and shown
 * in a second list. A long press offers to clear the history by resetting Menu.numrev. Matches
 * pass through the static syn array and synRec counter, and each record's lowercase fields pass
 * through WordRec's shared static fields, so each getAll call is read before the next.
 */
package cat.swe.dictionary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.TextToSpeech.OnInitListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Locale;

public class Review extends Activity implements OnInitListener{
	ListView list, list2;
	Button quit;
	String text;
	private TextToSpeech tts;
	/**
	 * selected holds the tapped row index and pairStart is derived from it; both are static, so
	 * they outlive this activity.
	 */
	static int pairStart=0, selected=0;
	/**
	 * Matches are stored from slot 1 up, leaving slot 0 unused, so one lookup has room for 499
	 * matches.
	 */
	public static WordRec[] syn = new WordRec[500];
	public static int synRec=0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.review);

		//check for TTS data
	    Intent checkIntent = new Intent();
	    checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
	    // Asks the platform whether text-to-speech voice data is installed; the answer comes back
	    // to this activity under request code 0.
	    startActivityForResult(checkIntent, 0);

		// This activity serves as both the context and the init listener, so the engine reports
		// its status to onInit.
		tts = new TextToSpeech(this,this);

		list      = (ListView) findViewById(R.id.list);
		list2     = (ListView) findViewById(R.id.list2);
		quit      = (Button)   findViewById(R.id.quit);	

		list2.setVisibility(android.view.View.INVISIBLE);

		// history entries alternate: name at even positions, indented type at odd positions
		String[] arrayList = new String[(Menu.numrev-1)*2]; 
		for(int j=1;j<Menu.numrev;j++){
			arrayList[j*2-2]= Menu.revRec[j].getName().toLowerCase();
			arrayList[j*2-1]= "   "+Menu.revRec[j].getType();
		}

		ArrayAdapter<String> adapter=new ArrayAdapter<String>(getApplicationContext(),      
				R.layout.list_item, arrayList) {
		};

		list.setAdapter(adapter);

		list2.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				list2.setVisibility(android.view.View.INVISIBLE);

			}
		});

		list.setOnItemLongClickListener(new OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> arg0, View arg1, final int pos, long id) {
				AlertDialog deleteDialog = new AlertDialog.Builder(Review.this).create();
				deleteDialog.setTitle("Confirm Delete History...");
				deleteDialog.setMessage("Delete History");

				// Cancel only closes the dialog and leaves the history as it is.
				deleteDialog.setButton2("CANCEL", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						return;
					}
				});
				deleteDialog.setButton("DELETE", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						list2.setVisibility(android.view.View.INVISIBLE);
						// Only the count is reset, not the revRec entries, so the rebuilt array
						// has length 0 and its loop does not run.
						Menu.numrev=1;
						String[] arrayList = new String[(Menu.numrev-1)*2]; 
						for(int j=1;j<Menu.numrev;j++){

							arrayList[j*2-2]= Menu.revRec[j].getName().toLowerCase();
							arrayList[j*2-1]= "   "+Menu.revRec[j].getType();
						}

						ArrayAdapter<String> adapter=new ArrayAdapter<String>(getApplicationContext(),      
								R.layout.list_item, arrayList) {
						};
						list.setAdapter(adapter);
					}
				});
				deleteDialog.show();
				// Returning true consumes the long press, so it does not also count as a tap.
				return true;
			}
		});

		list.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, final int arg2, long arg3) {
				list2.setVisibility(android.view.View.VISIBLE);
				selected = arg2;
				// selected/2 is integer division. For example, row 5 gives 2 and pairStart 4, which
				// marks an odd row that uses tts2.
				pairStart = selected/2;
				pairStart = 2*pairStart;
				if (pairStart==selected){
					Locale loc = new Locale(Menu.tts1, "", "");
			    	tts.setLanguage(loc);
				}
				else{
					Locale loc = new Locale(Menu.tts2, "", "");
			    	tts.setLanguage(loc);
				}
				String s = list.getItemAtPosition(arg2).toString();
				// QUEUE_FLUSH drops any speech still queued, so only the latest tapped row is
				// heard.
				tts.speak(s,TextToSpeech.QUEUE_FLUSH, null);
				selected = arg2;
				// pairStart is now the halved index and not doubled, so the test below compares
				// with 2*pairStart; it is the same even-row test as before.
				pairStart = selected/2;

				if (selected==2*pairStart){
					// Even rows have no indent and were lowercased when built, so they can be
					// compared with getAll's lowercase name untrimmed.
					String t = list.getItemAtPosition(arg2).toString();
					int i;
					synRec = 0;
					for(i=0;i<Menu.num;i++){
						// getAll fills WordRec.lowerName and lowerType, which keepCatalanMatch reads
						// straight away.
						Menu.dicRec[i].getAll();
						keepCatalanMatch(WordRec.lowerName, WordRec.lowerType, t);
					}
					int j,l;
					// Exchange sort by lowercase type in ascending order. For example, types tack
					// then hej compare greater than zero, so the two swap. Each swap builds new
					// records that hold the lowercased values.
					for (j=1;j<synRec+1;j++){
						for (l=j+1;l<synRec+1;l++){
							String tempNamej=syn[j].getName().toLowerCase();
							String tempNamel=syn[l].getName().toLowerCase();
							String tempTypel=syn[l].getType().toLowerCase();
							String tempTypej=syn[j].getType().toLowerCase();
							if (tempTypej.compareTo(tempTypel)>0){
								syn[j]= new WordRec(tempNamel, tempTypel);
								syn[l]= new WordRec(tempNamej, tempTypej); 
							}
						}
					}
					// With no match synRec is 0, giving an empty array and an empty second list.
					String[] arrayList = new String[synRec]; 
					for(j=1;j<synRec+1;j++){
						arrayList[j-1]= syn[j].getType().toLowerCase();
					}

					ArrayAdapter<String> adapter2=new ArrayAdapter<String>(getApplicationContext(),      
							R.layout.list_item, arrayList) {
						@Override
						public View getView(int position, View convertView, ViewGroup parent) {
							View v = super.getView(position, convertView, parent); 
							((TextView) v).setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
							((TextView) v).setTextColor(Color.BLACK);
							((TextView) v).setBackgroundColor(Color.LTGRAY);
							return v;
						}
					};

					list2.setAdapter(adapter2);
				}
				else {
					String t = list.getItemAtPosition(arg2).toString();
					// Drops the three-space indent added when the list was built, and lower-cases the
					// row as getAll lower-cases the fields that it is matched against.
					t=t.trim().toLowerCase();

					int i;
					synRec = 0;
					for(i=0;i<Menu.num;i++){
						Menu.dicRec[i].getAll();
					 	// keepSwedishMatch stores its record reversed, so the getType values shown
					 	// below are the Catalan fields.
					 	keepSwedishMatch(WordRec.lowerName, WordRec.lowerType, t);
					}
					int j,l;
					for (j=1;j<synRec+1;j++){
						for (l=j+1;l<synRec+1;l++){
							String tempNamej=syn[j].getName().toLowerCase();
							String tempNamel=syn[l].getName().toLowerCase();
							String tempTypel=syn[l].getType().toLowerCase();
							String tempTypej=syn[j].getType().toLowerCase();
							if (tempTypej.compareTo(tempTypel)>0){
								syn[j]= new WordRec(tempNamel, tempTypel);
								syn[l]= new WordRec(tempNamej, tempTypej);
							}
						}
					}
					String[] arrayList = new String[synRec]; 
					for(j=1;j<synRec+1;j++){
						arrayList[j-1]= syn[j].getType().toLowerCase();
					}

					ArrayAdapter<String> adapter2=new ArrayAdapter<String>(getApplicationContext(),      
							R.layout.list_item, arrayList) {
						@Override
						public View getView(int position, View convertView, ViewGroup parent) {
							View v = super.getView(position, convertView, parent); 
							((TextView) v).setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
							((TextView) v).setTextColor(Color.BLACK);
							((TextView) v).setBackgroundColor(Color.LTGRAY);
							return v;
						}
					};

					list2.setAdapter(adapter2);
				}

			}
		});

		quit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	/**
	 * Counts a record only when t equals the Catalan field exactly; synRec is incremented before
	 * storing, which keeps slot 0 empty.
	 */
	private static void keepCatalanMatch(String catalan, String swedish, String t) {
		if (t.equals(catalan)){
			synRec++;
			syn[synRec]= new WordRec(catalan, swedish);
		}
	}
	/**
	 * Stores the pair reversed, as (swedish, catalan), so getType gives the Catalan text in the
	 * sorted list.
	 */
	private static void keepSwedishMatch(String catalan, String swedish, String t) {
		if (t.equals(swedish)){
			synRec++;
			syn[synRec]= new WordRec(swedish, catalan);
		}
	}

	@Override
	public void onInit(int status) {
	}

	@Override
	protected void onDestroy() {
		// Shuts the speech engine down before the activity is torn down.
		if (tts != null) {
			tts.shutdown();
		}
		super.onDestroy();
	}



}
