package animation;

/** An animation spec value. */
public class AnimationSpec {
}
