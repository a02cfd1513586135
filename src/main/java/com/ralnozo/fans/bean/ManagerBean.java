package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * A Serializable class with no fields or methods of its own.
 */
public class ManagerBean implements Serializable {
}
