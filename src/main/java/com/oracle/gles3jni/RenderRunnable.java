/*
 * Runs the render loop for one chart on its own thread. Each pass, once a non-zero frame size is
 * set, it drains queued actions under the shared lock, advances and draws the native chart, swaps
 * buffers, then sleeps to hold the rate near 60 frames a second. setSurface, createChart,
 * addTouchEvent and addAction only enqueue closures, which this thread runs in FIFO order, so the
 * surface setup queued first must run before chart or touch work can find a context. Interrupting
 * the thread ends the loop and releases the oldest context instance.
 */
package com.oracle.gles3jni;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;

class RenderRunnable implements Runnable {

    private boolean isThreadRunning = true;
    /**
     * Models and delegates passed to createChart, appended on each call; the head of each is
     * dropped only when a new chart replaces an existing native chart.
     */
    private BlockingDeque<ChartDataModel> chartDataModels = new LinkedBlockingDeque<>();
    private BlockingDeque<TextDelegate> textDelegates = new LinkedBlockingDeque<>();
    /**
     * FIFO of work run on the render thread under the lock; callers on other threads append to it.
     */
    private BlockingDeque<ActionInterface> actionInterfaces = new LinkedBlockingDeque<>();
    /**
     * GL contexts created by setSurface actions. Frame drawing and chart creation use the first,
     * while fixBlackView, touch routing, getJni and saveFrame use the last; interruption destroys
     * the first.
     */
    BlockingDeque<ContextInstance> contextInstances = new LinkedBlockingDeque<>();
    private RenderCallback renderCallback;
    private ActionInterface activateAlpha;
    private ActionInterface deactivateAlpha;
    ActionInterface createChartAction;
    private int frameWidth;
    private int frameHeight;
    private static final String TAG = "RenderRunnable";
    private final Object lock;
    public float dpi;
    ChartConfiguration chartConfiguration;
    private long currentTimeStamp;
    /**
     * Volatile because createChart sets it on a caller thread while fixBlackView reads it on the
     * render thread; every createChart re-arms it.
     */
    private volatile boolean shouldCheckBackground = true;
    /**
     * Counts draw attempts since the last createChart; fixBlackView waits until it exceeds 2.
     */
    private int frameAfterCounter = 0;
    private long FRAMES_TO_SKIP = 2;
    private static final int MAX_FPS = 60;
    private long loopStart;

    /**
     * Bundles one EGL context, its window surface, the SurfaceTexture it draws into and the native
     * chart wrapper, so they can be released together.
     */
    class ContextInstance{

        EglCore eglCore = null;
        WindowSurface windowSurface = null;
        SurfaceTexture surfaceTexture = null;
        JNICaller jniCaller = new JNICaller();

        /**
         * Destroys the native chart first, then releases the window surface before the EGL core it
         * was made from, and nulls the fields so a second call skips the GL releases.
         */
        void destroyInstance(){
            jniCaller.destroyChartJNI();
            if(windowSurface != null)
                windowSurface.release();
            if(eglCore != null)
                eglCore.release();
            if(surfaceTexture != null)
                surfaceTexture.release();
            eglCore = null;
            windowSurface = null;
            surfaceTexture = null;
        }
    }

    RenderRunnable(Object lock){
        this.lock = lock;
    }

    @Override
    public void run() {
        // Seeds the timestamp so the first frame's delta is measured from thread start.
        currentTimeStamp = System.currentTimeMillis();

        while (isThreadRunning) {
            try {
                loopStart = System.currentTimeMillis();

                // Until setFrameSize supplies a non-zero size, nothing is drawn and queued actions
                // wait, but the pacing sleep still runs.
                if(frameWidth != 0 && frameHeight != 0) {

                    fixBlackView();
                    synchronized (lock) {
                        while (!actionInterfaces.isEmpty()) {
                            ActionInterface action = actionInterfaces.removeFirst();
                            action.action();
                            // A sleep checks the interrupt flag, so an interrupt that arrives
                            // mid-drain ends the loop between actions instead of after the whole
                            // queue.
                            Thread.sleep(0, 1);
                        }
                    }
                    performFrameUpdated();
                }
                performFPSDelay();
            } catch (InterruptedException e) {
                // interruption stops the thread and releases its GL context
                synchronized (lock) {
                    if (!contextInstances.isEmpty()) {
                        ContextInstance contextInstance = contextInstances.removeFirst();
                        contextInstance.destroyInstance();
                    }
                }
                return;
            }
        }
    }

    /**
     * Computes seconds since the previous call, capped at 1: 33 ms gives 0.033, and a 3 s stall
     * gives 1.0. The timestamp advances even when no context exists, so the first drawn frame does
     * not receive the waiting time.
     */
    private void performFrameUpdated(){
        long temp = currentTimeStamp;
        currentTimeStamp = System.currentTimeMillis();
        float delta = ((float)(currentTimeStamp - temp) / 1000);
        delta = Math.min(delta, 1.0f);
        ContextInstance instance = contextInstances.peekFirst();
        if (instance == null)
            return;

        synchronized (lock) {
            // The counter rises on every attempt, while buffers are swapped only when the native
            // side reports that it drew.
            frameAfterCounter++;
            if (instance.jniCaller.updateAndDraw(delta, frameWidth, frameHeight)) {
                instance.windowSurface.swapBuffers();
            }
        }
    }

    private void performFPSDelay() throws InterruptedException{
        long currentTime = System.currentTimeMillis();

        long elapsed = currentTime - loopStart;
        // Integer division makes the target 16 ms. A pass that took 5 ms sleeps 11, and one over
        // 16 ms sleeps 0. This sleep is also where an interrupt normally ends the thread.
        long targetFrameTime = 1000/MAX_FPS;
        long waitTime = Math.max(targetFrameTime - elapsed, 0);
        Thread.sleep(waitTime);
    }

