/*
 * Shows a dialog with two cards. At start the first card is visible and the second is hidden.
 * Tapping the first card swaps them, and the watch link or the close icon dismisses the dialog.
 */
package com.elnovia.shoubiao.main.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elnovia.shoubiao.R;

/**
 * Two-step dialog after a registration: the first card (content1) gives way to the second
 * (content2) when tapped; "去看看" or the close button dismisses it.
 */
public class RegisterSuccessFragment extends DialogFragment {
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.content1)
    RelativeLayout content1;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.tv_watch)
    TextView tvWatch;
    @BindView(R.id.content2)
    RelativeLayout content2;
    @BindView(R.id.iv_cancle)
    ImageView ivCancle;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_success, container, false);
        unbinder = ButterKnife.bind(this, view);
        // content2 is hidden here whatever the layout says, so each newly created view starts on
        // content1.
        content2.setVisibility(View.GONE);
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.MyMiddleDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.content1, R.id.tv_watch, R.id.iv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content1:
                // The swap is one-way; nothing in this class shows content1 again.
                content1.setVisibility(View.GONE);
                content2.setVisibility(View.VISIBLE);
                break;
            // tv_watch falls through to iv_cancle, so both only dismiss the dialog and neither
            // starts any other action here.
            case R.id.tv_watch:
            case R.id.iv_cancle:
                dismiss();
                break;
        }
    }
}
