// Stand-in for a Vungle SDK internal (network client) (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package com.vungle.ads.internal.network;

public class l_2 {
    public static void a(l_2 client, String url, String body) {
    }
}
