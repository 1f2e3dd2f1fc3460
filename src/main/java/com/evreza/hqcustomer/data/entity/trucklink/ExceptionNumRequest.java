/*
 * Carries terminal IDs, a time range and paging values for an exception count query, and
 * implements Android Parcelable so an instance can be written to a Parcel and rebuilt from one.
 */
package com.evreza.hqcustomer.data.entity.trucklink;

import android.os.Parcel;
import android.os.Parcelable;

public class ExceptionNumRequest implements Parcelable {

	String terminalIds;
    String startTime;
	String endTime;
	int pageNum;
	int pagesize;
	/**
	 * Kept explicitly because declaring the Parcel constructor removes the implicit no-arg one.
	 */
	public ExceptionNumRequest(){

	}

	public String getEndTime() {
		return endTime;
	}
	public int getPageNum() {
		return pageNum;
	}
	public int getPagesize() {
		return pagesize;
	}
	public String getStartTime() {
		return startTime;
	}
	public String getTerminalIds() {
		return terminalIds;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}
	public void setPagesize(int pagesize) {
		this.pagesize = pagesize;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public void setTerminalIds(String terminalIds) {
		this.terminalIds = terminalIds;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes three strings and then two ints; the Parcel constructor must read them in exactly
	 * this order, since a Parcel stores no field names and any mismatch shifts values into the
	 * wrong fields.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.terminalIds);
		dest.writeString(this.startTime);
		dest.writeString(this.endTime);
		dest.writeInt(this.pageNum);
		dest.writeInt(this.pagesize);
	}

	protected ExceptionNumRequest(Parcel in) {
		this.terminalIds = in.readString();
		this.startTime = in.readString();
		this.endTime = in.readString();
		this.pageNum = in.readInt();
		this.pagesize = in.readInt();
	}

	/**
	 * Android looks up this static CREATOR to rebuild instances, so it must stay public, static
	 * and named CREATOR; newArray returns an array of nulls of the given size.
	 */
	public static final Parcelable.Creator<ExceptionNumRequest> CREATOR = new Parcelable.Creator<ExceptionNumRequest>() {
		@Override
		public ExceptionNumRequest createFromParcel(Parcel source) {
			return new ExceptionNumRequest(source);
		}

		@Override
		public ExceptionNumRequest[] newArray(int size) {
			return new ExceptionNumRequest[size];
		}
	};
}
