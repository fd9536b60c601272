/*
 * Declares a generic source of values whose single no-argument method returns a T.
 */
package com.xm.ark.adcore.core;

public interface Supplier<T> {
    T get();
}
