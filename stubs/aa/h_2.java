// Stand-in for Firebase Installations' token result under the obfuscated name the decompiled code
// reads (aa.h_2); a() is the token. Firebase is not served by any registry.
package aa;

public abstract class h_2 {
    public abstract String a();
}
