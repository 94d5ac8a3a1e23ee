package com.calvolor.hindu_vedas.model;

import java.io.Serializable;

/**
 * One row of the bundled table. Serializable so the list travels in an Intent extra; Gson stores
 * it in preferences as favorites.
 */
public class CategoryModle implements Serializable {
    /**
     * Gson writes these field names as the keys of saved favorites, so renaming one strands
     * entries already saved.
     */
    private int id;
    private String title;
    private String desc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
