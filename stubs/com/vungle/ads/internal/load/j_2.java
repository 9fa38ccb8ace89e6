// Stand-in for a Vungle SDK internal (ad loader callbacks) (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package com.vungle.ads.internal.load;

import adsmodel.AdPayload;

public class j_2 {
    public static void b(k_2 loader, Throwable error, AdPayload payload) {
    }

    public static void a(k_2 loader, AdPayload payload, com.vungle.ads.internal.network.j_2 call) {
    }
}
