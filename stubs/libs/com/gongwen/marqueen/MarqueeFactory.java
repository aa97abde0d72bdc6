// Stand-in for com.gongwen.marqueen (Marqueen): no registry serves that library here.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Makes one marquee item view per data entry. */
public abstract class MarqueeFactory<T extends View, E> {
    protected Context mContext;
    List<E> datas = new ArrayList<>();

    public MarqueeFactory(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<E> datas) {
        this.datas = new ArrayList<>(datas);
    }

    public abstract T generateMarqueeItemView(E data);
}
