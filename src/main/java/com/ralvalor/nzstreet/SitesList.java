package com.ralvalor.nzstreet;

import java.util.ArrayList;

/**
 * The question bank as MyXMLHandler reads it from res/raw/example.xml: entry i of each list
 * belongs to question i. name holds the question, website its answers joined by ':', category
 * the number of the right answer counting from 1.
 */
public class SitesList {
	private ArrayList<String> name = new ArrayList<String>();
	private ArrayList<String> website = new ArrayList<String>();
	private ArrayList<String> category = new ArrayList<String>();

	public ArrayList<String> getName() {
		return name;
	}

	public ArrayList<String> getWebsite() {
		return website;
	}

	public ArrayList<String> getCategory() {
		return category;
	}
}
