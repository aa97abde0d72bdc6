/*
 * Factory pairing an item layout resource with a holder built from the inflated view.
 */
package com.elnovia.shoubiao.main.adapter;

import android.view.View;

public interface PageMenuViewHolderCreator {

    AbstractHolder createHolder(View itemView);

    int getLayoutId();
}
