/* Stand-in for the cocos2d-android engine, which no registry serves: it draws nothing but runs the game's scenes, timers and menus. */
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;

public class CCMenuItem extends CCNode {
	protected Object target;
	protected String selector;

	/** Calls the target's selector, a public method taking Object, with this item as sender. */
	public void activate() {
		if (target != null) {
			perform(target, selector, Object.class, this);
		}
	}

	public String getSelector() {
		return selector;
	}
}
