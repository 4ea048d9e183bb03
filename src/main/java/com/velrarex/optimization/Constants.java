/*
 * Turns a double into the exact reduced fraction of its decimal form, as text that the RN string
 * constructor reads back.
 */
package com.velrarex.optimization;

import java.math.BigDecimal;
import java.math.BigInteger;

public class Constants {

	/**
	 * The exact reduced fraction of a decimal as typed: 0.5 gives "1/2", 3 gives "3", -1.25 gives
	 * "-5/4".
	 */
	public static String getFraction(double value) {
		BigDecimal decimal = BigDecimal.valueOf(value).stripTrailingZeros();
		BigInteger numerator = decimal.unscaledValue();
		BigInteger denominator = BigInteger.ONE;
		// A positive scale puts the digits over a power of ten, so 1.25 becomes 125/100 and then
		// 5/4. A negative scale, as 300 stripped to 3 with scale -2, is multiplied back to 300.
		if (decimal.scale() > 0)
			denominator = BigInteger.TEN.pow(decimal.scale());
		else
			numerator = numerator.multiply(BigInteger.TEN.pow(-decimal.scale()));
		BigInteger gcd = numerator.gcd(denominator);
		numerator = numerator.divide(gcd);
		denominator = denominator.divide(gcd);
		return denominator.equals(BigInteger.ONE) ? numerator.toString() : numerator + "/" + denominator;
	}
}
