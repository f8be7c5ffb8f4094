/*
 * Draws progress as a ring arc. On every frame it paints a filled wedge in the progress color over
 * the full view bounds onto an offscreen bitmap. A CLEAR-mode wedge over an inset rectangle then
 * erases the middle, and the bitmap is copied to the screen. The setters feed
 * recalculateAndAnimate, which turns progress over maximum into a sweep angle. It either steps the
 * shown angle toward that angle with a periodic main-thread ticker or jumps straight to it.
 * onSizeChanged supplies the bitmap size and both rectangles, and drawing is skipped until it has
 * run.
 */
package org.velrebex.app.ui.bindable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import java.util.concurrent.TimeUnit;

import org.velrebex.app.App;
import org.velrebex.app.R;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

public class BindableProgressBadge extends View {

    private static final String DEFAULT_PROGRESS_COLOR = "#999999";
    /**
     * Ticker period in milliseconds; REFRESH_RATE is the resulting number of ticks per second,
     * 1000 / 50 = 20.
     */
    private static final int REFRESH_INTERVAL = 50;
    private static final int REFRESH_RATE = 1000 / REFRESH_INTERVAL;

    private String mProgressColor = DEFAULT_PROGRESS_COLOR;
    private int mMaxProgress = 100;
    private int mStartProgressAngle = -90;
    private int mProgressColorInt;
    private int mProgress = 0;

    private Bitmap mBitmap;
    RectF mProgressOutsideRect = new RectF();
    RectF mProgressInsideRect = new RectF();
    Paint mProgressPaint = new Paint();
    Paint mTransparentPaint = new Paint();
    private Canvas mCanvas;

    /**
     * Inset in pixels between the outer and inner rectangles, which is the thickness of the drawn
     * ring.
     */
    private int mProgressStrokeWidthAngular = 2;
    private int mParentHeight = 0;
    private int mParentWidth = 0;
    /**
     * Speed in degrees per second, read from attributes; zero turns animation off, and the step is
     * the number of degrees added per tick.
     */
    private int mProgressAngularSpeed = 0;
    private float mProgressAngularStep = 0;
    /**
     * Starts unsubscribed so the first recalculateAndAnimate sees no running ticker and starts
     * one.
     */
    private Subscription mAnimationSubscription = Subscriptions.unsubscribed();
    /**
     * mProgressAngle is the target sweep; this field is what onDraw actually draws, and it trails
     * the target while animating.
     */
    private float mCurrentShownProgressAngle = 0;
    private float mProgressAngle = 0;

    public BindableProgressBadge(Context context) {
        this(context, null);
    }

