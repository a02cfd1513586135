package org.lasque.tusdkvideodemo.views;

/**
 * 动态组件列表
 */
public class MagicRecyclerAdapter {
}
