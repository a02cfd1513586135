/*
 * Generic server reply in Serializable form with state, error number and message, a result string,
 * tips, animation and the server time.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

public class ResultBean implements Serializable{
	private static final long serialVersionUID = 1300175761100012000L;

	public String state;
	public String errNo;
	public String errMsg;
	public String result;
	public String tips;
	public String animation;
	/**
	 * Starts at 0, so a reply without a server time reads as 0 rather than as a missing value.
	 */
	public long serverTime=0;

	@Override
	public String toString() {
		return "ResultBean{" +
				"state='" + state + '\'' +
				", errNo='" + errNo + '\'' +
				", errMsg='" + errMsg + '\'' +
				", result='" + result + '\'' +
				", tips='" + tips + '\'' +
				", animation='" + animation + '\'' +
				", serverTime='" + serverTime + '\'' +
				'}';
	}

}
