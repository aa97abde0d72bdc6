/*
 * Dialog showing the member's level and the next level's requirements. onCreateView reads the
 * level argument, shows its name from LEVEL_NAMES, and shows either the conditions for the
 * following entry or a top-level notice; onStart sizes the window, and the OK button dismisses the
 * dialog before calling any registered listener.
 */
package com.elnovia.shoubiao.member.memberInfo.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elnovia.shoubiao.R;

/**
 * Upgrade-rule dialog of the member centre. Shows, for the "level" argument, the current level and
 * the conditions for the next one; the button closes it and reports through OnDialogListener.
 */
public class UpdateRuleFragment extends DialogFragment {
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_ok)
    Button btnOk;
    Unbinder unbinder;

    private OnDialogListener mlistener;

    /**
     * Level names as MemberCenterActivity labels levels 1 to 5.
     */
    private static final String[] LEVEL_NAMES = {"ASL", "店主", "高级店主", "盟主", "区代"};

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_update_rule, viewGroup, false);
        unbinder = ButterKnife.bind(this, view);
        // Missing arguments or a missing key both mean level 1.
        int level = getArguments() == null ? 1 : getArguments().getInt("level", 1);
        // Levels outside 1 to 5 leave tv_level with its layout text.
        if (level >= 1 && level <= LEVEL_NAMES.length) {
            tvLevel.setText("当前等级：" + LEVEL_NAMES[level - 1]);
        }
        // Example: level 3 shows 高级店主 and asks for 盟主 at index 3; level 5 or above shows the
        // top-level notice; level 0 or below still lists conditions, naming 店主 through Math.max.
        if (level >= LEVEL_NAMES.length) {
            tvContent.setText("您已是最高等级");
        } else {
            // The conditions are the three kinds of upgrade application APIService.upMarket names.
            tvContent.setText("升级为" + LEVEL_NAMES[Math.max(level, 1)] + "需满足：\n1. 直推2单\n2. 完成实名认证\n3. 完成2个复活区商品");
        }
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
        // getDialog() returns the Dialog from onCreateDialog, so its window exists; the width,
        // height, dim and gravity settings apply after super.onStart has shown it.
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
        // Releases the ButterKnife bindings so the fragment no longer holds the destroyed view
        // hierarchy.
        unbinder.unbind();
    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        // Dismisses first, so the listener runs with the dialog already closing; with no listener
        // set, the tap only closes it.
        dismiss();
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
