// Stand-in for SuperCalendar (com.ldf.calendar), because no registry serves it here.
package com.ldf.calendar;

import android.content.Context;

public final class Utils {

    private Utils() {
    }

    /**
     * dp to px for the context's screen density.
     */
    public static int dpi2px(Context context, float dpi) {
        return (int) (dpi * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
