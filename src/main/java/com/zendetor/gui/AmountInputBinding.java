/*
 * Abstract data-binding holder for an input layout with three text fields, two icons, a card
 * container and three labels. A generated subclass hands every view in through the constructor and
 * implements the two setters, which fill text and viewModel for its own bindings. The superclass
 * is told to reserve one observed-field slot.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class AmountInputBinding extends ViewDataBinding {
    public final EditText etAddress;
    public final EditText etSecond;
    public final EditText etThird;
    public final AppCompatImageView ivClear;
    public final ImageView ivIcon;
    public final MaterialCardView mcvContainer;
    public String text;
    public final TextView tvError;
    public final TextView tvHint;
    public final TextView tvName;
    public LoadingViewModel viewModel;

    /**
     * The three TextViews arrive as error, name, hint, in that order, which is not the order the
     * fields are declared in. A subclass that passes them differently would mix up the labels.
     */
    public AmountInputBinding(Object obj, View view, EditText editText, EditText editText2, EditText editText3, AppCompatImageView appCompatImageView, ImageView imageView, MaterialCardView materialCardView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, 1);
        this.etAddress = editText;
        this.etSecond = editText2;
        this.etThird = editText3;
        this.ivClear = appCompatImageView;
        this.ivIcon = imageView;
        this.mcvContainer = materialCardView;
        this.tvError = textView;
        this.tvName = textView2;
        this.tvHint = textView3;
    }

    public abstract void setText(String str);

    public abstract void setViewModel(LoadingViewModel viewModel);
}
