package com.Telrevik.Power.effects.objects;

import org.json.JSONObject;

/**
 * The app advertised on the home page (homePageAppAdObject in the online config).
 */
public class AppAdObject {
    private String packageName = "";
    private String photoUrl = "";
    private String text = "";

    public void loadDataFromJson(String dataFromJson) throws Exception {
        JSONObject json = new JSONObject(dataFromJson);
        packageName = json.optString("packageName", packageName);
        photoUrl = json.optString("photoUrl", photoUrl);
        text = json.optString("text", text);
    }
}
