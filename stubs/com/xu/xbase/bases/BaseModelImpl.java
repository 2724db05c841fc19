// Stand-in for the com.xu.xbase base library (not served by any registry): HTTP requests through OkHttp.
package com.xu.xbase.bases;

import java.io.File;
import java.util.Map;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class BaseModelImpl {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** Sends the params as a query string; here and in the bodies a null value is left out. */
    public void getData(String url, Map<String, Object> params, Map<String, String> headers, Callback callback) {
        HttpUrl.Builder builder = HttpUrl.parse(url).newBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        send(new Request.Builder().url(builder.build()).get(), headers, callback);
    }

    /** Sends the params as a form, or as a multipart body when a value is a file. */
    public void postData(String url, Map<String, Object> params, Map<String, String> headers, Callback callback) {
        RequestBody body = form(params);
        for (Object value : params.values()) {
            if (value instanceof File) {
                MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    if (entry.getValue() instanceof File) {
                        File file = (File) entry.getValue();
                        multipart.addFormDataPart(entry.getKey(), file.getName(),
                                RequestBody.create(MediaType.parse("application/octet-stream"), file));
                    } else if (entry.getValue() != null) {
                        multipart.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
                body = multipart.build();
                break;
            }
        }
        send(new Request.Builder().url(url).post(body), headers, callback);
    }

    /** Sends the params as a form. */
    public void putData(String url, Map<String, Object> params, Map<String, String> headers, Callback callback) {
        send(new Request.Builder().url(url).put(form(params)), headers, callback);
    }

    private RequestBody form(Map<String, Object> params) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                builder.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return builder.build();
    }

    private void send(Request.Builder request, Map<String, String> headers, Callback callback) {
        CLIENT.newCall(request.headers(Headers.of(headers)).build()).enqueue(callback);
    }
}
