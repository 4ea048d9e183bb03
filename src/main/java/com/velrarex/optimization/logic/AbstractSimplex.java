package com.velrarex.optimization.logic;

import java.io.Serializable;

/**
 * The tableau m holds one row per constraint, then the cost row; its last column holds the
 * right-hand sides. Subclasses choose the pivots in iterate().
 */
public abstract class AbstractSimplex implements Serializable {
	protected double[][] m;
	protected double[] objective;
	protected boolean[] locked;
	protected String message;
	private boolean minimize;
	private double[][] constraints;
	private double[] constraint_rhs;
	
	/**
	 * Each constraint row holds the original variables' coefficients, then the slack or surplus
	 * columns; locked has one entry per column after the original variables.
	 */
	public void setProblem(double[] objective, boolean minimize, double[][] constraints,
			double[] constraint_rhs, boolean[] locked) {
		this.objective = objective;
		this.minimize = minimize;
		this.constraints = constraints;
		this.constraint_rhs = constraint_rhs;
		this.locked = locked;
	}
	
	/**
	 * Builds the tableau from the problem; the cost row is the objective, negated when
	 * maximizing, and 0 elsewhere.
	 */
	public void init() {
		int columns = constraints[0].length;
		m = new double[constraints.length + 1][columns + 1];
		for(int i=0; i<constraints.length; i++) {
			System.arraycopy(constraints[i], 0, m[i], 0, columns);
			m[i][columns] = constraint_rhs[i];
		}
		for(int j=0; j<objective.length; j++) {
			m[constraints.length][j] = minimize ? objective[j] : -objective[j];
		}
		message = null;
	}
	
	// Gauss-Jordan step: the pivot row divided by the pivot, then the column cleared elsewhere.
	protected void pivot(int row, int column) {
		double pivot = m[row][column];
		for(int j=0; j<m[row].length; j++) {
			m[row][j] /= pivot;
		}
		for(int i=0; i<m.length; i++) {
			if(i == row) continue;
			double factor = m[i][column];
			for(int j=0; j<m[i].length; j++) {
				m[i][j] -= factor * m[row][j];
			}
		}
	}
	
	public abstract int iterate();
	
	public double[][] getM() {
		return m;
	}
	
	public String getMessage() {
		return message;
	}
	
	// z is the cost row's right-hand side, negated when minimizing
	public double getAns() {
		double z = m[m.length-1][m[m.length-1].length-1];
		return minimize ? -z : z;
	}
}
