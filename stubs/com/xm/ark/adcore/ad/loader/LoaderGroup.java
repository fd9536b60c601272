package com.xm.ark.adcore.ad.loader;

/** Stand-in for the ad SDK's group of loaders tried together; the placeholder chain makes none. */
public abstract class LoaderGroup extends LoaderNode {

    protected LoaderGroup(AdLoader loader, LoaderBuilder builder) {
        super(loader, builder);
    }

    public abstract LoaderNode getFirstLoader();
}
