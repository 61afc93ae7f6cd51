// Stand-in for Firebase datatransport's Encoding (no registry serves it).
package codec;

public class Encoding {
}
