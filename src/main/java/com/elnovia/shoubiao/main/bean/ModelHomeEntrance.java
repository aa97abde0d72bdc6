package com.elnovia.shoubiao.main.bean;

/**
 * One home entrance tile: its label and icon.
 */
public class ModelHomeEntrance {
    private String name;
    private int image;

    public ModelHomeEntrance(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
