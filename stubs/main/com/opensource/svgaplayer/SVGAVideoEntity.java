// Stand-in for SVGAPlayer's SVGAVideoEntity (library not served): the frame count and rate read from an .svga file;
// written from the app's calls.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    final int frames, fps;

    SVGAVideoEntity(int frames, int fps) {
        this.frames = frames;
        this.fps = fps;
    }
}
