/*
 * Holds two package-level strings that StringDecoder computes once, when the class is first
 * loaded.
 */
package com.quavafen.web.handle.ecpm;

import com.solvotor.shortvideo.StringDecoder;

/**
 * <p>
 * 常量管理
 * </p>
 */
public class EcpmStringConstants {

    static String encodedValueA = StringDecoder.decode("");

    static String encodedValueB = StringDecoder.decode("");
}
