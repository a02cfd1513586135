/*
 * Empty Serializable type with no fields; an instance carries nothing beyond its class.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

public class RouteGroupBean implements Serializable{
}
