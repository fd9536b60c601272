/*
 * Base for launchers that each try to open a protocol string; the boolean reports whether that
 * launcher handled it.
 */
package unnamed;

import android.content.Context;

/** Opens what a protocol string names (a page, a module screen); true when something opened it. */
public abstract class ProtocolLauncher {

    public abstract boolean launch(Context context, String protocol);
}
