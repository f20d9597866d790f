package cat.swe.dictionary;

public class WordRec {
	private String name;
	private String type;
	
	// lowercased copies of the last record passed to getAll()
	public static String lowerName;
	public static String lowerType;
	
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
	 * Overwrites the shared lowerName and lowerType, so callers must read them before the next
	 * getAll call.
	 */
	public void getAll(){
		lowerName=name.toLowerCase();
		lowerType=type.toLowerCase();
	}
	
	
}
