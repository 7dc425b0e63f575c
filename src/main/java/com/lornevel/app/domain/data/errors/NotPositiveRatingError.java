/*
 * Throwable for a rating that misses a threshold; it carries the threshold and a message, and the
 * one-argument constructor builds the default text.
 */
package com.lornevel.app.domain.data.errors;

public final class NotPositiveRatingError extends Throwable {

    private final int positiveRating;
    private final String message;

    public NotPositiveRatingError(int positiveRating, String message) {
        this.positiveRating = positiveRating;
        this.message = message;
    }

    public NotPositiveRatingError(int positiveRating) {
        // With positiveRating 5 the message reads "Rating must be great 5".
        this(positiveRating, "Rating must be great " + positiveRating);
    }

    /**
     * Overridden because neither constructor passes the text to super, so Throwable's own message
     * stays null.
     */
    @Override
    public String getMessage() {
        return message;
    }

}
