// Stand-in for a Vungle SDK internal (file utility) (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package com.vungle.ads.internal.util;

public class s_2 {
    public static void a(String path, s_2 util, callbacks.CompletionCallback callback) {
    }
}
