/*
 * Builds an AR bar chart as a Sceneform node that gestures can rotate and scale but not move.
 * createChart takes one map per bar with string "value", "color" and "title" entries and scales
 * every bar so the tallest fits a fixed height. It then waits on a cached material per colour and,
 * for each entry, adds a bar node with a grow animation, a value label added when the animation
 * ends, two flat title labels and a tap dialog. Two more material callbacks add a translucent
 * floor square and give this node its own flat black renderable. Touches go to the transformation
 * system, and the node selects itself at the end of createChart.
 */
package com.oracle.archarts.charts

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.ar.sceneform.HitTestResult
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.Material
import com.google.ar.sceneform.rendering.MaterialFactory
import com.google.ar.sceneform.rendering.ShapeFactory
import com.google.ar.sceneform.rendering.ViewRenderable
import com.google.ar.sceneform.ux.TransformableNode
import com.google.ar.sceneform.ux.TransformationSystem
import com.oracle.archarts.R
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/**
 * Sizes are in Sceneform's metre units; yAxisSize is both the tallest bar's height and the floor
 * square's side length.
 */
class BarChart (transformationSystem: TransformationSystem) : TransformableNode(transformationSystem) {


    /**
     * Set by createChart; reading it before that call throws because it is lateinit.
     */
    private lateinit var chartMap: ArrayList<HashMap<String, Any>>
    internal var chartOffset = 0f
    /**
     * Keeps one material future per colour string across createChart calls, so bars with the same
     * colour share a material and a repeated colour never starts a second build.
     */
    private var colorMap = HashMap<String, CompletableFuture<Material>>()
    private var xAxisSize = 0.3f
    private var yAxisSize = 0.6f
    private var zAxisSize = 0.3f
    private var xAxisStartScale = 1.0f
    /**
     * Starts at 1.0 and is only ever lowered, so bars are never drawn taller than their raw value
     * in metres.
     */
    internal var yAxisStartScale = 1.0f
    internal var singleBarBaseSize = 0.05f
    /**
     * Every bar's animator writes here, so it holds whichever bar's growth fraction was updated
     * most recently.
     */
    internal var yAxisScale = 0.01f

    init {
        // Dragging cannot move the chart, while rotate and scale gestures stay active.
        translationController.isEnabled=false
        rotationController.isEnabled = true
        scaleController.isEnabled=true

    }

