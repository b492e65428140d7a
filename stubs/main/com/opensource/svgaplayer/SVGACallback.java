// Stand-in for SVGAPlayer's SVGACallback (library not served); written from the app's calls.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
