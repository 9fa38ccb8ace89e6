// Stand-in for an AppLovin SDK internal (ad view controller) (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package com.applovin.impl.adview;

public class a_2 {
    public static void m(a_2 view, String name, String value) {
    }
}
