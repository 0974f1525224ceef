package com.exlusoft.otoreport.library;

import android.view.View;

/** One menu tile: its menu code, its level filter ("|level|..." entries) and its view. */
public class MenuItemHolder {
    private final String code;
    private final String filter;
    private final View view;

    public MenuItemHolder(String code, String filter, View view) {
        this.code = code;
        this.filter = filter;
        this.view = view;
    }

    public String getCode() {
        return code;
    }

    public String getFilter() {
        return filter;
    }

    public View getView() {
        return view;
    }
}
