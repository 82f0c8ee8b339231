// Stand-in for ML Kit's FaceDetector (com.google.mlkit.vision.face): finds faces with Android's own android.media.FaceDetector.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FaceDetector {

    /** Most faces looked for in one image. */
    private static final int MAX_FACES = 10;

    private final FaceDetectorOptions options;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "face-detector");
        thread.setDaemon(true);
        return thread;
    });

    FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    /** Looks for faces off the main thread; the task's listeners run on the main thread. */
    public Task<List<Face>> process(InputImage image) {
        TaskCompletionSource<List<Face>> source = new TaskCompletionSource<>();
        EXECUTOR.execute(() -> {
            try {
                source.setResult(detect(image));
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    private List<Face> detect(InputImage image) {
        Bitmap upright = image.getBitmapInternal();
        if (image.getRotationDegrees() != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(image.getRotationDegrees());
            upright = Bitmap.createBitmap(upright, 0, 0, upright.getWidth(), upright.getHeight(), matrix, true);
        }
        // android.media.FaceDetector wants an RGB_565 bitmap of even width
        int width = upright.getWidth() & ~1;
        int height = upright.getHeight();
        List<Face> faces = new ArrayList<>();
        if (width < 2 || height < 1) {
            return faces;
        }
        Bitmap rgb565 = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        new Canvas(rgb565).drawBitmap(upright, 0, 0, null);
        android.media.FaceDetector.Face[] found = new android.media.FaceDetector.Face[MAX_FACES];
        int count = new android.media.FaceDetector(width, height, MAX_FACES).findFaces(rgb565, found);
        PointF mid = new PointF();
        for (int i = 0; i < count; i++) {
            android.media.FaceDetector.Face face = found[i];
            if (face == null) {
                continue;
            }
            face.getMidPoint(mid);
            float eyes = face.eyesDistance();
            // Only minFaceSize of the options is used; the landmark, contour, classification and
            // performance modes that ML Kit acts on are ignored.
            if (eyes * 2 < options.minFaceSize * width) {
                continue;
            }
            // the midpoint is between the eyes: a face spans about two eye distances across,
            // one above the eyes and one and a half below
            Rect box = new Rect(Math.round(mid.x - eyes), Math.round(mid.y - eyes),
                    Math.round(mid.x + eyes), Math.round(mid.y + eyes * 1.5f));
            faces.add(new Face(box));
        }
        rgb565.recycle();
        return faces;
    }
}
