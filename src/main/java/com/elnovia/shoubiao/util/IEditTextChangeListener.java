package com.elnovia.shoubiao.util;

/**
 * Told by WorksSizeCheckUtil whether every watched EditText has text.
 */
public interface IEditTextChangeListener {
    void textChange(boolean isHasContent);
}
