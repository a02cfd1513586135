/*
 * A generic message holding a cmd string and a data payload of type T.
 */
package com.ralnozo.fans.bean;

public class MessageJsonBean<T> {
    public String cmd;
    public T data;
}