    /**
     * Each entry needs non-null "value", "color" and "title" strings, or the !! casts throw, and a
     * non-numeric value makes toFloat throw. Bars and labels are added later in future callbacks,
     * so they may appear after this returns.
     */
    fun createChart(map: ArrayList<HashMap<String, Any>>, activity: Activity)
    {
        chartMap = map
        // Half the distance between the first and last bar centres. With 6 bars of 0.05 the
        // offset is 0.125, so bar i sits at x = i*0.05 - 0.125 and the row is centred on this node.
        chartOffset = ((map.size - 1) * singleBarBaseSize)/2.0f
        xAxisStartScale = (xAxisSize*2)/(map.size * singleBarBaseSize)

        for (i in map.indices) {
            val value = map[i]["value"] as String?
            val parseFloat = value!!.toFloat()
            // Example: values 10 and 30 give 0.6/10 = 0.06 and 0.6/30 = 0.02, so the scale becomes
            // 0.02; bar 30 is 0.6 tall and bar 10 is 0.2. A value of 0 gives infinity and leaves
            // the minimum unchanged.
            yAxisStartScale = Math.min(yAxisSize/parseFloat,yAxisStartScale )
        }

        for (i in map.indices) {

                val item = map[i]
                val value = item["value"] as String?
                val parseFloat = value!!.toFloat()

                // Colours are stored without a leading '#', so it is added before parsing; an
                // invalid string makes parseColor throw.
                val parseColor = Color.parseColor("#" + (item["color"] as String?)!!)
                // one material per distinct color, shared between bars
                if(!colorMap.containsKey(item["color"] as String)) {
                    val materialFuture = MaterialFactory.makeOpaqueWithColor(activity, com.google.ar.sceneform.rendering.Color(parseColor))
                    colorMap[item["color"] as String] = materialFuture
                }
                // Runs when the material is ready; i, item and parseFloat are captured separately
                // for each iteration.
                colorMap[item["color"] as String]!!.thenAccept(object: Consumer<Material> {


                    override fun accept(material: Material) {

                        // The cube's centre sits at half its height, so its base lies on the bar
                        // node's origin and scaling in y grows the bar upward from the floor.
                        var cube = ShapeFactory.makeCube(
                            Vector3(
                                singleBarBaseSize,
                                yAxisStartScale * parseFloat,
                                singleBarBaseSize
                            ), Vector3(0.0f, yAxisStartScale * parseFloat / 2 , 0.0f), material
                        )

                        cube.isShadowCaster = false

                        val barNode = Node()

                        barNode.parent = this@BarChart
                        // Spacing equals the bar width, so neighbouring bars share an edge.
                        barNode.localPosition = Vector3((i * singleBarBaseSize) - chartOffset, 0.0f, 0.0f)
                        // Starts at 1% height to match the animator's first value, so the bar does
                        // not show at full height during the start delay.
                        barNode.localScale = Vector3(1.0f, 0.01f, 1.0f)
                        barNode.renderable = cube

                        // Tapping a bar shows a dialog with the entry's title and raw value
                        // string.
                        barNode.setOnTapListener(object : Node.OnTapListener {
                            override fun onTap(hitTestResult: HitTestResult, motionEvent: MotionEvent) {
                                val alertDialog = AlertDialog.Builder(activity)
                                alertDialog.setTitle((item["title"] as String?)!!)
                                val textView = TextView(activity)
                                textView.text = (item["value"] as String?)!!
                                textView.setPadding(50, 16, 50, 16)
                                textView.textSize = 30f
                                alertDialog.setView(textView)
                                alertDialog.setPositiveButton("OK") { _, _ -> }
                                alertDialog.show()
                            }
                        })


                        // Grows the bar from 1% to full height over 1000 ms after a 200 ms delay.
                        // Because the base is at the origin, only the top moves.
                        val valueAnimator: ValueAnimator = ValueAnimator.ofFloat(0.01f, 1.0f)
                        valueAnimator.addUpdateListener(object: ValueAnimator.AnimatorUpdateListener {
                            override fun onAnimationUpdate(animation: ValueAnimator) {
                                yAxisScale = animation.animatedValue as Float
                                barNode.localScale = Vector3(1.0f, yAxisScale, 1.0f)
                            }

                        })

                        valueAnimator.duration = 1000
                        valueAnimator.startDelay = 200
                        valueAnimator.addListener(object: Animator.AnimatorListener{
                            // The value label is built only once growth finishes, so it never
                            // floats above a bar that is still growing. It is placed at value *
                            // yAxisStartScale, the bar's full height in its local space.
                            override fun onAnimationEnd(animation: Animator) {
                                ViewRenderable.builder().setView(activity, R.layout.label_layout).build().thenAccept(object: Consumer<ViewRenderable>{
                                    override fun accept(title: ViewRenderable) {
                                        // The root view of label_layout must be a TextView, or
                                        // this cast throws.
                                        val x = title!!.view as TextView
                                        x.text = item["value"] as String
                                        x.setBackgroundColor(Color.WHITE)

                                        val valueNode = Node()
                                        valueNode.parent = barNode
                                        valueNode.renderable = title
                                        valueNode.localPosition = Vector3(
                                            0.0f
                                            , parseFloat * yAxisStartScale, 0.0f
                                        )

                                        valueNode.localScale = Vector3(0.3f, 0.3f, 0.3f)
                                        valueNode.renderable.isShadowCaster = false
                                    }

                                })

                            }

                            override fun onAnimationRepeat(animation: Animator) {
                            }

                            override fun onAnimationCancel(animation: Animator) {
                            }

                            override fun onAnimationStart(animation: Animator) {
                            }

                        })
                        valueAnimator.start()
                        // Builds the title label right away, so it is shown while the bar grows.
                        ViewRenderable.builder().setView(activity, R.layout.label_layout).build().thenAccept(object: Consumer<ViewRenderable> {
                            override fun accept(t: ViewRenderable) {
                                t!!.setHorizontalAlignment(ViewRenderable.HorizontalAlignment.RIGHT)
                                t.setVerticalAlignment(ViewRenderable.VerticalAlignment.CENTER)
                                val x = t.view as TextView
                                x.text = item["title"] as String

                                val titleNode = Node()
                                titleNode.setParent(barNode)
                                // Rotates 90° about X and then 90° about Y, because the right-hand
                                // factor applies first. This lays the label flat on the floor.
                                val rotAboutY = Quaternion.axisAngle(Vector3(0.0f, 1.0f, 0.0f), 90f)
                                val rotAboutX = Quaternion.axisAngle(Vector3(1.0f, 0.0f, 0.0f), 90f)
                                titleNode.localRotation = Quaternion.multiply(rotAboutY,rotAboutX)
                                titleNode.setRenderable(t)
                                // Lifted 0.01 above the floor and placed 0.05 in front of the bar;
                                // the copy below uses -0.05 on the other side.
                                titleNode.localPosition =
                                    Vector3(0.0f, 0.01f,  0.05f);

                                titleNode.renderable.isShadowCaster = false

                                // A copy lets a second node show the same title on the opposite
                                // side, aligned to the other edge.
                                val t2 = t.makeCopy()
                                t2.setHorizontalAlignment(ViewRenderable.HorizontalAlignment.LEFT)
                                val x2 = t2.view as TextView
                                x2.text = item["title"] as String

                                val titleNode2 = Node()
                                titleNode2.setParent(barNode)
                                titleNode2.setLocalRotation(Quaternion.multiply(Quaternion.axisAngle(Vector3(0.0f, 1.0f, 0.0f), 90f),Quaternion.axisAngle(Vector3(1.0f, 0.0f, 0.0f), 90f)))
                                titleNode2.setRenderable(t2)
                                titleNode2.localPosition =
                                    Vector3(0.0f, 0.01f, -0.05f );

                                titleNode2.renderable.isShadowCaster = false
                            }
                        })

                    }

                })



        }




        // Floor square 0.6 on each side with zero height, drawn as a translucent child that
        // neither casts nor receives shadows.
        MaterialFactory.makeTransparentWithColor(
            activity,
            com.google.ar.sceneform.rendering.Color(
                Color.parseColor("#B3ffcc00")
            )
        ).thenAccept(object: Consumer<Material> {
        override fun accept(material: Material) {
                var cube = ShapeFactory.makeCube(Vector3(yAxisSize,0.0f,yAxisSize), Vector3(0.0f, 0.0f, 0.0f), material)
                cube.isShadowCaster=false
                cube.isShadowReceiver=false
                // Both material callbacks set this node's own localPosition, so whichever
                // completes last decides whether the chart sits at height 0 or 0.05.
                localPosition= Vector3(0.0f, 0.0f, 0.0f)

                val floorXAxis = Node()
                floorXAxis.parent = this@BarChart
                floorXAxis.localPosition = Vector3(0.0f, 0.0f, 0.0f)
                floorXAxis.renderable = cube
        }
    })

        MaterialFactory.makeTransparentWithColor(
            activity,
            com.google.ar.sceneform.rendering.Color(
                0.0f, 0.0f, 0.0f,1.0f
            )
        ).thenAccept(object: Consumer<Material> {
            override fun accept(material: Material) {
                var cube = ShapeFactory.makeCube(Vector3(yAxisSize,0.0f,yAxisSize), Vector3(0.0f, 0.0f, 0.0f), material)
                cube.isShadowCaster=false
                cube.isShadowReceiver=false
                localPosition= Vector3(0.0f, 0.05f, 0.0f)

                // Assigned to this node itself, not to a child, so this black square turns and
                // scales with every gesture on the chart.
                renderable = cube
            }
        })
        setOnTouchListener(object: Node.OnTouchListener{
            override fun onTouch(hitTestResult: HitTestResult, motionEvent: MotionEvent): Boolean {
                return tryGesture(hitTestResult, motionEvent)
            }
        })
        // Makes this node the transformation system's selection, so its rotation and scale
        // controllers respond to gestures.
        select()
    }

    /**
     * Passes every touch to the transformation system so gestures can rotate and scale the chart.
     * Returning false leaves the event unconsumed by this listener.
     */
    private fun tryGesture(hitTestResult: HitTestResult, motionEvent: MotionEvent): Boolean {
        transformationSystem.onTouch(hitTestResult, motionEvent)
        return false

    }
}
