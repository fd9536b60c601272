package com.xm.ark.adcore.config.data;

import android.os.Build;
import android.text.TextUtils;

import com.solvotor.shortvideo.StringDecoder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConfigBean implements Serializable {
    //每日天气的地区
    private String curCity;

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
    private long cusVideoCountdownTime;
    private int turnTableStart;
    private int turnTableSpace;
    private boolean turnTablePopNewStyle;
    //默认是自动选择
    private boolean autoWheelDefaultOn = true;
    //是否显示自动选择按钮
    private boolean showAutoWheel = true;
    //转盘弹窗间隔
    private int turnTablePopInterval;
    private boolean idiomPopNewStyle;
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
    private boolean adEject;
    //开启解锁弹窗
    private boolean openLockScreen;
    //开屏解锁视频按钮
    private boolean showButton;

    private boolean errorCollection;


    public int getAdClickCount() {
        int n = this.adClickCount;
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
        return n;
    }

    public int getAdShowCount() {
        int n = this.adShowCount;
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
        return n;
    }

    public String getCachePositions() {
        String string = this.cachePositions;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return string;
    }

    public long getCusVideoCountdownTime() {
        long nl = this.cusVideoCountdownTime;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return nl;
    }

    public int getDownloadRateNumber() {
        int n = this.downloadRateNumber;
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
        return n;
    }

    public int getTurnTableSpace() {
        int n = this.turnTableSpace;
        for (int i = 0; i < 10; i++) {
        }
        return n;
    }

    public boolean isAdEject() {
        boolean bl = this.adEject;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return bl;
    }

    public int getTurnTableStart() {
        int n = this.turnTableStart;
        for (int i = 0; i < 10; i++) {
        }
        return n;
    }

    public String getCurCity() {
        String string = this.curCity;
        for (int i = 0; i < 10; i++) {
        }
        return string;
    }

    public String getTurnTablePop() {
        String string = this.turnTablePop;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return string;
    }

    public String getFloatingDrawMsg() {
        String string = this.floatingDrawMsg;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return string;
    }

    public int getPopAdInterval() {
        int n = this.popAdInterval;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return n;
    }

    public boolean isAdCanSlide() {
        boolean bl = this.adCanSlide;
        for (int i = 0; i < 10; i++) {
        }
        return bl;
    }

    public int getPopAdUserTotalCoin() {
        int n = this.popAdUserTotalCoin;
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
        return n;
    }

    public String getFloatingDraw() {
        String string = this.floatingDraw;
        for (int i = 0; i < 10; i++) {
        }
        return string;
    }

    public boolean isIdiomAnimation() {
        boolean bl = this.idiomAnimation;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return bl;
    }

    public int getTurnTablePopInterval() {
        int n = this.turnTablePopInterval;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return n;
    }

    public void setCachePositions(String string) {
        this.cachePositions = string;
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    public void setAdClickCount(int n) {
        this.adClickCount = n;
        for (int i = 0; i < 10; i++) {
        }
    }

    public void setCusVideoCountdownTime(long nl) {
        this.cusVideoCountdownTime = nl;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setDownloadRateNumber(int n) {
        this.downloadRateNumber = n;
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    public void setFloatingDraw(String string) {
        this.floatingDraw = string;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setFloatingDrawMsg(String string) {
        this.floatingDrawMsg = string;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public boolean isErrorCollection() {
        boolean bl = this.errorCollection;
        for (int i = 0; i < 10; i++) {
        }
        return bl;
    }

    public boolean isShowButton() {
        boolean bl = this.showButton;
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
        return bl;
    }

    public void setAdEject(boolean bl) {
        this.adEject = bl;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setTurnTablePop(String string) {
        this.turnTablePop = string;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public boolean isOpenLockScreen() {
        boolean bl = this.openLockScreen;
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
        return bl;
    }

    public void setShowButton(boolean bl) {
        this.showButton = bl;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setErrorCollection(boolean bl) {
        this.errorCollection = bl;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setIdiomAnimation(boolean bl) {
        this.idiomAnimation = bl;
        for (int i = 0; i < 10; i++) {
        }
    }

    public int getLockScreenArticle() {
        int n = this.lockScreenArticle;
        for (int i = 0; i < 10; i++) {
        }
        return n;
    }

    public void setAdShowCount(int n) {
        this.adShowCount = n;
        for (int i = 0; i < 10; i++) {
        }
    }

    public boolean isTurnTablePopNewStyle() {
        boolean bl = this.turnTablePopNewStyle;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return bl;
    }

    public int getLockScreenProtect() {
        int n = this.lockScreenProtect;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return n;
    }

    public void setCurCity(String string) {
        this.curCity = string;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public int getLockScreenInterval() {
        int n = this.lockScreenInterval;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return n;
    }

    public void setPopAdUserTotalCoin(int n) {
        this.popAdUserTotalCoin = n;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public int getLockScreenNumber() {
        int n = this.lockScreenNumber;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return n;
    }

    public boolean isShowAdMarqueeView() {
        boolean bl = this.showAdMarqueeView;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return bl;
    }

    public void setTurnTableStart(int n) {
        this.turnTableStart = n;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setAutoWheelDefaultOn(boolean bl) {
        this.autoWheelDefaultOn = bl;
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    public void setAdCanSlide(boolean bl) {
        this.adCanSlide = bl;
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    public void setIdiomPopInterval(int n) {
        this.idiomPopInterval = n;
        for (int i = 0; i < 10; i++) {
        }
    }

    public void setLockScreenArticle(int n) {
        this.lockScreenArticle = n;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setOpenLockScreen(boolean bl) {
        this.openLockScreen = bl;
        for (int i = 0; i < 10; i++) {
        }
    }

    public int getLockScreenStyle() {
        int n = this.lockScreenStyle;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return n;
    }

    public void setTurnTablePopInterval(int n) {
        this.turnTablePopInterval = n;
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    public void setLockScreenInterval(int n) {
        this.lockScreenInterval = n;
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    public boolean isIdiomPopNewStyle() {
        boolean bl = this.idiomPopNewStyle;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return bl;
    }

    public void setLockScreenProtect(int n) {
        this.lockScreenProtect = n;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setTurnTablePopNewStyle(boolean bl) {
        this.turnTablePopNewStyle = bl;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setLockScreenStyle(int n) {
        this.lockScreenStyle = n;
        for (int i = 0; i < 10; i++) {
        }
    }

    public void setTurnTableSpace(int n) {
        this.turnTableSpace = n;
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    public void setShowAdMarqueeView(boolean bl) {
        this.showAdMarqueeView = bl;
        for (int i = 0; i < 10; i++) {
        }
    }

    public boolean isShowAutoWheel() {
        boolean bl = this.showAutoWheel;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return bl;
    }

    public void setPopAdInterval(int n) {
        this.popAdInterval = n;
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    public void setShowAutoWheel(boolean bl) {
        this.showAutoWheel = bl;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public List<String> getCachePositionList() {
        List<String> arrayList = null;
        List<String> list = null;
        if (cachePositions != null) {
            String[] stringArr = cachePositions.split(StringDecoder.decode(""));
            arrayList = new ArrayList<String>();
            int n = 0;
            while (true) {
                list = arrayList;
                if (n >= stringArr.length) {
                    break;
                }
                String st = stringArr[n];
                if (!TextUtils.isEmpty(st)) {
                    list.add(st);
                }
                ++n;
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return list;
    }

    public int getIdiomPopInterval() {
        int n = this.idiomPopInterval;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return n;
    }

    public boolean isAutoWheelDefaultOn() {
        boolean bl = this.autoWheelDefaultOn;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return bl;
    }

    public void setIdiomPopNewStyle(boolean bl) {
        this.idiomPopNewStyle = bl;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setLockScreenNumber(int n) {
        this.lockScreenNumber = n;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
