// Stand-in for CameraX (not served): attaches a view finder.
package ui;

public class FinderController {
    public void attach(viewfinder.ViewFinder viewFinder) {
    }
}
