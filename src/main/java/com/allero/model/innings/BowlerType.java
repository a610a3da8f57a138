/*
 * Maps each bowling style to a fixed integer kind, and Gson reads and writes each constant as that
 * digit in string form; fromKind turns a stored integer back into its constant.
 */
package com.allero.model.innings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public enum BowlerType {
	@Expose
	@SerializedName("0")
	RIGHT_ARM_FAST(0),
	@Expose
	@SerializedName("1")
	RIGHT_ARM_MEDIUM_FAST(1),
	@Expose
	@SerializedName("2")
	RIGHT_ARM_MEDIUM(2),
	@Expose
	@SerializedName("3")
	LEFT_ARM_FAST(3),
	@Expose
	@SerializedName("4")
	LEFT_ARM_MEDIUM_FAST(4),
	@Expose
	@SerializedName("5")
	LEFT_ARM_MEDIUM(5),
	@Expose
	@SerializedName("6")
	RIGHT_ARM_LEG_SPIN(6),
	@Expose
	@SerializedName("7")
	RIGHT_ARM_OFF_SPIN(7),
	@Expose
	@SerializedName("8")
	LEFT_ARM_ORTHODOX(8),
	@Expose
	@SerializedName("9")
	LEFT_ARM_CHINA_MAN(9);

	private final int kind;

	private BowlerType(int kind) {
		this.kind = kind;
	}

	public int getKind() {
		return kind;
	}

	/**
	 * Scans every constant in turn; an integer that matches no kind, such as 10 or -1, yields null
	 * rather than a default constant.
	 */
	public static BowlerType fromKind(int kind) {
		for (BowlerType judoJson : BowlerType.values()) {
			if (judoJson.getKind() == kind)
				return judoJson;
		}
		return null;
	}
}
