/*
 * Public-field data holder: an int type and three strings, no behaviour.
 */
package tencent.qcloud.xiaozhibo.audience;

public class BanModel {

	public int type;
	public String msg;
	public String muteTime;
	public String desc;

}
