package com.xm.ark.content.base;

/** Stand-in for the content SDK's content kinds; only the one its callers name. */
public enum ContentType {
    UNKNOWN
}
