/*
 * Value pair of a channel ID and a channel name, built directly or from a VideoChannelItemBean,
 * with equality and hashing over both fields so instances can be compared or deduplicated in sets.
 */
package com.evreza.hqcustomer.data.entity.trucklink;

import java.util.Objects;

public class ChannelSimpleBean {
	private int channelId;
	private String channelName;

	public ChannelSimpleBean(int channelId, String channelName) {
		this.channelId = channelId;
		this.channelName = channelName;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		ChannelSimpleBean that = (ChannelSimpleBean) obj;
		return Objects.equals(channelId, that.channelId)
				&& Objects.equals(channelName, that.channelName);
	}
	public int getChannelId() {
		return channelId;
	}

	public String getChannelName() {
		return channelName;
	}

	/**
	 * Hashes the same two fields that equals compares, so (3, "Front") built twice gives equal
	 * beans with equal hashes; calling a setter on a bean already held in a HashSet leaves it
	 * filed under its old hash.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(channelId, channelName);
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	/**
	 * channelId is taken from the source's channel port; a null bean throws NullPointerException.
	 */
	public ChannelSimpleBean(VideoChannelItemBean bean) {
		this.channelId = bean.getChannelPort();
		this.channelName = bean.getChannelName();
	}
}
