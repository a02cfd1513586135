/*
 * Declares an empty class with no fields, methods or interfaces.
 */
package com.ralnozo.fans.bean;

public class DoBlackListBean {

}
