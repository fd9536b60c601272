/*
 * Checks small helpers in the unnamed package: StringUtils formatting, UserInfoCache's stored user
 * surviving a cleared in-memory field, and AuthManager answering an Alipay auth once through its
 * callback after the main looper is idled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obraren.tool.auth.AuthResult;
import com.tools.base.account.bean.UserInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class UnnamedHelpersTest {

    @Test
    public void dateAndBuilderHelpersGiveWhatTheyBuild() {
        // The time zone and locale are fixed, so the expected text does not depend on the machine
        // running the test.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        assertEquals("2024-03-01 10:30", StringUtils.formatDate(1709289000000L, format));
        assertEquals("7:8", StringUtils.formatIntStringInt(7, ":", 8));
        // A negative first number keeps its minus sign in the joined text.
        assertEquals("-7:8", StringUtils.formatIntStringInt(-7, ":", 8));
    }

    @Test
    public void theUserInfoSurvivesAFreshRead() throws Exception {
        UserInfoBean user = new UserInfoBean();
        user.setUserId("u42");
        user.setNickName("Ann");
        UserInfoCache.setUserInfo(user);
        // Clearing the private static cachedUserInfo forces getUserInfo to read the stored copy,
        // which is why a new object with the same fields comes back.
        Field cached = UserInfoCache.class.getDeclaredField("cachedUserInfo");
        cached.setAccessible(true);
        cached.set(null, null);

        UserInfoBean read = UserInfoCache.getUserInfo();
        assertNotSame(user, read);
        assertEquals("u42", read.getUserId());
        assertEquals("Ann", read.getNickName());

        // Storing null and clearing the field again is expected to leave nothing to read.
        UserInfoCache.setUserInfo(null);
        cached.set(null, null);
        assertNull(UserInfoCache.getUserInfo());
    }

    @Test
    public void alipayAuthAnswersOnceWhenAlipayIsMissing() {
        List<Integer> results = new ArrayList<>();
        UnaryFunction<AuthResult, Void> callback = result -> {
            results.add(result.getCode());
            return null;
        };
        AuthManager.INSTANCE.authAlipay("order", callback);
        // The auth answer is posted to the main looper, so it arrives only after this idle;
        // exactly one code of -1 is expected.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(-1), results);
    }
}
