/**
 * Fixed-point maths on int values with 12 fraction bits (4096 is 1.0), for devices with no
 * floating point. Angles are in radians.
 */
public class SoftFPU {

	private static final int FRACTION_BITS = 12;
	/**
	 * The unit 1.0; mul and div shift by FRACTION_BITS to bring products and quotients back to
	 * this scale.
	 */
	private static final int ONE = 1 << FRACTION_BITS;

	public static final int PI = 12868;
	private static final int HALF_PI = PI / 2;

	/**
	 * Only values from -524288 to 524287 fit; outside that range the shift overflows.
	 */
	public static int toFP(int value) {
		return value << FRACTION_BITS;
	}

	/**
	 * Decimal text such as "-0.8" or "22.5".
	 */
	public static int toFP(String value) {
		value = value.trim();
		// The sign is taken off first and applied to the whole sum, so "-0.8" gives -3277 even
		// though its whole part is 0.
		boolean negative = value.startsWith("-");
		if (negative) {
			value = value.substring(1);
		}
		int point = value.indexOf('.');
		String whole = point < 0 ? value : value.substring(0, point);
		String fraction = point < 0 ? "" : value.substring(point + 1);
		int result = toFP(whole.length() == 0 ? 0 : Integer.parseInt(whole));
		if (fraction.length() > 0) {
			long scale = 1;
			for (int i = 0; i < fraction.length(); i++) {
				scale *= 10;
			}
			// Rounds to the nearest 4096th: "0.8" gives (8 * 4096 + 5) / 10 = 3277.
			result += (int) ((Long.parseLong(fraction) * ONE + scale / 2) / scale);
		}
		return negative ? -result : result;
	}

	public static int toInt(int fp) {
		return fp >> FRACTION_BITS;
	}

	public static int add(int a, int b) {
		return a + b;
	}

	public static int sub(int a, int b) {
		return a - b;
	}

	public static int mul(int a, int b) {
		// The long product holds 24 fraction bits before the shift: 6144 (1.5) times 8192 (2.0)
		// gives 12288 (3.0).
		return (int) (((long) a * b) >> FRACTION_BITS);
	}

	public static int div(int a, int b) {
		return (int) (((long) a << FRACTION_BITS) / b);
	}

	public static int sqrt(int fp) {
		if (fp < 0) {
			throw new ArithmeticException("sqrt of a negative number");
		}
		// One more factor of 4096 makes the integer root come out in fixed point: 4.0 is 16384, n
		// is 2^26, and the root 8192 is 2.0.
		long n = (long) fp << FRACTION_BITS;
		long root = 0;
		long bit = 1L << 62;
		while (bit > n) {
			bit >>= 2;
		}
		while (bit != 0) {
			if (n >= root + bit) {
				n -= root + bit;
				root = (root >> 1) + bit;
			} else {
				root >>= 1;
			}
			bit >>= 2;
		}
		return (int) root;
	}

	public static int sin(int radians) {
		// Java's % keeps the sign of radians, so the result is folded into -PI..PI from either
		// side.
		int x = radians % (2 * PI);
		if (x > PI) {
			x -= 2 * PI;
		} else if (x < -PI) {
			x += 2 * PI;
		}
		// sin(x) = sin(PI - x) brings x into -PI/2..PI/2, where the series converges fast
		if (x > HALF_PI) {
			x = PI - x;
		} else if (x < -HALF_PI) {
			x = -PI - x;
		}
		int x2 = mul(x, x);
		int term = x;
		int sum = x;
		for (int n = 2; n <= 8; n += 2) {
			// Each Taylor term is the previous one times -x^2 / (n(n+1)), giving terms up to x^9 /
			// 9!.
			term = -mul(term, x2) / (n * (n + 1));
			sum += term;
		}
		return sum;
	}

	public static int cos(int radians) {
		return sin(radians + HALF_PI);
	}

	public static int atan(int fp) {
		if (fp < 0) {
			return -atan(-fp);
		}
		if (fp > ONE) {
			// atan(x) = PI/2 - atan(1/x) brings any x above 1 into the 0..1 range of the
			// approximation.
			return HALF_PI - atan(div(ONE, fp));
		}
		// atan(x) ~ PI/4 x + x (1 - x) (0.2447 + 0.0663 x) for 0 <= x <= 1
		return mul(PI / 4, fp) + mul(mul(fp, ONE - fp), 1002 + mul(272, fp));
	}
}
