/*
 * Hosts or joins a shared AR room that shows the current feed's chart, handing all AR work to
 * ARManager. onResume registers a callback and asks the manager to check requirements. Only once
 * they pass is the AR view started and the buttons wired. Host and resolve results arrive through
 * the same callback and toggle the buttons. Each button picks its action by comparing its own
 * label, so the label strings set in the manage methods must match the ones the click handlers
 * test.
 */
package com.oracle.singularity.ui.ar

import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.oracle.archarts.managers.ARManager
import com.oracle.common.models.FeedModel
import com.oracle.common.parser.ArChartDataModelExtensionConstants.AR_DATA_MODEL_COLOR
import com.oracle.common.parser.ArChartDataModelExtensionConstants.AR_DATA_MODEL_VALUE
import com.oracle.common.parser.getArChartDataModel
import com.oracle.singularity.R
import com.oracle.singularity.ui.detail.DetailDataHolder

class ARActivity : AppCompatActivity() {
    private lateinit var hostButton: Button
    private lateinit var resolveButton: Button
    private lateinit var roomCodeText: TextView

    /**
     * Built when the activity is constructed, with the activity as its context.
     */
    private val arManager = ARManager(this)

    /**
     * Read once at construction, so it holds whatever feed the holder had when this activity was
     * created.
     */
    private val feed: FeedModel = DetailDataHolder.getInstance().feedModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_ar)

        hostButton = findViewById<Button>(R.id.host_button)!!
        resolveButton = findViewById<Button>(R.id.resolve_button)!!
        roomCodeText = findViewById<TextView>(R.id.room_code_text)!!

    }

    override fun onResume() {
        super.onResume()

        // The callback is set before checkRequirements so that the requirement result and any
        // error come back here.
        arManager.setArCallback(object : ARManager.ARManagerImpl {
            override fun onResolvedSuccess() {
                manageResolvingSuccess()
            }

            override fun onRoomCodeRetrieved(roomCode: Long?) {
                manageHostSuccess(roomCode)
            }

            override fun onRequirementsSuccess() {
                // The AR container is attached and the buttons are wired only after requirements
                // pass, so the buttons do nothing before that.
                arManager.initAR(findViewById<FrameLayout>(R.id.containerView)!!)
                initClicks()
            }

            // Every error shows a short toast and then closes the activity.
            override fun onAnyError(error: Int) {
                val errorMessage: String = when (error) {
                    1 -> "Device not Supported"
                    2 -> "Camera Permission Denied"
                    3 -> "Camera Permission Denied Don't Ask Again"
                    4 -> "Something went wrong with AR Core"
                    5 -> "Something went wrong with Session"
                    6 -> "Camera not available"
                    7 -> "Firebase DB Error"
                    8 -> "Cloud Anchor Error"
                    else -> "Woot??"
                }

                Toast.makeText(this@ARActivity, errorMessage, Toast.LENGTH_SHORT).show()
                finish()
            }

        })

        arManager.checkRequirements()
    }

    private fun initClicks() {
        // Built once per initClicks call and reused on every host press.
        val chartModels = arrayListOf<HashMap<String, Any>>()
        feed.dataServiceModel.getArChartDataModel().forEach {
            // BarChart reads "value" as a numeric string and "color" as hex without '#', while the
            // model holds a number and a palette int.
            val item = HashMap<String, Any>(it)
            // For example, a value of 12.5 becomes "12.5".
            item[AR_DATA_MODEL_VALUE] = it.getValue(AR_DATA_MODEL_VALUE).toString()
            // Formats as lowercase hex padded to six digits, so 0xFF0000 becomes "ff0000" and 255
            // becomes "0000ff".
            item[AR_DATA_MODEL_COLOR] = String.format("%06x", it.getValue(AR_DATA_MODEL_COLOR) as Int)
            chartModels.add(item)
        }

        hostButton.setOnClickListener {
            // The "Host" label means idle; any other label means hosting is active, so the press
            // cancels it.
            if (hostButton.text == "Host") {
                arManager.createHost()
                arManager.setChartModel(chartModels)
            } else {
                arManager.stopHostingOrResolving()
                manageStopHosting()
            }
        }

        resolveButton.setOnClickListener {
            // Handle click here on resolve
            if (resolveButton.text == "Resolved") {
                val builder = AlertDialog.Builder(this)
                builder.setTitle("Room")
                val input = EditText(this)
                input.inputType = InputType.TYPE_CLASS_NUMBER
                builder.setView(input)
                builder.setPositiveButton(
                    "OK"
                ) { _, _ -> input.text.toString().toLongOrNull()?.let { arManager.resolveRoom(it) } }
                builder.setNegativeButton(
                    "Cancel"
                ) { _, _ -> }
                builder.show()
            } else {
                arManager.stopHostingOrResolving()
                manageStopResolving()
            }
        }
    }

    private fun manageHostSuccess(roomCode: Long?) {
        hostButton.text = "Cancel"
        resolveButton.isEnabled = false

        // A null room code is shown as the text "null".
        roomCodeText.text = roomCode.toString()
    }

    private fun manageStopHosting() {
        // Restores the exact label that the host click handler treats as idle.
        hostButton.text = "Host"
        resolveButton.isEnabled = true

        roomCodeText.text = "00"
    }

    private fun manageResolvingSuccess() {
        resolveButton.text = "Cancel"
        hostButton.isEnabled = false
    }

    private fun manageStopResolving() {
        // Restores the exact label that the resolve click handler treats as idle.
        resolveButton.text = "Resolved"
        hostButton.isEnabled = true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        results: IntArray
    ) {
        // Forwarded without checking the request code or results, so ARManager interprets the
        // outcome itself.
        arManager.manageOnRequestPermissionsResult()
    }

    override fun onPause() {
        super.onPause()
        arManager.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        arManager.onDestroy()
    }
}
