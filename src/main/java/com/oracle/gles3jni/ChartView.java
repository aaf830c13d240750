package com.oracle.gles3jni;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.view.TextureView;

import androidx.core.view.GestureDetectorCompat;

import java.io.File;
import java.io.IOException;

/**
 * Base for the native-rendered charts. The int constants identify the chart type; their values are
 * not contiguous in declaration order.
 */
public abstract class ChartView extends TextureView {

    public static final int AGGREGATE_BAR_CHART = 15;
    public static final int AREA_CHART = 3;
    public static final int BAR_CHART = 1;
    public static final int BAR_CHART_HORIZONTAL = 7;
    public static final int BAR_CHART_HORIZONTAL_STACKED = 8;
    public static final int BAR_CHART_STACKED = 6;
    public static final int BOX_PLOTS = 14;
    public static final int BUBBLE_CHART = 5;
    /**
     * Types of charts
     */
    public static final int LINE_CHART = 0;
    public static final int PIE_CHART = 4;
    public static final int SCATTER_CHART = 2;
    public static final int TABLE_CHART = 13;
    public static final int TREE_MAP = 12;
    public static final int RADAR_CHART = 11;
    public static final int DONUT_CHART = 10;
    public static final int WORD_CLOUD = 9;
    public static final int AGGREGATE_TREE_MAP = 16;
    public static final int MULTI_CHART = 17;
    public static final int GENERIC_CHART = 18;
    public static final int PERFORMANCE_CHART = 19;
    /**
     * Tag for logging
     */
    public static final String TAG;

    /**
     * Loads the "gl3" native library once, when the class is first used, so it is present before
     * any instance exists.
     */
    static
    {
        System.loadLibrary("gl3");
        TAG = ChartView.class.getSimpleName();
    }

    /**
     * Handles multi-touch gestures, including scaling gestures
     */
    protected ScaleGestureDetector scaleGestureDetector;
    /**
     * Listener for scaling events
     */
    protected ScaleListener scaleListener;
    /**
     * Handles all touch related gestures
     */
    protected GestureDetectorCompat gestureDetectorCompat;
    /**
     * Listener for touch events
     */
    protected GestureListener gestureListener;
    /**
     * Listener for the surface of the view
     */
    protected SurfaceListener surfaceListener;
    /**
     * Callback for rendering events
     */
    protected RenderCallback onRenderCallback;
    /**
     * The configuration of the chart, containing various information such as colors, fonts, etc
     * */
    protected ChartConfiguration chartConfiguration = new ChartConfiguration();
    /**
     * Background color received before the configuration existed, applied on initialization
     */
    private Integer backgroundColor;


    /**
     * Constructor for creating a ChartView programatically
     *
     * @param context The context of the view, usually the activity or fragment
     */
    public ChartView(Context context)
    {
        // This constructor skips configureViewAttributes() and initialize(), so the XML defaults
        // (black axis and center text, minimap enabled) are not applied here.
        super(context);
    }

