package com.fenletia.three.entitys;

/**
 * One camera filter offered in the effect panel: its name, thumbnail, CameraView filter key and
 * whether it is the one picked.
 */
public class FilterEntity {
    private final String name;
    private final int img;
    private final String key;
    private boolean checked;

    public FilterEntity(String name, int img, String key) {
        this.name = name;
        this.img = img;
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }

    public String getKey() {
        return key;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