    public BindableProgressBadge(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BindableProgressBadge(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        processAttributes(context, attrs, defStyleAttr, 0);
    }

    @SuppressLint("NewApi")
    public BindableProgressBadge(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
        processAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init() {
        mTransparentPaint.setColor(this.getResources().getColor(android.R.color.transparent));
        // CLEAR mode makes whatever this paint draws erase bitmap pixels to full transparency,
        // which is how the ring's hole is cut.
        mTransparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mTransparentPaint.setAntiAlias(true);
        mProgressPaint.setAntiAlias(true);
        // Created without a bitmap; recreateBitmap attaches one once the view has a size.
        mCanvas = new Canvas();
    }

    private void processAttributes(Context context,
                                   @Nullable AttributeSet attrs,
                                   int defStyleAttr,
                                   int defStyleRes) {
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.BindableProgressBadge, defStyleAttr, defStyleRes);

        App.L.info("styledAttributes size = " + styledAttributes.getIndexCount());

        try {
            // Index 0 may hold a color resource reference or a literal color, so the resource id
            // is tried first, then the literal, then the default gray.
            int progressColorResource = styledAttributes.getResourceId(0, -1);
            if (progressColorResource != -1) {
                mProgressColorInt = ContextCompat.getColor(context, progressColorResource);
            } else {
                int attrProgressColor = styledAttributes.getColor(0, -1);
                if (attrProgressColor != -1)
                    mProgressColorInt = attrProgressColor;
                else
                    mProgressColorInt = Color.parseColor(DEFAULT_PROGRESS_COLOR);
            }
            // Arc angles start at 3 o'clock, so subtracting 90 makes an attribute value of 0 start
            // at 12 o'clock.
            mStartProgressAngle = styledAttributes.getInt(1, 0) - 90;
            mMaxProgress = styledAttributes.getInt(2, 100);
            float strokeWidth = styledAttributes.getDimension(3, 1);
            // The stroke dimension is scaled by 1.41 and truncated to whole pixels, so a 4 px
            // stroke gives (int) 5.64 = 5.
            mProgressStrokeWidthAngular = (int) (strokeWidth * 1.41f);
            mProgressAngularSpeed = styledAttributes.getInt(4, 0);
            // A speed of 180 gives 180 / 20 = 9 degrees per tick, so a 90-degree target is reached
            // after 10 ticks, about half a second.
            mProgressAngularStep = mProgressAngularSpeed / (float) REFRESH_RATE;

            App.L.debug("mProgressAngularStep = " + mProgressAngularStep + ", for mProgressAngularSpeed = " + mProgressAngularSpeed);
        } finally {
            // Recycled in finally so the TypedArray is returned even if a lookup throws.
            styledAttributes.recycle();
        }
    }

    //region: bindable properties
    public String getProgressColor() {
        return mProgressColor;
    }

    public void setProgressColor(String color) {
        App.L.verbose("color = " + color);
        mProgressColor = color;
        // Color.parseColor throws IllegalArgumentException for text it cannot parse.
        mProgressColorInt = Color.parseColor(color);
    }

    public int getMaxProgress() {
        return mMaxProgress;
    }

    public void setMaxProgress(int max) {
        App.L.verbose("int max = " + max);
        // Equal values are ignored, so rebinding the same maximum neither recreates the bitmap nor
        // restarts animation.
        if (mMaxProgress != max) {
            mMaxProgress = max;
            recalculateAndAnimate();
        }
    }

    public int getStartProgressAngle() {
        return mStartProgressAngle;
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        App.L.verbose("int progress = " + progress);
        // Equal values are ignored here too, so a repeated progress value leaves a running
        // animation untouched.
        if (mProgress != progress) {
            mProgress = progress;
            recalculateAndAnimate();
        }
    }

    //endregion

    private void recalculateAndAnimate() {
        App.L.debug("mProgress = " + mProgress + ", mMaxProgress = " + mMaxProgress);
        // Progress 25 of 100 gives 0.25 * 360 = 90 degrees; with progress and maximum both zero
        // the result is NaN and the whole update is skipped.
        mProgressAngle = (float) mProgress / (float) mMaxProgress * 360f;
        if (!Float.isNaN(mProgressAngle)) {

            // A fresh bitmap discards the previously drawn wedge, because onDraw paints onto this
            // bitmap without clearing it.
            this.recreateBitmap();
            if (mProgressAngularSpeed > 0) {
                // If a ticker is already running, only the target has changed and that ticker
                // moves toward the new target; otherwise the shown angle restarts from zero.
                if (mAnimationSubscription.isUnsubscribed()) {
                    mCurrentShownProgressAngle = 0;
                    App.L.debug("starting animation");
                    mAnimationSubscription = AndroidSchedulers.mainThread().createWorker()
                            .schedulePeriodically(new Action0() {
                                @Override
                                public void call() {
                                    // Clamped to the target, so the last tick lands exactly on it,
                                    // and a target below the shown angle drops straight down to
                                    // it.
                                    mCurrentShownProgressAngle = Math.min(mCurrentShownProgressAngle + mProgressAngularStep, mProgressAngle);
                                    App.L.verbose("mCurrentShownProgressAngle = " + mCurrentShownProgressAngle + " for mProgress = " + mProgressAngle);
                                    invalidate();
                                    if (mCurrentShownProgressAngle >= mProgressAngle) {
                                        // The ticker cancels itself at the target, which lets the
                                        // next progress change start a fresh animation.
                                        mAnimationSubscription.unsubscribe();
                                    }
                                }
                            }, 0, REFRESH_INTERVAL, TimeUnit.MILLISECONDS);
                }
            } else {
                // Without a speed the arc is drawn at its full angle right away.
                mCurrentShownProgressAngle = mProgressAngle;
                invalidate();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the ticker so it no longer invalidates the view after it has left the window.
        mAnimationSubscription.unsubscribe();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // When progress equals the maximum nothing is drawn, so a full badge is hidden; a null
        // bitmap means the view has no size yet.
        if (mProgress != mMaxProgress && mBitmap != null) {
            mProgressPaint.setColor(mProgressColorInt);
            App.L.verbose("mStartProgressAngle = " + mStartProgressAngle + ", mCurrentShownProgressAngle = " + mCurrentShownProgressAngle);
            // Both arcs use the center, so they are wedges: the outer one fills the sector and the
            // inset one erases its middle, leaving a band mProgressStrokeWidthAngular wide.
            mCanvas.drawArc(mProgressOutsideRect, mStartProgressAngle, mCurrentShownProgressAngle, true, mProgressPaint);
            mCanvas.drawArc(mProgressInsideRect, mStartProgressAngle, mCurrentShownProgressAngle, true, mTransparentPaint);
            canvas.drawBitmap(mBitmap, 0, 0, mProgressPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mParentWidth = getWidth();
        mParentHeight = getHeight();
        // The bitmap is rebuilt at the new size first, and then the rectangles are recomputed from
        // the same width and height.
        this.recreateBitmap();
        this.resizeRect();
    }

    private void recreateBitmap() {
        // Before layout the size is still zero; onSizeChanged creates the bitmap later.
        if (mParentWidth <= 0 || mParentHeight <= 0) {
            return;
        }
        mBitmap = Bitmap.createBitmap(mParentWidth, mParentHeight, Bitmap.Config.ARGB_8888);
        mCanvas.setBitmap(mBitmap);
    }

    private void resizeRect() {
        mProgressOutsideRect.left = 0;
        mProgressOutsideRect.top = 0;
        mProgressOutsideRect.right = mParentWidth;
        mProgressOutsideRect.bottom = mParentHeight;
        // For a 100 x 100 view with thickness 5, the inner rectangle runs from 5 to 95 on both
        // axes.
        mProgressInsideRect.left = mProgressStrokeWidthAngular;
        mProgressInsideRect.top = mProgressStrokeWidthAngular;
        mProgressInsideRect.right = mParentWidth - mProgressStrokeWidthAngular;
        mProgressInsideRect.bottom = mParentHeight - mProgressStrokeWidthAngular;
    }
}
