/* Stand-in for the cocos2d-android engine, which no registry serves: it draws nothing but runs the game's scenes, timers and menus. */
package org.cocos2d.menus;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMenu extends CCLayer {

	public static CCMenu menu(CCMenuItem... items) {
		CCMenu menu = new CCMenu();
		for (CCMenuItem item : items) {
			menu.addChild(item);
		}
		return menu;
	}

	/** Sets the items side by side, centred on the menu's position. */
	public void alignItemsHorizontally(float padding) {
		float width = -padding;
		for (CCNode item : getChildren()) {
			width += item.getContentSize().width * item.getScaleX() + padding;
		}
		float x = -width / 2;
		for (CCNode item : getChildren()) {
			float itemWidth = item.getContentSize().width * item.getScaleX();
			item.setPosition(CGPoint.ccp(x + itemWidth / 2, 0));
			x += itemWidth + padding;
		}
	}
}