    /**
     * Constructor for creating a ChartView from XML
     *
     * @param context The context of the view, usually the activity or fragment
     * @param attrs   The attributes extracted from the XML
     */
    public ChartView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // The superclass constructor may set a background before the field initializers run, while
        // chartConfiguration is still null. That color is parked in backgroundColor, and
        // initialize() applies it afterwards, so it must run after configureViewAttributes().
        configureViewAttributes(context, attrs);
        initialize();
    }

    /**
     * Constructor for creating a ChartView from XML with a default style
     *
     * @param context      The context of the view, usually the activity or fragment
     * @param attrs        The attributes extracted from the XML
     * @param defStyleAttr The default style to apply to this view
     */
    public ChartView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        configureViewAttributes(context, attrs);
        initialize();
    }

    /**
     * Constructor for creating a ChartView from XML with a default style and style resource
     *
     * @param context      The context of the view, usually the activity or fragment
     * @param attrs        The attributes extracted from the XML
     * @param defStyleAttr The default style to apply to this view
     * @param defStyleRes  A resource identifier of a style resource that
     *                     supplies default values for the view, used only if
     *                     defStyleAttr is 0 or can not be found in the theme. Can be 0
     *                     to not look for defaults.
     */
    public ChartView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        configureViewAttributes(context, attrs);
        initialize();
    }

    /**
     * Applies a background color received during superclass construction, then clears it so it is
     * not applied twice.
     */
    private void initialize()
    {

        if(backgroundColor != null)
        {
            chartConfiguration.setBackgroundColor(backgroundColor);
            backgroundColor = null;
        }

    }

    /**
     * surfaceListener is not assigned in this class and must already be set, or this throws
     * NullPointerException. The two actions make the view fully opaque (alpha 1) and fully
     * invisible (alpha 0).
     */
    public void setRenderCallback(RenderCallback callback)
    {
        this.onRenderCallback = callback;
        this.surfaceListener.setRenderCallback(this.onRenderCallback, new ActionInterface(){

            @Override
            public void action()
            {
                ChartView.this.setAlpha(1.0f);
            }
        }, new ActionInterface(){

            @Override
            public void action()
            {
                ChartView.this.setAlpha(0.0f);
            }
        });
    }

    /**
     * Configures the chart view with necessary attributes
     *  @param context      The context of the view
     * @param attributeSet The set of attributes
     */
    private void configureViewAttributes(Context context, AttributeSet attributeSet)
    {
        // The TypedArray is recycled in the finally block even if a setter throws.
        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.ChartView, 0, 0);
        try
        {
            // The axis and pie center text default to opaque black. The table colors default to
            // the configuration's current values, so a missing attribute leaves them unchanged.
            int axisTextColor = a.getColor(R.styleable.ChartView_axisTextColor, 0xFF000000);
            int pieCenterColor = a.getColor(R.styleable.ChartView_centerTextColor, 0xFF000000);
            int tablePrimary   = a.getColor(R.styleable.ChartView_tablePrimaryColor, chartConfiguration.getTablePrimaryColor());
            int tableSecondary = a.getColor(R.styleable.ChartView_tableSecondaryColor, chartConfiguration.getTableSecondaryColor());
            int tableText      = a.getColor(R.styleable.ChartView_tableTextColor, chartConfiguration.getTableTextColor());
            // The minimap is enabled unless the XML disables it.
            boolean minimapEnabled = a.getBoolean(R.styleable.ChartView_enableMinimap, true);
            setAxisFontColor(axisTextColor);
            setPieCenterColor(pieCenterColor);
            setTablePrimaryColor(tablePrimary);
            setTableSecondaryColor(tableSecondary);
            setTableTextColor(tableText);
            setMinimapEnabled(minimapEnabled);
        }
        finally
        {
            a.recycle();
        }
    }

    @Override
    public void setBackgroundDrawable(Drawable background)
    {
        // A null background is ignored and the current configuration color is kept.
        if(background != null)
        {
            // Only ColorDrawable backgrounds are accepted. Any other drawable type throws
            // ClassCastException here.
            ColorDrawable background2 = (ColorDrawable)background;
            // This is null only while the superclass constructor is running, because field
            // initializers have not run yet.
            if(chartConfiguration == null)
            {
                backgroundColor = background2.getColor();
            }
            else
            {
                chartConfiguration.setBackgroundColor(background2.getColor());
            }
        }
    }

    /**
     * Saves the frame to the file
     *
     * @param file The file in which the frame is to be saved
     * @throws IOException If saving the frame fails
     */
    public void saveFrame(File file) throws IOException
    {
        // Delegates to surfaceListener, which must be set before this is called.
        surfaceListener.saveFrame(file);
    }

    /**
     * Sets the x axis maximum label length
     *
     * @param maximumLength The maximum length
     */
    public void setXAxisMaxLabelLength(float maximumLength)
    {
        chartConfiguration.setXAxisLabelLength(maximumLength);
    }

    /**
     * Sets the y axis maximum label length
     *
     * @param maximumLength The maximum length
     */
    public void setYAxisMaxLabelLength(float maximumLength)
    {
        chartConfiguration.setYAxisLabelLength(maximumLength);
    }

    /**
     * Sets the axis font size
     *
     * @param pixelHeight The height of the font
     */
    public void setAxisFontSize(int pixelHeight)
    {
        chartConfiguration.setAxisFontSize(pixelHeight);
    }

    /**
     * @param enabled - enable/disable axis drawing
     */
    public void setAxisEnabled(boolean enabled)
    {
        chartConfiguration.setAxisEnabled(enabled);
    }

    /**
     * Sets legend height
     *
     * @param legendHeight Sets the height of the legend
     */
    public void setLegendHeight(float legendHeight)
    {
        chartConfiguration.setLegendHeight(legendHeight);
    }

    /**
     * Sets the maximum width of the legend
     *
     * @param maxWidth The maximum width of the legend
     */
    public void setMaxLegendWidth(float maxWidth)
    {
        chartConfiguration.setMaxLegendWidth(maxWidth);
    }

    /**
     * Sets the legend font height
     *
     * @param fontHeight The font height of the legend
     */
    public void setLegendFontSize(int fontHeight)
    {
        chartConfiguration.setLegendFontSize(fontHeight);
    }

    /**
     * Enables/disables the legend
     *
     * @param enabled Enables/disables the legend
     */
    public void setLegendEnabled(boolean enabled)
    {
        chartConfiguration.setLegendEnabled(enabled);
    }

    /**
     * Enables/disables the minimap
     *
     * @param enabled Enables/disables the minimap
     */
    public void setMinimapEnabled(boolean enabled)
    {
        chartConfiguration.setMinimapEnabled(enabled);
    }

    /**
     * Enables/disables x axis drawing and labels
     *
     * @param enabled - Enables/disables the X axis drawing and labels
     */
    public void setXAxisEnabled(boolean enabled)
    {
        chartConfiguration.setXAxisEnabled(enabled);
    }

    /**
     * Enables/disables the y axis drawing and labels
     *
     * @param enabled Enables/disables the Y axis drawing and labels
     */
    public void setYAxisEnabled(boolean enabled)
    {
        chartConfiguration.setYAxisEnabled(enabled);
    }

    /**
     * Sets the minimum tooltip attached width
     *
     * @param minTooltipAttachedWidth - The minimum width of the attached tooltip
     */
    public void setMinTooltipAttachedWidth(float minTooltipAttachedWidth)
    {
        chartConfiguration.setMinAttachedTooltipWidth(minTooltipAttachedWidth);
    }

    /**
     * Sets the maximum tooltip attached width
     *
     * @param maxTooltipAttachedWidth - The maximum width of the attached tooltip
     */
    public void setMaxTooltipAttachedWidth(float maxTooltipAttachedWidth)
    {
        chartConfiguration.setMaxAttachedTooltipWidth(maxTooltipAttachedWidth);
    }

    /**
     * Sets the minimum tooltip unattached width
     *
     * @param minTooltipDeattachedWidth - The minimum width of the unattached tooltip
     */
    public void setMinTooltipDeattachedWidth(float minTooltipDeattachedWidth)
    {
        chartConfiguration.setMinDeattachedTooltipWidth(minTooltipDeattachedWidth);
    }

    /**
     * Sets the maximum tooltip unattached width
     *
     * @param maxTooltipDeattachedWidth - The maximum width of the unattached tooltip
     */
    public void setMaxTooltipDeattachedWidth(float maxTooltipDeattachedWidth)
    {
        chartConfiguration.setMaxDeattachedTooltipWidth(maxTooltipDeattachedWidth);
    }

    public void setRectWidth(float rectWidth)
    {
        chartConfiguration.setRectWidth(rectWidth);
    }

    public void setRectHeight(float rectHeight)
    {
        chartConfiguration.setRectHeight(rectHeight);
    }

    public void setIsTransparent(boolean value)
    {
        this.setOpaque(!value);
    }

    @Override
    public void setBackgroundColor(int color)
    {
        // Before the configuration exists the colour waits in backgroundColor.
        if(chartConfiguration == null)
            backgroundColor = color;
        else
            chartConfiguration.setBackgroundColor(color);
    }

    public void setAxisFontColor(int color)
    {
        chartConfiguration.setAxisFontColor(color);
    }

    public void setTablePrimaryColor(int color)
    {
        chartConfiguration.setTablePrimaryColor(color);
    }

    public void setTableShadowColor(int color)
    {
        chartConfiguration.setTableShadowColor(color);
    }

    /**
     * Set pie slices label color
     * @param color Label color int (with alpha channel)
     */
    public void setPieTextColor(int color)
    {
        chartConfiguration.setPieTextColor(color);
    }

    public void setTableSelectionColor(int color)
    {
        chartConfiguration.setTableSelectionColor(color);
    }

    public void setTableSecondaryColor(int color)
    {
        chartConfiguration.setTableSecondaryColor(color);
    }

    public void setXAxisExtendedLength(float length)
    {
        chartConfiguration.setXAxisExtendedLength(length);
    }

    public void setYAxisExtendedLength(float length)
    {
        chartConfiguration.setYAxisExtendedLength(length);
    }

    public void setPieCenterColor(int color)
    {
        chartConfiguration.setPieCenterColor(color);
    }

    public void setTableTextColor(int color)
    {
        chartConfiguration.setTableTextColor(color);
    }

    public void setDonutCenterFontSize(int donutCenterFontSize)
    {
        chartConfiguration.setDonutCenterFontSize(donutCenterFontSize);
    }

    /**
     * Orientation on chart
     * @param value whether the axis is inverted
     */
    public void setAxisInverted(boolean value)
    {
        chartConfiguration.setAxisInverted(value);
    }

    public void setAxisSquare(boolean value)
    {
        chartConfiguration.setAxisSquare(value);
    }

    public void setAnimationEnabled(boolean value){
        chartConfiguration.setAnimationEnabled(value);
    }

    public void setTouchEnabled(boolean value)
    {
        chartConfiguration.setTouchEnabled(value);
    }

    public void setOnChartCreateCallback(ActionInterface actionInterface)
    {}

}
