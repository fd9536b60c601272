// Stand-in for an internal class of the Baidu ad SDK (not served): its variables by name; none is set here.
package com.baidu.mobads.sdk.internal;

public final class c {
    private static final c INSTANCE = new c();

    public static c a() {
        return INSTANCE;
    }

    public Variable a(String name) {
        return new Variable(null);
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
