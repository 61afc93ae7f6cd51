package app.animation;

/** Supplies the bitmaps of an animation's image assets. */
public interface ImageLoader {
}
