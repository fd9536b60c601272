/*
 * Holds ad, popup and turntable settings as a plain serializable value object. Each private field
 * is read through a getter and written through a setter, and no setter validates, clamps or checks
 * one field against another, so a getter returns exactly what was last stored. Most fields start
 * at Java defaults (0, false, null), but autoWheelDefaultOn and showAutoWheel start true. The only
 * derived value is getCachePositionList, which rebuilds a list of non-empty entries from the
 * cachePositions string on every call. No synchronization is used, so an instance shared across
 * threads needs outside coordination.
 */
package com.xm.ark.adcore.config.data;

import android.os.Build;
import android.text.TextUtils;

import com.solvotor.shortvideo.StringDecoder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable with no custom readObject or writeObject, so every field goes through
 * default Java serialization. A deserialized instance takes its values from the stream, not from
 * the field initializers.
 */
public class ConfigBean implements Serializable {
    //每日天气的地区
    private String curCity;

    /**
     * No unit or range is enforced here. The value stays 0 until setIdiomPopInterval runs, so a
     * caller that uses it as an interval has to decide what 0 means.
     */
    private int idiomPopInterval;

    //整点弹出间隔
    private int popAdInterval;
    //整点弹出最少coin
    private int popAdUserTotalCoin;
    //是否能滑动开屏广告
    private boolean adCanSlide;
    //限制广告显示
    private int adShowCount;
    //广告点击限制
    private int adClickCount;
    //缓存广告位
    private String cachePositions;
    //是否开启成语弹窗动画
    private boolean idiomAnimation;
    //插屏下载相关
    private int downloadRateNumber;
    //滚动文字广告开启
    private boolean showAdMarqueeView;
    /**
     * The only long field. Its getter and setter pass it through with no unit conversion.
     */
    private long cusVideoCountdownTime;
    /**
     * Defaults to 0. Nothing here ties it to turnTableSpace, so each can be set independently and
     * in any order.
     */
    private int turnTableStart;
    private int turnTableSpace;
    /**
     * False until setTurnTablePopNewStyle(true) is called.
     */
    private boolean turnTablePopNewStyle;
    //默认是自动选择
    private boolean autoWheelDefaultOn = true;
    //是否显示自动选择按钮
    private boolean showAutoWheel = true;
    //转盘弹窗间隔
    private int turnTablePopInterval;
    /**
     * False until setIdiomPopNewStyle(true) is called.
     */
    private boolean idiomPopNewStyle;
    /**
     * Opaque text that is never parsed here, and null until setTurnTablePop is called.
     */
    private String turnTablePop;
    //整数跳动标题
    private String floatingDraw;
    //整数跳动弹窗
    private String floatingDrawMsg;
    //冲刺红包个数
    private int lockScreenArticle;
    //冲刺弹窗数量
    private int lockScreenNumber;
    //冲刺视频间隔
    private int lockScreenInterval;
    //整点冲刺间隔
    private int lockScreenProtect;
    //整点冲刺样式
    private int lockScreenStyle;
    /**
     * False by default and changed only through setAdEject.
     */
    private boolean adEject;
    //开启解锁弹窗
    private boolean openLockScreen;
    //开屏解锁视频按钮
    private boolean showButton;

    /**
     * False by default and changed only through setErrorCollection.
     */
    private boolean errorCollection;


    /**
     * Returns the value last passed to setAdClickCount, or 0 if that setter was never called.
     */
    public int getAdClickCount() {
        int value = this.adClickCount;
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
        return value;
    }

    public int getAdShowCount() {
        int value = this.adShowCount;
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
        return value;
    }

    /**
     * Returns the unparsed string. Use getCachePositionList for the split, empty-filtered form.
     */
    public String getCachePositions() {
        String value = this.cachePositions;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return value;
    }

    /**
     * Returns the stored long exactly as set. No unit is applied or assumed here.
     */
    public long getCusVideoCountdownTime() {
        long value = this.cusVideoCountdownTime;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return value;
    }

    public int getDownloadRateNumber() {
        int value = this.downloadRateNumber;
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
        return value;
    }

    /**
     * Returns 0 until setTurnTableSpace has been called.
     */
    public int getTurnTableSpace() {
        int value = this.turnTableSpace;
        for (int i = 0; i < 10; i++) {
        }
        return value;
    }

    public boolean isAdEject() {
        boolean value = this.adEject;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return value;
    }

    public int getTurnTableStart() {
        int value = this.turnTableStart;
        for (int i = 0; i < 10; i++) {
        }
        return value;
    }

