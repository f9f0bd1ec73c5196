/* Stand-in for the cocos2d-android engine, which no registry serves: it draws nothing but runs the game's scenes, timers and menus. */
package org.cocos2d.nodes;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class CCNode {
	private final List<CCNode> children = new ArrayList<CCNode>();
	/** Scheduled selectors by name: {interval, seconds elapsed}. */
	private final Map<String, float[]> timers = new LinkedHashMap<String, float[]>();
	private int tag = -1;
	private CGPoint position = CGPoint.ccp(0, 0);
	private float scaleX = 1;
	private boolean visible = true;
	protected CGSize contentSize = CGSize.make(0, 0);

	/** Nothing is drawn, so z only names the drawing order and is not kept. */
	public void addChild(CCNode child, int z) {
		children.add(child);
	}

	public void addChild(CCNode child) {
		addChild(child, 0);
	}

	public List<CCNode> getChildren() {
		return children;
	}

	public CCNode getChildByTag(int tag) {
		for (CCNode child : children) {
			if (child.tag == tag) {
				return child;
			}
		}
		return null;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public int getTag() {
		return tag;
	}

	public void setPosition(CGPoint position) {
		this.position = position;
	}

	public CGPoint getPosition() {
		return position;
	}

	public void setScaleX(float scaleX) {
		this.scaleX = scaleX;
	}

	public float getScaleX() {
		return scaleX;
	}

	/** Only widths are laid out, so the height scale is not kept. */
	public void setScaleY(float scaleY) {
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean getVisible() {
		return visible;
	}

	/** Nothing is drawn, so the colour is not kept. */
	public void setColor(ccColor3B color) {
	}

	public CGSize getContentSize() {
		return contentSize;
	}

	/** Calls the public method of that name, taking the seconds passed, every frame. */
	public void schedule(String selector) {
		schedule(selector, 0);
	}

	public void schedule(String selector, float interval) {
		timers.put(selector, new float[] { interval, 0 });
	}

	public void unschedule(String selector) {
		timers.remove(selector);
	}

	/** Advances this node's timers and its children's; callbacks may change both. */
	void tick(float dt) {
		for (Map.Entry<String, float[]> timer : new ArrayList<Map.Entry<String, float[]>>(timers.entrySet())) {
			float[] t = timer.getValue();
			if (timers.get(timer.getKey()) == t && (t[1] += dt) >= t[0]) {
				float elapsed = t[1];
				t[1] = 0;
				perform(this, timer.getKey(), float.class, elapsed);
			}
		}
		for (CCNode child : new ArrayList<CCNode>(children)) {
			child.tick(dt);
		}
	}

	protected static void perform(Object target, String selector, Class<?> type, Object argument) {
		try {
			target.getClass().getMethod(selector, type).invoke(target, argument);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
					: new RuntimeException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
