/*
 * Serializable holder for one picked file, with its local path and an int type. Because it is
 * Serializable, a list of these can travel as an Intent extra, which is how PhotoPreviewActivity
 * receives it.
 */
package photoselector.model;

import java.io.Serializable;

/**
 * 选中的一张图片：本地文件路径和文件类型
 */
public class PhotoModel implements Serializable {
    private String originalPath;
    private int type;

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
