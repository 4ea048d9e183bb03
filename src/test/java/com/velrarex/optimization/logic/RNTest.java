/*
 * Checks that RN stays reduced with its sign on the numerator, that arithmetic changes the
 * receiver in place, that comparisons are strict, and that getFraction output feeds RN.
 */
package com.velrarex.optimization.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velrarex.optimization.Constants;

import org.junit.Test;

public class RNTest {

	private static void assertFraction(long n, long d, RN value) {
		// Compares numerator and denominator as text, so an unreduced but equal fraction fails.
		assertEquals(n + "/" + d, value.n + "/" + value.d);
	}

	@Test
	public void readsReducedWithTheSignOnTheNumerator() {
		// The sign moves up and the gcd of 2 divides out: 6/-4 becomes -3/2.
		assertFraction(-3, 2, new RN("6/-4"));
		assertFraction(7, 1, new RN("7"));
		assertFraction(0, 1, new RN("0/5"));
	}

	@Test
	public void arithmeticChangesThisObjectAndStaysReduced() {
		RN value = new RN("1/2");
		// The trace runs (6 - 10)/12 = -1/3, then times -3/4 = 1/4, then 2/-4 = -1/2, then -2/-2 =
		// 1/1.
		value.minus(new RN("5/6"));
		assertFraction(-1, 3, value);
		value.mul(new RN("-3/4"));
		assertFraction(1, 4, value);
		value.div(new RN("-1/2"));
		assertFraction(-1, 2, value);
		value.div(new RN("-1/2"));
		assertFraction(1, 1, value);
	}

	@Test
	public void comparisonsAreStrict() {
		RN half = new RN("1/2");
		assertTrue(half.gt(new RN("-1")));
		assertTrue(new RN("-2/3").lt(new RN("-1/2")));
		// Equal values, such as 1/2 and 2/4, are neither greater nor less.
		assertFalse(half.gt(new RN("2/4")));
		assertFalse(half.lt(new RN("2/4")));
	}

	@Test
	public void getFractionWritesTheExactReducedFraction() {
		assertEquals("1/2", Constants.getFraction(0.5));
		assertEquals("3", Constants.getFraction(3));
		assertEquals("-5/4", Constants.getFraction(-1.25));
		assertEquals("0", Constants.getFraction(0));
		assertFraction(333, 1000, new RN(Constants.getFraction(0.333)));
	}
}
