/* Stand-in for the cocos2d-android engine, which no registry serves: it draws nothing but runs the game's scenes, timers and menus. */
package org.cocos2d.menus;

import org.cocos2d.nodes.CCSprite;

public class CCMenuItemImage extends CCMenuItem {

	public static CCMenuItemImage item(String normal, String selected) {
		return item(normal, selected, null, null);
	}

	public static CCMenuItemImage item(String normal, String selected, Object target, String selector) {
		CCMenuItemImage item = new CCMenuItemImage();
		item.contentSize = CCSprite.sprite(normal).getContentSize();
		CCSprite.sprite(selected);
		item.target = target;
		item.selector = selector;
		return item;
	}
}
