/*
 * Adapts an RxJava stream to a ProgressCallBack: each emitted item goes to onSuccess, completion
 * to onCompleted, failure to onError, and subscription to onStart. With a null callback, every
 * event is dropped.
 */
package com.example.yiqiexa.network;

import io.reactivex.observers.DisposableObserver;

public class DownLoadSubscriber<T> extends DisposableObserver<T> {

    private ProgressCallBack fileCallBack;

    public DownLoadSubscriber(ProgressCallBack fileCallBack) {
        this.fileCallBack = fileCallBack;
    }

    /**
     * DisposableObserver calls this from onSubscribe, so it runs before any item arrives.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (null != fileCallBack) {
            fileCallBack.onStart();

        }
    }

    @Override
    public void onComplete() {
        if (null != fileCallBack) {
            fileCallBack.onCompleted();
        }
    }

    @Override
    public void onError(Throwable t) {
        if (null != fileCallBack) {
            fileCallBack.onError(t);
        }
    }

    @Override
    public void onNext(T t) {
        if (null != fileCallBack) {
            fileCallBack.onSuccess(t);
        }
    }


}
