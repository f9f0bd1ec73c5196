/*
 * Checks the layout values held in data once the start screen is up, for a small display and for
 * the default one.
 */
package com.ralvalor.nzstreet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class LayoutTest extends GameTest {

	@Test
	@Config(qualifiers = "w240dp-h320dp")
	public void smallDisplayTakesFixedFactorsAndFonts() {
		// A 240 by 320 dp display takes fixed factors and fonts rather than scaled ones.
		startScreen();
		assertEquals(0.5f, data.bgxratio, 0);
		assertEquals(0.4f, data.tickxratio, 0);
		assertEquals(125f, data.menux, 0);
		assertEquals(202.5f, data.ansypos, 0.001);
		assertEquals(15f, data.lifediff, 0);
		assertEquals(14, data.fontqus);
		assertEquals(13, data.font);
	}

	@Test
	public void otherDisplaysScaleFrom480x800() {
		startScreen();
		assertEquals(320, data.sizex, 0);
		assertEquals(470, data.sizey, 0);
		// Positions scale from a 480 by 800 layout: menux 230 becomes 230*320/480, about 153.3,
		// and ansypos 450 becomes 450*470/800 = 264.375.
		assertEquals(230f * 320 / 480, data.menux, 0.001);
		assertEquals(450f * 470 / 800, data.ansypos, 0.001);
		assertEquals(18f, data.lifediff, 0.001);
		assertEquals(20, data.fontqus);
		assertEquals(17, data.font);
	}
}
