/*
 * Runs primal simplex steps on the tableau in m, whose last row holds cost coefficients and last
 * column right-hand sides. Each iterate call pivots once and returns 0, or sets message and
 * returns 1 optimal, 2 unbounded or 3 infeasible (some right-hand side negative); locked columns
 * past the objective never enter.
 */
package com.velrarex.optimization.logic;

import java.io.Serializable;

public class PrimalSimplex extends AbstractSimplex implements Serializable{
	
	public int iterate() {
		int row, column;
		if(isPrimalFeasible()) {			
			row = column = -1;
			int startcol = 0;
			boolean negCC=false;
			while(row < 0) {
				column = pc(startcol);
				if(column < 0 && !negCC) {
					message = "No cost coefficient is less than 0, hence optimal solution.";
					return 1;
				}
				if(column < 0 && negCC) {
					message = "No element in the column corresponding to the most negative cost coefficient is greater than 0, hence unbounded solution.";
					return 2;
				}
				// If the chosen column has no positive entry, only later columns are tried next;
				// negCC makes a later empty search mean unbounded.
				startcol=column+1;
				negCC=true;
				
				row = pr(column);
			}
			pivot(row, column);
			return 0;
		} else {
			message = "Some elements in last column are negative, hence infeasible solution";
			return 3;
		}
	}
	
	private boolean isPrimalFeasible() {
		for(int i=0; i<m.length-1; i++) {
			if(m[i][m[i].length-1] < 0) {
				return false;
			}
		}
		return true;
	}
	
	// unlocked column with the most negative cost coefficient, searching from startcol
	private int pc(int startcol) {
		int column = -1;
		double min = Double.POSITIVE_INFINITY;
		for(int i=startcol; i<m[m.length-1].length-1; i++) {
			if(m[m.length-1][i] < 0) {
				if(m[m.length-1][i] < min) {
					if(i>=objective.length)
						if(locked[i-objective.length]) continue;
					min = m[m.length-1][i];
					column = i;
				}
			}
		}
		return column;
	}
	
	// minimum ratio test over rows with a positive entry in the column
	private int pr(final int column) {
		int row = -1;
		double min = Double.POSITIVE_INFINITY;
		for(int i=0; i<m.length-1; i++) {
			if(m[i][column] > 0) {
				// Example: right-hand sides 8 and 6 over entries 2 and 3 give 4 and 2, so the
				// second row is chosen.
				double quotient = m[i][m[i].length-1]/m[i][column];
				if(quotient < min) {
					min = quotient;
					row = i;
				}
			}
		}
		return row;
	}
}