    /**
     * After at least three frames since the last createChart, once the newest surface is not
     * black, this stops further checks and posts to the main thread. That post runs activateAlpha
     * and the render callback.
     */
    private void fixBlackView(){
        if(shouldCheckBackground && activateAlpha != null) {
            if(frameAfterCounter > 2){
                if(!contextInstances.peekLast().windowSurface.checkIfBlack()){
                    // Cleared before posting, so the main-thread work is posted once per
                    // createChart.
                    shouldCheckBackground = false;
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            activateAlpha.action();
                            if(renderCallback != null)
                                renderCallback.onRenderCallback();
                        }
                    });
                }
            }
        }
    }

    /**
     * Records the model and delegate, re-arms the black-view check and queues a closure that
     * builds the native chart on the render thread; the closure captures its arguments.
     */
    void createChart(ChartDataModel chartDataModel, TextDelegate textDelegate,
                     int chartType){
        synchronized (lock) {
            chartDataModels.addLast(chartDataModel);
            textDelegates.addLast(textDelegate);
            shouldCheckBackground = true;
            frameAfterCounter = 0;
            actionInterfaces.addLast(new ActionInterface() {
                @Override
                public void action() {
                    synchronized (lock) {
                        ContextInstance instance = contextInstances.peekFirst();
                        if (instance == null)
                            return;
                        instance.jniCaller.formatter = textDelegate;
                        // Presents a frame of the configured background colour before any existing
                        // chart is torn down.
                        float col[] = chartConfiguration.convertColor(chartConfiguration.getBackgroundColor());
                        instance.jniCaller.clearBackground(col[0], col[1], col[2], col[3]);
                        instance.windowSurface.swapBuffers();

                        // -1 marks that no native chart exists. Any other handle means a chart is
                        // destroyed, the callback is posted to the main thread, and the oldest
                        // queued model and delegate are dropped.
                        if(instance.jniCaller.nativeHandle != -1) {
                            instance.jniCaller.destroyChartJNI();
                            Handler mainHandler = new Handler(Looper.getMainLooper());
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (renderCallback != null) {
                                        renderCallback.onRenderCallback();
                                    }
                                }
                            });
                            if (!chartDataModels.isEmpty()) {
                                chartDataModels.removeFirst();
                            }
                            if (!textDelegates.isEmpty()) {
                                textDelegates.removeFirst();
                            }
                        }

                        // The new handle replaces the old one, so the next createChart sees a
                        // chart to destroy.
                        instance.jniCaller.nativeHandle = instance.jniCaller.setDataJNI(chartDataModel.getData(), chartType, frameWidth, frameHeight, dpi);

                        if(createChartAction != null)
                            createChartAction.action();
                        // Configuration is flagged and then applied to the new chart, after
                        // createChartAction has run.
                        chartConfiguration.setShouldUpdate();
                        chartConfiguration.getAction(instance.jniCaller).action();
                    }
                }
            });
        }

    }

    /**
     * Builds the action against the newest context's JNI caller at this moment. When no context
     * exists yet, as before the first queued setSurface has run, the event is dropped.
     */
    void addTouchEvent(TouchEventAction event){
        if(!contextInstances.isEmpty()){
            ActionInterface interf = event.doAction(contextInstances.peekLast().jniCaller);
            actionInterfaces.addLast(interf);
        }
    }

    /**
     * Requires at least one context; with none, peekLast returns null and this throws
     * NullPointerException.
     */
    JNICaller getJni(){
            return contextInstances.peekLast().jniCaller;
    }

    public void addAction(ActionInterface action){
        actionInterfaces.addLast(action);
    }

    /**
     * The EGL context is built inside the queued action because makeCurrent binds it to the
     * calling thread. On RuntimeException the partly built instance is released and not added.
     */
    void setSurface(final SurfaceTexture surfaceTexture){
        actionInterfaces.addLast(new ActionInterface() {
            @Override
            public void action() {
                synchronized (lock) {
                    ContextInstance contextInstance = new ContextInstance();
                    try {
                        contextInstance.surfaceTexture = surfaceTexture;
                        contextInstance.eglCore = new EglCore(null, 2);
                        contextInstance.windowSurface = new WindowSurface(contextInstance.eglCore, surfaceTexture);
                        contextInstance.windowSurface.makeCurrent();
                        contextInstances.addLast(contextInstance);
                    }catch (RuntimeException e){
                        Log.e(TAG, "Surface setup failed", e);
                        if(contextInstance.windowSurface != null)
                            contextInstance.windowSurface.release();
                        if(contextInstance.eglCore != null)
                            contextInstance.eglCore.release();
                    }
                }
            }
        });
    }

    /**
     * The render thread and posted main-thread work read these.
     */
    void setRenderCallback(RenderCallback callback, ActionInterface alpha, ActionInterface deactivate){
        synchronized (lock) {
            renderCallback = callback;
            activateAlpha = alpha;
            deactivateAlpha = deactivate;
        }
    }

    /**
     * Zero in either dimension pauses drawing and action processing in run.
     */
    void setFrameSize(int width, int height){
        synchronized (lock) {
            frameWidth = width;
            frameHeight = height;
        }
    }

    /**
     * Runs on the caller's thread under the lock, so it cannot overlap a frame draw or a queued
     * action; it reads the newest context.
     */
    void saveFrame(File file) throws IOException {
        synchronized (lock) {
            contextInstances.peekLast().windowSurface.saveFrame(file);
        }
    }

}
