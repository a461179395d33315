/*
 * Plain mutable record of a template category: its display name, a main name, an id and an item
 * count. It has no Gson annotations, so Gson uses the field names as JSON keys.
 */
package com.melbetia.dorratra.model;

public class NewTemplateModel {
    private String cat_name;
    /**
     * Set only by the constructor; unlike the other three fields, it has no setter.
     */
    private String cat_name_main;
    private int total_number_cat;
    private int cat_id;

    /**
     * Arguments run name, id, count, main name, which differs from the field order; total_cat is
     * stored as total_number_cat.
     */
    public NewTemplateModel(String cat_name, int cat_id, int total_cat, String cat_name_main) {
        this.cat_id = cat_id;
        this.cat_name = cat_name;
        this.total_number_cat = total_cat;
        this.cat_name_main = cat_name_main;
    }

    public int getCat_id() {
        return cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public String getCat_name_main() {
        return cat_name_main;
    }

    public int getTotal_number_cat() {
        return total_number_cat;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public void setTotal_number_cat(int total_number_cat) {
        this.total_number_cat = total_number_cat;
    }
}
