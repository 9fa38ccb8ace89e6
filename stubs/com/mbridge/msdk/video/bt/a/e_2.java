// Stand-in for an MBridge ads SDK class (not served) whose static string helpers TaggedHolder calls.
package com.mbridge.msdk.video.bt.a;

public final class e_2 {
    public static String h(String a, String b) {
        return a + b;
    }

    public static StringBuilder m(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder p(String a, String b) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        return sb;
    }
}
