/*
 * Filter resource; it only adds the category label "Filters", and its parsing is done by
 * ResObject.
 */
package com.Telrevik.Power.effects.objects;

import org.json.JSONObject;

public class ResFilterObject extends ResObject {
    @Override
    public String getTypeName() {
        return getTypeNameStatic();
    }

    public static String getTypeNameStatic() {
        return "Filters";
    }

    public ResFilterObject(JSONObject json) {
        super(json);
    }
}
