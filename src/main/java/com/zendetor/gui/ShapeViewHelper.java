/*
 * Reads shape attributes from a view's XML style and turns them into a rectangular
 * GradientDrawable background with fill, stroke, corner radii and an optional two- or three-colour
 * gradient. The constructor loads the attributes into public fields and then calls
 * applyBackground, unless the XML supplied a background drawable that is not a plain colour.
 * applyBackground rebuilds the drawable from those fields. setOrientation2 and setColors2 update
 * the fields, then either patch an existing GradientDrawable background in place or fall back to a
 * full rebuild.
 */
package com.zendetor.gui;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

public final class ShapeViewHelper {
    public final View view;
    public Drawable background;

    /**
     * -1 marks the gradient type and orientation as unset. Orientation codes 1 to 7 select a
     * direction, and any other value means top to bottom.
     */
    public int gradientType;
    public int gradientOrientation;

    /**
     * Colour fields treat Color.TRANSPARENT (0) as unset, so an explicitly transparent value is
     * never applied.
     */
    public int solidColor;
    public int gradientStartColor;
    public int gradientCenterColor;
    public int gradientEndColor;

    public int strokeWidth;
    public int strokeColor;

    public float cornerRadius;
    public float cornerTopStart;
    public float cornerTopEnd;
    public float cornerBottomEnd;
    public float cornerBottomStart;

    public boolean gradientUseLevel;
    public float gradientRadius;
    public float gradientCenterX;
    public float gradientCenterY;

    public ShapeViewHelper(View view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = null;
        // If reading an attribute throws, the fields read so far keep their values and the rest
        // stay at Java defaults (0, false, null). In that case the -1 sentinels become 0.
        try {
            a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeView, defStyleAttr, defStyleRes);

            cornerRadius = a.getDimension(R.styleable.ShapeView_corner_radius, 0);

            solidColor = a.getColor(R.styleable.ShapeView_solid_color, Color.TRANSPARENT);

            strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeView_stroke_width, 0);
            strokeColor = a.getColor(R.styleable.ShapeView_stroke_color, Color.TRANSPARENT);

            // Each corner defaults to cornerRadius, so a plain corner_radius fills all four corner
            // fields.
            cornerBottomStart = a.getDimension(R.styleable.ShapeView_corner_bottom_start, cornerRadius);
            cornerBottomEnd = a.getDimension(R.styleable.ShapeView_corner_bottom_end, cornerRadius);
            cornerTopStart = a.getDimension(R.styleable.ShapeView_corner_top_start, cornerRadius);
            cornerTopEnd = a.getDimension(R.styleable.ShapeView_corner_top_end, cornerRadius);

            gradientStartColor = a.getColor(R.styleable.ShapeView_gradient_start_color, Color.TRANSPARENT);
            gradientCenterColor = a.getColor(R.styleable.ShapeView_gradient_center_color, Color.TRANSPARENT);
            gradientEndColor = a.getColor(R.styleable.ShapeView_gradient_end_color, Color.TRANSPARENT);

            gradientType = a.getInteger(R.styleable.ShapeView_gradient_type, -1);
            gradientOrientation = a.getInteger(R.styleable.ShapeView_gradient_orientation, -1);

            gradientCenterX = a.getDimension(R.styleable.ShapeView_gradient_center_x, -1);
            gradientCenterY = a.getDimension(R.styleable.ShapeView_gradient_center_y, -1);
            gradientRadius = a.getDimension(R.styleable.ShapeView_gradient_radius, -1);

