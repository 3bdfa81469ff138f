// Stand-in for the PlayUp updater's listener: the answer of one update check.
package com.playup.http;

public interface AsyncUpdateRequestListener {

    /**
     * @param model    the store's {@link com.playup.model.UpdateAppInfo}
     * @param isUpdate whether the store has a newer version than the installed one
     */
    void onFetched(Object model, boolean isUpdate);

    void onError(int code, String error);
}
