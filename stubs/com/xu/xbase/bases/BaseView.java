// Stand-in for the com.xu.xbase base library (not served by any registry): the view side of a request.
package com.xu.xbase.bases;

public interface BaseView<T> {
    void success(T result);

    void refresh(T result);

    void loadMore(T result);

    void failed(String errorMsg);

    void others(T result, int requestCode);
}
