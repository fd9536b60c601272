// Stand-in for an internal class of the Getui push SDK (not served): there is no push service to set up.
package com.igexin.c.a.c;

import android.content.Context;

public final class a_2 {

    public static void a(Context context) {
    }
}
