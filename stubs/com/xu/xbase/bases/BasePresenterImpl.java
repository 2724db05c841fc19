// Stand-in for the com.xu.xbase base library (not served by any registry): hands answers to the view.
package com.xu.xbase.bases;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xu.xbase.tools.JsonUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Answers on the main thread: request code 200 goes to success, 201 to refresh, 202 to loadMore,
 * any other to others; a failed call or an error status goes to failed with its message.
 */
public class BasePresenterImpl {
    private final BaseView<String> mView;
    private final BaseModelImpl mModel;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public BasePresenterImpl(Context context, BaseView<String> view, BaseModelImpl model) {
        mView = view;
        mModel = model;
    }

    public void getData(String url, Map<String, Object> params, Map<String, String> headers, int code) {
        mModel.getData(url, params, headers, callback(code));
    }

    public void postData(String url, Map<String, Object> params, Map<String, String> headers, int code) {
        mModel.postData(url, params, headers, callback(code));
    }

    public void putData(String url, Map<String, Object> params, Map<String, String> headers, int code) {
        mModel.putData(url, params, headers, callback(code));
    }

    private Callback callback(final int code) {
        return new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                post(code, null, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                if (response.isSuccessful()) {
                    post(code, body, null);
                    return;
                }
                String error = null;
                try {
                    error = JsonUtils.GsonToBean(body, BaseBean.class).msg;
                } catch (RuntimeException ignored) {
                    // not a JSON answer: the status text stands
                }
                post(code, null, error == null ? response.code() + " " + response.message() : error);
            }
        };
    }

    private void post(final int code, final String result, final String error) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (result == null) {
                    mView.failed(error);
                } else if (code == 200) {
                    mView.success(result);
                } else if (code == 201) {
                    mView.refresh(result);
                } else if (code == 202) {
                    mView.loadMore(result);
                } else {
                    mView.others(result, code);
                }
            }
        });
    }
}
