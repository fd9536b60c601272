package com.xm.ark.adcore.global;

import java.util.Collection;
import java.util.Collections;

/** Stand-in for the ad SDK's process list: no process of this app is kept from initialising it. */
public interface IProcess {
    Collection<String> EXCLUDED_PROCESSES = Collections.emptySet();
}
