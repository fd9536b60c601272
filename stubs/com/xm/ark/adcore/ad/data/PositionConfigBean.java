/*
 * No field has a setter in this stub; isEmpty is true both when adConfig is null and when it holds
 * no items.
 */
package com.xm.ark.adcore.ad.data;

import java.util.ArrayList;

/**
 * Stand-in for the ad SDK's config of an ad position (read from the ad config in stubs/): its names,
 * strategy, cache switches and the ad placements to load, best first.
 */
public class PositionConfigBean {
    private String adPosName;
    private int adPositionType;
    private String adPositionTypeName;
    private String vAdPosId;
    private String vadPosName;
    private String stgId;
    private String stgName;
    private String cpAdPosId;
    private String crowdId;
    private String moduleId;
    private String moduleName;
    private boolean enableCache;
    private boolean enableCacheHighEcpmAdPool;
    private boolean localCacheConfig;
    private boolean cache;
    private ArrayList<PositionConfigItem> adConfig;

    public String getAdPosName() {
        return adPosName;
    }

    public int getAdPositionType() {
        return adPositionType;
    }

    public String getAdPositionTypeName() {
        return adPositionTypeName;
    }

    public String getVAdPosId() {
        return vAdPosId;
    }

    public String getVadPosName() {
        return vadPosName;
    }

    public String getStgId() {
        return stgId;
    }

    public String getStgName() {
        return stgName;
    }

    public String getCpAdPosId() {
        return cpAdPosId;
    }

    public String getCrowdId() {
        return crowdId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public boolean isEnableCache() {
        return enableCache;
    }

    public boolean isEnableCacheHighEcpmAdPool() {
        return enableCacheHighEcpmAdPool;
    }

    public boolean isLocalCacheConfig() {
        return localCacheConfig;
    }

    public boolean isCache() {
        return cache;
    }

    public ArrayList<PositionConfigItem> getAdConfig() {
        return adConfig;
    }

    public boolean isEmpty() {
        return adConfig == null || adConfig.isEmpty();
    }

    /** One ad placement of a position: its ad source, eCPM and priority. */
    public static class PositionConfigItem {
        private String positionId;
        private String sourceType;
        private double ecpm;
        private int priorityS;
        private long weightL;

        public String getPositionId() {
            return positionId;
        }

        public String getSourceType() {
            return sourceType;
        }

        public double getEcpm() {
            return ecpm;
        }

        public int getPriorityS() {
            return priorityS;
        }

        public long getWeightL() {
            return weightL;
        }
    }
}
