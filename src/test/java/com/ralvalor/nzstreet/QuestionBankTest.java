/*
 * Checks the question bank held in data and the random draw over it.
 */
package com.ralvalor.nzstreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class QuestionBankTest extends GameTest {

	@Test
	public void eachQuestionLinesUpWithItsAnswersAndRightNumber() {
		// No screen is started here; readqus alone fills the three parallel lists.
		data = Data.getInstance();
		data.readqus();
		assertEquals(24, data.question.size());
		assertEquals("Which side of the road do you drive on in New Zealand?", data.question.get(0));
		assertEquals("Left:Right:Either side", data.answer.get(0));
		assertEquals("1", data.right_answer.get(0));
		assertEquals("What number do you call for police, fire or ambulance?", data.question.get(23));
		assertEquals("111:911:999:000", data.answer.get(23));
		for (int i = 0; i < 24; i++) {
			// Each right number counts from 1 into the ':'-split answers, so for
			// "Left:Right:Either side" it must be 1 to 3.
			int right = Integer.valueOf(data.right_answer.get(i));
			assertTrue(right >= 1 && right <= data.answer.get(i).split("[:]").length);
		}
	}

	@Test
	public void twentyFourDrawsAskEveryQuestionOnce() {
		startScreen();
		data.readqus();
		Set<String> asked = new HashSet<String>();
		// Draws take questions without repeats until indices is empty.
		for (int i = 0; i < 24; i++) {
			asked.add(data.qus());
		}
		assertEquals(24, asked.size());
		assertTrue(data.indices.isEmpty());
	}
}
