/*
 * Declares an empty Serializable type that has no fields or methods.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

public class DebugBean implements Serializable {

}
