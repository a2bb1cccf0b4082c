/*
 * Part of the small replacement for the five-stars rating library (not served here): called
 * with a rating below the upper bound.
 */
package angtrim.com.fivestarslibrary;

public interface NegativeReviewListener {
    void onNegativeReview(int stars);
}
