/*
 * Fragment counterpart of BaseMvpActivity. onCreateView inflates the subclass layout, binds
 * ButterKnife to that view and runs initView on it before returning it. onDestroy detaches the
 * presenter and hides the loading dialog, which is shared through BaseActivity.toggleLoading and
 * built against the host activity. Toasts and navigation also go through the host activity, so
 * they need the fragment to be attached.
 */
package com.elnovia.shoubiao.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import butterknife.ButterKnife;

public abstract class BaseMvpFragment<P extends BasePresenter> extends Fragment {

    protected P mPresenter;
    private Dialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves the view unattached; the fragment manager adds the returned view to
        // the container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        BaseActivity.toggleLoading(getActivity(), loadingDialog, false);
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    public void showToast(String msg) {
        BaseActivity.showToast(getActivity(), msg);
    }

    public void gotoActivity(Class<?> clz) {
        startActivity(new Intent(getActivity(), clz));
    }

    public void gotoActivityThenKill(Class<?> clz) {
        gotoActivity(clz);
        // getActivity() is null while the fragment is detached, so this call needs an attached
        // fragment.
        getActivity().finish();
    }

    public void toggleShowHKXLoading(boolean show) {
        loadingDialog = BaseActivity.toggleLoading(getActivity(), loadingDialog, show);
    }

    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Disposal follows the fragment's own ON_DESTROY, not the destruction of its view.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }
}
