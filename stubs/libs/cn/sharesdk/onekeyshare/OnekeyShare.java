// Stand-in for ShareSDK's OnekeyShare (cn.sharesdk.onekeyshare), because no registry serves it
// here. Plain stand-in: it keeps what is set and show() opens no share sheet.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;

public class OnekeyShare {

    private String title;
    private String text;
    private Bitmap imageData;
    private String url;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageData(Bitmap imageData) {
        this.imageData = imageData;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * No share service here: nothing is shown and nothing is shared.
     */
    public void show(Context context) {
    }
}
