// Stand-in for LoadSir (com.kingja.loadsir.core): wraps a view (or an activity's content) so state pages can replace it.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {

    private static volatile LoadSir loadSir;
    private Builder builder;

    private LoadSir() {
        this.builder = new Builder();
    }

    private LoadSir(Builder builder) {
        this.builder = builder;
    }

    public static LoadSir getDefault() {
        if (loadSir == null) {
            synchronized (LoadSir.class) {
                if (loadSir == null) {
                    loadSir = new LoadSir();
                }
            }
        }
        return loadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    public LoadService register(Object target) {
        return register(target, null);
    }

    /** Puts a LoadLayout where [target] (a View or an Activity's content) was, holding it as the content. */
    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        View content;
        if (target instanceof Activity) {
            ViewGroup contentParent = ((Activity) target).findViewById(android.R.id.content);
            content = contentParent.getChildAt(0);
        } else if (target instanceof View) {
            content = (View) target;
        } else {
            throw new IllegalArgumentException("The target must be within Activity or View.");
        }
        ViewGroup parent = (ViewGroup) content.getParent();
        int index = parent == null ? -1 : parent.indexOfChild(content);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        if (parent != null) {
            parent.removeView(content);
        }
        LoadLayout loadLayout = new LoadLayout(content.getContext(), onReloadListener);
        loadLayout.setupSuccessLayout(new SuccessCallback(content, content.getContext(), onReloadListener));
        for (Callback callback : builder.callbacks) {
            loadLayout.setupCallback(copy(callback));
        }
        if (parent != null) {
            if (params != null) {
                parent.addView(loadLayout, index, params);
            } else {
                parent.addView(loadLayout, index);
            }
        }
        if (builder.defaultCallback != null) {
            loadLayout.showCallback(builder.defaultCallback);
        }
        return new LoadService<>(loadLayout);
    }

    /** A callback of its own for each layout: a new one of the same class when it has a no-argument constructor. */
    private static Callback copy(Callback callback) {
        try {
            return callback.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return callback;
        }
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        /** Makes this the setup of getDefault(). */
        public void commit() {
            getDefault().builder = this;
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
