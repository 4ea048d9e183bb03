/*
 * Drives the solvers directly. The solver helper runs setProblem and then init, and each test
 * calls iterate and reads its status: 0 to continue, 1 optimal, 2 unbounded, 3 infeasible. The
 * two-phase solver is run through start and getStatus instead.
 */
package com.velrarex.optimization.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The outcomes besides the optimum, and the dual's hand-over to the primal step. */
public class SolverOutcomesTest {

	/**
	 * Pass one locked flag for each column after the original variables.
	 */
	private static <T extends AbstractSimplex> T solver(T simplex, double[] objective, boolean minimize,
			double[][] constraints, double[] rhs, boolean... locked) {
		simplex.setProblem(objective, minimize, constraints, rhs, locked);
		simplex.init();
		return simplex;
	}

	@Test
	public void primalFindsUnboundedAndInfeasible() {
		// maximize x1 with x1 - x2 <= 1: x2 enters next but has no positive entry
		PrimalSimplex primal = solver(new PrimalSimplex(), new double[]{1, 0}, false,
				new double[][]{{1, -1, 1}}, new double[]{1}, false);
		// The first step pivots x1 in and returns 0; the second picks x2, whose only entry is -1,
		// and returns 2.
		assertEquals(0, primal.iterate());
		assertEquals(2, primal.iterate());
		assertEquals("No element in the column corresponding to the most negative cost coefficient is greater than 0, hence unbounded solution.", primal.getMessage());

		primal = solver(new PrimalSimplex(), new double[]{1, 1}, false,
				new double[][]{{1, 1, 1}}, new double[]{-2}, false);
		// A negative right-hand side stops the primal method before any pivot.
		assertEquals(3, primal.iterate());
		assertEquals("Some elements in last column are negative, hence infeasible solution", primal.getMessage());
	}

	@Test
	public void dualFindsUnboundedAndInfeasible() {
		// x1 + x2 + s = -2 has no negative entry to pivot on
		DualSimplex dual = solver(new DualSimplex(), new double[]{1, 1}, true,
				new double[][]{{1, 1, 1}}, new double[]{-2}, false);
		// When minimizing, the cost row is 1, 1, which is not negative, and the row with b = -2
		// has no negative entry.
		assertEquals(2, dual.iterate());
		assertEquals("No element in the row corresponding to the most negative 'b' is less than 0, hence unbounded solution.", dual.getMessage());

		dual = solver(new DualSimplex(), new double[]{1, 1}, false,
				new double[][]{{-1, -1, 1}}, new double[]{-2}, false);
		// When maximizing, the cost row becomes -1, -1, so the dual method gives up at once.
		assertEquals(3, dual.iterate());
		assertEquals("Some elements in last row are negative, hence infeasible solution", dual.getMessage());
	}

	@Test
	public void dualHandsOverToThePrimalStepUntilInitAgain() {
		DualSimplex dual = solver(new DualSimplex(), new double[]{1, 3}, true,
				new double[][]{{-2, -1, 1, 0}, {-1, -2, 0, 1}}, new double[]{-4, -3}, true, true);
		// Three steps go by without an end; the third leaves the message that hands the run to the
		// primal step.
		assertEquals(0, dual.iterate());
		assertEquals(0, dual.iterate());
		assertEquals(0, dual.iterate());
		assertEquals("solve with primal simplex", dual.getMessage());
		// the locked slack column with a negative cost never enters
		assertEquals(1, dual.iterate());
		assertEquals("No cost coefficient is less than 0, hence optimal solution.", dual.getMessage());
		// The value 11/3 is x1 = 5/3 and x2 = 2/3, where 2x1 + x2 = 4 and x1 + 2x2 = 3 are both
		// tight.
		assertEquals(11 / 3.0, dual.getAns(), 1e-9);

		// init rebuilds the tableau from the stored problem and clears the message, so the next
		// step is a dual step again.
		dual.init();
		assertNull(dual.getMessage());
		assertEquals(0, dual.iterate());
		// This matches a pivot on the -2 in row 0 at x1: that row becomes 1, 0.5 and so on, and
		// row 1 adds it, so -2 + 0.5 = -1.5.
		assertEquals(-1.5, dual.getM()[1][1], 1e-9);
	}

	@Test
	public void twoPhaseEndsInfeasibleOrUnboundedAndMinimizes() {
		// x1 <= 1 and x1 >= 2
		TwoPhaseWithW twoPhase = new TwoPhaseWithW(2, 3, new double[]{1}, true,
				new double[][]{{1, 1, 0}, {1, 0, -1}}, new double[]{1, 2});
		// The two constraints cannot both hold, so w stays above 0 and the status is 3.
		twoPhase.start();
		assertEquals(3, twoPhase.getStatus());
		assertEquals("Minimum of w>0, hence no feasible solution for original lpp", twoPhase.getMessage());

		// maximize x1 with x1 - x2 = 1
		twoPhase = new TwoPhaseWithW(1, 2, new double[]{1, 0}, false, new double[][]{{1, -1}}, new double[]{1});
		twoPhase.start();
		assertEquals(2, twoPhase.getStatus());

		// minimize 0.5x1 + 3x2 with x1 + x2 >= 4, x1 + 3x2 >= 6
		twoPhase = new TwoPhaseWithW(2, 4, new double[]{0.5, 3}, true,
				new double[][]{{1, 1, -1, 0}, {1, 3, 0, -1}}, new double[]{4, 6});
		twoPhase.start();
		assertEquals(1, twoPhase.getStatus());
		// The optimum is at x1 = 6 and x2 = 0, where 0.5·6 = 3 and both constraints hold.
		assertEquals(3, twoPhase.getAns(), 1e-9);
	}
}
