/*
 * Holds typed references to the swap choice dialog's views: its continue button, close icon, root
 * frame, a radio group and four radio buttons. The generated subclass inflates the layout and
 * passes the views in constructor order. The fields are final, so screens read the same view
 * objects for the binding's whole life.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the pn_fragment_swap_choice_dialog binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class DialogBindingBase extends ViewDataBinding {
    public final AppCompatButton btContinue;
    public final AppCompatImageView close;
    public final FrameLayout rootLayout;
    public final RadioGroup radioGroup;
    public final RadioButton rb1;
    public final RadioButton rb2;
    public final RadioButton rb3;
    public final RadioButton rb4;

    public DialogBindingBase(Object _bindingComponent, View _root, AppCompatButton btContinue, AppCompatImageView close, FrameLayout rootLayout, RadioGroup radioGroup, RadioButton rb1, RadioButton rb2, RadioButton rb3, RadioButton rb4) {
        // The 0 is the count of observable fields, so this base tracks none.
        super(_bindingComponent, _root, 0);
        this.btContinue = btContinue;
        this.close = close;
        this.rootLayout = rootLayout;
        this.radioGroup = radioGroup;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rb4 = rb4;
    }
}
