/*
 * Holds two separate raw LinkedList instances, created empty with the helper and returned by
 * reference, so every caller of a getter shares and changes the same list.
 */
package org.lasque.tusdkvideodemo.editor.component.helper;

import java.util.LinkedList;

public class EditorTextAndStickerRankHelper {

    private LinkedList mMemeoBackupEntityList = new LinkedList<>();
    private LinkedList mBackupEntityList = new LinkedList<>();

    public LinkedList getMemeoBackupLinkedList() {
        return mMemeoBackupEntityList;
    }

    public LinkedList getBackupLinkedList() {
        return mBackupEntityList;
    }
}
