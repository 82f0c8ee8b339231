// Stand-in for uCrop's UCrop (com.yalantis.ucrop, PictureSelector's fork): crops an image to an aspect ratio and returns it as a crop result.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {

    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_OUTPUT_URI = MediaStore.EXTRA_OUTPUT;
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_OUTPUT_OFFSET_X = "com.yalantis.ucrop.OffsetX";
    public static final String EXTRA_OUTPUT_OFFSET_Y = "com.yalantis.ucrop.OffsetY";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    /** Largest side of the image loaded for cropping. */
    private static final int MAX_SIZE = 2048;

    private final Uri source;
    private final Uri destination;
    private final ArrayList<String> dataSource;
    private Options options = new Options();
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        this.source = source;
        this.destination = destination;
        this.dataSource = dataSource;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        this.imageEngine = engine;
    }

    /** Crops the source to the options' aspect ratio into the destination; the result reaches [fragment] under [requestCode]. */
    public void start(Context context, Fragment fragment, int requestCode) {
        // Unlike uCrop, which opens its crop screen for the user through startActivityForResult,
        // this stub crops at once around the centre with no screen and calls the fragment's
        // onActivityResult itself.
        if (imageEngine != null) {
            imageEngine.loadImage(context, source, MAX_SIZE, MAX_SIZE, bitmap -> finish(context, fragment, requestCode, bitmap));
        } else {
            finish(context, fragment, requestCode, decode(context, source));
        }
    }

    private void finish(Context context, Fragment fragment, int requestCode, Bitmap bitmap) {
        Intent result = new Intent();
        if (bitmap == null) {
            result.putExtra(EXTRA_ERROR, new IllegalStateException("The image could not be loaded: " + source));
            fragment.onActivityResult(requestCode, RESULT_ERROR, result);
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int offsetX = 0;
        int offsetY = 0;
        if (options.aspectRatioX > 0 && options.aspectRatioY > 0) {
            float ratio = options.aspectRatioX / options.aspectRatioY;
            if (width / (float) height > ratio) {
                int cropped = Math.round(height * ratio);
                offsetX = (width - cropped) / 2;
                width = cropped;
            } else {
                int cropped = Math.round(width / ratio);
                offsetY = (height - cropped) / 2;
                height = cropped;
            }
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, offsetX, offsetY, width, height);
        Uri output = destination != null ? destination
                : Uri.fromFile(new File(options.cropOutputPathDir, "CROP_" + System.currentTimeMillis() + ".jpg"));
        try (OutputStream out = "file".equals(output.getScheme())
                ? new FileOutputStream(output.getPath()) : context.getContentResolver().openOutputStream(output)) {
            if (out == null || !cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IllegalStateException("The crop could not be written to " + output);
            }
        } catch (Exception e) {
            result.putExtra(EXTRA_ERROR, e);
            fragment.onActivityResult(requestCode, RESULT_ERROR, result);
            return;
        }
        result.putExtra(EXTRA_OUTPUT_URI, output);
        result.putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, width / (float) height);
        result.putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, width);
        result.putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, height);
        result.putExtra(EXTRA_OUTPUT_OFFSET_X, offsetX);
        result.putExtra(EXTRA_OUTPUT_OFFSET_Y, offsetY);
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, result);
    }

    private static Bitmap decode(Context context, Uri uri) {
        try (InputStream in = "file".equals(uri.getScheme())
                ? new java.io.FileInputStream(uri.getPath()) : context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    public static class Options {
        private float aspectRatioX;
        private float aspectRatioY;
        private String cropOutputPathDir;

        public void withAspectRatio(float x, float y) {
            aspectRatioX = x;
            aspectRatioY = y;
        }

        /** The folder crops go to when no destination is given. */
        public void setCropOutputPathDir(String dir) {
            cropOutputPathDir = dir;
        }
    }
}
