// Stand-in for the QQ sign-in SDK (Tencent's, not on Maven Central): told how a sign-in ended.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
