// Stand-in for the Facebook SDK callback type (com.facebook.FacebookCallback) that receives a
// login result.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