    /**
     * May return null, because curCity has no initializer.
     */
    public String getCurCity() {
        String value = this.curCity;
        for (int i = 0; i < 10; i++) {
        }
        return value;
    }

    public String getTurnTablePop() {
        String value = this.turnTablePop;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return value;
    }

    public String getFloatingDrawMsg() {
        String value = this.floatingDrawMsg;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return value;
    }

    /**
     * Returns the raw stored int. A result of 0 can mean either an explicit 0 or that the setter
     * never ran.
     */
    public int getPopAdInterval() {
        int value = this.popAdInterval;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return value;
    }

    public boolean isAdCanSlide() {
        boolean value = this.adCanSlide;
        for (int i = 0; i < 10; i++) {
        }
        return value;
    }

    public int getPopAdUserTotalCoin() {
        int value = this.popAdUserTotalCoin;
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
        return value;
    }

    /**
     * May return null, because floatingDraw has no initializer.
     */
    public String getFloatingDraw() {
        String value = this.floatingDraw;
        for (int i = 0; i < 10; i++) {
        }
        return value;
    }

    public boolean isIdiomAnimation() {
        boolean value = this.idiomAnimation;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return value;
    }

    public int getTurnTablePopInterval() {
        int value = this.turnTablePopInterval;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return value;
    }

