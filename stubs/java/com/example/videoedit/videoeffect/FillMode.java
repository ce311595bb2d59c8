// Stand-in for the video-edit module's FillMode (module not served): how a frame fits the output.
package com.example.videoedit.videoeffect;

public enum FillMode {
    PRESERVE_ASPECT_FIT
}
