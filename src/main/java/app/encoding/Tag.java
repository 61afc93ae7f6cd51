package app.encoding;

/** An event encoding. */
public class Tag {
}
