/*
 * Holds a name and a URL as a Serializable pair, so lists of them can be Intent extras.
 */
package com.jaldarix.bean;

import java.io.Serializable;

public class Item implements Serializable {
	private String name;
	private String url;

	public Item(String name, String url) {
		this.name = name;
		this.url = url;
	}

	public String getName() {
		return name;
	}

	public String getUrl() {
		return url;
	}
}
