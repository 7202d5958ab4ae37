/*
 * A grid-paper view that measures its height from the number of lines and then draws them.
 * onMeasure works out how many cells fit across, and fenhang splits the content into the hang
 * list. onDraw outlines every cell of every line and centres one character in each. onDraw relies
 * on hang from the last measure, so setContent asks for a new layout as well as a redraw.
 */
package com.ralrevel.gkcs.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 稿纸：每个字占一个方格，换行符另起一行，写满一行自动转到下一行格子；高度随行数增长。
 */
public class LetterPaperView extends View {

    private String content = "";
    /**
     * The side of one square cell in pixels, equal to 28dp, so at density 3 it is 84px.
     */
    private final float gezi;
    private final Paint xianPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ziPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> hang = new ArrayList<>();

    public LetterPaperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gezi = 28 * context.getResources().getDisplayMetrics().density;
        xianPaint.setColor(Color.parseColor("#4CAF50"));
        xianPaint.setStyle(Paint.Style.STROKE);
        ziPaint.setColor(Color.parseColor("#333333"));
        // The text is 60% of the cell height, which leaves a margin inside each square.
        ziPaint.setTextSize(gezi * 0.6f);
        ziPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setContent(String content) {
        // null becomes an empty string, which still gives one row of empty cells.
        this.content = content == null ? "" : content;
        // A new layout is needed because the line count, and with it the height, depends on the
        // content.
        requestLayout();
        invalidate();
    }

    /**
     * 按每行 lieshu 格把内容分行
     */
    private void fenhang(int lieshu) {
        // A row is wrapped only when the next character arrives, so a full row followed by a
        // newline leaves no blank row. With lieshu 3, "abcdefg\nh" gives "abc", "def", "g", "h".
        hang.clear();
        StringBuilder dangqian = new StringBuilder();
        for (int i = 0; i < content.length(); i++) {
            char c = content.charAt(i);
            if (c == '\n') {
                hang.add(dangqian.toString());
                dangqian.setLength(0);
                continue;
            }
            if (dangqian.length() == lieshu) {
                hang.add(dangqian.toString());
                dangqian.setLength(0);
            }
            dangqian.append(c);
        }
        // The final add always runs, so empty content gives one empty line and a trailing newline
        // gives an extra empty line.
        hang.add(dangqian.toString());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The column count is the floored quotient of the padded width by the cell size, with a
        // minimum of 1. A width of 1080 with 84px cells gives 12 columns.
        int lieshu = Math.max(1, (int) ((width - getPaddingLeft() - getPaddingRight()) / gezi));
        fenhang(lieshu);
        // The height is the number of lines times the cell size plus vertical padding, and
        // resolveSize then caps or overrides it according to the parent's spec.
        int height = (int) (hang.size() * gezi) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The columns are recomputed from the actual width, but hang comes from onMeasure. The two
        // agree whenever the laid-out width equals the measured width.
        int lieshu = Math.max(1, (int) ((getWidth() - getPaddingLeft() - getPaddingRight()) / gezi));
        float zuo = getPaddingLeft();
        float shang = getPaddingTop();
        Paint.FontMetrics fm = ziPaint.getFontMetrics();
        // fm.top is negative and fm.bottom positive, so this baseline offset puts the middle of
        // the glyph box at the cell's centre.
        float pianyi = (gezi - fm.bottom - fm.top) / 2;
        for (int h = 0; h < hang.size(); h++) {
            String zi = hang.get(h);
            // Every row draws all lieshu cells, even a short row, so the grid always spans the
            // full width.
            for (int l = 0; l < lieshu; l++) {
                float x = zuo + l * gezi;
                float y = shang + h * gezi;
                canvas.drawRect(x, y, x + gezi, y + gezi, xianPaint);
                if (l < zi.length()) {
                    canvas.drawText(String.valueOf(zi.charAt(l)), x + gezi / 2, y + pianyi, ziPaint);
                }
            }
        }
    }
}
