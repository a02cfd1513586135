/*
 * Declares an empty Serializable type with no fields or methods.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

public class PostBean implements Serializable {
}
