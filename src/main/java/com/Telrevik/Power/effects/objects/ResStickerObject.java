/*
 * Sticker resource; it only adds the category label "Stickers", and its parsing is done by
 * ResObject.
 */
package com.Telrevik.Power.effects.objects;

import org.json.JSONObject;

public class ResStickerObject extends ResObject {
    @Override
    public String getTypeName() {
        return getTypeNameStatic();
    }

    public static String getTypeNameStatic() {
        return "Stickers";
    }

    public ResStickerObject(JSONObject json) {
        super(json);
    }

}
