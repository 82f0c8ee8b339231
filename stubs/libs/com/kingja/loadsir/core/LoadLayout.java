// Stand-in for LoadSir's LoadLayout (com.kingja.loadsir.core): the frame that puts a state page in place of the content.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.LinkedHashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {

    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> currentCallback;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    public void setupSuccessLayout(Callback callback) {
        addCallback(callback);
        View successView = callback.getRootView();
        addView(successView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        currentCallback = SuccessCallback.class;
    }

    public void setupCallback(Callback callback) {
        callback.setCallback(null, getContext(), onReloadListener);
        addCallback(callback);
    }

    private void addCallback(Callback callback) {
        if (!callbacks.containsKey(callback.getClass())) {
            callbacks.put(callback.getClass(), callback);
        }
    }

    /** Shows the page of [status] (made from its class when it was never added) in place of the content. */
    public void showCallback(Class<? extends Callback> status) {
        // A class never added is made here through its no-argument constructor, and the call fails
        // only when it has none, where LoadSir's LoadLayout throws this IllegalArgumentException
        // for any class that was not added first.
        if (!callbacks.containsKey(status)) {
            try {
                setupCallback(status.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(String.format("The Callback (%s) is nonexistent.", status.getSimpleName()), e);
            }
        }
        if (status == currentCallback) {
            return;
        }
        // The switch runs on the calling thread, while LoadSir's LoadLayout first moves a call
        // made off the main thread onto it.
        Callback previous = currentCallback == null ? null : callbacks.get(currentCallback);
        if (previous != null && !(previous instanceof SuccessCallback)) {
            previous.onDetach();
            removeView(previous.getRootView());
        }
        Callback success = callbacks.get(SuccessCallback.class);
        Callback target = callbacks.get(status);
        if (success != null) {
            success.getRootView().setVisibility(target == success || target.getSuccessVisible() ? VISIBLE : INVISIBLE);
        }
        if (target != success) {
            View view = target.getRootView();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            target.onAttach(getContext(), view);
        }
        currentCallback = status;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return currentCallback;
    }
}
