/*
 * Empty class with no fields or methods; an instance carries only its type.
 */
package com.ralnozo.fans.bean;

public class LiveCreateRoomBean {
}
