/*
 * Routes RxJava Observer callbacks into two abstract hooks. Each emitted item goes to onSuccess,
 * and every error goes to onFailure along with a message from RxExceptionUtil.exceptionHandler.
 */
package com.jalvivan.majiang.http;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 illustrate: 这个类是用来重写response的异常处理的
 */

public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    /**
     * Final, so subclasses cannot bypass the try block. An exception thrown inside onSuccess is
     * caught and reported through onFailure instead of propagating into the stream.
     */
    @Override
    public final void onNext(T data) {
        try {
            onSuccess(data);
        } catch (Exception e) {
            onFailure(e, RxExceptionUtil.exceptionHandler(e));
        }
    }

    //请求成功。之后
    public abstract void onSuccess(T data);

    /**
     * Stream errors take the same failure path, so onFailure handles both kinds.
     */
    @Override
    public void onError(Throwable e) {
        onFailure(e, RxExceptionUtil.exceptionHandler(e));
    }

    //请求失败。之后
    public abstract void onFailure(Throwable e, String msg);

    @Override
    public void onComplete() {
    }

}
