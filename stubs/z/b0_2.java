// Stand-in for CameraX's DeferrableSurface (not served) under its compiled name.
package z;

public class b0_2 {
}
