package unnamed;

import com.xm.ark.encode.AESUtils;

/** Stand-in for the ad SDK's parameter encryption: the AES stand-in. */
public final class ParamEncryptor {

    private ParamEncryptor() {
    }

    public static String encrypt(String value) {
        return AESUtils.encrypt(value);
    }
}
