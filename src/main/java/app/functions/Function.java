/*
 * A single-method interface that maps one Object to another, so a lambda can implement it.
 */
package app.functions;

/** A function of one value. */
public interface Function {
    Object apply(Object value);
}
