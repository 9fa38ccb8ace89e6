// Stand-in for a Vungle SDK internal (download request) (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package com.vungle.ads.internal.downloader;

public class d_2 {
}
