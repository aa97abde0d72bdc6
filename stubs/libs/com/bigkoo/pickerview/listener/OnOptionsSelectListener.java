// Stand-in for Android-PickerView (com.bigkoo.pickerview), because no registry serves it here.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    /**
     * Confirmed choice: the chosen index in each of the three columns; v is the confirm button.
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
