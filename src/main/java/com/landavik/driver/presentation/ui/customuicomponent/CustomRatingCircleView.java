/*
 * Draws a ring: a full circle in the base color and, on top of it, an arc in the progress color
 * that starts at the top and runs clockwise for sweepAngle degrees. Callers convert a rating to
 * degrees with ratingToAngle and set sweepAngle. Setting the field does not redraw the view, so
 * the caller must cause the redraw.
 */
package com.landavik.driver.presentation.ui.customuicomponent;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.landavik.driver.portsandadapters.ColorCompat;
import com.landavik.driver.release.R;

/** Provides a donut view rendering the average rating. */
public class CustomRatingCircleView extends View {

  private Paint basePaint;
  private Paint progressPaint;
  private RectF arcBounds;
  private final ColorCompat colorCompat;
  /**
   * Rating at which the progress arc closes the full 360 degrees.
   */
  private static final int MAXIMUM_RATING = 5;
  /**
   * Degrees of the progress arc; at 0 only the base ring shows.
   */
  public float sweepAngle = 0;

  public CustomRatingCircleView(Context context) {
    this(context, null);
  }

  public CustomRatingCircleView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CustomRatingCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    this.colorCompat = new ColorCompat(context);

    this.arcBounds = new RectF();

    basePaint = new Paint(); //Create new paint
    basePaint.setColor(colorCompat.getColor(R.color.color_ratings_circle_average_base));
    basePaint.setStyle(Paint.Style.STROKE);
    // Both paints use a 25-pixel stroke, and onDraw insets the arc by half of that width.
    basePaint.setStrokeWidth(25);
    basePaint.setAntiAlias(true); //Make it smooth

    progressPaint = new Paint(); //Create new paint
    progressPaint.setColor(colorCompat.getColor(R.color.color_ratings_circle_average));
    progressPaint.setStyle(Paint.Style.STROKE);
    progressPaint.setStrokeWidth(25);
    progressPaint.setAntiAlias(true); //Make it smooth
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // The stroke is centered on the oval, so the bounds are inset by half its width to keep it
    // inside the view; for example, a 200x200 view gives bounds from 12.5 to 187.5.
    float strokeHalfWidth = 25 * 0.5f;
    arcBounds.set(strokeHalfWidth, strokeHalfWidth, getWidth() - strokeHalfWidth, getHeight() - strokeHalfWidth);

    //Color for the base of the circle
    canvas.drawArc(arcBounds, 0, 360, false, basePaint);

    //Color for the Progress of the circle
    canvas.drawArc(arcBounds, -90, sweepAngle, false, progressPaint);
  }

  public static float ratingToAngle(double rating) {
    // A linear map: a rating of 4.0 gives 360*4/5 = 288 degrees, and 2.5 gives 180.
    return (float) (360 * rating) / MAXIMUM_RATING;
  }
}
