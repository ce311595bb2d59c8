// Stand-in for the video-edit module's VideoEditInfo bean (module not served): one thumbnail
// of a video's time line.
package com.example.videoedit.bean;

public class VideoEditInfo {
}
