/*
 * Compile-time build constants; because they are static final primitives and strings, callers get
 * these values inlined when they compile.
 */
package com.ralnozo.music;

/**
 * 指示sdk构建信息，包含相关的版本信息和包名
 * 
 */
public final  class BuildInfo {
	
	/**是否为debug版本，该字段为true表示支持调试*/
	public static final boolean DEBUG = false;

	/**构建类型，release or debug*/
	public static final String BUILD_TYPE = "release";

	/** sdk版本号 */
	public static final int VERSION_CODE = 20200615;

	/** sdk详细版本号  */
	public static final String VERSION_NAME = "1.1.0.5";
	
	public static final String LIBRARY_PACKAGE_NAME = "com.ralnozo.music";
	
}
