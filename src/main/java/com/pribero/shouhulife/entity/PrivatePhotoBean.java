/*
 * Holds one private photo's unlock flag, unlock price and image path as plain get/set fields. The
 * field comments give the flag values and say when the path is filled, so callers should treat an
 * empty path as normal.
 */
package com.pribero.shouhulife.entity;

/**
 * 单个私密照信息
 */

public class PrivatePhotoBean extends Basebean {
	/**
	 * 是否解锁:1=解锁 0=没解锁
	 */
	int is_unlock;
	/**
	 * 付费解锁价格
	 */
	int message_cost;
	/**
	 * 图片地址:如果我的私密照sid=对方sid 这个参数才会有数据（做验证必用）
	 */
	String file_image_path;


	public int getMessage_cost() {
		return message_cost;
	}

	public void setMessage_cost(int message_cost) {
		this.message_cost = message_cost;
	}

	public int getIs_unlock() {
		return is_unlock;
	}

	public void setIs_unlock(int is_unlock) {
		this.is_unlock = is_unlock;
	}

	public String getFile_image_path() {
		return file_image_path;
	}

	public void setFile_image_path(String file_image_path) {
		this.file_image_path = file_image_path;
	}
}
