package com.xm.ark.adcore.ad.data;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ad SDK's high-eCPM pool config: the pool positions whose config came or failed. */
public class HighEcpmPositionConfigBean {
    public List<HighEcpmPositionConfigItem> successItems;
    public List<HighEcpmPositionConfigItem> errorItems;

    /** A pool position: the position config of the pool plus its bid limit, or the error it met. */
    public static class HighEcpmPositionConfigItem extends PositionConfigBean {
        public Double bidLimitEcpm;
        public String errorMsg;
        private String adPoolId;
        private boolean success;
        private ArrayList<PositionConfigItem> bidConfigs;

        public String getAdPoolId() {
            return adPoolId;
        }

        public boolean isSuccess() {
            return success;
        }

        public ArrayList<PositionConfigItem> getBidConfigs() {
            return bidConfigs;
        }
    }
}
