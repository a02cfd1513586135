/*
 * Declares an empty class with no fields or methods.
 */
package com.ralnozo.fans.ui.home.activity;

public class MapActivity {}
