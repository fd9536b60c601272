/*
 * Exercises the CoinProvider singleton: per-user coin balances through add, subtract and generate,
 * the coin rule for "video", and two withdrawal calls. Every call answers through a listener pair,
 * and Answer records which side fired and how often. Balances carry over between calls on the same
 * instance, so each step's expected number depends on the steps before it.
 */
package com.xm.ark.support.functions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.belvovel.server.ctsawkwar.MainActivity;
import com.xm.ark.base.services.function.common.CommonResp;
import com.xm.ark.support.functions.coin.CoinProvider;
import com.xm.ark.support.functions.coin.bean.CoinConfig;
import com.xm.ark.support.functions.common.CallBackErrorListener;
import com.xm.ark.support.functions.common.CallBackListener;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoinProviderTest {

    /** Keeps what reached the listeners. */
    static final class Answer<T> implements CallBackListener<T>, CallBackErrorListener {
        /**
         * calls counts both callbacks, so a test can confirm that exactly one answer arrived and
         * then read result or error.
         */
        T result;
        CommonResp error;
        int calls;

        @Override
        public void onSuccess(T result) {
            this.result = result;
            calls++;
        }

        @Override
        public void onError(CommonResp resp) {
            error = resp;
            calls++;
        }
    }

    @Test
    public void coinsAddedAreKeptPerUserAndNoSubtractionGoesBelowZero() {
        CoinProvider coins = CoinProvider.getInstance();
        Answer<Object> added = new Answer<>();
        // The method reference adapts Answer to whatever success-listener type addCoin takes,
        // which leaves Answer's own type parameter free.
        coins.addCoin("ann", 10, 1.5, null, added::onSuccess, added);
        assertEquals(1, added.calls);
        assertNull(added.error);

        Answer<Object> tooMany = new Answer<>();
        // 15 is more than the 10 held, so the subtraction is refused and the error message carries
        // the current balance; the balance stays 10.
        coins.subtractCoin("ann", 15, null, tooMany::onSuccess, tooMany);
        assertEquals("not enough coins: 10", tooMany.error.getMsg());

        Answer<JSONObject> generated = new Answer<>();
        // 10 + 5 = 15, read from "balance" inside the "data" object of the JSON answer.
        coins.generateCoin("ann", 5, generated, generated);
        assertEquals(15, generated.result.optJSONObject("data").optInt("balance"));
        Answer<JSONObject> other = new Answer<>();
        // Balances are per user, so bob starts from nothing and holds 1.
        coins.generateCoin("bob", 1, other, other);
        assertEquals(1, other.result.optJSONObject("data").optInt("balance"));
    }

    @Test
    public void aCoinRuleAnswerWithoutItsDataStillReachesTheListener() {
        Answer<CoinConfig> rule = new Answer<>();
        CoinProvider.getInstance().getCoinConfig("video", rule, rule);
        assertEquals(1, rule.calls);
        assertNull(rule.error);
    }

    @Test
    public void aWithdrawalStopsWhenTheLoginIsRefused() {
        CoinProvider coins = CoinProvider.getInstance();
        // Giving cid 500 coins means the balance is not what stops the withdrawals below.
        coins.generateCoin("cid", 500, new Answer<>(), new Answer<>());
        Answer<Object> wechat = new Answer<>();
        coins.withdrawApplyWithdrawId("cid", "w1", wechat::onSuccess, wechat);
        assertEquals(1, wechat.calls);
        assertNotNull(wechat.error);
        // The activity is launched before the second withdrawal, which is still expected to answer
        // once, with an error.
        Robolectric.buildActivity(MainActivity.class).setup();
        Answer<Object> alipay = new Answer<>();
        coins.withdrawApplyWithdrawId(2, "cid", "w1", alipay::onSuccess, alipay);
        assertEquals(1, alipay.calls);
        assertNotNull(alipay.error);
    }
}
