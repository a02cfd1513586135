package org.lasque.tusdkvideodemo.editor.fragement;

/**
 * 特效
 */
public class TimeEffectFragment  {
}
