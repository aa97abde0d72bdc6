/*
 * Shows a centred dialog after a pay that raised the member's level. onCreateDialog builds it with
 * the middle style and lets an outside touch close it, onCreateView inflates and binds the layout,
 * and onStart sizes the window. The ok button dismisses the dialog and then tells the listener, if
 * one is set.
 */
package com.elnovia.shoubiao.pay.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elnovia.shoubiao.R;

/**
 * Dialog shown on "upgrade_level", after a pay that raised the member's level. The button closes
 * it and reports through OnDialogListener.
 */
public class UpgradeFragment extends DialogFragment {
    @BindView(R.id.btn_ok)
    Button btnOk;
    Unbinder unbinder;

    private OnDialogListener mlistener;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_upgrade, viewGroup, false);
        // The Unbinder is kept so onDestroyView can release the bound button when the view goes
        // away while the fragment lives on.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.MyMiddleDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is made full width and content height, centred, with the screen behind dimmed
        // by half; this runs on each start, so it applies again whenever the dialog is shown anew.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.5f;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        dismiss();
        // An outside touch closes the dialog without calling the listener; only this button
        // reports.
        if (mlistener != null) {
            mlistener.onDialogClick();
        }
    }

    public void setOnDialogListener(OnDialogListener mlistener) {
        this.mlistener = mlistener;
    }

    public interface OnDialogListener {
        void onDialogClick();
    }
}
