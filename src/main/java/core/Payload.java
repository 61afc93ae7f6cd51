package core;

/** A value handed on as it is (ArrayWrapper holds it as its item). */
public final class Payload {
}