            gradientUseLevel = a.getBoolean(R.styleable.ShapeView_gradient_use_level, false);
            background = a.getDrawable(R.styleable.ShapeView_android_background);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (a != null) {
                a.recycle();
            }
        }
        // view is assigned here, after the attributes are read, and before applyBackground runs,
        // because that method sets the background on it.
        this.view = view;

        // A background given as a drawable other than a plain colour is kept. A ColorDrawable, or
        // no background at all, is replaced by the built shape.
        if (background == null || background instanceof ColorDrawable) {
            applyBackground();
        }
    }

    public static ShapeViewHelper create(View view, AttributeSet attr, int defStyleAttr, int defStyleRes) {
        return new ShapeViewHelper(view, attr, defStyleAttr, defStyleRes);
    }

    /**
     * Builds a rectangle GradientDrawable from the configured attributes and sets it as the view background.
     */
    public final void applyBackground() {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);

        if (solidColor != Color.TRANSPARENT) {
            shape.setColor(solidColor);
        }

        // A positive cornerRadius wins over the per-corner values. For example, cornerRadius 0
        // with only cornerTopStart 8 gives the radii array {8,8,0,0,0,0,0,0}.
        if (cornerRadius > 0) {
            shape.setCornerRadius(cornerRadius);
        } else if (cornerTopStart != 0 || cornerTopEnd != 0 || cornerBottomEnd != 0 || cornerBottomStart != 0) {
            // GradientDrawable takes the radii in the order top-left, top-right, bottom-right,
            // bottom-left, with two values (x and y) per corner. Start and end are therefore
            // placed as left and right regardless of layout direction.
            shape.setCornerRadii(new float[]{
                    cornerTopStart, cornerTopStart, cornerTopEnd, cornerTopEnd, cornerBottomEnd, cornerBottomEnd,
                    cornerBottomStart, cornerBottomStart,
            });
        }

        if (strokeWidth > 0 && strokeColor != Color.TRANSPARENT) {
            shape.setStroke(strokeWidth, strokeColor);
        }

        shape.setUseLevel(gradientUseLevel);

        // The centre is applied only when both coordinates differ from the -1 sentinel.
        if (gradientRadius != -1) shape.setGradientRadius(gradientRadius);
        if (gradientCenterX != -1 && gradientCenterY != -1) {
            shape.setGradientCenter(gradientCenterX, gradientCenterY);
        }

        if (gradientOrientation != -1) {

            GradientDrawable.Orientation orientation;
            // The codes mirror setOrientation2. For example, 3 gives BR_TL, while 0 or any value
            // above 7 gives TOP_BOTTOM.
            switch (gradientOrientation) {
                case 1:
                    orientation = GradientDrawable.Orientation.TR_BL;
                    break;
                case 2:
                    orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                    break;
                case 3:
                    orientation = GradientDrawable.Orientation.BR_TL;
                    break;
                case 4:
                    orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                    break;
                case 5:
                    orientation = GradientDrawable.Orientation.BL_TR;
                    break;
                case 6:
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                    break;
                case 7:
                    orientation = GradientDrawable.Orientation.TL_BR;
                    break;
                default:
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                    break;
            }
            shape.setOrientation(orientation);
        }

        if (gradientType != -1) {
            shape.setGradientType(gradientType);
        }

        // A gradient needs both a start and an end colour. It is set after the solid colour, so
        // when both exist setColors replaces the fill. A non-transparent centre colour makes three
        // stops: {start, center, end}.
        if (gradientStartColor != Color.TRANSPARENT && gradientEndColor != Color.TRANSPARENT) {

            if (gradientCenterColor != Color.TRANSPARENT) {
                shape.setColors(new int[]{gradientStartColor, gradientCenterColor, gradientEndColor});
            } else {
                shape.setColors(new int[]{gradientStartColor, gradientEndColor});
            }
        }

        view.setBackground(shape);
    }

    public final void setOrientation2(GradientDrawable.Orientation orientation) {
        switch (orientation) {
            case TR_BL:
                this.gradientOrientation = 1;
                break;
            case RIGHT_LEFT:
                this.gradientOrientation = 2;
                break;
            case BR_TL:
                this.gradientOrientation = 3;
                break;
            case BOTTOM_TOP:
                this.gradientOrientation = 4;
                break;
            case BL_TR:
                this.gradientOrientation = 5;
                break;
            case LEFT_RIGHT:
                this.gradientOrientation = 6;
                break;
            case TL_BR:
                this.gradientOrientation = 7;
                break;
            default:
                this.gradientOrientation = 0;
        }
        // When the current background is already a GradientDrawable, only its orientation changes.
        // Otherwise the whole shape is rebuilt from the fields.
        if (view.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) view.getBackground()).setOrientation(orientation);
        } else {
            applyBackground();
        }
    }

    public final void setColors2(int[] colors) {
        // Two colours set start and end, leaving the centre field unchanged. Three or more set
        // start, centre and end from the first three, yet the full array is passed to an existing
        // GradientDrawable.
        if (colors.length < 2) {
            throw new RuntimeException("colors length < 2");
        }
        this.gradientStartColor = colors[0];

        if (colors.length == 2) {
            this.gradientEndColor = colors[1];
        } else {
            this.gradientCenterColor = colors[1];
            this.gradientEndColor = colors[2];
        }
        // The fill field is cleared to match the patched drawable, whose colour is also set
        // transparent before the gradient colours go on.
        this.solidColor = Color.TRANSPARENT;
        if (view.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) view.getBackground()).setColor(Color.TRANSPARENT);
            ((GradientDrawable) view.getBackground()).setColors(colors);
        } else {
            applyBackground();
        }
    }
}
