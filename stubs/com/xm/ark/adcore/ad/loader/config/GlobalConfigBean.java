package com.xm.ark.adcore.ad.loader.config;

import java.util.List;

/** Stand-in for the ad SDK's global config (the fields its callers read). */
public class GlobalConfigBean {
    public List<String> filterUploadEventList;
    public int onlySpecialGroupUploadStatistics;
    public List<String> closePositionList;
}
