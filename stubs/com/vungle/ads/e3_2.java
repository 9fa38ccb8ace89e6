// Stand-in for the Vungle SDK's error (com.vungle:vungle-ads, not served), under the name the app's copy uses.
package com.vungle.ads;

public class e3_2 extends Exception {
    public e3_2(String message) {
        super(message);
    }
}
