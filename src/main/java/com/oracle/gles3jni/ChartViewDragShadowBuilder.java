/*
 * Paints the drag shadow for a dragged view: when the view is a chart, or a container holding a
 * visible chart somewhere below it, the chart's current texture bitmap is drawn instead of the
 * view's normal drawing. For a container, a depth-first search over visible children picks the
 * first chart found. If no chart is found, or the view is neither kind, the view draws itself. The
 * shadow's size and touch point come unchanged from the base builder.
 */
package com.oracle.gles3jni;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

public class ChartViewDragShadowBuilder extends View.DragShadowBuilder
{

    public ChartViewDragShadowBuilder(View view)
    {
        super(view);
    }

    @Override
    public void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint)
    {
        // The base builder sizes the shadow to the view and puts the touch point at its centre.
        super.onProvideShadowMetrics(outShadowSize, outShadowTouchPoint);
    }

    @Override
    public void onDrawShadow(Canvas canvas)
    {

        View view = getView();

        if(view instanceof ViewGroup)
        {

            // The search starts at the first child of the dragged container.
            ChartView chartView = getChartViewRecursively(view, 0);
            if(chartView != null)
            {
                // getBitmap copies the texture's current frame into a new bitmap, which is drawn
                // at the canvas origin and recycled at once, since it is used only here.
                Bitmap bmp = chartView.getBitmap();
                canvas.drawBitmap(bmp, 0.0f, 0.0f, null);
                bmp.recycle();
            }
            else{
                // A container without a visible chart is drawn as an ordinary view.
                view.draw(canvas);
            }

        }
        else if(view instanceof ChartView)
        {
            Bitmap bmp = ((ChartView) view).getBitmap();
            canvas.drawBitmap(bmp, 0.0f, 0.0f, null);
            bmp.recycle();
        }
        else
        {
            view.draw(canvas);
        }
    }

    /**
     * Depth-first search for the first visible ChartView. Invisible children are skipped, and each
     * sibling adds one recursion level. When a visible child group holds no ChartView, the search
     * continues with the next sibling.
     */
    private ChartView getChartViewRecursively(View view, int position)
    {
        if (view instanceof ChartView)
        {
            return (ChartView) view;
        }
        else if (view instanceof ViewGroup)
        {
            View subView = ((ViewGroup) view).getChildAt(position);
            // Past the last child: no chart view in this group
            if (subView == null)
            {
                return null;
            }
            if (subView.getVisibility() == View.VISIBLE)
            {
                if (subView instanceof ChartView)
                {
                    return (ChartView) subView;
                }
                else if (subView instanceof ViewGroup)
                {
                    ChartView found = getChartViewRecursively(subView, 0);
                    // If the child group holds no chart, the search resumes with the next sibling.
                    // For children [group without chart, chart], index 1 returns the chart.
                    return found != null ? found : getChartViewRecursively(view, position + 1);
                }
                else
                {
                    return getChartViewRecursively(view, position + 1);
                }
            }
            else
            {
                return getChartViewRecursively(view, position + 1);
            }
        }
        else
        {
            return null;
        }
    }

}
