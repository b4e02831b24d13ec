/*
 * Declares the data-binding holder for the discard_dialog_template layout: five typed view fields,
 * set once by the constructor. They are two action buttons, an image, the ConstraintLayout named
 * main and a text view. Unlike the plain view-binding classes, every inflate and bind overload
 * delegates to ViewDataBinding helpers, which build the binding for that layout id through the
 * data-binding library. Each short overload supplies DataBindingUtil.getDefaultComponent() and
 * forwards to the overload that takes the component explicitly. The concrete object returned is a
 * subclass, such as DiscardDialogTemplateBindingImpl, that supplies the rebinding logic.
 */
package com.android.launcher3.databinding;

public abstract class DiscardDialogTemplateBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnDiscard;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnSave;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView dialogImage;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout main;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtFree;

    /**
     * The localFieldCount is handed to ViewDataBinding, where it sizes the tracking of observable
     * fields. The subclass shown passes 0 because the layout observes nothing.
     */
    public DiscardDialogTemplateBinding(Object bindingComponent, android.view.View root, int localFieldCount, androidx.appcompat.widget.AppCompatTextView btnDiscard, androidx.appcompat.widget.AppCompatTextView btnSave, androidx.appcompat.widget.AppCompatImageView dialogImage, androidx.constraintlayout.widget.ConstraintLayout main, androidx.appcompat.widget.AppCompatTextView txtFree) {
        super(bindingComponent, root, localFieldCount);
        this.btnDiscard = btnDiscard;
        this.btnSave = btnSave;
        this.dialogImage = dialogImage;
        this.main = main;
        this.txtFree = txtFree;
    }

    @androidx.annotation.NonNull
    public static DiscardDialogTemplateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // The short overloads pass the result of DataBindingUtil.getDefaultComponent() as the component. The
        // deprecated overloads take the component explicitly.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DiscardDialogTemplateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and no attach. The type argument only fixes the return type, so
        // a layout that maps to a binding of another class fails with a ClassCastException here.
        return androidx.databinding.ViewDataBinding.<DiscardDialogTemplateBinding>inflateInternal(inflater, com.android.launcher3.R.layout.discard_dialog_template, null, false, component);
    }

    @androidx.annotation.NonNull
    public static DiscardDialogTemplateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DiscardDialogTemplateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Unlike the view-binding classes, attachToRoot goes straight to the library instead of
        // being applied by hand with addView.
        return androidx.databinding.ViewDataBinding.<DiscardDialogTemplateBinding>inflateInternal(inflater, com.android.launcher3.R.layout.discard_dialog_template, root, attachToRoot, component);
    }

    /**
     * Wraps a view that is already inflated instead of creating one; it uses the default component
     * like the short inflate overloads.
     */
    public static DiscardDialogTemplateBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DiscardDialogTemplateBinding bind(@androidx.annotation.NonNull android.view.View view,
            @androidx.annotation.Nullable Object component) {
        // Calls the static ViewDataBinding.bind with the layout id so the library can pick the
        // matching binding class, then casts the result to this type.
        return (DiscardDialogTemplateBinding)bind(component, view, com.android.launcher3.R.layout.discard_dialog_template);
    }
}
