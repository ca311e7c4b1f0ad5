// Stand-in for Toasty (es.dmoral.toasty, JitPack only; the titled overload comes from the fork the
// product used): toasts with an icon on a tinted rounded background.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

/**
 * A null icon with withIcon set is skipped silently here, where the library throws an
 * IllegalArgumentException; the icon is also never tinted, while the library by default tints it
 * with the text colour.
 */
@SuppressWarnings("deprecation")
public class Toasty {
    private static final int DEFAULT_BACKGROUND = 0xFF353A3E;
    private static int gravity = -1;
    private static int xOffset = 0;
    private static int yOffset = 0;
    private static boolean allowQueue = true;
    private static Toast lastToast;

    public static Toast custom(Context context, int message, Drawable icon, int tintColorRes, int duration,
                               boolean withIcon, boolean shouldTint) {
        return make(context, null, context.getString(message), icon, ContextCompat.getColor(context, tintColorRes),
                Color.WHITE, duration, withIcon, shouldTint);
    }

    public static Toast custom(Context context, CharSequence message, int iconRes, int tintColorRes, int duration,
                               boolean withIcon, boolean shouldTint) {
        return make(context, null, message, ContextCompat.getDrawable(context, iconRes),
                ContextCompat.getColor(context, tintColorRes), Color.WHITE, duration, withIcon, shouldTint);
    }

    public static Toast custom(Context context, int message, int iconRes, int tintColorRes, int duration,
                               boolean withIcon, boolean shouldTint) {
        return custom(context, context.getString(message), iconRes, tintColorRes, duration, withIcon, shouldTint);
    }

    public static Toast custom(Context context, CharSequence title, CharSequence message, Drawable icon, int tintColor,
                               int textColor, int duration, boolean withIcon, boolean shouldTint) {
        return make(context, title, message, icon, tintColor, textColor, duration, withIcon, shouldTint);
    }

    private static Toast make(Context context, CharSequence title, CharSequence message, Drawable icon, int tintColor,
                              int textColor, int duration, boolean withIcon, boolean shouldTint) {
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setPadding((int) (16 * dp), (int) (10 * dp), (int) (16 * dp), (int) (10 * dp));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(24 * dp);
        background.setColor(shouldTint ? tintColor : DEFAULT_BACKGROUND);
        root.setBackground(background);
        if (withIcon && icon != null) {
            ImageView iconView = new ImageView(context);
            iconView.setImageDrawable(icon);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (24 * dp), (int) (24 * dp));
            lp.setMarginEnd((int) (8 * dp));
            root.addView(iconView, lp);
        }
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        if (title != null) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextColor(textColor);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            texts.addView(titleView);
        }
        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setTextColor(textColor);
        // The message is 14 sp here, against the library's default text size of 16 sp.
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        texts.addView(messageView);
        root.addView(texts);

        Toast toast = new Toast(context);
        toast.setView(root);
        toast.setDuration(duration);
        if (gravity != -1) toast.setGravity(gravity, xOffset, yOffset);
        if (!allowQueue) {
            if (lastToast != null) lastToast.cancel();
            lastToast = toast;
        }
        return toast;
    }

    public static class Config {
        private int gravity = Toasty.gravity;
        private int xOffset = Toasty.xOffset;
        private int yOffset = Toasty.yOffset;
        private boolean allowQueue = Toasty.allowQueue;

        private Config() {
        }

        public static Config getInstance() {
            return new Config();
        }

        public Config allowQueue(boolean allowQueue) {
            this.allowQueue = allowQueue;
            return this;
        }

        public Config setGravity(int gravity, int xOffset, int yOffset) {
            this.gravity = gravity;
            this.xOffset = xOffset;
            this.yOffset = yOffset;
            return this;
        }

        public void apply() {
            Toasty.gravity = gravity;
            Toasty.xOffset = xOffset;
            Toasty.yOffset = yOffset;
            Toasty.allowQueue = allowQueue;
        }
    }
}
