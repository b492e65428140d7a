// Stand-in for Agora's VideoFrame (no camera or media here), written from the app's calls.
package io.agora.base;

public class VideoFrame {
}
