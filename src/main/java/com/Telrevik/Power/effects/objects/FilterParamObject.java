package com.Telrevik.Power.effects.objects;

/**
 * The item last picked in a filter pack and the blend mode it was drawn with.
 */
public class FilterParamObject {
    private int position;
    private int mode;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getMode() {
        return mode;
    }
}
