/*
 * Holds two independent flags, one for hot articles and one for circle articles, each false until
 * set; it is a serializable holder with no logic linking them.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

public class ArticlePoint implements Serializable {
    private boolean hotArticlePoint;
    private boolean circleArticlePoint;

    public ArticlePoint() { }

    public boolean isCircleArticlePoint() {
        return circleArticlePoint;
    }

    public void setCircleArticlePoint(boolean circleArticlePoint) {
        this.circleArticlePoint = circleArticlePoint;
    }

    public boolean isHotArticlePoint() {
        return hotArticlePoint;
    }

    public void setHotArticlePoint(boolean hotArticlePoint) {
        this.hotArticlePoint = hotArticlePoint;
    }
}
