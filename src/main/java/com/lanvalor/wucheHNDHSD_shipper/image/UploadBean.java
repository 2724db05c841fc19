package com.lanvalor.wucheHNDHSD_shipper.image;

/**
 * An answer whose data is one string: the address of an uploaded image (empty when refused), and
 * the same shape for the code of a released supply and the distance of a saved route.
 */
public class UploadBean {
    private String msg;
    /**
     * The single string payload. It is null if the answer has no data.
     */
    private String data;

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
