/*
 * Connects TextureView surface events to render threads. Each available surface gets a new
 * RenderRunnable and Thread that share this object's lock, and the pair is appended to a deque.
 * Model changes, callbacks, resizes and touch events go to the first pair, and saveFrame and
 * getJni read from it. A thread starts only once a chart model exists, either at surface creation
 * or later in setModelAndType. Destroying a surface polls the first pair and interrupts its
 * thread, whose loop then frees its GL context.
 */
package com.oracle.gles3jni;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;

class SurfaceListener implements TextureView.SurfaceTextureListener{

    /**
     * True between surface availability and destruction; decides whether setModelAndType creates
     * the chart at once.
     */
    private boolean hasStartedSurface = false;
    private ChartDataModel currentModel;
    private int currentType;
    private TextDelegate textDelegate;

    ChartConfiguration chartConfiguration;

    private BlockingDeque<Rendering> renderingThreads = new LinkedBlockingDeque<>();
    private RenderCallback renderCallback;
    private ActionInterface activateAlpha;
    private ActionInterface deactivateAlpha;

    ActionInterface createChartAction;

    public float dpi;

    private final Object lock = new Object();

    private static final String TAG = "SurfaceListener";

    private class Rendering{
        public Thread thread;
        public RenderRunnable renderRunnable;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        synchronized (lock) {
            if (renderCallback != null)
                renderCallback.onDettachCallback();

            if(deactivateAlpha != null){
                deactivateAlpha.action();
            }

            Rendering rendering = new Rendering();
            rendering.renderRunnable = new RenderRunnable(lock);
            rendering.renderRunnable.setRenderCallback(renderCallback, activateAlpha, deactivateAlpha);
            rendering.renderRunnable.chartConfiguration = chartConfiguration;
            rendering.renderRunnable.setFrameSize(width, height);
            rendering.renderRunnable.dpi = dpi;
            // setSurface is queued before createChart, so the FIFO runs the context setup first
            // and the chart action finds an instance.
            rendering.renderRunnable.setSurface(surface);
            rendering.thread = new Thread(rendering.renderRunnable);

            // Without a model the thread stays unstarted until setModelAndType starts it.
            if (currentModel != null) {
                rendering.renderRunnable.createChartAction = createChartAction;
                rendering.renderRunnable.createChart(currentModel, textDelegate, currentType);
                rendering.thread.start();
            }

            renderingThreads.addLast(rendering);

            hasStartedSurface = true;
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // Only the first renderer is resized; the ON_RESIZE event also reaches the native chart
        // through the queue.
        Rendering rendering = renderingThreads.peekFirst();

        if(rendering != null) {
            rendering.renderRunnable.setFrameSize(width, height);
        }

        TouchEventAction action = new TouchEventAction(width, height);
        addTouchEvent(action);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {

        if (renderCallback != null)
            renderCallback.onDettachCallback();
        if(deactivateAlpha != null){
            deactivateAlpha.action();
        }

        synchronized (lock) {
            // poll removes the first renderer, and the interrupt makes its loop destroy the
            // context and return.
            Rendering rendering = renderingThreads.poll();

            if(rendering != null){
                rendering.thread.interrupt();
            }

            hasStartedSurface = false;
            return true;
        }
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    void setModelAndType(ChartDataModel dataModel, int chartType, TextDelegate delegate){
        synchronized (lock) {
            currentModel = dataModel;
            currentType = chartType;
            textDelegate = delegate;

            // Before any surface exists, the model is only stored, and onSurfaceTextureAvailable
            // uses it later.
            if (hasStartedSurface) {
                renderingThreads.peekFirst().renderRunnable.createChartAction = createChartAction;
                renderingThreads.peekFirst().renderRunnable.createChart(currentModel, textDelegate, currentType);
                // isAlive is false for a thread that was never started, for example when the
                // surface appeared before any model.
                if(!renderingThreads.peekFirst().thread.isAlive()) {
                    renderingThreads.peekFirst().thread.start();
                }
            }
        }
    }

    void setRenderCallback(RenderCallback callback, ActionInterface alpha, ActionInterface deactivate){
        synchronized (lock) {
            renderCallback = callback;
            activateAlpha = alpha;
            deactivateAlpha = deactivate;

            // Values are kept for future renderers and pushed to the current one.
            Rendering rendering = renderingThreads.peekFirst();
            if(rendering != null) {
                rendering.renderRunnable.setRenderCallback(callback, alpha, deactivate);
            }
        }
    }

    void addTouchEvent(TouchEventAction event){
        // Touch events are dropped while no renderer exists.
        if(!renderingThreads.isEmpty())
            renderingThreads.peekFirst().renderRunnable.addTouchEvent(event);
    }

    JNICaller getJni(){
        return renderingThreads.peekFirst().renderRunnable.getJni();
    }

    void saveFrame(File file) throws IOException {
        renderingThreads.peekFirst().renderRunnable.saveFrame(file);
    }

}
