/*
 * Groups one stage number with its list of StudentSubStageModel entries. The list is held by
 * reference, and nothing here checks that each entry's stage id matches.
 */
package com.cysalia.model;

import java.util.ArrayList;

public class StudentStageModel {

	private int stage;

	private ArrayList<StudentSubStageModel> subStages;
	
	public int getStage() {
		return stage;
	}

	public void setStage(int stage) {
		this.stage = stage;
	}

	public ArrayList<StudentSubStageModel> getSubStages() {
		return subStages;
	}

	public void setSubStages(ArrayList<StudentSubStageModel> subStages) {
		this.subStages = subStages;
	}
	
}
