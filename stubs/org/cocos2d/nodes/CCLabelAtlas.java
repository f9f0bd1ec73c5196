/* Stand-in for the cocos2d-android engine, which no registry serves: it draws nothing but runs the game's scenes, timers and menus. */
package org.cocos2d.nodes;

public class CCLabelAtlas extends CCNode {
}
