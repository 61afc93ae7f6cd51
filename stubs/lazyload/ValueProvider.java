// Stand-in for Firebase's Provider (no registry serves it).
package lazyload;

public interface ValueProvider {
}
