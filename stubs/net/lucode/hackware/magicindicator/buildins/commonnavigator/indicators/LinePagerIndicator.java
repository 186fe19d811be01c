// Stand-in for the MagicIndicator library (not served by the registry here), written from the
// app's callers, with only the members the app uses.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Solid line about 3dp high along the bottom, under the selected title, in the first colour.
 * MODE_MATCH_EDGE spans the title, MODE_WRAP_CONTENT spans its text and MODE_EXACTLY is a fixed
 * 10dp wide line centred under it.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private final List<Integer> colors = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineHeight;
    private final float exactWidth;
    private View target;

    public LinePagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        lineHeight = 3 * density;
        exactWidth = 10 * density;
        paint.setStyle(Paint.Style.FILL);
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setColors(Integer... colors) {
        this.colors.clear();
        this.colors.addAll(Arrays.asList(colors));
        invalidate();
    }

    @Override
    public void onTitleSelected(View titleView) {
        // The library indicator slides the line as pages scroll; here the line jumps straight
        // under the selected title on the next draw.
        target = titleView;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (target == null || target.getWidth() == 0) {
            return;
        }
        float left = target.getLeft();
        float right = target.getRight();
        float centre = (left + right) / 2;
        if (mode == MODE_WRAP_CONTENT && target instanceof TextView) {
            TextView text = (TextView) target;
            float textWidth = text.getPaint().measureText(text.getText().toString());
            left = centre - textWidth / 2;
            right = centre + textWidth / 2;
        } else if (mode == MODE_EXACTLY) {
            left = centre - exactWidth / 2;
            right = centre + exactWidth / 2;
        }
        // Only the first colour is ever used, whereas the library indicator blends between its
        // colours according to page position.
        paint.setColor(colors.isEmpty() ? Color.BLACK : colors.get(0));
        canvas.drawRect(left, getHeight() - lineHeight, right, getHeight(), paint);
    }
}
