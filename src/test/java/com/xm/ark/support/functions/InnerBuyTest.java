/*
 * Places one order through the inner-buy function from AdCoreSdk and expects it to answer once
 * with WeChatServiceStandIn.NOT_PAID as the error code and no result.
 */
package com.xm.ark.support.functions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.xm.ark.adcore.core.AdCoreSdk;
import com.xm.ark.base.services.function.FunctionInnerBuy;
import com.xm.ark.base.services.WeChatServiceStandIn;
import com.xm.ark.support.functions.CoinProviderTest.Answer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InnerBuyTest {

    @Test
    public void anOrderReachesThePayStepAndIsAnsweredUnpaid() {
        FunctionInnerBuy innerBuy = AdCoreSdk.getInnerBuy();
        // The user id is set before ordering, so the order is made for a known user.
        innerBuy.setUserId("ann");
        Answer<FunctionInnerBuy.OrderResult> order = new Answer<>();
        innerBuy.orderWithCommodity(new FunctionInnerBuy.OrderConfig("c1", 1), order, order);
        assertNull(order.result);
        assertEquals(WeChatServiceStandIn.NOT_PAID, order.error.getCode());
    }
}
