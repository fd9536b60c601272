package com.xm.ark.base.common.statistics;

/** Stand-in for the ad SDK's third-party statistics hook (SDK part not in this tree). */
public interface IThirdPartyStatistics {
}
