// Stand-in for the colour picker library (com.flask.colorpicker), which is not served here;
// written from its callers (TextActivity and the editor's background colour).
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A colour wheel of dots: the angle gives the hue, the distance from the centre the saturation,
 * the lightness slider the value. Ring k (0 = centre) holds max(1, 6k) dots; density is the
 * number of rings. A touch picks the nearest dot.
 */
public class ColorPickerView extends View {
    public enum WHEEL_TYPE { FLOWER }

    public int density = 8;
    public float lightness = 1f;
    public OnColorSelectedListener listener;
    float hue, saturation;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerView(Context context) {
        super(context);
    }

    public int getSelectedColor() {
        return Color.HSVToColor(new float[]{hue, saturation, lightness});
    }

    public void setInitialColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hue = hsv[0];
        saturation = hsv[1];
        lightness = hsv[2];
    }

    public void setLightness(float value) {
        lightness = value;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (260 * getResources().getDisplayMetrics().density);
        size = Math.min(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
        setMeasuredDimension(size, size);
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) * 0.45f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, step = radius() / (density - 1);
        for (int k = 0; k < density; k++) {
            int count = Math.max(1, 6 * k);
            // The flower's dots grow towards the rim.
            float dot = step * (0.25f + 0.25f * k / (density - 1));
            for (int j = 0; j < count; j++) {
                float h = 360f * j / count;
                double a = Math.toRadians(h);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.HSVToColor(new float[]{h, (float) k / (density - 1), lightness}));
                canvas.drawCircle(cx + (float) Math.cos(a) * step * k, cy + (float) Math.sin(a) * step * k, dot, paint);
            }
        }
        // Ring round the picked dot.
        double a = Math.toRadians(hue);
        float r = saturation * radius();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(step * 0.1f);
        paint.setColor(lightness > 0.5f ? Color.BLACK : Color.WHITE);
        canvas.drawCircle(cx + (float) Math.cos(a) * r, cy + (float) Math.sin(a) * r, step * 0.5f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f, dy = event.getY() - getHeight() / 2f;
        int k = Math.min(density - 1, Math.round((float) Math.hypot(dx, dy) / radius() * (density - 1)));
        int count = Math.max(1, 6 * k);
        double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360;
        hue = 360f * (Math.round(angle / 360 * count) % count) / count;
        saturation = (float) k / (density - 1);
        invalidate();
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            listener.onColorSelected(getSelectedColor());
        }
        return true;
    }
}
