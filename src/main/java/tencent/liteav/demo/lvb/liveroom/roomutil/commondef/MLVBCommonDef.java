/*
 * Groups shared definitions; here that is only the kinds of operation on custom room fields.
 */
package tencent.liteav.demo.lvb.liveroom.roomutil.commondef;

public class MLVBCommonDef {

    /** 自定义房间信息的操作 */
    public enum CustomFieldOp {
        SET, INC, DEC
    }
}
