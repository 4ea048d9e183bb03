/*
 * Bundles a table's values as one string with an optional message and two ints, prow and pcolumn;
 * the three-argument constructor leaves message null.
 */
package com.velrarex.optimization;

public class TableData {
	String tableValues;
	String message;
	int prow;
	int pcolumn;
	
	public TableData(String tableValues, int prow, int pcolumn) {
		this.tableValues = tableValues;
		this.prow = prow;
		this.pcolumn = pcolumn;
	}
	
	public TableData(String tableValues, String message, int prow, int pcolumn) {
		this.tableValues = tableValues;
		this.message = message;
		this.prow = prow;
		this.pcolumn = pcolumn;
	}

}
