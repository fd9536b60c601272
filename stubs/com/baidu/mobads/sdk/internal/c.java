// Stand-in for an internal class of the Baidu ad SDK (not served): its variables by name; none is set here.
package com.baidu.mobads.sdk.internal;

import java.util.HashMap;
import java.util.Map;

public final class c {
    private static final c INSTANCE = new c();
    private final Map<String, Object> variables = new HashMap<>();

    public static c a() {
        return INSTANCE;
    }

    public Variable a(String name) {
        return new Variable(variables.get(name));
    }

    public static final class Variable {
        private final Object value;

        Variable(Object value) {
            this.value = value;
        }

        public Object a() {
            return value;
        }
    }
}
