/*
 * Empty class with no fields, constructors or methods.
 */
package org.lasque.tusdkvideodemo.editor.component;

public class EditorEffectComponent {
}
