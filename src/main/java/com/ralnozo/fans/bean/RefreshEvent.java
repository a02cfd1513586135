package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 为了刷新写的公共类
 */
public class RefreshEvent implements Serializable {
}
