/*
 * Serializable holder for a background track's sound name, name and sound URL, with no logic.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

public class BackgroundMusicBean implements Serializable {
    public String soundName;
    public String name;
    public String soundUrl;

    public BackgroundMusicBean() {
    }
}
