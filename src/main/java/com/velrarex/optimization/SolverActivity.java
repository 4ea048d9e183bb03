/*
 * Reads a linear program from Intent extras and picks a solver by the "algo" extra. For the primal
 * and dual methods, the problem goes through setProblem and then init, and iterate is called until
 * it returns a status other than 0; the tableau and message are printed after each step. The
 * two-phase method runs start once and then prints the tables it recorded, with each pivot
 * position. Both paths end in showEnd, and the whole log is written to one TextView inside a
 * ScrollView in a single setText.
 */
package com.velrarex.optimization;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.velrarex.optimization.logic.AbstractSimplex;
import com.velrarex.optimization.logic.DualSimplex;
import com.velrarex.optimization.logic.PrimalSimplex;
import com.velrarex.optimization.logic.TwoPhaseWithW;

import java.text.DecimalFormat;

/**
 * The app's start: solves the problem in its Intent by the method that "algo" names and shows
 * every step as text that scrolls.
 */
public class SolverActivity extends Activity {
	/**
	 * Written only once, with the whole log or the fallback message.
	 */
	private TextView screen;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The view is built before dispatching so that the fallback message also has somewhere to
		// appear.
		screen = new TextView(this);
		ScrollView scroll = new ScrollView(this);
		scroll.addView(screen);
		setContentView(scroll);
		
		Intent intent = getIntent();
		String algo = intent.getStringExtra("algo");
		// Calling equals on the literal means a missing "algo" (null) reaches the fallback branch
		// instead of throwing.
		if("two_phase".equals(algo)) {
			showTwoPhase(intent);
		} else if("primal".equals(algo)) {
			showSimplex(new PrimalSimplex(), intent);
		} else if("dual".equals(algo)) {
			showSimplex(new DualSimplex(), intent);
		} else {
			screen.setText("No problem given: the Intent names \"algo\" (\"primal\", \"dual\" or \"two_phase\") and the problem.");
		}
	}
	
	private void showSimplex(AbstractSimplex simplex, Intent intent) {
		double[] objective = intent.getDoubleArrayExtra("objective");
		double[][] constraints = (double[][]) intent.getSerializableExtra("constraints");
		boolean[] locked = intent.getBooleanArrayExtra("locked");
		// Defaults to all unlocked, with one entry per column after the original variables; for
		// example, 5 constraint columns and 2 objective entries give 3 entries.
		if(locked == null) {
			locked = new boolean[constraints[0].length - objective.length];
		}
		simplex.setProblem(objective, intent.getBooleanExtra("minimize", false), constraints,
				intent.getDoubleArrayExtra("constraint_rhs"), locked);
		simplex.init();
		StringBuilder sb = new StringBuilder();
		int status;
		// A do-while loop, so the tableau left by the final step that stops the loop is printed
		// too.
		do {
			status = simplex.iterate();
			for(double[] row : simplex.getM()) {
				for(double value : row) {
					sb.append(format(value)).append('\t');
				}
				sb.append('\n');
			}
			if(simplex.getMessage() != null) {
				sb.append(simplex.getMessage()).append('\n');
			}
			sb.append('\n');
		} while(status == 0);
		showEnd(sb, simplex.getMessage(), status, simplex.getAns());
	}
	
	private void showTwoPhase(Intent intent) {
		double[][] constraints = (double[][]) intent.getSerializableExtra("constraints");
		// The row and column counts come from the constraint array itself.
		TwoPhaseWithW twoPhase = new TwoPhaseWithW(constraints.length, constraints[0].length,
				intent.getDoubleArrayExtra("objective"), intent.getBooleanExtra("minimize", false),
				constraints, intent.getDoubleArrayExtra("constraint_rhs"));
		twoPhase.start();
		StringBuilder sb = new StringBuilder();
		for(TableData table : twoPhase.getTableData()) {
			if(table.message != null && !table.message.isEmpty()) {
				sb.append(table.message).append('\n');
			}
			sb.append(table.tableValues);
			// A negative index means that the table had no pivot; indices are zero-based, so they
			// are shown plus one.
			if(table.prow >= 0 && table.pcolumn >= 0) {
				sb.append("pivot: row ").append(table.prow + 1).append(", column x").append(table.pcolumn + 1).append('\n');
			}
			sb.append('\n');
		}
		showEnd(sb, twoPhase.getMessage(), twoPhase.getStatus(), twoPhase.getAns());
	}
	
	// the final message, then z when the status is 1, optimal
	private void showEnd(StringBuilder sb, String message, int status, double ans) {
		sb.append(message);
		if(status == 1) {
			sb.append("\nz = ").append(format(ans));
		}
		screen.setText(sb);
	}
	
	// adding 0.0 turns -0.0 into 0
	private static String format(double value) {
		// Keeps at most three decimals, so 11/3 shows as 3.667 and 36.0 shows as 36.
		return new DecimalFormat("0.###").format(value + 0.0);
	}
}
