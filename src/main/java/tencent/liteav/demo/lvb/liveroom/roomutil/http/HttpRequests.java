/*
 * Declares an empty public class with no fields or methods.
 */
package tencent.liteav.demo.lvb.liveroom.roomutil.http;

public class HttpRequests {
}
