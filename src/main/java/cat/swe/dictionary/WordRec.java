package cat.swe.dictionary;

public class WordRec {
	private String name;
	private String type;
	
	// lowercased copies of the last record passed to getAll()
	public static String str;
	public static String str1;
	
	public void setWordRec(String name, String type){
		this.name=name;
		this.type=type;
	}
	
	public WordRec(String name, String type){
		setWordRec(name, type);
	}
	
	public String getName(){
		return name;
	}
	
	public String getType(){
		return type;
	}
	/**
	 * Overwrites the shared str and str1, so callers must read them before the next getAll call.
	 */
	public void getAll(){
		str=name.toLowerCase();
		str1=type.toLowerCase();
	}
	
	
}
