// Stand-in for JPush's custom message.
package cn.jpush.android.api;

public class CustomMessage {
    public String extra;
}
