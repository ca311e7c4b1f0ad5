// Stand-in for FloatMenu (com.noober.menu, JitPack only): a small pop-up list of text items shown
// at a touch point.
package com.noober.menu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class FloatMenu extends PopupWindow {
    public interface OnItemClickListener {
        void onClick(View v, int position);
    }

    private final Context mContext;
    private final View mAnchor;
    private final LinearLayout mMenu;
    private OnItemClickListener mListener;

    public FloatMenu(Context context, View anchor) {
        super(context);
        mContext = context;
        mAnchor = anchor;
        mMenu = new LinearLayout(context);
        mMenu.setOrientation(LinearLayout.VERTICAL);
        mMenu.setBackgroundColor(Color.WHITE);
        setContentView(mMenu);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void items(String... items) {
        mMenu.removeAllViews();
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, mContext.getResources().getDisplayMetrics());
        for (int i = 0; i < items.length; i++) {
            final int position = i;
            TextView item = new TextView(mContext);
            item.setText(items[i]);
            item.setTextColor(Color.BLACK);
            item.setPadding(pad * 2, pad, pad * 2, pad);
            item.setOnClickListener(v -> {
                dismiss();
                if (mListener != null) mListener.onClick(v, position);
            });
            mMenu.addView(item);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /** Shows the menu with its top-left corner at the given point on the screen. */
    public void show(Point point) {
        // The point is used as is; the library's FloatMenu instead opens the menu toward whichever
        // side of the point has room on the screen.
        showAtLocation(mAnchor, Gravity.TOP | Gravity.START, point.x, point.y);
    }
}
