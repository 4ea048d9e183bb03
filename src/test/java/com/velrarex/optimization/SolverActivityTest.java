/*
 * Each test puts the algorithm name and the problem into an Intent and lets Robolectric run
 * SolverActivity through setup, which calls onCreate. It then finds the text through the content
 * view, its ScrollView and that view's TextView. No "locked" extra is sent, so the primal and dual
 * runs use the activity's all-unlocked default. Assertions check only the start, end or pieces of
 * the printed log.
 */
package com.velrarex.optimization;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app: Robolectric launches SolverActivity with each problem written below and the
 * screen's text is printed. Change a problem here to solve another.
 */
@RunWith(RobolectricTestRunner.class)
public class SolverActivityTest {

	/**
	 * The columns are x1 and x2, then slack columns x3 to x5 forming an identity; with right-hand
	 * sides 4, 12 and 18 these read x1 <= 4, 2x2 <= 12 and 3x1 + 2x2 <= 18.
	 */
	private static final double[][] FIRST = {{1, 0, 1, 0, 0}, {0, 2, 0, 1, 0}, {3, 2, 0, 0, 1}};

	private static String launch(String algo, boolean minimize, double[] objective,
			double[][] constraints, double[] rhs) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SolverActivity.class)
				.putExtra("algo", algo)
				.putExtra("minimize", minimize)
				.putExtra("objective", objective)
				.putExtra("constraints", constraints)
				.putExtra("constraint_rhs", rhs);
		SolverActivity activity = Robolectric.buildActivity(SolverActivity.class, intent).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		// Depends on the activity setting the ScrollView as its only content and placing the
		// TextView first inside it.
		ScrollView scroll = (ScrollView) content.getChildAt(0);
		String text = ((TextView) scroll.getChildAt(0)).getText().toString();
		System.out.println("== " + algo + "\n" + text + "\n");
		return text;
	}

	@Test
	public void primal() {
		// Maximizing 3x1 + 5x2 ends at x1 = 2 and x2 = 6, giving 6 + 30 = 36.
		String screen = launch("primal", false, new double[]{3, 5}, FIRST, new double[]{4, 12, 18});
		assertTrue(screen.endsWith("No cost coefficient is less than 0, hence optimal solution.\nz = 36"));
	}

	@Test
	public void dual() {
		// The rows mean x1 + x2 >= 4 and x1 + 3x2 >= 6; both are tight at x1 = 3 and x2 = 1, where
		// 2·3 + 3·1 = 9.
		String screen = launch("dual", true, new double[]{2, 3},
				new double[][]{{-1, -1, 1, 0}, {-1, -3, 0, 1}}, new double[]{-4, -6});
		assertTrue(screen.endsWith("No element in last column is less than 0, hence optimal solution.\nz = 9"));
	}

	@Test
	public void twoPhase() {
		String screen = launch("two_phase", false, new double[]{3, 5}, FIRST, new double[]{4, 12, 18});
		assertTrue(screen.startsWith("Select y1 to leave the basis.\n\tx1\tx2\tx3\tx4\tx5\tval\ny1\t1\t0\t1\t0\t0\t4\t\ny2\t"));
		// Each -w entry is minus the column sum over the three rows; for example, -(1 + 0 + 3) =
		// -4 for x1 and -(4 + 12 + 18) = -34 for the values.
		assertTrue(screen.contains("\n-w\t-4\t-4\t-1\t-1\t-1\t-34\t\n"));
		assertTrue(screen.contains("Minimum of w=0, hence resulting array is in canonical form"));
		assertTrue(screen.endsWith("No cost coefficient is less than 0, hence optimal solution.\nz = 36"));
	}
}
