package com.elnovia.shoubiao.util;

/**
 * Adapter of a picture grid. The one screen that names it (BindBankActivity) only declares a field
 * of this type and never creates one, so it has no members yet.
 */
public class GridImageAdapter {
}
