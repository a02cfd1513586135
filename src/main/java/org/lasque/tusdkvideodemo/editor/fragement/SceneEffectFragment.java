package org.lasque.tusdkvideodemo.editor.fragement;

/**
 * 场景特效
 */
public class SceneEffectFragment {
}
