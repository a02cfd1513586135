/*
 * Declares an empty marker interface with no members to implement.
 */
package com.ralnozo.fans.view.editText.span

interface DataBindingSpan
