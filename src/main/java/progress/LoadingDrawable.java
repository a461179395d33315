package progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * The spinner shown in a cell while its image loads: an arc that turns around the centre while
 * running. Sizes are in dp; the arc's colour is ring.colors[ring's colour index].
 */
public final class LoadingDrawable extends Drawable implements Animatable {
    private static final long TURN_MILLIS = 1332L;

    public final Ring ring = new Ring();
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private long startTime = -1L;

    public LoadingDrawable(Context context) {
        this.density = context.getResources().getDisplayMetrics().density;
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        setStrokeWidth(2.5F);
        setCenterRadius(7.5F);
    }

    public void setStrokeWidth(float strokeWidth) {
        this.ring.strokeWidth = strokeWidth * this.density;
        this.paint.setStrokeWidth(this.ring.strokeWidth);
        invalidateSelf();
    }

    public void setCenterRadius(float centerRadius) {
        this.ring.centerRadius = centerRadius * this.density;
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        return Math.round((this.ring.centerRadius + this.ring.strokeWidth) * 2);
    }

    @Override
    public int getIntrinsicHeight() {
        return getIntrinsicWidth();
    }

    @Override
    public void draw(Canvas canvas) {
        float radius = this.ring.centerRadius;
        this.bounds.set(getBounds().exactCenterX() - radius, getBounds().exactCenterY() - radius,
                getBounds().exactCenterX() + radius, getBounds().exactCenterY() + radius);
        this.paint.setColor(this.ring.colors[this.ring.colorIndex]);
        float turn = isRunning() ? ((SystemClock.uptimeMillis() - this.startTime) % TURN_MILLIS) / (float) TURN_MILLIS : 0F;
        canvas.drawArc(this.bounds, turn * 360F - 90F, 270F, false, this.paint);
        if (isRunning()) {
            invalidateSelf();
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        this.startTime = SystemClock.uptimeMillis();
        invalidateSelf();
    }

    @Override
    public void stop() {
        this.startTime = -1L;
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return this.startTime >= 0L;
    }

    /**
     * The arc's look: its colours, which one is drawn, its radius and stroke width.
     */
    public static final class Ring {
        public int[] colors = {0xFF1E88E5};
        public int colorIndex;
        public float centerRadius;
        public float strokeWidth;

        public void setColorIndex(int index) {
            this.colorIndex = index;
        }
    }
}
