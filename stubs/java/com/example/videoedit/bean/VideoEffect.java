// Stand-in for the video-edit module's VideoEffect bean (module not served): an effect's label
// and whether it is open.
package com.example.videoedit.bean;

public class VideoEffect {
    private String title;
    private boolean open;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
