// Stand-in for CameraX's FocusMeteringAction (not served) under its compiled name.
package y;

public class z_2 {
}
