package com.ralnozo.fans.utils;

/**
 * 页面 Fragment 管理器（BaseActivity/NewBaseActivity 的 mTabManager 字段类型）
 */
public class PageFragmentManager {
}
