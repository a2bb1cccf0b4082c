/*
 * Small replacement for the five-stars rating library (not served here). showAfter(n) counts its
 * calls in its own preferences and, from the n-th on, shows a dialog with a five-star RatingBar
 * until the user has rated once. A rating at or above the upper bound goes to the review
 * listener and, in force mode, to the app's store page; a lower one goes to the negative review
 * listener and to an e-mail to the feedback address.
 */
package angtrim.com.fivestarslibrary;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RatingBar;

public class FiveStarsDialog {
    private static final String PREFS = "fivestars";
    private static final String COUNT = "count";
    private static final String RATED = "rated";

    private final Context context;
    private final String feedbackEmail;
    private final SharedPreferences prefs;
    private String rateText;
    private String title;
    private boolean forceMode;
    private int upperBound;
    private NegativeReviewListener negativeReviewListener;
    private ReviewListener reviewListener;

    public FiveStarsDialog(Context context, String feedbackEmail) {
        this.context = context;
        this.feedbackEmail = feedbackEmail;
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public FiveStarsDialog setRateText(String rateText) {
        this.rateText = rateText;
        return this;
    }

    public FiveStarsDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public FiveStarsDialog setForceMode(boolean forceMode) {
        this.forceMode = forceMode;
        return this;
    }

    public FiveStarsDialog setUpperBound(int upperBound) {
        this.upperBound = upperBound;
        return this;
    }

    public FiveStarsDialog setNegativeReviewListener(NegativeReviewListener listener) {
        this.negativeReviewListener = listener;
        return this;
    }

    public FiveStarsDialog setReviewListener(ReviewListener listener) {
        this.reviewListener = listener;
        return this;
    }

    public void showAfter(int numberOfAccess) {
        int count = prefs.getInt(COUNT, 0) + 1;
        prefs.edit().putInt(COUNT, count).apply();
        if (count >= numberOfAccess && !prefs.getBoolean(RATED, false)) {
            show();
        }
    }

    private void show() {
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        layout.addView(ratingBar, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(rateText)
                .setView(layout)
                .create();
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                if (!fromUser) return;
                dialog.dismiss();
                rated((int) rating);
            }
        });
        dialog.show();
    }

    private void rated(int stars) {
        prefs.edit().putBoolean(RATED, true).apply();
        if (stars >= upperBound) {
            if (reviewListener != null) reviewListener.onReview(stars);
            if (forceMode) {
                open(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + context.getPackageName())));
            }
        } else {
            if (negativeReviewListener != null) negativeReviewListener.onNegativeReview(stars);
            open(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + feedbackEmail)));
        }
    }

    private void open(Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No store or mail app on this device: the rating is still kept.
        }
    }
}
