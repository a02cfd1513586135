/*
 * Plain mutable holder for one filter argument's key and values.
 */
package org.lasque.tusdkvideodemo.bean;

/**
 * 滤镜参数
 */
public class MyArg {
    public String key;
    public float value;
    public float precentValue;
}
