package cat.swe.dictionary;

public class WordRec {
	private String english;
	private String thai;
	
	// lowercased copies of the last record passed to getAll()
	public static String str;
	public static String str1;
	
	public void setWordRec(String name, String type){
		english=name;
		thai=type;
	}
	
	public WordRec(String english, String thai){
		setWordRec(english, thai);
	}
	
	public String getName(){
		return english;
	}
	
	public String getType(){
		return thai;
	}
	/**
	 * Overwrites the shared str and str1, so callers must read them before the next getAll call.
	 */
	public void getAll(){
		str=english.toLowerCase();
		str1=thai.toLowerCase();
	}
	
	
}
