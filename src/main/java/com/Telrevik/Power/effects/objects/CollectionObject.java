package com.Telrevik.Power.effects.objects;

import org.json.JSONObject;

/**
 * One tile of the ads collection: a photo, a caption and a link (a URL or a package name).
 */
public class CollectionObject {
    private String photoUrl;
    private String text;
    private String linkUrl;

    public void loadDataFromJson(String dataFromJson) throws Exception {
        JSONObject json = new JSONObject(dataFromJson);
        photoUrl = json.getString("photoUrl");
        text = json.optString("text", "");
        linkUrl = json.getString("linkUrl");
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getText() {
        return text;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
