package com.elnovia.shoubiao.guide;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.elnovia.shoubiao.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

/**
 * First-visit guide: a dimmed overlay over the screen that leaves the page's highlighted views
 * bright and shows the page's layout on top; its pages follow one another, and after the last the
 * overlay goes away. A guide is shown at most showCounts times (1 unless set) per label; the
 * counts are kept in SharedPreferences.
 *
 * Usage: NewbieGuide.with(activity).setLabel("x").addGuidePage(GuidePage.newInstance()...).show().
 */
public class NewbieGuide {

    private static final String PREFS = "NewbieGuide";
    private static final int MASK_COLOR = 0xB2000000;

    private final Activity activity;
    /**
     * Whether the overlay covers the whole window (status bar included) or the content area only.
     */
    private final boolean wholeWindow;
    private String label;
    private int showCounts = 1;
    private final List<GuidePage> pages = new ArrayList<>();

    private NewbieGuide(Activity activity, boolean wholeWindow) {
        this.activity = activity;
        this.wholeWindow = wholeWindow;
    }

    /**
     * Overlay over the whole window, status bar included.
     */
    public static NewbieGuide with(Activity activity) {
        return new NewbieGuide(activity, true);
    }

    public static NewbieGuide with(Fragment fragment) {
        return new NewbieGuide(fragment.getActivity(), true);
    }

    /**
     * Overlay over the content area only, below the status bar.
     */
    public static NewbieGuide with1(Activity activity) {
        return new NewbieGuide(activity, false);
    }

    public NewbieGuide setLabel(String label) {
        this.label = label;
        return this;
    }

    public NewbieGuide setShowCounts(int showCounts) {
        this.showCounts = showCounts;
        return this;
    }

    public NewbieGuide addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    /**
     * Shows the first page, unless this label has already been shown showCounts times (or there
     * is nothing to show).
     */
    public void show() {
        if (activity == null || activity.isFinishing() || pages.isEmpty()) {
            return;
        }
        SharedPreferences sp = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String key = "count_" + label;
        int shown = sp.getInt(key, 0);
        if (shown >= showCounts) {
            return;
        }
        sp.edit().putInt(key, shown + 1).apply();
        ViewGroup root = wholeWindow ? (ViewGroup) activity.getWindow().getDecorView()
                : (ViewGroup) activity.findViewById(android.R.id.content);
        GuideLayout layout = new GuideLayout(activity);
        root.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.showPage(0);
    }

    /**
     * The overlay: draws the mask with the highlighted areas cut out and holds the page layout.
     */
    private class GuideLayout extends FrameLayout {
        private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int[] location = new int[2];
        private final RectF rect = new RectF();
        private final float radius;
        private int index;

        GuideLayout(Context context) {
            super(context);
            setWillNotDraw(false);
            // Draws to its own layer so the cleared areas show the screen below.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            maskPaint.setColor(MASK_COLOR);
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
            // Takes every touch so the screen below stays untouched while the guide is up.
            setClickable(true);
        }

        void showPage(int index) {
            this.index = index;
            removeAllViews();
            final GuidePage page = pages.get(index);
            if (page.getLayoutRes() != 0) {
                View content = LayoutInflater.from(getContext()).inflate(page.getLayoutRes(), this, false);
                addView(content);
                for (int id : page.getClickToDismissIds()) {
                    View v = content.findViewById(id);
                    if (v != null) {
                        v.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                next();
                            }
                        });
                    }
                }
            }
            setOnClickListener(page.isEverywhereCancelable() ? new OnClickListener() {
                @Override
                public void onClick(View view) {
                    next();
                }
            } : null);
            setClickable(true);
            invalidate();
        }

        void next() {
            if (index + 1 < pages.size()) {
                showPage(index + 1);
            } else if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
            getLocationOnScreen(location);
            int ox = location[0];
            int oy = location[1];
            GuidePage page = pages.get(index);
            for (View v : page.getHighLightViews()) {
                if (!v.isShown()) {
                    continue;
                }
                v.getLocationOnScreen(location);
                rect.set(location[0] - ox, location[1] - oy, location[0] - ox + v.getWidth(), location[1] - oy + v.getHeight());
                canvas.drawRoundRect(rect, radius, radius, clearPaint);
            }
            for (RectF r : page.getHighLightRects()) {
                rect.set(r.left - ox, r.top - oy, r.right - ox, r.bottom - oy);
                canvas.drawRoundRect(rect, radius, radius, clearPaint);
            }
        }
    }
}
