// Stand-in for com.bigkoo.convenientbanner (ConvenientBanner 2.0.x): no registry serves that library here.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    /** Called with the 0-based index, into the page data, of the tapped page. */
    void onItemClick(int position);
}
