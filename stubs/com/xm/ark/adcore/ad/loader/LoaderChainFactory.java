package com.xm.ark.adcore.ad.loader;

/** Stand-in for the ad SDK's chain factory: a chain of one node that runs a given loader. */
public final class LoaderChainFactory {

    private LoaderChainFactory() {
    }

    public static LoaderNode create(LoaderBuilder builder, AdLoader loader) {
        return new LoaderNode(loader, builder);
    }
}
