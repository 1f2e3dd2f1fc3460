/*
 * Holds one chart legend entry: its label, a colour resource id, and a visibility flag that stays
 * true until setShow changes it.
 */
package com.evreza.common.bean;

/**
 * 曲线图图例：名称、颜色和是否显示
 */
public class DragramTextColor {
    private String text;
    /**
     * A colour resource id, not a colour value.
     */
    private int color;
    private boolean show = true;

    public DragramTextColor(String text, int color) {
        this.text = text;
        this.color = color;
    }

    public String getText() {
        return text;
    }

    public int getColor() {
        return color;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
