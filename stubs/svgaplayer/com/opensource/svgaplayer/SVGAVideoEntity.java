// Stand-in for SVGAPlayer's parsed animation; nothing is played, so it holds no frames.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    SVGAVideoEntity() {
    }
}
