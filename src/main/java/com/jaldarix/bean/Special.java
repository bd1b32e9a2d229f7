/*
 * Immutable holder of an image file name, a name and a remark, the three values one list row
 * shows.
 */
package com.jaldarix.bean;

public class Special {
	private String img;
	private String name;
	private String remark;

	public Special(String img, String name, String remark) {
		this.img = img;
		this.name = name;
		this.remark = remark;
	}

	public String getImg() {
		return img;
	}

	public String getName() {
		return name;
	}

	public String getRemark() {
		return remark;
	}
}
