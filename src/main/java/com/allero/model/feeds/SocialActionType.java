/*
 * Lists the social action kinds; Gson maps JSON values "0", "1" and "2" to them, and getItemType
 * returns the same number.
 */
package com.allero.model.feeds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public enum  SocialActionType {
	@Expose
	@SerializedName("0")
	LIKE(0),
	@Expose
	@SerializedName("1")
	COMMENT(1),
	@Expose
	@SerializedName("2")
	FOLLOW(2);

	private final int type;

	SocialActionType(int type) {
		this.type = type;
	}

	public int getItemType(){
		return type;
	}
}
