// Stand-in for Firebase's Provider (no registry serves it).
package inject;

public interface ValueProvider {
}
