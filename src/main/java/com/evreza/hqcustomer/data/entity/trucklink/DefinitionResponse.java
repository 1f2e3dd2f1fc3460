/*
 * Plain holder of a comment, a score, a terminal ID and a warning type, with snake_case fields and
 * matching accessor names such as getTerminal_id; no method checks or derives any value.
 */
package com.evreza.hqcustomer.data.entity.trucklink;

public class DefinitionResponse {
	private String comments ;
	private int score ;
	private String terminal_id;
	private int warn_type;
	public String getComments() {
		return comments;
	}
	public int getScore() {
		return score;
	}
	public String getTerminal_id() {
		return terminal_id;
	}
	public int getWarn_type() {
		return warn_type;
	}
	public void setComments(String comments) {
		this.comments = comments;
	}
	public void setScore(int score) {
		this.score = score;
	}
	public void setTerminal_id(String terminal_id) {
		this.terminal_id = terminal_id;
	}
	public void setWarn_type(int warn_type) {
		this.warn_type = warn_type;
	}
}
