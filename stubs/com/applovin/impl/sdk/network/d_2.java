// Stand-in for an AppLovin SDK internal (postback request) (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package com.applovin.impl.sdk.network;

public class d_2 {
}
