/*
 * Builds two About-page strings from system services. One is the maker, the model and the Android
 * id in brackets. The other is the app's first install time, formatted as year-month-day
 * hours:minutes with the US locale.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The device's lines of the About page's app info: what the device is, and when the app came onto it. */
public class DeviceInfo {

    /** The device's maker, model and Android id. */
    @SuppressLint("HardwareIds")
    public static String getDeviceString(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return Build.MANUFACTURER + " " + Build.MODEL + " (" + androidId + ")";
    }

    /** When the app was first installed on the device. */
    public static String getInstallTimeString(Context context) {
        try {
            // Flag 0 asks for no extra package details. firstInstallTime is in milliseconds since
            // the epoch, which is what Date takes.
            long installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(installed));
        } catch (PackageManager.NameNotFoundException e) {
            // When the package can't be found, the install line is an empty string and no
            // exception is thrown.
            return "";
        }
    }
}
