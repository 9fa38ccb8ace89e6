// Stand-in for a Vungle SDK internal (network call) (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package com.vungle.ads.internal.network;

public class j_2 {
}
