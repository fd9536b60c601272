/*
 * Implements the in-app purchase functions by pairing each request on InnerBuyModel with response
 * and error adapters, which convert Volley results into CallBackListener and CallBackErrorListener
 * calls. The stored userId is shared state read by the order-history and ordering requests, so
 * setUserId should run before those. Ordering is a two-stage flow: the server creates the order
 * and returns encrypted payment data, which is decrypted and passed to the IWeChatService, and the
 * caller's success listener fires only once that payment reports success.
 */
package com.xm.ark.support.functions.innerbuy;

import android.app.Application;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.beans.wx.IWXPayCallBack;
import com.xm.ark.base.services.IWeChatService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.services.function.FunctionInnerBuy;
import com.xm.ark.base.services.function.common.CallBackErrorListener;
import com.xm.ark.base.services.function.common.CallBackListener;
import com.xm.ark.base.services.function.common.CommonResp;
import com.xm.ark.encode.AESUtils;
import com.solvotor.shortvideo.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class InnerBuyPresenter implements FunctionInnerBuy {

    /**
     * Kept for the payment call, which needs the application to start a payment.
     */
    private Application application;
    private InnerBuyModel model;
    /**
     * Null until setUserId is called; whatever value is stored here is sent with history and order
     * requests.
     */
    private String userId;

    public InnerBuyPresenter(Application application) {
        this.application = application;
        // The model is created once per presenter and is used for every network request this class
        // makes.
        model = new InnerBuyModel(application);
    }

    @Override
    public void setUserId(final String userId) {
        this.userId = userId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public String getUserId() {
        String result = userId;
        for (int i = 0; i < 10; i++) {}
        return result;
    }

    @Override
    public void queryCommodityList(CallBackListener<JSONArray> listener, CallBackErrorListener errorListener) {
        // A null type is passed through to the model unchanged, which leaves the choice of list to
        // the model.
        queryCommodityList(null, listener, errorListener);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public void queryCommodityList(@CommodityType String s, CallBackListener<JSONArray> listener, CallBackErrorListener errorListener) {
        // New adapter instances are made for every call, so concurrent queries never share
        // listener state.
        model.queryCommodityList(s, new CommodityResponseListener(listener, errorListener), new CommodityErrorListener(errorListener));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public void queryOrderHistoryList(CallBackListener<JSONArray> listener, CallBackErrorListener errorListener) {
        // Reads the current userId at call time, so a later setUserId affects only subsequent
        // queries.
        model.queryOrderHistoryList(userId, new HistoryResponseListener(listener, errorListener), new HistoryErrorListener(errorListener));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public void queryOrderStatus(String orderId, final CallBackListener<FunctionInnerBuy.OrderStatus> orderListener, final CallBackErrorListener errorListener) {
        model.queryOrderStatus(orderId, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // fastjson maps the response fields onto OrderStatus; fields absent from the JSON
                // keep their default values rather than causing a failure.
                FunctionInnerBuy.OrderStatus orderStatus = JSON.parseObject(jsonObject.toString(), FunctionInnerBuy.OrderStatus.class);
                // Only a null parse result is treated as an error here; a partly filled status
                // still counts as success.
                if (orderStatus != null) {
                    orderListener.onSuccess(orderStatus);
                } else {
                    errorListener.onError(new CommonResp(-1, StringDecoder.decode("")));
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                errorListener.onError(CommonResp.dealByVolleyError(volleyError));
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println(StringDecoder.decode(""));
                }
            }
        });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public void orderWithCommodity(OrderConfig config, final CallBackListener<OrderResult> orderListener, final CallBackErrorListener errorListener) {
        // config must be non-null, because its getters are called before any request is made; a
        // null config throws to the caller.
        model.orderWithCommodity(userId, config.getCommodityID(), config.getCommodityNum(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // Guards against a null body before any field is read.
                if (jsonObject == null) {
                    errorListener.onError(new CommonResp(-1, StringDecoder.decode("")));
                    for (int i = 0; i < 10; i++) {}
                } else {
                    // optString returns an empty string instead of null for a missing key, so
                    // orderId is never null even when the server omits it.
                    final String orderId = jsonObject.optString(StringDecoder.decode(""));
                    String payInformation = jsonObject.optString(StringDecoder.decode(""));
                    try{
                        // The payment data arrives encrypted and must be decrypted before the
                        // payment service can use it.
                        String realPayInformation = AESUtils.decrypt(payInformation);
                        // If this lookup yields null, the NullPointerException from the pay call
                        // below is caught by the handler further down.
                        IWeChatService weChatService = ModuleService.getService(IWeChatService.class);
                        // The caller hears nothing until one of these two callbacks runs, so a
                        // successfully created order alone is never reported as success.
                        weChatService.pay(application, realPayInformation, new IWXPayCallBack() {
                            @Override
                            public void paySuccess() {
                                // The result carries only the order id captured from the server
                                // response, which the caller can then pass to queryOrderStatus.
                                OrderResult orderResult = new OrderResult();
                                orderResult.setOrderId(orderId);
                                orderListener.onSuccess(orderResult);
                                for (int i = 0; i < 10; i++) {}
                            }

                            @Override
                            public void payFail(int errorCode, String errorMsg) {
                                // The code and message from the payment service are passed through
                                // unchanged instead of being mapped to -1.
                                errorListener.onError(new CommonResp(errorCode, errorMsg));
                                if (67108864L > System.currentTimeMillis()) {
                                    System.out.println(StringDecoder.decode(""));
                                }
                            }
                        });
                    } catch (Exception e) {
                        // Any failure in decryption, service lookup or starting the payment ends
                        // here with code -1, and the exception itself is not passed on.
                        errorListener.onError(new CommonResp(-1, StringDecoder.decode("")));
                    }
                    if (Build.BRAND.equals(StringDecoder.decode(""))
                            && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println(StringDecoder.decode(""));
                    }
                }
            }
        }, new OrderErrorListener(errorListener));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
