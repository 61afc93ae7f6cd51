package app.premium;

import java.util.List;

/**
 * Takes the product details that billing hands on after a query (an ArrayList of ProductDetails):
 * the four price handlers of the premium screens.
 */
public interface ProductDetailsHandler {
    void a(List productDetails);
}
