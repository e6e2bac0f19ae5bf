/*
 * Base for downloadable resources built from one JSON object. Each field is read in its own try
 * and falls back to a default, so the constructor does not fail on missing or malformed keys.
 * Demo, cover and zip addresses are derived from link, and subclasses supply only a type label.
 */
package com.Telrevik.Power.effects.objects;

import android.graphics.Color;

import org.json.JSONObject;

public abstract class ResObject {
    public abstract String getTypeName();

    //<editor-fold desc="Variables">
    private String id;
    private String name;
    private String link;
    private int price;
    private String cover;
    private int size;
    private String demo;
    private int color;

    private String zip;
    //</editor-fold>

    public ResObject(JSONObject json) {
        super();
        link = "";
        cover = "";
        name = "";
        id = "";
        price = 0;
        size = 0;
        // Defaults cover missing keys, and the price, size and color catches also cover values
        // that cannot be parsed.
        color = Color.WHITE;
        try {
            id = json.getString("id");
        } catch (Exception ignored) {
        }
        try {
            name = json.getString("name");
        } catch (Exception ignored) {
        }
        try {
            link = json.getString("link");
        } catch (Exception ignored) {
        }
        try {
            // The value is read as a string and then parsed: "12" gives 12, and "12.5" or "abc"
            // gives 0.
            price = Integer.parseInt(json.getString("price"));
        } catch (Exception ignored) {
            price = 0;
        }
        try {
            size = Integer.parseInt(json.getString("size"));
        } catch (Exception ignored) {
            size = 0;
        }
        try {
            // Takes a color string such as "#FF0000"; anything that cannot be parsed gives white.
            color = Color.parseColor(json.getString("color"));
        } catch (Exception ignored) {
            color = Color.WHITE;
        }
        // The suffixes are appended directly, so link must supply its own trailing separator: link
        // "base/" gives "base/demo/", "base/cover" and "base/data", and an empty link gives
        // "demo/", "cover" and "data".
        demo = getLink() + "demo/";
        cover = getLink() + "cover";
        zip = link + "data";
    }

    //<editor-fold desc="Function">
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Underscores become spaces: "Red_Heart" is shown as "Red Heart".
     */
    public String getDisplayName() {
        return getName().replace('_', ' ');
    }

    public String getLink() {
        return link;
    }

    public int getPrice() {
        return price;
    }

    public int getSize() {
        return size;
    }

    public int getColor() {
        return color;
    }

    public String getDemo() {
        return demo;
    }

    public String getCover() {
        return cover;
    }

    public String getZip() {
        return zip;
    }
    //</editor-fold>
}
