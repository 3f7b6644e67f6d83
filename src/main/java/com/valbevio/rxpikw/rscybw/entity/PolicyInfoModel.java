package com.valbevio.rxpikw.rscybw.entity;

/**
 * Answer of the policy server's api/getPolicyInfo: a code (200 = found) and the page's address.
 */
public class PolicyInfoModel {
    private int code;
    private Obj obj;

    public int getCode() {
        return code;
    }

    public Obj getObj() {
        return obj;
    }

    public static class Obj {
        private String pageUrl;

        public String getPageUrl() {
            return pageUrl;
        }
    }
}
