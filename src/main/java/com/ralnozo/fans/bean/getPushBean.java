/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.ralnozo.fans.bean;

public class getPushBean{
}
