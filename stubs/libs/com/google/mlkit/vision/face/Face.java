// Stand-in for ML Kit's Face (com.google.mlkit.vision.face): a face found in an image.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

import androidx.annotation.NonNull;

public class Face {

    private final Rect boundingBox;

    Face(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    /** Where the face is, in the upright image's pixels. */
    public Rect getBoundingBox() {
        return boundingBox;
    }

    @NonNull
    @Override
    public String toString() {
        return "Face{boundingBox=" + boundingBox + "}";
    }
}
