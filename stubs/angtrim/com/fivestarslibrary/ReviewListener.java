/*
 * Part of the small replacement for the five-stars rating library (not served here): called
 * with a rating at or above the upper bound.
 */
package angtrim.com.fivestarslibrary;

public interface ReviewListener {
    void onReview(int stars);
}
