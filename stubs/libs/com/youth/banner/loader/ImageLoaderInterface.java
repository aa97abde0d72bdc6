// Stand-in for com.youth.banner 1.4.x (youth banner): no registry serves that library here.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    /** Shows the image at path (one entry of the banner's image list) in view. */
    void displayImage(Context context, Object path, T view);

    /** Creates the view of one page. */
    T createImageView(Context context);
}
