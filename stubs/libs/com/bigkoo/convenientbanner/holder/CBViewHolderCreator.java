// Stand-in for com.bigkoo.convenientbanner (ConvenientBanner 2.0.x): no registry serves that library here.
package com.bigkoo.convenientbanner.holder;

/** Makes a new holder for each banner page. */
public interface CBViewHolderCreator<H extends Holder<?>> {
    H createHolder();
}
