package com.valbevio.rxpikw.rscybw.entity;

/**
 * One result of an image recognition: the keyword, its root category and optional encyclopedia
 * info (field names follow the JSON the result is parsed from).
 */
public class RecognitionResultItem {
    private String keyword;
    private String root;
    private BaikeInfo baike_info;

    public String getKeyword() {
        return keyword;
    }

    public String getRoot() {
        return root;
    }

    public BaikeInfo getBaike_info() {
        return baike_info;
    }

    /**
     * Encyclopedia info of a result; only the description is read.
     */
    public static class BaikeInfo {
        private String description;

        public String getDescription() {
            return description;
        }
    }
}
