package com.contrarywind.interfaces;

// Stand-in for Android-PickerView's IPickerViewData (library not served here)
public interface IPickerViewData {
    String getPickerViewText();
}
