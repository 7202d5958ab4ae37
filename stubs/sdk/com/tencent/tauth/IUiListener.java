// Stand-in for the QQ connect SDK's IUiListener (not served): how a QQ request answers.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
