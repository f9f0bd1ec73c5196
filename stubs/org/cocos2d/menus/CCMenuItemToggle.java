/* Stand-in for the cocos2d-android engine, which no registry serves: it draws nothing but runs the game's scenes, timers and menus. */
package org.cocos2d.menus;

public class CCMenuItemToggle extends CCMenuItem {
	private CCMenuItem[] items;
	private int selected;

	public static CCMenuItemToggle item(Object target, String selector, CCMenuItem... items) {
		CCMenuItemToggle toggle = new CCMenuItemToggle();
		toggle.target = target;
		toggle.selector = selector;
		toggle.items = items;
		return toggle;
	}

	public CCMenuItem selectedItem() {
		return items[selected];
	}

	/** Selects the next item, then calls the selector. */
	@Override
	public void activate() {
		selected = (selected + 1) % items.length;
		super.activate();
	}
}
