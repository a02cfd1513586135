package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 放到app内的前端数据
 * */
public  class ReviewListBean extends ReviewBean implements Serializable{
}
