// Stand-in for com.bigkoo.convenientbanner (ConvenientBanner 2.0.x): no registry serves that library here.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/** Makes and fills the view of one banner page. */
public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
