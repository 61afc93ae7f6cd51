package app.storage;

/** Options of a stored component. */
public class Options {
}
