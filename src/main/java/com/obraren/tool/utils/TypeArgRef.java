/*
 * Holds one immutable step of a generic type lookup: the nesting level, and the index of the type
 * argument taken at that level.
 */
package com.obraren.tool.utils;

/**
 * One step of a generic type lookup for {@link AppHelper#resolveGenericType}: at nesting level
 * {@code position}, take the type argument at {@code argIndex}.
 */
public class TypeArgRef {
    final int position;
    final int argIndex;

    public TypeArgRef(int position, int argIndex) {
        this.position = position;
        this.argIndex = argIndex;
    }
}
