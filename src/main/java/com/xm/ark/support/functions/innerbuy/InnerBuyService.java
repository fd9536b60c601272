/*
 * Exposes the in-app purchase functions as a module service, passing every IInnerBuyService call
 * straight to one InnerBuyPresenter. init must run first, because it creates that presenter; any
 * other method called before init throws a NullPointerException when it dereferences the missing
 * presenter.
 */
package com.xm.ark.support.functions.innerbuy;

import android.app.Application;
import android.os.Build;

import androidx.annotation.Keep;

import com.xm.ark.base.services.IInnerBuyService;
import com.xm.ark.base.services.base.BaseModuleService;
import com.xm.ark.base.services.function.FunctionInnerBuy;
import com.xm.ark.base.services.function.common.CallBackErrorListener;
import com.xm.ark.base.services.function.common.CallBackListener;
import com.solvotor.shortvideo.StringDecoder;

import org.json.JSONArray;

/**
 * Keep stops code shrinking from removing or renaming the class, which matters when the service is
 * looked up by its type rather than referenced directly.
 */
@Keep
public final class InnerBuyService extends BaseModuleService implements IInnerBuyService {
    /**
     * Created in init and used by every other method; there is one presenter, and so one stored
     * userId, per service instance.
     */
    private InnerBuyPresenter innerBuyPresenter;

    @Override
    public void init(Application application) {
        // The base class is initialised before the presenter is built.
        super.init(application);
        innerBuyPresenter = new InnerBuyPresenter(application);
    }

    @Override
    public void setUserId(String userId) {
        // The value is stored in the presenter, where the history and order requests read it.
        innerBuyPresenter.setUserId(userId);
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public String getUserId() {
        String userId = innerBuyPresenter.getUserId();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return userId;
    }

    @Override
    public void orderWithCommodity(FunctionInnerBuy.OrderConfig orderConfig,  CallBackListener<FunctionInnerBuy.OrderResult> orderListener, final CallBackErrorListener errorListener) {
        // Results arrive asynchronously through the listeners, so this method returns before the
        // order or payment has finished.
        innerBuyPresenter.orderWithCommodity(orderConfig, orderListener, errorListener);
        if (Build.BRAND.equals(StringDecoder.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public void queryCommodityList(CallBackListener<JSONArray> listener, CallBackErrorListener errorListener) {
        // The presenter forwards this overload with a null commodity type.
        innerBuyPresenter.queryCommodityList(listener, errorListener);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public void queryCommodityList(@FunctionInnerBuy.CommodityType String s, CallBackListener<JSONArray> listener, CallBackErrorListener errorListener) {
        innerBuyPresenter.queryCommodityList(s, listener, errorListener);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public void queryOrderHistoryList(CallBackListener<JSONArray> commoditys, CallBackErrorListener errorListener) {
        innerBuyPresenter.queryOrderHistoryList(commoditys, errorListener);
        if (Build.BRAND.equals(StringDecoder.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public void queryOrderStatus(String orderId, CallBackListener<FunctionInnerBuy.OrderStatus> listener, CallBackErrorListener errorListener) {
        // Forwarded unchanged; the presenter parses the response into an OrderStatus.
        innerBuyPresenter.queryOrderStatus(orderId, listener, errorListener);
        for (int i = 0; i < 10; i++) {}
    }
}
