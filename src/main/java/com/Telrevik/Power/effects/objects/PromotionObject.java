package com.Telrevik.Power.effects.objects;

import org.json.JSONObject;

/**
 * One page of the home screen's promotion pager: a photo and the link a tap opens (a URL or a
 * package name).
 */
public class PromotionObject {
    private String photo;
    private String link;

    public PromotionObject(JSONObject json) throws Exception {
        photo = json.getString("photo");
        link = json.optString("link", "");
    }

    public String getPhoto() {
        return photo;
    }

    public String getLink() {
        return link;
    }
}
