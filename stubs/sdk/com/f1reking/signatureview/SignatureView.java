// Stand-in for F1ReKing's SignatureView (JitPack only, not served): draws the finger's strokes; undo, redo and clear.
package com.f1reking.signatureview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SignatureView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Path> mPaths = new ArrayList<>();
    private final List<Path> mUndone = new ArrayList<>();
    private Path mPath;

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPath = new Path();
                mPath.moveTo(event.getX(), event.getY());
                mPaths.add(mPath);
                mUndone.clear();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (mPath == null) return false;
                mPath.lineTo(event.getX(), event.getY());
                if (event.getActionMasked() == MotionEvent.ACTION_UP) mPath = null;
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Path path : mPaths) {
            canvas.drawPath(path, mPaint);
        }
    }

    /** Undoes the last stroke. */
    public void chexiao() {
        if (!mPaths.isEmpty()) {
            mUndone.add(mPaths.remove(mPaths.size() - 1));
            invalidate();
        }
    }

    /** Redoes the last undone stroke. */
    public void fanChexiao() {
        if (!mUndone.isEmpty()) {
            mPaths.add(mUndone.remove(mUndone.size() - 1));
            invalidate();
        }
    }

    public void clear() {
        mPaths.clear();
        mUndone.clear();
        mPath = null;
        invalidate();
    }
}
