/*
 * Pattern resource; it only adds the category label "Pattern", and its parsing is done by
 * ResObject.
 */
package com.Telrevik.Power.effects.objects;

import org.json.JSONObject;

public class ResPatternObject extends ResObject {
    @Override
    public String getTypeName() {
        return getTypeNameStatic();
    }

    public static String getTypeNameStatic() {
        return "Pattern";
    }

    public ResPatternObject(JSONObject json) {
        super(json);
    }
}
