// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core): a popup over the activity, in a dialog or in the activity's own window.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {

    private static final int DISMISS = 0;
    private static final int SHOWING = 1;
    private static final int SHOW = 2;
    private static final int DISMISSING = 3;

    public PopupInfo popupInfo;
    /** The popup's own lifecycle: created with its content, resumed while shown, destroyed by destroy(). */
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private int popupStatus = DISMISS;
    private boolean isCreated;
    private Dialog dialog;
    private Lifecycle observedLifecycle;
    private View implView;
    /** Holds the impl view, within the popup's size limits. */
    protected final MaxSizeFrameLayout popupContainer;

    private final LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                onDestroy();
            }
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        popupContainer = new MaxSizeFrameLayout(context);
        setClickable(true);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    private void moveLifecycle(Lifecycle.Event event) {
        if (lifecycleRegistry.getCurrentState() != Lifecycle.State.DESTROYED) {
            lifecycleRegistry.handleLifecycleEvent(event);
        }
    }

    /** The layout of the popup's content. */
    protected int getImplLayoutId() {
        return -1;
    }

    /** Largest width of the content; 0 sets no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Largest height of the content; 0 sets no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Width of the content; 0 keeps the layout's own. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Height of the content; 0 keeps the layout's own. */
    protected int getPopupHeight() {
        return 0;
    }

    /** The inflated content of getImplLayoutId(). */
    public View getPopupImplView() {
        return implView;
    }

    /** Called once, after the content is inflated and before the popup first shows. */
    protected void onCreate() {
    }

    /** Called each time the popup has shown. */
    protected void onShow() {
    }

    /** Called each time the popup has gone. */
    protected void onDismiss() {
    }

    /** Places the content; the popup kinds override it. */
    protected void addInnerContent() {
        addView(popupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                android.view.Gravity.CENTER));
    }

    /** Makes the content view; by default it is getImplLayoutId() inflated. */
    protected View createImplView(ViewGroup parent) {
        int layoutId = getImplLayoutId();
        if (layoutId <= 0) {
            return null;
        }
        return LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
    }

    private void init() {
        addInnerContent();
        implView = createImplView(popupContainer);
        if (implView != null) {
            if (implView.getLayoutParams() == null) {
                implView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
            popupContainer.addView(implView);
        }
        popupContainer.maxWidth = getMaxWidth();
        popupContainer.maxHeight = getMaxHeight();
        popupContainer.popupWidth = getPopupWidth();
        popupContainer.popupHeight = getPopupHeight();
        moveLifecycle(Lifecycle.Event.ON_CREATE);
        onCreate();
        if (popupInfo != null && popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onCreated(this);
        }
    }

    /**
     * Shows the popup at once with no show animation, so onShow and the callback's onShow both run
     * before show() returns, where XPopup plays its animation first and calls them when it ends.
     */
    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (popupStatus != DISMISS || activity == null || activity.isFinishing()) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        popupStatus = SHOWING;
        if (!isCreated) {
            isCreated = true;
            init();
        }
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeShow(this);
        }
        setBackground(Boolean.TRUE.equals(popupInfo.hasShadowBg) || popupInfo.hasBlurBg
                ? new ColorDrawable(popupInfo.shadowBgColor) : null);
        setKeepScreenOn(popupInfo.keepScreenOn);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (popupInfo.isViewMode) {
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            decorView.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            setFocusableInTouchMode(true);
            requestFocus();
        } else {
            dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            dialog.setCancelable(false);
            dialog.setOnKeyListener((d, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    handleBackPressed();
                }
                return keyCode == KeyEvent.KEYCODE_BACK;
            });
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setSoftInputMode(Boolean.TRUE.equals(popupInfo.isMoveUpToKeyboard)
                        ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                        : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            }
            dialog.show();
        }
        Lifecycle lifecycle = popupInfo.hostLifecycle != null ? popupInfo.hostLifecycle
                : activity instanceof LifecycleOwner ? ((LifecycleOwner) activity).getLifecycle() : null;
        if (lifecycle != null && observedLifecycle == null) {
            observedLifecycle = lifecycle;
            lifecycle.addObserver(lifecycleObserver);
        }
        popupStatus = SHOW;
        moveLifecycle(Lifecycle.Event.ON_START);
        moveLifecycle(Lifecycle.Event.ON_RESUME);
        onShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow(this);
        }
        return this;
    }

    /**
     * Removes the popup at once with no dismiss animation, so onDismiss and the callback's
     * onDismiss both run before dismiss() returns, where XPopup calls them only after its dismiss
     * animation ends.
     */
    public void dismiss() {
        if (popupStatus == DISMISS || popupStatus == DISMISSING) {
            return;
        }
        popupStatus = DISMISSING;
        if (popupInfo != null && popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeDismiss(this);
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        popupStatus = DISMISS;
        moveLifecycle(Lifecycle.Event.ON_PAUSE);
        moveLifecycle(Lifecycle.Event.ON_STOP);
        onDismiss();
        if (popupInfo != null && popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    public boolean isShow() {
        return popupStatus != DISMISS;
    }

    public boolean isDismiss() {
        return popupStatus == DISMISS;
    }

    /** Lets go of the host: no callbacks after this. */
    public void destroy() {
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        if (observedLifecycle != null) {
            observedLifecycle.removeObserver(lifecycleObserver);
            observedLifecycle = null;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        popupStatus = DISMISS;
        if (popupInfo != null) {
            popupInfo.atView = null;
            popupInfo.xPopupCallback = null;
            popupInfo.hostLifecycle = null;
        }
    }

    /** Called when the host's lifecycle ends. */
    public void onDestroy() {
        dismiss();
        destroy();
    }

    private void handleBackPressed() {
        if (popupInfo == null) {
            return;
        }
        if (popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this)) {
            return;
        }
        if (Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) {
            dismiss();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (popupInfo != null && popupInfo.isViewMode && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                handleBackPressed();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo != null) {
            float x = event.getX();
            float y = event.getY();
            boolean inside = x >= popupContainer.getX() && x < popupContainer.getX() + popupContainer.getWidth()
                    && y >= popupContainer.getY() && y < popupContainer.getY() + popupContainer.getHeight();
            if (!inside) {
                if (popupInfo.xPopupCallback != null) {
                    popupInfo.xPopupCallback.onClickOutside(this);
                }
                if (Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
                    dismiss();
                }
            }
        }
        return true;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** A frame that keeps its child within a largest size, or at a given size. */
    protected static class MaxSizeFrameLayout extends FrameLayout {
        int maxWidth;
        int maxHeight;
        int popupWidth;
        int popupHeight;

        MaxSizeFrameLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, popupWidth, maxWidth), limit(heightMeasureSpec, popupHeight, maxHeight));
        }

        private static int limit(int spec, int exact, int max) {
            if (exact > 0) {
                return MeasureSpec.makeMeasureSpec(exact, MeasureSpec.EXACTLY);
            }
            if (max > 0) {
                int size = MeasureSpec.getSize(spec);
                int mode = MeasureSpec.getMode(spec);
                if (mode == MeasureSpec.UNSPECIFIED || size > max) {
                    return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
                }
            }
            return spec;
        }
    }
}
