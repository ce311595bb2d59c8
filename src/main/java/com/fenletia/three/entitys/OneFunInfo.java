package com.fenletia.three.entitys;

/**
 * One entry of the home list: its title and icon.
 */
public class OneFunInfo {
    private String text;
    private int img;

    public OneFunInfo(String text, int img) {
        this.text = text;
        this.img = img;
    }

    public String getText() {
        return text;
    }

    public int getImg() {
        return img;
    }
}
