/*
 * Serializable holder for one public city string.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

public class LocationBean implements Serializable {
    public String city;
}
