// Stand-in for Firebase datatransport's TransportContext (no registry serves it).
package transport;

public class TransportTarget {
}
