/*
 * Empty type with no fields and no interfaces.
 */
package com.ralnozo.fans.bean;

public class SettingBean {
}
