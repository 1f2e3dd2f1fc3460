/*
 * Holds five string lists of speed, oil level, rev, time and oil cost values; the getters return
 * the stored list objects themselves, so changes made through them show in this holder.
 */
package com.evreza.hqcustomer.data.entity.trucklink;

import java.util.List;

public class DragramResponse {

	private List<String> speedList;
	private List<String> oilLevelList;
	private List<String> revList;
	/**
	 * Nothing here ties the lists to one another's length, so code pairing the i-th time with the
	 * i-th reading must check sizes itself; each list is null until set.
	 */
	private List<String> timeList;
	private List<String> oilCostList;

	public List<String> getOilCostList() {
		return oilCostList;
	}

	public List<String> getOilLevelList() {
		return oilLevelList;
	}

	public List<String> getRevList() {
		return revList;
	}

	public List<String> getSpeedList() {
		return speedList;
	}

	public List<String> getTimeList() {
		return timeList;
	}

	public void setOilCostList(List<String> oilCostList) {
		this.oilCostList = oilCostList;
	}

	public void setOilLevelList(List<String> oilLevelList) {
		this.oilLevelList = oilLevelList;
	}

	public void setRevList(List<String> revList) {
		this.revList = revList;
	}

	public void setSpeedList(List<String> speedList) {
		this.speedList = speedList;
	}

	public void setTimeList(List<String> timeList) {
		this.timeList = timeList;
	}
}
