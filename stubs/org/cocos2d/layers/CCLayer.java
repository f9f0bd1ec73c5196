/* Stand-in for the cocos2d-android engine, which no registry serves: it draws nothing but runs the game's scenes, timers and menus. */
package org.cocos2d.layers;

import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode {
	/** Menus take their own presses, so the layer's own touch setting is not kept. */
	public void setIsTouchEnabled(boolean enabled) {
	}
}
