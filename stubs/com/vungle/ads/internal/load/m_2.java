// Stand-in for a Vungle SDK internal (asset unzip) (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package com.vungle.ads.internal.load;

import java.io.File;

public class m_2 {
    public static void b(File zip, File dir, File target) {
    }

    public static void a(com.vungle.ads.internal.downloader.d_2 request, com.vungle.ads.internal.downloader.n_2 listener, File file) {
    }
}
