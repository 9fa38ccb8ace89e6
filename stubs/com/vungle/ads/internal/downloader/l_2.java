// Stand-in for a Vungle SDK internal (downloader) (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package com.vungle.ads.internal.downloader;

public class l_2 {
    public static void a(l_2 downloader, n_2 listener, i_2 progress) {
    }
}
