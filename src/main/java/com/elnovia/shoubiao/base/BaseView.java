package com.elnovia.shoubiao.base;

import com.uber.autodispose.AutoDisposeConverter;

public interface BaseView {

    void showLoading();

    void hideLoading();

    void onError(Throwable throwable);

    /**
     * Ties a request to the view's lifecycle: it is disposed when the view is destroyed.
     */
    <T> AutoDisposeConverter<T> bindAutoDispose();
}
