/*
 * Frame resource; it only adds the category label "Frames", and its parsing is done by ResObject.
 */
package com.Telrevik.Power.effects.objects;

import org.json.JSONObject;

public class ResFrameObject extends ResObject {
    @Override
    public String getTypeName() {
        return getTypeNameStatic();
    }

    public static String getTypeNameStatic() {
        return "Frames";
    }

    public ResFrameObject(JSONObject json) {
        super(json);
    }
}
