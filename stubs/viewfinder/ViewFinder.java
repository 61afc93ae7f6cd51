// Stand-in for CameraX (not served): a view finder.
package viewfinder;

public class ViewFinder {
}
