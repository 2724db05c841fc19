/*
 * Holds one page of upstream customers parsed from JSON. The fields have getters only, so their
 * values come solely from the parser, and any key missing from the answer leaves its field null.
 */
package com.lanvalor.wucheHNDHSD_shipper.home.send_goods.upstream_customer;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * One page of upstream customers: {"data": {"records": [...]}}.
 */
public class UpstreamCustomerBean {
    /**
     * Null when the answer has no "data" object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null if "records" is absent, and an empty list for an empty array.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }
    }

    /** Serializable, so a picked record can go back to the caller in an intent. */
    public static class RecordsBean implements Serializable {
        /**
         * Kept as a string; the order page sends it as upstreamId.
         */
        private String id;
        /**
         * Shown on the order page and sent as upstreamName.
         */
        private String upstreamCustomerName;
        private String upstreamCustomerPhone;
        private String coalTypeName;
        private String classificationName;
        /**
         * BigDecimal keeps a decimal price exact instead of rounding it to a binary double.
         */
        private BigDecimal price;
        private String chargingTypeName;

        public String getId() {
            return id;
        }

        public String getUpstreamCustomerName() {
            return upstreamCustomerName;
        }

        public String getUpstreamCustomerPhone() {
            return upstreamCustomerPhone;
        }

        public String getCoalTypeName() {
            return coalTypeName;
        }

        public String getClassificationName() {
            return classificationName;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public String getChargingTypeName() {
            return chargingTypeName;
        }
    }
}
