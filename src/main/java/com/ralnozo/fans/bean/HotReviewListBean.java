package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 热评bean
 */
public class HotReviewListBean extends ReviewBean implements Serializable {

}
