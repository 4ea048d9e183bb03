package com.velrarex.optimization.logic;

import java.io.Serializable;

/**
 * An exact fraction n/d, kept reduced with d > 0, so that d == 1 marks a whole number and the
 * sign of n is the sign of the value. minus, mul and div change this object.
 */
public class RN implements Serializable {
	long n;
	long d = 1;

	public RN() {
	}

	/** Reads "n" or "n/d", as Constants.getFraction writes them. */
	public RN(String value) {
		int slash = value.indexOf('/');
		if (slash < 0) {
			n = Long.parseLong(value);
		} else {
			n = Long.parseLong(value.substring(0, slash));
			d = Long.parseLong(value.substring(slash + 1));
			reduce();
		}
	}

	public void set(RN other) {
		n = other.n;
		d = other.d;
	}

	public boolean gt(RN other) {
		return n * other.d > other.n * d;
	}

	public boolean lt(RN other) {
		return n * other.d < other.n * d;
	}

	public void minus(RN other) {
		n = n * other.d - other.n * d;
		d = d * other.d;
		reduce();
	}

	public void mul(RN other) {
		n = n * other.n;
		d = d * other.d;
		reduce();
	}

	public void div(RN other) {
		long numerator = n * other.d;
		d = d * other.n;
		n = numerator;
		reduce();
	}

	private void reduce() {
		if (d < 0) {
			n = -n;
			d = -d;
		}
		long a = Math.abs(n), b = d;
		while (b != 0) {
			long t = a % b;
			a = b;
			b = t;
		}
		if (a > 1) {
			n /= a;
			d /= a;
		}
	}
}
