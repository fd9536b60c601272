/*
 * Collects protocol handlers through Java's ServiceLoader, links them into a singly linked chain,
 * and sends each launch request to the chain's head. The head sits in a static field, so every
 * instance shares one chain. loadHandlers has to run before launch for any handler to be reached.
 * Until then, or when no implementation is registered, launch returns false.
 */
package com.obraren.tool.web;

import android.content.Context;

import com.solvotor.shortvideo.StringDecoder;

import java.util.Iterator;
import java.util.ServiceLoader;

import unnamed.ProtocolLauncher;

public class WebModuleLauncher extends ProtocolLauncher {

    /**
     * Null until loadHandlers sees at least one implementation; once set, later calls do not
     * replace it.
     */
    private static LaunchHandler firstHandler;

    // Chains every registered handler behind the first one found
    public static void loadHandlers(Context context) {
        try {
            // Uses the context's class loader, so implementations listed under META-INF/services
            // and visible to that loader are found, in the order the loader reports them.
            Iterator<BaseModuleProtocolHandle> handleIterator = ServiceLoader.load(BaseModuleProtocolHandle.class, context.getClassLoader()).iterator();
            LaunchHandler lastHandler = null;
            while (handleIterator.hasNext()) {
                // Each BaseModuleProtocolHandle is used as a LaunchHandler, so every discovered
                // implementation can become a link in the chain.
                LaunchHandler handle = handleIterator.next();
                StringDecoder.decode("");
                handle.getClass().getSimpleName();

                if (firstHandler == null) {
                    firstHandler = handle;
                } else if (lastHandler != null) {
                    // With handlers A, B and C in load order, A becomes the head, A's successor is
                    // set to B and B's successor to C; C gets no successor from this loop.
                    lastHandler.setNextLaunchHandle(handle);
                }
                lastHandler = handle;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean launch(Context context, String protocol) {
        // Short-circuits to false when there is no head; otherwise the result is whatever the
        // head's doLaunch returns.
        boolean launched = firstHandler != null && firstHandler.doLaunch(context, protocol);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return launched;
    }

}
