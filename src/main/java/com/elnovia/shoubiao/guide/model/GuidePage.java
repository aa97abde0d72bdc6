package com.elnovia.shoubiao.guide.model;

import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a newbie guide: the areas left bright in the dimmed overlay, the layout shown over
 * it and the ids of the views in that layout that move on to the next page.
 */
public class GuidePage {

    /**
     * Views to highlight; their place is read when the overlay is drawn.
     */
    private final List<View> highLightViews = new ArrayList<>();
    /**
     * Areas to highlight, in screen coordinates.
     */
    private final List<RectF> highLightRects = new ArrayList<>();
    private boolean everywhereCancelable = true;
    private int layoutRes;
    private int[] clickToDismissIds = new int[0];

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    /**
     * A null view (e.g. a list child not laid out yet) is skipped.
     */
    public GuidePage addHighLight(View view) {
        if (view != null) {
            highLightViews.add(view);
        }
        return this;
    }

    public GuidePage addHighLight(RectF rectF) {
        if (rectF != null) {
            highLightRects.add(rectF);
        }
        return this;
    }

    /**
     * true: a tap anywhere moves on; false: only the views named in setLayoutRes do.
     */
    public GuidePage setEverywhereCancelable(boolean everywhereCancelable) {
        this.everywhereCancelable = everywhereCancelable;
        return this;
    }

    public GuidePage setLayoutRes(int layoutRes, int... clickToDismissIds) {
        this.layoutRes = layoutRes;
        this.clickToDismissIds = clickToDismissIds;
        return this;
    }

    public List<View> getHighLightViews() {
        return highLightViews;
    }

    public List<RectF> getHighLightRects() {
        return highLightRects;
    }

    public boolean isEverywhereCancelable() {
        return everywhereCancelable;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public int[] getClickToDismissIds() {
        return clickToDismissIds;
    }
}
