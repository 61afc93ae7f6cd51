package app.rates;

/** Rates a stored component reports. */
public class Rates {
}
