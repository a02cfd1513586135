/*
 * Declares an empty class with no members.
 */
package com.ralnozo.fans.chain

class chainTest {
}
