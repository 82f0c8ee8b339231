/*
 * Holds non-null references to seven views of the chat dialogue fragment layout: the app bar, the
 * toolbar and its title, a message list, a model label, a text input and a send button. Its static
 * factories create or attach a binding for that layout. Each inflate overload fills in defaults
 * and ends at ViewDataBinding.inflateInternal with R.layout.fragment_ai_chat_gpt_dialogue. Each
 * bind overload ends at ViewDataBinding.bind with the same layout id. A subclass constructor
 * supplies the views after locating them in the inflated hierarchy.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.alneza.huitun.R;

public abstract class AiChatGptDialogueBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppBarLayout appBar;

    @androidx.annotation.NonNull
    public final TextView btnSend;

    @androidx.annotation.NonNull
    public final EditText etContent;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final Toolbar toolbar;

    @androidx.annotation.NonNull
    public final TextView toolbarTitle;

    @androidx.annotation.NonNull
    public final TextView tvChatModel;

    /**
     * Stores the views exactly as given, so callers must pass them in this parameter order.
     * _localFieldCount tells the base class how many observable fields to track.
     */
    public AiChatGptDialogueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , TextView btnSend
        , EditText etContent
        , RecyclerView recyclerView
        , Toolbar toolbar
        , TextView toolbarTitle
        , TextView tvChatModel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnSend = btnSend;
        this.etContent = etContent;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvChatModel = tvChatModel;
    }


    @androidx.annotation.NonNull
    public static AiChatGptDialogueBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses the default component. This path ends in the overload that inflates with no parent
        // and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static AiChatGptDialogueBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, boolean attachToRoot) {
        // With attachToRoot true, the new hierarchy is added to container. With false, container
        // only supplies layout parameters.
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static AiChatGptDialogueBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast assumes the binding created for this layout id is of this type.
        return (AiChatGptDialogueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ai_chat_gpt_dialogue, container, attachToRoot, bindingComponent);
    }


    @androidx.annotation.NonNull
    @Deprecated
    public static AiChatGptDialogueBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // With a null parent and false, the new root view is attached to nothing, so the caller
        // must add getRoot() to a parent.
        return (AiChatGptDialogueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ai_chat_gpt_dialogue, null, false, bindingComponent);
    }



    public static AiChatGptDialogueBinding bind(@androidx.annotation.NonNull View view) {
        // For a view already inflated from this layout, such as a fragment's root. Uses the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    public static AiChatGptDialogueBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Looks up or creates the binding for an existing view under this layout id; nothing is
        // inflated.
        return (AiChatGptDialogueBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_ai_chat_gpt_dialogue);
    }
}
