/*
 * An empty class with no members or behaviour.
 */
package com.ralnozo.fans.utils;

public class ArticleUtils {

}
