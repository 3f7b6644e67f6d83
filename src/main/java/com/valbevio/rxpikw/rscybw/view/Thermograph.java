/*
 * Draws a thermometer in onDraw from a single temperature field: a gray outlined tube and bulb, a
 * red fill sized by the temperature's share of the -30 to 50 °C range, and the value printed
 * beside the top of the fill. setTemperature stores the value and invalidates the view so that it
 * redraws.
 */
package com.valbevio.rxpikw.rscybw.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

/**
 * A thermometer: a tube with a bulb, filled up to the temperature on a -30 to 50 °C scale.
 */
public class Thermograph extends View {

    private static final float MIN = -30f;
    private static final float MAX = 50f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts at the bottom of the scale, so the tube is empty until setTemperature is called.
     */
    private float temperature = MIN;

    public Thermograph(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        // Every size derives from radius, one eighth of the smaller side; e.g. a 200x400 view
        // gives radius 25, a tube 25 wide and a fill 12.5 wide.
        float radius = Math.min(getWidth(), getHeight()) / 8f;
        float bulbY = getHeight() - radius - 2;
        float top = radius;
        float half = radius / 2;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.GRAY);
        canvas.drawRoundRect(cx - half, top, cx + half, bulbY, half, half, paint);
        canvas.drawCircle(cx, bulbY, radius, paint);
        // Mercury: the bulb always, the tube up to the temperature's share of the scale.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
        // Clamped to 0..1, so readings outside the scale fill to the bottom or the top; e.g. 10 °C
        // gives (10 + 30) / 80 = 0.5.
        float share = Math.max(0f, Math.min(1f, (temperature - MIN) / (MAX - MIN)));
        // The full height is bulbY - top - half, so the fill stops below the tube's rounded top.
        // The label uses the same y as the fill's top.
        canvas.drawRect(cx - half / 2, bulbY - share * (bulbY - top - half), cx + half / 2, bulbY, paint);
        canvas.drawCircle(cx, bulbY, radius - 4, paint);
        paint.setColor(Color.BLACK);
        paint.setTextSize(radius * 0.8f);
        canvas.drawText(String.format(Locale.US, "%.1f°C", temperature), cx + radius * 1.2f,
                bulbY - share * (bulbY - top - half), paint);
    }
}
