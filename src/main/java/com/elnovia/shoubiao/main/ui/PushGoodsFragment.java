/*
 * Shows a pushed picture in a centered dialog. Tapping the picture closes the dialog and hands the
 * pushed id to the registered listener. The id and the picture address come from the fragment
 * arguments read in onCreateView. The listener must be set through setOnDialogListener before the
 * tap; without one, a tap only closes the dialog.
 */
package com.elnovia.shoubiao.main.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.elnovia.shoubiao.R;

/**
 * Home push dialog: the pushed picture ("img_url") and a close button. Tapping the picture closes
 * the dialog and reports the pushed id ("id") to the listener, which opens what was pushed.
 */
public class PushGoodsFragment extends DialogFragment {
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.iv_cancle)
    ImageView ivCancle;
    Unbinder unbinder;

    private int id;
    private OnDialogListener mlistener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_push_goods, container, false);
        unbinder = ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        String imgUrl = null;
        if (arguments != null) {
            // The id stays 0 when there are no arguments or no "id" entry, and 0 is what the
            // listener then receives.
            id = arguments.getInt("id", 0);
            imgUrl = arguments.getString("img_url");
        }
        if (imgUrl != null && !imgUrl.contains("http")) {
            imgUrl = "http://" + imgUrl;
        }
        // A missing address is replaced by an empty string, so Glide is never given null.
        Glide.with(this).load(imgUrl == null ? "" : imgUrl).into(ivGoods);
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.MyMiddleDialogStyle);
        // A tap outside the dialog also closes it without going through onViewClicked, so the
        // listener is not called in that case.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.iv_goods, R.id.iv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_goods:
                // The dialog is dismissed before the callback runs, so the listener acts while the
                // dialog is already closing.
                dismiss();
                if (mlistener != null) {
                    mlistener.onDialogClick(id);
                }
                break;
            case R.id.iv_cancle:
                dismiss();
                break;
        }
    }

    public void setOnDialogListener(OnDialogListener mlistener) {
        this.mlistener = mlistener;
    }

    public interface OnDialogListener {
        void onDialogClick(int id);
    }
}
