/* Stand-in for the cocos2d-android engine, which no registry serves: it draws nothing but runs the game's scenes, timers and menus. */
package org.cocos2d.nodes;

import org.cocos2d.types.CGSize;

/** Font, size and alignment only shape how the text is drawn, so they are not kept. */
public class CCLabel extends CCNode {
	public enum TextAlignment {
		CENTER
	}

	private String string;

	public static CCLabel makeLabel(String string, String font, float size) {
		CCLabel label = new CCLabel();
		label.string = string;
		return label;
	}

	public static CCLabel makeLabel(String string, CGSize dimensions, TextAlignment alignment, String font,
			float size) {
		return makeLabel(string, font, size);
	}

	public void setString(String string) {
		this.string = string;
	}

	public String getString() {
		return string;
	}
}