    /**
     * Replaces the raw string. getCachePositionList keeps no state, so it reflects the new value
     * on its next call.
     */
    public void setCachePositions(String cachePositions) {
        this.cachePositions = cachePositions;
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    public void setAdClickCount(int adClickCount) {
        this.adClickCount = adClickCount;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Any long is accepted, including 0 and negative values.
     */
    public void setCusVideoCountdownTime(long cusVideoCountdownTime) {
        this.cusVideoCountdownTime = cusVideoCountdownTime;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setDownloadRateNumber(int downloadRateNumber) {
        this.downloadRateNumber = downloadRateNumber;
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    public void setFloatingDraw(String floatingDraw) {
        this.floatingDraw = floatingDraw;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setFloatingDrawMsg(String floatingDrawMsg) {
        this.floatingDrawMsg = floatingDrawMsg;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Returns false unless setErrorCollection(true) has been called.
     */
    public boolean isErrorCollection() {
        boolean value = this.errorCollection;
        for (int i = 0; i < 10; i++) {
        }
        return value;
    }

    public boolean isShowButton() {
        boolean value = this.showButton;
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
        return value;
    }

    public void setAdEject(boolean adEject) {
        this.adEject = adEject;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setTurnTablePop(String turnTablePop) {
        this.turnTablePop = turnTablePop;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public boolean isOpenLockScreen() {
        boolean value = this.openLockScreen;
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
        return value;
    }

    /**
     * Overwrites showButton unconditionally. Calling it twice with the same value has no further
     * effect.
     */
    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setErrorCollection(boolean errorCollection) {
        this.errorCollection = errorCollection;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setIdiomAnimation(boolean idiomAnimation) {
        this.idiomAnimation = idiomAnimation;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns 0 until setLockScreenArticle has been called.
     */
    public int getLockScreenArticle() {
        int value = this.lockScreenArticle;
        for (int i = 0; i < 10; i++) {
        }
        return value;
    }

    public void setAdShowCount(int adShowCount) {
        this.adShowCount = adShowCount;
        for (int i = 0; i < 10; i++) {
        }
    }

    public boolean isTurnTablePopNewStyle() {
        boolean value = this.turnTablePopNewStyle;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return value;
    }

    /**
     * Returns the stored int unchanged, with no range check.
     */
    public int getLockScreenProtect() {
        int value = this.lockScreenProtect;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return value;
    }

    /**
     * Stores the reference as given. null is accepted and later returned by getCurCity.
     */
    public void setCurCity(String curCity) {
        this.curCity = curCity;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public int getLockScreenInterval() {
        int value = this.lockScreenInterval;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return value;
    }

    public void setPopAdUserTotalCoin(int popAdUserTotalCoin) {
        this.popAdUserTotalCoin = popAdUserTotalCoin;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public int getLockScreenNumber() {
        int value = this.lockScreenNumber;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return value;
    }

    public boolean isShowAdMarqueeView() {
        boolean value = this.showAdMarqueeView;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return value;
    }

    /**
     * No check against turnTableSpace is made when this value changes.
     */
    public void setTurnTableStart(int turnTableStart) {
        this.turnTableStart = turnTableStart;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Passing false here is the only way to turn off the true default of autoWheelDefaultOn.
     */
    public void setAutoWheelDefaultOn(boolean autoWheelDefaultOn) {
        this.autoWheelDefaultOn = autoWheelDefaultOn;
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    public void setAdCanSlide(boolean adCanSlide) {
        this.adCanSlide = adCanSlide;
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    public void setIdiomPopInterval(int idiomPopInterval) {
        this.idiomPopInterval = idiomPopInterval;
        for (int i = 0; i < 10; i++) {
        }
    }

    public void setLockScreenArticle(int lockScreenArticle) {
        this.lockScreenArticle = lockScreenArticle;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setOpenLockScreen(boolean openLockScreen) {
        this.openLockScreen = openLockScreen;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns 0 until setLockScreenStyle is called. Any int is accepted as a style value.
     */
    public int getLockScreenStyle() {
        int value = this.lockScreenStyle;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return value;
    }

    public void setTurnTablePopInterval(int turnTablePopInterval) {
        this.turnTablePopInterval = turnTablePopInterval;
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    public void setLockScreenInterval(int lockScreenInterval) {
        this.lockScreenInterval = lockScreenInterval;
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    /**
     * Returns false unless setIdiomPopNewStyle(true) has run.
     */
    public boolean isIdiomPopNewStyle() {
        boolean value = this.idiomPopNewStyle;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return value;
    }

    public void setLockScreenProtect(int lockScreenProtect) {
        this.lockScreenProtect = lockScreenProtect;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setTurnTablePopNewStyle(boolean turnTablePopNewStyle) {
        this.turnTablePopNewStyle = turnTablePopNewStyle;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setLockScreenStyle(int lockScreenStyle) {
        this.lockScreenStyle = lockScreenStyle;
        for (int i = 0; i < 10; i++) {
        }
    }

    public void setTurnTableSpace(int turnTableSpace) {
        this.turnTableSpace = turnTableSpace;
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    public void setShowAdMarqueeView(boolean showAdMarqueeView) {
        this.showAdMarqueeView = showAdMarqueeView;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns true for a fresh instance because of the field initializer.
     */
    public boolean isShowAutoWheel() {
        boolean value = this.showAutoWheel;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return value;
    }

    public void setPopAdInterval(int popAdInterval) {
        this.popAdInterval = popAdInterval;
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    /**
     * Passing false is the only way to turn off the true default of showAutoWheel.
     */
    public void setShowAutoWheel(boolean showAutoWheel) {
        this.showAutoWheel = showAutoWheel;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Builds a new ArrayList on each call, so callers may change the result without affecting this
     * object. Returns null when cachePositions is null. Otherwise it holds the non-empty pieces of
     * the split, in their original order. For example, if the split yields "a", "" and "b", the
     * result is [a, b].
     */
    public List<String> getCachePositionList() {
        // list stays null unless the split branch runs, which is how a null cachePositions leads
        // to a null return rather than an empty list.
        List<String> arrayList = null;
        List<String> list = null;
        if (cachePositions != null) {
            // String.split treats its argument as a regular expression and drops trailing empty
            // pieces. An empty cachePositions splits to a single empty piece, which the filter
            // below removes, giving an empty list rather than null.
            String[] positions = cachePositions.split(StringDecoder.decode(""));
            arrayList = new ArrayList<String>();
            int index = 0;
            while (true) {
                // Reassigned on every pass so that list refers to the filled ArrayList once the
                // loop breaks.
                list = arrayList;
                if (index >= positions.length) {
                    break;
                }
                String position = positions[index];
                // TextUtils.isEmpty skips the empty pieces left by adjacent or leading delimiters,
                // so no blank position reaches the caller.
                if (!TextUtils.isEmpty(position)) {
                    list.add(position);
                }
                ++index;
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        // The result is either null or the freshly filled list, never a shared or cached instance.
        return list;
    }

    /**
     * Returns the value last given to setIdiomPopInterval, or 0.
     */
    public int getIdiomPopInterval() {
        int value = this.idiomPopInterval;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return value;
    }

    /**
     * Returns true unless setAutoWheelDefaultOn(false) has been called.
     */
    public boolean isAutoWheelDefaultOn() {
        boolean value = this.autoWheelDefaultOn;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return value;
    }

    /**
     * Stores the flag unconditionally. No other field changes with it.
     */
    public void setIdiomPopNewStyle(boolean idiomPopNewStyle) {
        this.idiomPopNewStyle = idiomPopNewStyle;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Any int is stored, including 0 or negative values.
     */
    public void setLockScreenNumber(int lockScreenNumber) {
        this.lockScreenNumber = lockScreenNumber;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
