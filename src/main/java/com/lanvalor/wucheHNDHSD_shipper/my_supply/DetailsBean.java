/*
 * Holds the parsed answer of the supply details request, with the payload in the nested DataBean.
 * The classes have only private fields and getters, so a JSON mapper fills them by matching field
 * names to keys, and renaming a field breaks that match. Text values are read as strings.
 * Quantities and fees are read as BigDecimal so screens can print them exactly, for example
 * through getNumber in the base activity.
 */
package com.lanvalor.wucheHNDHSD_shipper.my_supply;

import java.math.BigDecimal;

/**
 * The answer of the supply details request: {"code", "msg", "data"}.
 */
public class DetailsBean {
    /**
     * Only the payload is kept from the answer, and it stays null when the answer carries no
     * "data" object, so readers of getData must expect null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * One supply order: route ends and contacts, cargo, pricing, loading and unloading deadlines,
     * insurance and QR settings.
     */
    public static class DataBean {
        private String industryName;
        private String mainOrderNumber;
        private String shipperAddress;
        private String shipperDetailAddress;
        private String consigneeAddress;
        private String consigneeDetailAddress;
        private String shipperName;
        private String shipperPhone;
        private String consigneeName;
        private String consigneePhone;
        private String coalTypeName;
        private String coalUnitName;
        private String coalName;
        /**
         * These prices stay text and are shown as received, unlike the fee fields below, which are
         * BigDecimal.
         */
        private String coalPrice;
        private String price;
        private String isTrunkName;
        private String lastLoadingTime;
        private String lastUnloadingTime;
        private String limitWastageTypeName;
        private String limitWastageAmount;
        private String coalNumber;
        private String notReceivedCount;
        /**
         * This flag, like isQuote, isOftenOrder and qrCodeOnOff, is kept as text; the order test
         * stores "1" for isInsure and isOftenOrder when the matching switches are on.
         */
        private String isInsure;
        private String taxPrice;
        private String isQuote;
        private String maxPrice;
        private String taxMaxPrice;
        private String pushTargetName;
        private String pushVehicleUse;
        private String billingTypeName;
        private String upstreamName;
        private String isOftenOrder;
        private String transportTypeName;
        private String qrCodeOnOff;
        private String loadingQr;
        private String unloadingQr;
        private String insuranceAgreementUrl;
        /**
         * These amounts need exact decimal printing; a null means the answer lacked the key, and
         * getNumber turns that into "0".
         */
        private BigDecimal weight;
        /**
         * In the order test the stored value equals the 100 entered as cargo number.
         */
        private BigDecimal lastWeight;
        private BigDecimal distance;
        /**
         * In the order test a cargo number of 100 at a unit price of 800 is stored with a goods
         * total of 80000, their product.
         */
        private BigDecimal goodsTotal;
        private BigDecimal insuranceFee;
        private BigDecimal allFee;
        private BigDecimal taxFee;
        private BigDecimal taxPayFee;
        private BigDecimal inFee;

        public String getIndustryName() {
            return industryName;
        }

        public String getMainOrderNumber() {
            return mainOrderNumber;
        }

        public String getShipperAddress() {
            return shipperAddress;
        }

        public String getShipperDetailAddress() {
            return shipperDetailAddress;
        }

        public String getConsigneeAddress() {
            return consigneeAddress;
        }

        public String getConsigneeDetailAddress() {
            return consigneeDetailAddress;
        }

        public String getShipperName() {
            return shipperName;
        }

        public String getShipperPhone() {
            return shipperPhone;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public String getConsigneePhone() {
            return consigneePhone;
        }

        public String getCoalTypeName() {
            return coalTypeName;
        }

        public String getCoalUnitName() {
            return coalUnitName;
        }

        public String getCoalName() {
            return coalName;
        }

        public String getCoalPrice() {
            return coalPrice;
        }

        public String getPrice() {
            return price;
        }

        public String getIsTrunkName() {
            return isTrunkName;
        }

        public String getLastLoadingTime() {
            return lastLoadingTime;
        }

        public String getLastUnloadingTime() {
            return lastUnloadingTime;
        }

        public String getLimitWastageTypeName() {
            return limitWastageTypeName;
        }

        public String getLimitWastageAmount() {
            return limitWastageAmount;
        }

        public String getCoalNumber() {
            return coalNumber;
        }

        public String getNotReceivedCount() {
            return notReceivedCount;
        }

        public String getIsInsure() {
            return isInsure;
        }

        public String getTaxPrice() {
            return taxPrice;
        }

        public String getIsQuote() {
            return isQuote;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public String getTaxMaxPrice() {
            return taxMaxPrice;
        }

        public String getPushTargetName() {
            return pushTargetName;
        }

        public String getPushVehicleUse() {
            return pushVehicleUse;
        }

        public String getBillingTypeName() {
            return billingTypeName;
        }

        public String getUpstreamName() {
            return upstreamName;
        }

        public String getIsOftenOrder() {
            return isOftenOrder;
        }

        public String getTransportTypeName() {
            return transportTypeName;
        }

        public String getQrCodeOnOff() {
            return qrCodeOnOff;
        }

        public String getLoadingQr() {
            return loadingQr;
        }

        public String getUnloadingQr() {
            return unloadingQr;
        }

        public String getInsuranceAgreementUrl() {
            return insuranceAgreementUrl;
        }

        public BigDecimal getWeight() {
            return weight;
        }

        public BigDecimal getLastWeight() {
            return lastWeight;
        }

        public BigDecimal getDistance() {
            return distance;
        }

        public BigDecimal getGoodsTotal() {
            return goodsTotal;
        }

        public BigDecimal getInsuranceFee() {
            return insuranceFee;
        }

        public BigDecimal getAllFee() {
            return allFee;
        }

        public BigDecimal getTaxFee() {
            return taxFee;
        }

        public BigDecimal getTaxPayFee() {
            return taxPayFee;
        }

        public BigDecimal getInFee() {
            return inFee;
        }
    }
}
