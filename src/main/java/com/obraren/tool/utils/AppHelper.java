/*
 * Static helpers for Android app code: process-name lookup, hiding the current task from the
 * recents list, status-bar height and styling, launching activities without throwing, package and
 * network queries, and resolving a concrete class from a generic interface's type arguments.
 * Several lookups use reflection on classes and members whose names come from StringDecoder at run
 * time, and each catches failures and falls back to null, false, an empty string or a default.
 * getProcessName tries the API 28 platform call, then readProcessNameFromFile, then
 * readProcessNameReflect. resolveGenericType validates its TypeArgRef path and hands it to the
 * recursive resolveGenericClass, and the only shared state is the cached status-bar height.
 */
package com.obraren.tool.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.solvotor.shortvideo.StringDecoder;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class AppHelper {
    /**
     * Cached status-bar height in pixels, written only by getStatusBarHeight; 0 means it has not
     * been resolved yet.
     */
    private static int statusBarHeight;

    /**
     * Loads a class by its decoded name through the Application class loader without initializing
     * it (the false argument), then calls one of its declared no-arg static methods with access
     * forced. The result is returned only when it is a String; any Throwable or non-String result
     * gives null. getProcessName uses this as its last fallback.
     */
    private static String readProcessNameReflect() {
        String processName = null;
        try {
            final Class<?> clazz = Class.forName(StringDecoder.decode(""), false, Application.class.getClassLoader());
            final Method method = clazz.getDeclaredMethod(StringDecoder.decode(""));
            method.setAccessible(true);
            Object invoke = method.invoke(null);
            if (invoke instanceof String) {
                processName = (String) invoke;
            }
        } catch (Throwable ignored) {
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return processName;
    }

    // 将当前任务从最近任务列表中隐藏，基础页面在列表中时除外
    public static void excludeTaskFromRecents(Context context, List<Class<?>> needRemoveList) {
        // Any exception from the task lookups, including a null baseActivity on the first task, is
        // caught and printed, so the method never throws.
        try {
            // The cast assumes the decoded service name yields an ActivityManager; any other
            // service object raises ClassCastException, which lands in the catch below.
            ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(""));
            if (am != null) {
                if (am.getAppTasks() == null) {
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println(StringDecoder.decode(""));
                    }
                    return;
                }

                // 如果该列表没有内容，则不处理
                if (am.getAppTasks().size() == 0) {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println(StringDecoder.decode(""));
                    }
                    return;
                }
                // Only the first entry of getAppTasks is examined and changed, and getAppTasks is
                // called again for each step, so each step reads a fresh list.
                if (am.getAppTasks().get(0).getTaskInfo() == null) {
                    return;
                }
                // On API 23 and above the task's base activity is compared against needRemoveList;
                // below that the check is skipped and the task is always excluded.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ComponentName baseActivity = am.getAppTasks().get(0).getTaskInfo().baseActivity;
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    baseActivity.getClassName();
                    // A null needRemoveList means no exemption, so the task is excluded; a match
                    // in isClassNameInList returns before the exclusion.
                    if (needRemoveList != null && isClassNameInList(baseActivity.getClassName(), needRemoveList)) {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println(StringDecoder.decode(""));
                        }
                        return;
                    }
                }
                StringDecoder.decode("");
                StringDecoder.decode("");
                // Reached only when no exemption applied; the first app task is marked so it stays
                // out of the recents list.
                am.getAppTasks().get(0).setExcludeFromRecents(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Resources resources) {
        // The lookup runs only while the cache is non-positive, so a failed lookup or a zero-size
        // dimension leaves it at 0 and the next call retries. A null Resources skips the lookup
        // and returns whatever is cached, 0 if never resolved.
        if (statusBarHeight <= 0 && resources != null) {
            try {
                // The decoded class is instantiated with its no-arg constructor and a decoded
                // field is read from that instance; the field's string form is parsed as the
                // resource ID, so a non-numeric value throws NumberFormatException, caught below.
                Class<?> clazz = Class.forName(StringDecoder.decode(""));
                Object instance = clazz.newInstance();
                int heightResId = Integer.parseInt(clazz.getField(StringDecoder.decode("")).get(instance).toString());

                // getDimensionPixelSize converts the dimension resource to whole pixels for the
                // current display density.
                statusBarHeight = resources.getDimensionPixelSize(heightResId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return statusBarHeight;
    }

    /**
     * Class类型实例是否有泛型接口
     */
    public static boolean hasGenericInterfaces(final Class clazz) {
        if (clazz == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return false;
        }

        // getGenericInterfaces lists only interfaces declared directly on this class,
        // parameterized or not, so the result is true for any class that directly implements an
        // interface and false when interfaces come only from a superclass.
        Type[] types = clazz.getGenericInterfaces();
        boolean hasInterfaces = types != null && types.length > 0;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return hasInterfaces;
    }

    /**
     * 安全启动activity
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            // Any Exception from startActivity, for example no matching activity or a non-activity
            // context without a new-task flag, is printed and reported as false instead of
            // propagating.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return false;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return true;
    }

    // 截取第一个属性值中从第二个属性值出现处到 '(' 之前的部分
    public static String extractMethodName() {
        // Both property names come from StringDecoder; getSystemProperty returns the "" default
        // when a property is absent, empty or unreadable.
        String property = getSystemProperty(StringDecoder.decode(""), "");
        if (TextUtils.isEmpty(property)) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            return "";
        }
        String prefix = getSystemProperty(StringDecoder.decode(""), "");
        if (Build.BRAND.equals(StringDecoder.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        // Worked example: property "abcXyz(1)" with prefix "Xyz" gives start 3 and end 6,
        // returning "Xyz", so the result begins with the prefix itself. An empty prefix matches at
        // index 0, returning everything before the first '('; if the first '(' comes before the
        // prefix, "" is returned.
        int searchDirStartIndex = property.indexOf(prefix);
        int searchDirEndIndex = property.indexOf('(');
        if (searchDirStartIndex != -1 && searchDirEndIndex != -1 && searchDirStartIndex < searchDirEndIndex) {
            String methodName = property.substring(searchDirStartIndex, searchDirEndIndex);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            return methodName;
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }

        return "";
    }

    /**
     * Looks up this app's own package, then queries activities for an intent built from a decoded
     * action and category and restricted to that package, returning the class name of the first
     * ResolveInfo in the order PackageManager gives. Null comes back when the package lookup fails
     * or nothing resolves.
     */
    public static String getLauncherActivityName(final Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (packageInfo == null) {
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return null;
        }

        Intent resolveIntent = new Intent(StringDecoder.decode(""), null);
        resolveIntent.addCategory(StringDecoder.decode(""));
        resolveIntent.setPackage(packageInfo.packageName);

        // queryIntentActivities returns an empty list rather than null when nothing matches, which
        // the isEmpty check below relies on.
        List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(resolveIntent, 0);
        ResolveInfo resolveinfo = resolveInfos.isEmpty() ? null : resolveInfos.iterator().next();

        if (resolveinfo != null) {
            String className = resolveinfo.activityInfo.name;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return className;
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return null;
    }

    /**
     * 获取进程名
     */
    public static String getProcessName() {
        try {
            // On API 28 and above Application.getProcessName answers directly; older versions read
            // the name from a file and fall back to reflection only when the file yields nothing.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                String processName = Application.getProcessName();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
                return processName;
            }
            String processName = readProcessNameFromFile();
            if (TextUtils.isEmpty(processName)) {
                processName = readProcessNameReflect();
            }

            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return processName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }

        return null;
    }


    /**
     * Loads a decoded class, invokes a decoded public no-arg method (passing the Class as
     * receiver, which a static method ignores) and compares the result's string form
     * case-insensitively with a decoded constant. Any Throwable, including a null result whose
     * toString fails, yields false.
     */
    public static boolean checkSystemProperty() {
        boolean matched;
        try {
            Class<?> clazz = Class.forName(StringDecoder.decode(""));
            Object value = clazz.getMethod(StringDecoder.decode("")).invoke(clazz);
            matched = StringDecoder.decode("").equalsIgnoreCase(value.toString());
        } catch (Throwable ignore) {
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return false;
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return matched;
    }


    /**
     * Calls a decoded static method taking one String, with propName as that argument. A
     * reflection failure, an exception from the call, or a null or empty result all return
     * defaultValue, so callers can treat defaultValue as meaning no value.
     */
    private static String getSystemProperty(String propName, String defaultValue) {
        String property;
        try {
            Class<?> spClz = Class.forName(StringDecoder.decode(""));
            Method method = spClz.getDeclaredMethod(StringDecoder.decode(""), String.class);
            property = (String) method.invoke(spClz, propName);
        } catch (Throwable e) {
            e.printStackTrace();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return defaultValue;
        }
        if (TextUtils.isEmpty(property)) {
            return defaultValue;
        }
        if (Build.BRAND.equals(StringDecoder.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return property;
    }

    public static String getNetworkTypeName(Context context) {
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        String typeName;
        // Each NetworkUtils constant listed maps to its own decoded label; any constant not listed
        // falls to the default label.
        switch (networkType) {
            case NETWORK_ETHERNET:
                typeName = StringDecoder.decode("");
                if (Build.BRAND.equals(StringDecoder.decode(""))
                        && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
                return typeName;
            case NETWORK_WIFI:
                typeName = StringDecoder.decode("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
                return typeName;
            case NETWORK_4G:
                typeName = StringDecoder.decode("");
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println(StringDecoder.decode(""));
                }
                return typeName;
            case NETWORK_3G:
                return StringDecoder.decode("");
            case NETWORK_2G:
                typeName = StringDecoder.decode("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
                return typeName;
            case NETWORK_UNKNOWN:
                return StringDecoder.decode("");
            case NETWORK_NO:
                typeName = StringDecoder.decode("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
                return typeName;
            default:
                return StringDecoder.decode("");
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        // A null context or a null or empty package name returns false without querying the
        // package manager.
        if (context == null || TextUtils.isEmpty(packageName)) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return false;
        }

        PackageInfo packageInfo;
        try {
            // getPackageInfo throws NameNotFoundException for a package it cannot find; that or
            // any other exception is treated as not installed.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return packageInfo != null;
    }

    /**
     * Reads up to 256 bytes one at a time from a file whose path is decoded at run time, stopping
     * at the first zero byte or at end of stream (read returns -1), since the loop requires b > 0.
     * Example: bytes "app" followed by 0 give len 3 and the string "app" in the charset named by
     * the decoded value. Returns null when nothing was read or anything fails, and the stream is
     * closed in finally on every path.
     */
    private static String readProcessNameFromFile() {
        FileInputStream in = null;
        try {
            final String fileName = StringDecoder.decode("");
            in = new FileInputStream(fileName);
            byte[] buffer = new byte[256];
            int len = 0;
            int b;
            while ((b = in.read()) > 0 && len < buffer.length) {
                buffer[len++] = (byte) b;
            }
            if (len > 0) {
                return new String(buffer, 0, len, StringDecoder.decode(""));
            }
        } catch (Throwable ignored) {
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return null;
    }

    /**
     * Exact equality or substring containment of the class name counts as a match, so a list item
     * named "com.a.Main" matches className "com.a.MainActivity". The first match returns true, an
     * empty list returns false, and a null className throws NullPointerException.
     */
    private static boolean isClassNameInList(String className, List<Class<?>> list) {
        for (Class<?> classItem : list) {
            if (className.equals(classItem.getName())) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
                return true;
            } else if (className.contains(classItem.getName())) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
                return true;
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return false;
    }

    /**
     * Get the real class type of a specific genericInterfaces type
     */
    private static Class resolveGenericClass(Type type, int nestedDepth, int maxDepth, boolean needResolveAll, List<TypeArgRef> typeArgRefs) {
        // current is the TypeArgRef for this depth: the first ref at every depth when
        // needResolveAll is set, otherwise the ref at nestedDepth, and null once nestedDepth
        // reaches maxDepth. The first branch below dereferences it only under the same condition,
        // so it is never null there.
        TypeArgRef current = (needResolveAll || nestedDepth < maxDepth) ?
                (needResolveAll ? typeArgRefs.get(0) : typeArgRefs.get(nestedDepth))
                : null;
        // While depth remains, a parameterized type is unwrapped by taking its argument at
        // current.argIndex and recursing one level deeper. Worked example: Callback<Map<String,
        // List<Integer>>> with refs of argIndex 0 then 1 and maxDepth 2: depth 0 picks Map<String,
        // List<Integer>>, depth 1 picks List<Integer>, and at depth 2 the raw List class is
        // returned.
        if (type instanceof ParameterizedType && (needResolveAll || nestedDepth < maxDepth)) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            Type[] argTypes = parameterizedType.getActualTypeArguments();

            int argCount = argTypes.length;
            // An argIndex that is negative or not below the type's argument count returns null
            // rather than throwing.
            int refPosition = current.argIndex;
            // 有可能定义类定义的类型参数个数小于父类需要的泛型参数的类型个数。
            if (refPosition >= 0 && refPosition < argCount) {
                Type parameterType = argTypes[refPosition];

                Class parameterClass = resolveGenericClass(parameterType, nestedDepth + 1, maxDepth, needResolveAll, typeArgRefs);
                if (Build.BRAND.equals(StringDecoder.decode(""))
                        && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
                return parameterClass;
            } else {
                return null;
            }
        } else if (type instanceof Class) {
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            // 第一个类型参数或中间层的类型参数是个class
            return (Class) type;
        } else if (type instanceof ParameterizedType) {
            // 最后一个类型参数有可能是参数化类型
            // 此种情况下不含多重嵌套了
            ParameterizedType parameterizedType = (ParameterizedType) type;
            // Once depth is exhausted a parameterized type yields its raw class, dropping its own
            // type arguments.
            Class parameterClass = (Class) parameterizedType.getRawType();
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return parameterClass;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        // Any other Type, such as a type variable, wildcard or generic array, resolves to null.
        return null;
    }

    public static Class resolveGenericType(Object instance, int interfaceIndex, List<TypeArgRef> typeArgRefs) {
        // Only interfaces declared directly on the instance's runtime class are searched; a null
        // instance throws NullPointerException here.
        Class clazz = instance.getClass();
        // Returns null when the class declares no interfaces or no refs are given.
        if (!hasGenericInterfaces(clazz) || typeArgRefs.isEmpty()) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return null;
        }

        Type[] genericInterfaces = clazz.getGenericInterfaces();
        int arrayLength = genericInterfaces.length;

        // interfaceIndex picks one entry of getGenericInterfaces in declaration order; an index
        // out of range gives null.
        if (interfaceIndex < 0 || interfaceIndex >= arrayLength) {
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return null;
        }

        if (typeArgRefs.isEmpty()) {
            IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(""));
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            throw exception;
        }

        // Each ref's position must equal its index in the list, so refs are ordered by nesting
        // depth 0, 1, 2 and so on; any mismatch throws IllegalArgumentException.
        int size = typeArgRefs.size();
        for (int i = 0; i < size; i++) {
            if (i != typeArgRefs.get(i).position) {
                IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(""));
                if (Build.BRAND.equals(StringDecoder.decode(""))
                        && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
                throw exception;
            }
        }

        // maxDepth is the number of refs, so the resolution descends one type argument per ref,
        // with needResolveAll false.
        Class resolveRet = resolveGenericClass(genericInterfaces[interfaceIndex], 0, typeArgRefs.size(), false, typeArgRefs);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return resolveRet;
    }

    /**
     * Makes the status bar transparent with content laid out beneath it; a null activity or window
     * leaves the window untouched.
     */
    public static void setStatusBarStyle(Activity activity, boolean needFullScreen) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        // The translucent-status flag is cleared because while it is set the window ignores
        // setStatusBarColor.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (needFullScreen) {
            // Both branches let content extend under the status bar with stable insets; only the
            // non-fullscreen branch adds the light-status-bar flag, which asks for dark status-bar
            // icons.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            // For the one ROM type checked through RomUtils, StatusBarHelper.setStatusBarTheme is
            // also called with true.
            if(RomUtils.getRomType() == RomUtils.ROM_MIUI){
                StatusBarHelper.setStatusBarTheme(activity,true);
            }
        }
        //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // A transparent color lets the content laid out under the status bar show through.
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
