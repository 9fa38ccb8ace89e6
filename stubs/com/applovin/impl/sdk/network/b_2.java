// Stand-in for an AppLovin SDK internal (postback service) (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;

public class b_2 {
    public static void e(b_2 service, d_2 request, AppLovinPostbackListener listener) {
    }
}
