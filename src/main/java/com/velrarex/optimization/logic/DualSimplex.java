/*
 * Runs dual simplex steps on the tableau inherited from PrimalSimplex, whose last row holds costs
 * and last column right-hand sides. Each iterate call either pivots once and returns 0, or sets
 * message and returns 1 optimal, 2 unbounded or 3 infeasible. When no right-hand side is negative
 * but a cost still is, it switches to primal mode until init runs again.
 */
package com.velrarex.optimization.logic;

import java.io.Serializable;

public class DualSimplex extends PrimalSimplex implements Serializable{
	
	protected String message_temp; 

	private boolean primal;
	
	@Override
	public void init() {
		super.init();
		primal = false;
	}
	
	@Override
	public int iterate() {
		int row, column;
		
		if(primal) {
			return super.iterate();
		}
		
		if(isDualFeasible()) {			
			row = column = -1;
			int startrow = 0;
			boolean negb=false;
			while(column < 0) {
				row = pr(startrow);
				if(row < 0 && !negb) {
					
					// a negative cost coefficient left means the primal simplex has to finish the job
					for(int j=0;j<m[m.length-1].length-1;j++)
					{
						if(m[m.length-1][j]<0)
						{
							System.out.println("solve with primal simplex");
							message_temp = "solve with primal simplex";
							if(message == null) {
								message = message_temp;
							}
							else {
								message += " and "+message_temp;
							}
							primal = true;
							// No pivot happens here; the next call pivots with the primal rule.
							return 0;
						}
					}
					
						message = "No element in last column is less than 0, hence optimal solution.";
						return 1;
				}
				if(row < 0 && negb)
				{
					message = "No element in the row corresponding to the most negative 'b' is less than 0, hence unbounded solution.";
					return 2;
				}
				column = pc(row);
				// With no usable column in this row, only rows below it are searched next, and
				// negb makes a later empty search mean unbounded.
				startrow=row+1;
				negb=true;
			}
			pivot(row, column);
			return 0;
		} else {
			message = "Some elements in last row are negative, hence infeasible solution";
			return 3;
		}
	}
	
	private boolean isDualFeasible() {
		for(int i=0; i<objective.length; i++) {
			if(m[m.length-1][i] < 0) {
				return false;
			}
		}
		return true;
	}
	
	// row with the most negative right-hand side, searching from startrow
	private int pr(int startrow) {
		int row = -1;
		double min = Double.POSITIVE_INFINITY;
		for(int i=startrow; i<m.length-1; i++) {
			if(m[i][m[i].length-1] < 0) {
				if(m[i][m[i].length-1] < min) {
					min = m[i][m[i].length-1];
					row = i;
				}
			}
		}
		return row;
	}
	
	// unlocked column with a negative entry in the row and the largest cost ratio
	private int pc(final int row) {
		int column = -1;
		double max = Double.NEGATIVE_INFINITY;
		for(int i=0; i<m[row].length-1; i++) {
			if(m[row][i] < 0) {
				if(i>=objective.length)
					if(locked[i-objective.length]) continue;
				// Example: costs 3 and 1 over entries -2 and -4 give -1.5 and -0.25, so the second
				// column wins.
				double quotient = m[m.length-1][i]/m[row][i];
				if(quotient > max) {
					max = quotient;
					column = i;
				}
			}
		}
		return column;
	}
}
