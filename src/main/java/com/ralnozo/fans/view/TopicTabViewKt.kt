/*
 * Declares an empty class with no members.
 */
package com.ralnozo.fans.view

class TopicTabViewKt
