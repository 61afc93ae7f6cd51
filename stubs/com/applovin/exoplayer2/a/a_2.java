// Stand-in for an internal class of the AppLovin SDK (not served by any registry), under the
// obfuscated name the decompiled code uses; only what that code calls. Does nothing.
package com.applovin.exoplayer2.a;

public class a_2 {
    public static void B(com.applovin.exoplayer2.a.b_2.a_2 eventTime, boolean value, com.applovin.exoplayer2.a.b_2 listener) {}
    public static void i(com.applovin.exoplayer2.a.b_2.a_2 eventTime, boolean value, com.applovin.exoplayer2.a.b_2 listener) {}
    public static void P(com.applovin.exoplayer2.a.b_2.a_2 eventTime, boolean value, com.applovin.exoplayer2.a.b_2 listener) {}
    public static void Z(com.applovin.exoplayer2.a.b_2.a_2 eventTime, boolean value, com.applovin.exoplayer2.a.b_2 listener) {}
    public static void q(com.applovin.exoplayer2.a.b_2.a_2 eventTime, com.applovin.exoplayer2.a.b_2 listener) {}
    public static void h(com.applovin.exoplayer2.a.b_2.a_2 eventTime, com.applovin.exoplayer2.a.b_2 listener) {}
    public static void L(com.applovin.exoplayer2.a.b_2.a_2 eventTime, Exception error, com.applovin.exoplayer2.a.b_2 listener) {}
    public static void c(com.applovin.exoplayer2.a.b_2.a_2 eventTime, String value, com.applovin.exoplayer2.a.b_2 listener) {}
    public static void w(com.applovin.exoplayer2.a.b_2.a_2 eventTime, com.applovin.exoplayer2.m.o_2 value, com.applovin.exoplayer2.a.b_2 listener) {}
    public static void t(com.applovin.exoplayer2.a.b_2.a_2 eventTime, com.applovin.exoplayer2.c.e value, com.applovin.exoplayer2.a.b_2 listener) {}
    public static void N(a_2 collector, com.applovin.exoplayer2.an player, com.applovin.exoplayer2.a.b_2 listener, com.applovin.exoplayer2.l.m_2 events) {}
    public static void g0(com.applovin.exoplayer2.a.b_2.a_2 eventTime, com.applovin.exoplayer2.ak value, com.applovin.exoplayer2.a.b_2 listener) {}
    public static void W(com.applovin.exoplayer2.a.b_2.a_2 eventTime, com.applovin.exoplayer2.ac_2 value, com.applovin.exoplayer2.a.b_2 listener) {}
    public static void S(com.applovin.exoplayer2.a.b_2.a_2 eventTime, com.applovin.exoplayer2.c.e value, com.applovin.exoplayer2.a.b_2 listener) {}
    public static void y(com.applovin.exoplayer2.a.b_2.a_2 eventTime, Exception error, com.applovin.exoplayer2.a.b_2 listener) {}
}
