package com.ralvalor.nzstreet;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler for res/raw/example.xml: each name, website and category element adds its text to
 * the list of that name in sitesList, which every parse starts anew.
 */
public class MyXMLHandler extends DefaultHandler {
	public static SitesList sitesList = null;
	private StringBuilder text = new StringBuilder();

	@Override
	public void startDocument() {
		sitesList = new SitesList();
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		text.setLength(0);
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		text.append(ch, start, length);
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		String value = text.toString().trim();
		if (qName.equals("name")) {
			sitesList.getName().add(value);
		} else if (qName.equals("website")) {
			sitesList.getWebsite().add(value);
		} else if (qName.equals("category")) {
			sitesList.getCategory().add(value);
		}
	}
}
