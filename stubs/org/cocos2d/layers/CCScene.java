/* Stand-in for the cocos2d-android engine, which no registry serves: it draws nothing but runs the game's scenes, timers and menus. */
package org.cocos2d.layers;

import org.cocos2d.nodes.CCNode;

public class CCScene extends CCNode {

	public static CCScene node() {
		return new CCScene();
	}
}
