package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 动态
 */

public class VaeDynamicBean implements Serializable {
}
