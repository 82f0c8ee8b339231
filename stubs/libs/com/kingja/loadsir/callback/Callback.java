// Stand-in for LoadSir's Callback (com.kingja.loadsir.callback): one state page (loading, empty, error...) of a LoadLayout.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class Callback {

    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;

    public Callback() {
    }

    /** The page's layout; 0 when onBuildView makes it. */
    protected abstract int onCreateView();

    /** Makes the page in code; null inflates onCreateView(). */
    protected View onBuildView(Context context) {
        return null;
    }

    /** True when the page handles a tap itself instead of asking for a reload. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Whether the content stays visible under this page. */
    public boolean getSuccessVisible() {
        return false;
    }

    public void onAttach(Context context, View view) {
    }

    public void onDetach() {
    }

    public Callback setCallback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    /** The page's view, made on first use; a tap on it asks for a reload. */
    public View getRootView() {
        if (rootView != null) {
            return rootView;
        }
        View view = onBuildView(context);
        if (view == null) {
            view = LayoutInflater.from(context).inflate(onCreateView(), null);
        }
        rootView = view;
        rootView.setOnClickListener(v -> {
            if (onReloadEvent(context, rootView)) {
                return;
            }
            if (onReloadListener != null) {
                onReloadListener.onReload(v);
            }
        });
        return rootView;
    }

    /** Called when a state page is tapped, to load again. */
    public interface OnReloadListener {
        void onReload(View v);
    }
}
