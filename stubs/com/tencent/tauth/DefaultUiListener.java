// Stand-in for the QQ open SDK (not served by any registry here): result callbacks, all empty by
// default.
package com.tencent.tauth;

public class DefaultUiListener {
    public void onComplete(Object response) {
    }

    public void onError(UiError error) {
    }

    public void onCancel() {
    }
}
