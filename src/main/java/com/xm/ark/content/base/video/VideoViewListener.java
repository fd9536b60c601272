/*
 * Declares nothing, so any class can implement it freely.
 */
package com.xm.ark.content.base.video;

public interface VideoViewListener {
}
