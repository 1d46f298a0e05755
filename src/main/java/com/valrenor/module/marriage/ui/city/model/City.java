package com.valrenor.module.marriage.ui.city.model;

/**
 * A city of the city database, with the pinyin that orders and groups the list.
 */
public class City {
    private final String name;
    private final String pinyin;

    public City(String name, String pinyin) {
        this.name = name;
        this.pinyin = pinyin;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }
}
