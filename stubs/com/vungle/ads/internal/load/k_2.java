// Stand-in for a Vungle SDK internal (ad loader) (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package com.vungle.ads.internal.load;

public class k_2 {
}
