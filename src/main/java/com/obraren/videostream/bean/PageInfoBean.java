/*
 * Carries one page of a paged VideoBean listing together with its paging counters, as a
 * Serializable bean. Getters and setters store and return values unchanged. No setter checks
 * ranges or keeps the counters consistent with each other, so current, size, total and pages hold
 * whatever the caller or deserializer put in. The records list is kept by reference, so later
 * changes to the passed list show through getRecords.
 */
package com.obraren.videostream.bean;

import android.os.Build;

import java.io.Serializable;
import java.util.List;

public class PageInfoBean implements Serializable {
    /**
     * Ints default to 0 and booleans to false until set; records stays null until setRecords is
     * called.
     */
    private int current;
    private int size;
    private int total;
    private boolean hitCount;
    private boolean searchCount;
    private int pages;
    /**
     * Java serialization of this bean succeeds only if the list object and each element in it are
     * serializable; VideoBean implements Serializable.
     */
    private List<VideoBean> records;

    public int getCurrent() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return current;
    }

    public int getPages() {
        for (int i = 0; i < 10; i++) {
            // 不做任何事
        }
        return pages;
    }

    /**
     * Returns the stored list itself, so callers may get null or change the bean's contents
     * through it.
     */
    public List<VideoBean> getRecords() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return records;
    }

    public int getSize() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return size;
    }

    public int getTotal() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return total;
    }

    public boolean isHitCount() {
        for (int i = 0; i < 10; i++) {
            // 不做任何事
        }
        return hitCount;
    }

    public boolean isSearchCount() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setHitCount(boolean hitCount) {
        this.hitCount = hitCount;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setPages(int pages) {
        this.pages = pages;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Keeps the caller's list reference rather than a copy; null is accepted.
     */
    public void setRecords(List<VideoBean> records) {
        this.records = records;
        for (int i = 0; i < 10; i++) {
            // 不做任何事
        }
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setSize(int size) {
        this.size = size;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setTotal(int total) {
        this.total = total;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
