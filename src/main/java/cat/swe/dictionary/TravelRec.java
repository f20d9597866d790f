package cat.swe.dictionary;

/**
 * Plain holder. Both the constructor and setTravelRec assign all three fields together.
 */
class TravelRec {
	private String english;
	private String thai;
	private String address;

	public void setTravelRec(String name, String type, String add){
		english=name;
		thai=type;
		address=add;
	}

	public TravelRec(String english, String thai, String address){
		setTravelRec(english, thai, address);
	}

	public String getName(){
		return english;
	}

	public String getType(){
		return thai;
	}
	
	public String getAdd(){
		return address;
	}



}
