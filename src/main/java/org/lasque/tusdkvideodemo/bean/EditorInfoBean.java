/*
 * Plain mutable holder for one edit's state: the filter code, its arguments, the soundtrack, the
 * group type and two soundtrack volumes that start at -1.
 */
package org.lasque.tusdkvideodemo.bean;

import java.util.List;

/**
 * 编辑信息
 */
public class EditorInfoBean {
    public String effectCode;//当前滤镜ID
    public List<MyArg> myArgs;//当前设置的滤镜参数
    public MyMusic myMusic;//当前配乐信息
    public int Type;//视频组类型
    //********配乐音量********
    public float masterVolume = -1;
    public float otherVolume = -1;
}
