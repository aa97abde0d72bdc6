/*
 * Base for every screen. onCreate inflates the layout a subclass names, binds its views with
 * ButterKnife, lets the subclass style the status bar, and then runs initView, so bound views are
 * ready inside initView. Each activity keeps one loading dialog through toggleLoading, which
 * fragments call too, and onDestroy hides it. Toasts without a Context go through the application
 * Context.
 */
package com.elnovia.shoubiao.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity {

    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding needs the content view set just above, or the view lookups fail.
        ButterKnife.bind(this);
        setStatusBar();
        initView();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    protected boolean toggleCustomFonts() {
        return false;
    }

    /**
     * Empty hook that runs after binding and before initView, so an override can use bound views.
     */
    protected void setStatusBar() {
    }

    public static void showToast(String msg) {
        // BaseApplication fills this Context in its onCreate; before that it is null.
        showToast(BaseApplication.getInstance(), msg);
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void gotoActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void toggleShowHKXLoading(boolean show) {
        // toggleLoading may create the dialog, so its return value is kept for the later hide.
        loadingDialog = toggleLoading(this, loadingDialog, show);
    }

    @Override
    protected void onDestroy() {
        // The dialog is hidden before super.onDestroy, while the window it belongs to still
        // exists.
        toggleLoading(this, loadingDialog, false);
        super.onDestroy();
    }

    /**
     * Shows a modal spinner (creating it on first use) or hides it; returns the dialog to keep.
     */
    static Dialog toggleLoading(Context context, Dialog dialog, boolean show) {
        if (show) {
            if (dialog == null) {
                dialog = new Dialog(context);
                dialog.setContentView(new ProgressBar(context));
                // Back cannot dismiss it, so only a call with show false hides it.
                dialog.setCancelable(false);
            }
            dialog.show();
        } else if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        return dialog;
    }
}
