/*
 * Opens the device camera or the image or video gallery through the picture selector, but only
 * after the needed runtime permissions are granted by a permission request with an interceptor
 * attached. Each entry point builds a permission array and requests it. On a full grant it
 * configures the selector and hands its result to a matching result listener, which converts the
 * media into paths and calls the caller's block with the activity, the paths and the media list.
 * Refused or partial grants show a no-permission message and never open the selector. The Square
 * variants add a crop engine and use listeners that prefer cropped output.
 */
package app.common;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import permission.PermissionInterceptor;

import app.picture.PictureCompressEngine;
import app.picture.PictureCropEngine;
import engine.GlideEngine;

import app.common.MessageUtil;

public final class PhotoExtKt {

    /**
     * 打开系统相机进行拍摄
     */
    public static final <T extends FragmentActivity> void openSysCamera(T activity,
            Function3<? super T, ? super ArrayList<String>, ? super ArrayList<LocalMedia>, Unit> block) {
        // Only CAMERA is requested, and the selector opens only when the grant callback reports
        // all requested permissions granted.
        String[] permissions = {
                Manifest.permission.CAMERA};
        // The array is wrapped in a String[][] so it reaches the varargs permission call as one
        // group; the interceptor is set before request starts the flow.
        XXPermissions.with(activity)
                .permission(new String[][]{permissions})
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    // Any refusal, permanent (never) or not, ends in the no-permission message,
                    // because denied is an Otherwise and the else branch runs.
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        BooleanExt denied = Otherwise.INSTANCE;
                        if (denied instanceof WithData) {
                            ((WithData<?>) denied).getData();
                        } else {
                            MessageUtil.showMessage("当前暂无权限");
                        }
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Requiring all means a partial grant falls through to the same message as
                        // a denial.
                        if (all) {
                            // Capture is image-only and goes through the project's compress
                            // engine, with the original-image option enabled; CameraResultListener
                            // gets the result together with the caller's block and activity.
                            PictureSelector.create(activity)
                                    .openCamera(SelectMimeType.ofImage())
                                    .setCompressEngine(new PictureCompressEngine())
                                    .isOriginalControl(true)
                                    .forResult(new CameraResultListener(block, activity));
                            // granted is a WithData, so the first branch is taken and no message
                            // follows the camera launch.
                            BooleanExt granted = new WithData<>(Unit.INSTANCE);
                            if (granted instanceof WithData) {
                                ((WithData<?>) granted).getData();
                            } else {
                                MessageUtil.showMessage("当前暂无权限");
                            }
                        } else {
                            BooleanExt denied = Otherwise.INSTANCE;
                            if (denied instanceof WithData) {
                                ((WithData<?>) denied).getData();
                            } else {
                                MessageUtil.showMessage("当前暂无权限");
                            }
                        }
                    }
                });
    }

    /**
     * Same permission flow as openSysCamera, but the selector also gets a crop engine, and
     * SquareCameraResultListener takes the result and prefers the cropped path.
     */
    public static final <T extends FragmentActivity> void openSysCameraSquare(T activity,
            Function3<? super T, ? super ArrayList<String>, ? super ArrayList<LocalMedia>, Unit> block) {
        String[] permissions = {
                Manifest.permission.CAMERA};
        XXPermissions.with(activity)
                .permission(new String[][]{permissions})
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        BooleanExt denied = Otherwise.INSTANCE;
                        if (denied instanceof WithData) {
                            ((WithData<?>) denied).getData();
                        } else {
                            MessageUtil.showMessage("当前暂无权限");
                        }
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // Besides setCropEngine, only the listener differs from openSysCamera;
                            // the cropped file comes back to that listener through getCutPath.
                            PictureSelector.create(activity)
                                    .openCamera(SelectMimeType.ofImage())
                                    .setCropEngine(new PictureCropEngine())
                                    .setCompressEngine(new PictureCompressEngine())
                                    .isOriginalControl(true)
                                    .forResult(new SquareCameraResultListener(block, activity));
                            BooleanExt granted = new WithData<>(Unit.INSTANCE);
                            if (granted instanceof WithData) {
                                ((WithData<?>) granted).getData();
                            } else {
                                MessageUtil.showMessage("当前暂无权限");
                            }
                        } else {
                            // Partial grant: the camera stays closed and the shared no-permission
                            // message is shown.
                            BooleanExt denied = Otherwise.INSTANCE;
                            if (denied instanceof WithData) {
                                ((WithData<?>) denied).getData();
                            } else {
                                MessageUtil.showMessage("当前暂无权限");
                            }
                        }
                    }
                });
    }

    /**
     * 打开系统相册进行图片选择
     */
    public static final <T extends FragmentActivity> void openSysGallery(T activity, int maxSelect,
            Function3<? super T, ? super ArrayList<String>, ? super ArrayList<LocalMedia>, Unit> block) {
        // This is a single-permission request, like the camera helpers, but for image read access.
        String[] permissions = {
                Manifest.permission.READ_MEDIA_IMAGES};
        // The request flow mirrors the camera helpers: a denial or partial grant shows the
        // no-permission message, and a full grant opens the gallery.
        XXPermissions.with(activity)
                .permission(new String[][]{permissions})
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        BooleanExt denied = Otherwise.INSTANCE;
                        if (denied instanceof WithData) {
                            ((WithData<?>) denied).getData();
                        } else {
                            MessageUtil.showMessage("当前暂无权限");
                        }
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // Gallery thumbnails load through Glide, and selection is bounded from
                            // 1 to maxSelect, so with maxSelect 3 the user may pick one to three
                            // images. Compression, the original-image option and click sounds are
                            // on, and GalleryResultListener converts the result.
                            PictureSelector.create(activity)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setCompressEngine(new PictureCompressEngine())
                                    .setMaxSelectNum(maxSelect)
                                    .setMinSelectNum(1)
                                    .isOriginalControl(true)
                                    .isOpenClickSound(true)
                                    .forResult(new GalleryResultListener(block, activity));
                            BooleanExt granted = new WithData<>(Unit.INSTANCE);
                            if (granted instanceof WithData) {
                                ((WithData<?>) granted).getData();
                            } else {
                                MessageUtil.showMessage("当前暂无权限");
                            }
                        } else {
                            BooleanExt denied = Otherwise.INSTANCE;
                            if (denied instanceof WithData) {
                                ((WithData<?>) denied).getData();
                            } else {
                                MessageUtil.showMessage("当前暂无权限");
                            }
                        }
                    }
                });
    }

    /**
     * Image gallery flow with cropping added; picked images can come back cropped, and
     * SquareGalleryResultListener prefers that cropped path.
     */
    public static final <T extends FragmentActivity> void openSysGallerySquare(T activity, int maxSelect,
            Function3<? super T, ? super ArrayList<String>, ? super ArrayList<LocalMedia>, Unit> block) {
        String[] permissions = {
                Manifest.permission.READ_MEDIA_IMAGES};
        XXPermissions.with(activity)
                .permission(new String[][]{permissions})
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        BooleanExt denied = Otherwise.INSTANCE;
                        if (denied instanceof WithData) {
                            ((WithData<?>) denied).getData();
                        } else {
                            MessageUtil.showMessage("当前暂无权限");
                        }
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // Differs from openSysGallery only by setCropEngine and the result
                            // listener; the same bounds of 1 to maxSelect apply.
                            PictureSelector.create(activity)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setCropEngine(new PictureCropEngine())
                                    .setCompressEngine(new PictureCompressEngine())
                                    .setMaxSelectNum(maxSelect)
                                    .setMinSelectNum(1)
                                    .isOriginalControl(true)
                                    .isOpenClickSound(true)
                                    .forResult(new SquareGalleryResultListener(block, activity));
                            BooleanExt granted = new WithData<>(Unit.INSTANCE);
                            if (granted instanceof WithData) {
                                ((WithData<?>) granted).getData();
                            } else {
                                MessageUtil.showMessage("当前暂无权限");
                            }
                        } else {
                            BooleanExt denied = Otherwise.INSTANCE;
                            if (denied instanceof WithData) {
                                ((WithData<?>) denied).getData();
                            } else {
                                MessageUtil.showMessage("当前暂无权限");
                            }
                        }
                    }
                });
    }

    /**
     * Picks videos instead of images, and asks for video, audio and camera access together before
     * the gallery opens.
     */
    public static final <T extends FragmentActivity> void openSysVideoGallery(T activity, int maxSelect,
            Function3<? super T, ? super ArrayList<String>, ? super ArrayList<LocalMedia>, Unit> block) {
        // All three must be granted. If camera is refused while both media permissions are
        // allowed, all is false and the gallery stays closed.
        String[] permissions = {
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.CAMERA};
        XXPermissions.with(activity)
                .permission(new String[][]{permissions})
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        BooleanExt denied = Otherwise.INSTANCE;
                        if (denied instanceof WithData) {
                            ((WithData<?>) denied).getData();
                        } else {
                            MessageUtil.showMessage("当前暂无权限");
                        }
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // ofVideo limits the gallery to videos. The Glide engine, the compress
                            // engine, the bounds of 1 to maxSelect and the original-image option
                            // match the image gallery, and VideoGalleryResultListener converts the
                            // result.
                            PictureSelector.create(activity)
                                    .openGallery(SelectMimeType.ofVideo())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setCompressEngine(new PictureCompressEngine())
                                    .setMaxSelectNum(maxSelect)
                                    .setMinSelectNum(1)
                                    .isOriginalControl(true)
                                    .isOpenClickSound(true)
                                    .forResult(new VideoGalleryResultListener(block, activity));
                            BooleanExt granted = new WithData<>(Unit.INSTANCE);
                            if (granted instanceof WithData) {
                                ((WithData<?>) granted).getData();
                            } else {
                                MessageUtil.showMessage("当前暂无权限");
                            }
                        } else {
                            // A partial grant of the three permissions lands here and shows the
                            // no-permission message.
                            BooleanExt denied = Otherwise.INSTANCE;
                            if (denied instanceof WithData) {
                                ((WithData<?>) denied).getData();
                            } else {
                                MessageUtil.showMessage("当前暂无权限");
                            }
                        }
                    }
                });
    }
}
