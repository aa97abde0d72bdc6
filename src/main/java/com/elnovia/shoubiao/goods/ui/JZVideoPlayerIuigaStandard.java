/*
 * Adapts the JZVideoPlayerStandard player to this app's look. It supplies its own layout and
 * restyles the thumbnail and both progress bars after the parent has built its views. It also
 * changes the start button icons by player state. The parent player calls these overrides as
 * playback changes state; in the normal, preparing and auto-complete states, the thumbnail
 * background is reset to the default banner image.
 */
package com.elnovia.shoubiao.goods.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JZVideoPlayerStandard;

import com.elnovia.shoubiao.R;

/*播放器配置*/
public class JZVideoPlayerIuigaStandard extends JZVideoPlayerStandard {

    public JZVideoPlayerIuigaStandard(Context context) {
        super(context);
    }

    public JZVideoPlayerIuigaStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // Returned to the parent player in place of its standard layout.
        return R.layout.jz_iuiga_layout_standard;
    }

    @Override
    public void init(Context context) {
        // super.init has to run first, because the thumbnail and progress bars restyled below are
        // the parent's views.
        super.init(context);
        thumbImageView.setBackgroundColor(getResources().getColor(R.color.white));
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.my_bottom_seek_progress));
        bottomProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.my_bottom_progress));
    }

    @Override
    public void updateStartImage() {
        // Playing shows the pause icon and error hides the button. Completion and every other
        // state show the play icon, and those other states leave the button's visibility as it
        // was. The replay text is hidden in all cases.
        if (currentState == CURRENT_STATE_PLAYING) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.drawable.icon_pause);  //播放的状态
            replayTextView.setVisibility(View.INVISIBLE);
        } else if (currentState == CURRENT_STATE_ERROR) {
            startButton.setVisibility(View.INVISIBLE);
            replayTextView.setVisibility(View.INVISIBLE);
        } else if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.drawable.icon_play); //暂停的状态
            replayTextView.setVisibility(View.INVISIBLE);
        } else {
            startButton.setImageResource(R.drawable.icon_play);
            replayTextView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onStateNormal() {  //normal普通
        super.onStateNormal();
        // The idle state shows the default banner behind the thumbnail, and the preparing and
        // auto-complete states below do the same.
        thumbImageView.setBackground(getResources().getDrawable(R.drawable.default_home_banner));
    }

    @Override
    public void onStatePreparing() {  //preparing准备
        super.onStatePreparing();
        thumbImageView.setBackground(getResources().getDrawable(R.drawable.default_home_banner));
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
    }

    @Override
    public void onStateError() {
        super.onStateError();
    }

    @Override
    public void onStateAutoComplete() {  //auto自动的  complete完成
        super.onStateAutoComplete();
        thumbImageView.setBackground(getResources().getDrawable(R.drawable.default_home_banner));
    }


}
