// Stand-in for the AppLovin SDK's AppLovinPostbackListener (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package com.applovin.sdk;

public interface AppLovinPostbackListener {
}
