package com.lanvalor.wucheHNDHSD_shipper.common;

/**
 * Backend addresses. The server comes from the system property "server.url" (loopback by default).
 */
public class UrlContent {
    /**
     * BASE_URL ends with a slash, so each address below appends a path with no leading slash. It
     * is read once at class load, so later changes to the property are ignored.
     */
    public static final String BASE_URL = System.getProperty("server.url", "http://127.0.0.1:8080/");
    /** Supply details: GET with "/" + code appended. */
    public static final String SUPPLY_LIST_URL = BASE_URL + "supply";
    public static final String ADJUST_PRICE_URL = BASE_URL + "supply/adjustPrice";
    public static final String RELEASE_SOURCE_URL = BASE_URL + "supply/release";
    public static final String UPSTREAM_CUSTOMER_URL = BASE_URL + "upstreamCustomer";
    public static final String UPLOAD_IMAGE_URL = BASE_URL + "upload";
    public static final String ADD_ADDRESS_URL = BASE_URL + "address";
    /** "0" when the shipper is not taxed: the industry rows are hidden. */
    public static String IS_TAX = "1";
}
