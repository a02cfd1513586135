/*
 * Carries the user model returned at registration as a Serializable wrapper with a fixed
 * serialVersionUID.
 */
package com.ralnozo.fans.bean;

import com.ralnozo.fans.model.UserModel;

import java.io.Serializable;

public class Registbean implements Serializable {
	/**
	 * A fixed value keeps earlier serialized forms readable after the class changes, as long as
	 * this number stays the same.
	 */
	private static final long serialVersionUID = 1300175761100012110L;
	public UserModel userInfo;
	@Override
	public String toString() {
		return "Registbean{" +
				"userInfo=" + userInfo +
				'}';
	}


}
