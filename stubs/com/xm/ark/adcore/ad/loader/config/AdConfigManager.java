package com.xm.ark.adcore.ad.loader.config;

import com.google.gson.Gson;
import com.xm.ark.adcore.ad.data.HighEcpmPositionConfigBean;
import com.xm.ark.adcore.ad.data.PositionConfigBean;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the ad SDK's ad config, which its ad server would send: read once from the small
 * config stubs/ad/ad_config.json (on the class path as /ad/ad_config.json).
 */
public final class AdConfigManager {
    private static AdConfigManager instance;
    private final Data data;

    private AdConfigManager() {
        try (Reader reader = new InputStreamReader(
                AdConfigManager.class.getResourceAsStream("/ad/ad_config.json"), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, Data.class);
        } catch (Exception e) {
            throw new IllegalStateException("ad config unreadable", e);
        }
    }

    public static synchronized AdConfigManager getInstance() {
        if (instance == null) {
            instance = new AdConfigManager();
        }
        return instance;
    }

    public boolean hasProductId(String productId) {
        return productId != null && data.products.containsKey(productId);
    }

    public String resolveProductId(String productId) {
        return data.products.get(productId);
    }

    public String getAdCodeType(String positionId) {
        PositionConfigBean config = getPositionConfig(positionId);
        return config == null ? null : config.getAdPositionTypeName();
    }

    public Policy getPolicy(int positionType) {
        return data.policy;
    }

    public PositionConfigBean getPositionConfig(String positionId) {
        return positionId == null ? null : data.positions.get(positionId);
    }

    public HighEcpmPositionConfigBean getHighEcpmConfig() {
        return data.highEcpm;
    }

    public GlobalConfigBean getGlobalConfig() {
        return data.global;
    }

    public List<String> getBlacklist() {
        return data.blacklist;
    }

    /** How a position's loaders wait for a better ad. */
    public static class Policy {
        public int bestWaiting;
    }

    private static class Data {
        Map<String, String> products;
        Policy policy;
        List<String> blacklist;
        GlobalConfigBean global;
        Map<String, PositionConfigBean> positions;
        HighEcpmPositionConfigBean highEcpm;
    }
}
