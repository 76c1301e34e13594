package com.cyrovik.aldubasi.models;

/**
 * One entry of a spinner, shown by its name.
 */
public class SpinnerItem {
    String name;

    public SpinnerItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
