/*
 * A dialog that sets, edits and removes a feed's time, place, contact and data reminders.
 * onViewCreated reads the origin from the arguments and starts a view model fetch of the stored
 * feed. It then wires the buttons and observes the results. The stored feed's observer rebuilds
 * currentReminders, the list that every later pick edits. Each pick replaces the reminder of its
 * own kind in that list and sends the whole list as an update; for a search origin it instead
 * creates a new entry holding only that reminder. The create and update observers re-register the
 * local geofence and date alarms, keyed groupId_feedId, post bus events and close the dialog.
 */
package com.oracle.singularity.ui.reminders

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.oracle.common.models.FeedModel
import com.oracle.common.models.Resource
import com.oracle.common.models.SmartFeedModel
import com.oracle.common.models.SmartFeedMyFeedModel
import com.oracle.common.models.SmartFeedSharedModel
import com.oracle.common.models.Status
import com.oracle.common.models.net.majel.BaseReminder
import com.oracle.common.models.net.majel.CalendarEntryWrapper
import com.oracle.common.models.net.majel.CalendarReminder
import com.oracle.common.models.net.majel.CalendarReminderModel
import com.oracle.common.models.net.majel.ContactReminder
import com.oracle.common.models.net.majel.ContactedByReminderModel
import com.oracle.common.models.net.majel.DataReminder
import com.oracle.common.models.net.majel.DataReminderModel
import com.oracle.common.models.net.majel.Entries
import com.oracle.common.models.net.majel.Entry
import com.oracle.common.models.net.majel.LocationReminder
import com.oracle.common.models.net.majel.LocationReminderModel
import com.oracle.common.models.net.majel.MultiReminderEntryWrapper
import com.oracle.common.models.net.majel.ReminderModel
import com.oracle.common.parsers.NewFeedModelParser
import com.oracle.common.utils.RxBus
import com.oracle.common.utils.SharedPreferencesUtils
import com.oracle.common.utils.SmartFeedModelConverters
import com.oracle.singularity.R
import com.oracle.singularity.databinding.FragmentDialogReminder2Binding
import com.oracle.singularity.di.common.Injectable
import com.oracle.singularity.utils.LogUtil
import com.oracle.singularity.utils.locationPicker.LocationPickerActivity
import com.oracle.singularity.utils.reminders.DateReminderUtil
import com.oracle.singularity.utils.reminders.GeofenceReminderUtil

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import com.oracle.singularity.utils.PermissionsManager
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

private const val GEOFENCE_REQUEST = 100

private const val GEOFENCE_REQUEST_WITH_BOUNDS = 101

private const val CONTACTS_REQUEST = 300

/**
 * Expects arguments that carry REMINDER_ORIGIN_TAG with one of MY_FEED_ORIGIN_TAG,
 * SEARCH_ORIGIN_TAG or SF_ORIGIN_TAG, plus the matching ids. It also needs a target fragment,
 * which the update path and the data activity result reach through targetFragment!!. With any
 * other origin value, groupID and feedID stay unset and no pick sends a request.
 */
class ReminderDialogFragmentK: AppCompatDialogFragment(),
                               Injectable,
                               DatePickerDialogFragment.OnDialogCanceled,
                               TimePickerDialogFragment.DateSelectedCallback,
                               TimePickerDialogFragment.OnDialogCanceled,
                               DataReminderDialogFragment.OnDataReminderSet,
                               EasyPermissions.PermissionCallbacks {



    /**
     * Created in onCreateView through the injected factory. getBundleInfo and everything after it
     * depend on it, so nothing may touch it earlier in the lifecycle.
     */
    lateinit var fragmentViewModel: ReminderDialogFragmentViewModel

    /**
     * Carries plain action strings and ReminderBusObject messages to other screens; nothing in
     * this class subscribes to it.
     */
    @Inject
    lateinit var rxBus: RxBus

    /**
     * Today at 18:00:00.000 in the default time zone, built in onCreate. setEveningOption hides
     * its button once that moment has passed.
     */
    internal var thisEvening: Calendar? = null
    /**
     * Tomorrow at 08:00:00.000, used as is by the tomorrow option.
     */
    internal var tomorrow: Calendar? = null
    /**
     * The first Monday at 08:00 on or after tomorrow. When tomorrow is itself a Monday, the two
     * hold the same time.
     */
    internal var nextWeek: Calendar? = null

    /**
     * Inflated in onCreateView. Every listener and observer writes to it, so they are attached
     * only after inflation, in onViewCreated.
     */
    lateinit var binding : FragmentDialogReminder2Binding
    /**
     * Created in onCreate. The observers use it with !! to cancel and then set the dated alarm for
     * the key groupId_feedId.
     */
    internal var dateReminderUtil: DateReminderUtil? = null
    /**
     * Created in onCreate. The observers use it with !! to cancel and then set the geofence for
     * the key groupId_feedId.
     */
    internal var geofenceReminderUtil: GeofenceReminderUtil? = null

    /**
     * The network form of the feed's reminders; each pick edits this list and sends it whole. It
     * stays null until the stored feed arrives or a search-origin pick creates it. The stored
     * feed's observer replaces it on every emission. After a pick, the list holds exactly one
     * reminder of the picked kind, because the pick removes that kind before adding the new
     * reminder.
     */
    private var currentReminders : MutableList<BaseReminder>? = null

    /**
     * Keeps the model passed to setFeedModel until setViewModelFeedModel hands it over. The view
     * model does not exist before onCreateView.
     */
    private var tempFeedModel: FeedModel? = null

    /**
     * Guards the switch listener against the observer's own update. The observer sets this just
     * before setting isChecked, to true only when the stored enabled flag differs from the switch.
     * The listener then skips enableRemminder and clears the flag. If the switch does not change,
     * no callback fires and the flag stays false.
     */
    private var dontUpdateEnebale: Boolean = false

    @Inject
    lateinit var sharedPreferencesUtils: SharedPreferencesUtils

    /**
     * Builds fragmentViewModel in onCreateView.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory



    /**
     * Set from the arguments by getBundleInfo, and the empty string for the search origin.
     * Together with feedID, it names the feed in every update request.
     */
    private var groupID: String? = null
    private var feedID: String? = null
    /**
     * Set only for the search origin. The create paths dereference it with !!, so a search-origin
     * dialog needs REMINDER_MAJEL_ENTRY_TAG in its arguments.
     */
    private var majelEntry: Entry? = null
    internal var simpleDateFormat = SimpleDateFormat("EEE, h:mm a")

    /**
     * Read from shared preferences at the end of getBundleInfo, with false as the default.
     * setEvents reads it, so getBundleInfo must run before setEvents.
     */
    private var dataWatchEnabled : Boolean = false
    /**
     * Set to true by a switch toggle in enableRemminder and kept until the update response
     * arrives. While it is true the switch is disabled. The update observer treats that response
     * as a toggle: on success it shows its snackbar inside the dialog and returns without closing
     * it; on failure it flips the switch back.
     */
    private var enablingDataReminder: Boolean = false

    /**
     * Chooses the branch in every pick handler. MY_FEED_ORIGIN_TAG and SF_ORIGIN_TAG update a
     * stored feed; SEARCH_ORIGIN_TAG creates a new entry.
     */
    private var reminderOrigin : String? = null
    /**
     * Read from manager_position and echoed back as result_position. It is -1 when the argument is
     * absent and for the search origin.
     */
    private var reminderManagerPosition: Int = -1


    companion object {

        /**
         * Message strings posted inside ReminderBusObject by sendUpdateReminderMessage.
         * REMINDER_TIME_ERROR is the one used for a past time with no repeat.
         */
        val REMINDER_SET_ERROR = "REMINDER_SET_ERROR"
        val REMINDER_SET_SUCCESS = "REMINDER_SET_SUCCESS"
        val ENTRY_REMINDER_SET_SUCCESS = "ENTRY_REMINDER_SET_SUCCESS"
        val REMINDER_CLEAR_SUCCESS = "REMINDER_CLEAR_SUCCESS"
        val REMINDER_TIME_ERROR = "REMINDER_TIME_ERROR"
        val REMINDER_MANAGER_REQUEST = 400

    }


    /**
     * Reads the view model's model on each access. The update observer casts it to SmartFeedModel
     * without a check, so a stored-feed dialog needs one there.
     */
    val feedModel: FeedModel
        get() {
            return fragmentViewModel.feedModel
        }

    /**
     * Request code for LocationPickerActivity. Its result carries the LATITUDE, LONGITUD and
     * ADRESS extras.
     */
    private val PLACE_PICKER_REQUEST = 200
    /**
     * Request code for the system phone picker. onActivityResult sends its result to
     * contactPicked.
     */
    private val RESULT_PICK_CONTACT = 300
    val REMINDER_MANAGER_REQUEST = 400


    /**
     * Builds the alarm helpers and the three quick-pick times once per fragment instance. All
     * three times are computed from the moment of creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)

        geofenceReminderUtil = GeofenceReminderUtil(context, activity) {  }
        dateReminderUtil = DateReminderUtil(context)

        // One clock reading is cloned for all three times, so they share one date base.
        val calendar = Calendar.getInstance(Locale.getDefault())
        simpleDateFormat = SimpleDateFormat("EEE, h:mm a")

        // Example: created at 14:20 on a Wednesday, thisEvening is Wednesday 18:00, tomorrow is
        // Thursday 08:00 and nextWeek is the following Monday 08:00.
        thisEvening = calendar.clone() as Calendar
        thisEvening!!.set(Calendar.HOUR_OF_DAY, 18)
        thisEvening!!.set(Calendar.MINUTE, 0)
        thisEvening!!.set(Calendar.SECOND, 0)
        thisEvening!!.set(Calendar.MILLISECOND, 0)

        tomorrow = calendar.clone() as Calendar
        tomorrow!!.set(Calendar.HOUR_OF_DAY, 8)
        tomorrow!!.set(Calendar.MINUTE, 0)
        tomorrow!!.set(Calendar.SECOND, 0)
        tomorrow!!.set(Calendar.MILLISECOND, 0)
        // Adding one DATE carries over into the month and year, so the last day of a month becomes
        // the 1st of the next month at 08:00.
        tomorrow!!.add(Calendar.DATE, 1)

        // Advance from tomorrow until the next Monday
        nextWeek = tomorrow!!.clone() as Calendar
        // Adding to DAY_OF_WEEK moves the date forward one day, as DATE does. When tomorrow is
        // already a Monday the loop never runs. Otherwise it takes at most six steps.
        while (nextWeek!!.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            nextWeek!!.add(Calendar.DAY_OF_WEEK, 1)
        }


    }

    /**
     * Inflates the layout and fetches the view model. Because the view model appears only here,
     * arguments are read and tempFeedModel is handed over in onViewCreated rather than onCreate.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_reminder2, container, false)

        // Scoped to this fragment, so the same instance is returned for as long as the fragment
        // lives, including across configuration changes.
        fragmentViewModel = ViewModelProviders.of(this, viewModelFactory).get(ReminderDialogFragmentViewModel::class.java)

        return binding.root
    }

    /**
     * The order of steps matters. getBundleInfo sets dataWatchEnabled before setEvents reads it,
     * and it starts the fetch whose result the observers receive. A value already set on
     * daoSmartFeedModel is still delivered when its observer is added later.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setEveningOption()

        getBundleInfo()

        setEvents(binding)

        setObservers()

        // Hands over a model given through setFeedModel before the view existed.
        setViewModelFeedModel()
    }

    /**
     * Hides the this-evening choice once 18:00 today has passed. Example: opened at 18:05, only
     * the tomorrow and next week choices remain. The check runs once, when the view is created.
     */
    private fun setEveningOption() {
        val now = Calendar.getInstance(Locale.getDefault()).timeInMillis
        if (now > thisEvening!!.timeInMillis) {
            binding.eveningOption.visibility = View.GONE
        }
    }

    /**
     * Reads the user, origin and ids from the arguments and starts the matching fetch. With no
     * arguments or an unknown origin no fetch starts and currentReminders stays null.
     * dataWatchEnabled is read in every case.
     */
    fun getBundleInfo() {
        val args = arguments
        if (args != null) {
            fragmentViewModel.userID = args.getString("USER_ID_TAG")
            reminderOrigin = args.getString("REMINDER_ORIGIN_TAG")
            // Each stored-feed origin loads its feed through the view model. The observer on
            // daoSmartFeedModel then fills currentReminders and the rows.
            reminderOrigin?.let {
                when(it) {
                    "MY_FEED_ORIGIN_TAG"  -> {
                        groupID = args.getString("REMINDER_GROUP_ID_TAG")
                        feedID = args.getString("REMINDER_FEED_ID_TAG")
                        // Defaults to -1 when manager_position is absent.
                        reminderManagerPosition = args.getInt("manager_position", -1)
                        fragmentViewModel.fetchDaoSmartFeedModel(groupID,
                                                                 feedID,
                                                                 ReminderDialogFragmentViewModel.SmartFeedType.MY_FEED)
                    }
                    "SEARCH_ORIGIN_TAG"   -> {
                        // A search result has no stored reminders yet, so the current-reminder
                        // rows are hidden. Picks create a new entry from this parcel.
                        majelEntry = args.getParcelable("REMINDER_MAJEL_ENTRY_TAG")
                        binding.removeReminderButton.visibility = View.GONE
                        binding.timeStampText.visibility = View.GONE
                        binding.currentReminderLabel.visibility = View.GONE

                        binding.removePlaceReminderButton.visibility = View.GONE
                        binding.placeText.visibility = View.GONE

                        // groupID is blank and feedID holds the search id. showDataReminderDialog
                        // reads the search id again from the arguments.
                        groupID = ""
                        feedID = args.getString("REMINDER_SEARCH_ID_TAG")
                        fragmentViewModel.fetchDaoSearchFeedModel(feedID,
                                                                  ReminderDialogFragmentViewModel.SmartFeedType.SEARCH)
                    }
                    "SF_ORIGIN_TAG"       -> {
                        groupID = args.getString("REMINDER_GROUP_ID_TAG")
                        feedID = args.getString("REMINDER_FEED_ID_TAG")
                        reminderManagerPosition = args.getInt("manager_position", -1)
                        fragmentViewModel.fetchDaoSmartFeedModel(groupID,
                                                                 feedID,
                                                                 ReminderDialogFragmentViewModel.SmartFeedType.SHARED)
                    }
                }
            }
        }
        // With the default false, setEvents hides the data button and greys out and disables the
        // threshold switch.
        dataWatchEnabled = fragmentViewModel.sharedPreferences.getBoolean("SHARED_PREFS_IS_DATA_WATCH_MODE_ENABLE", false);
    }

    /**
     * Attaches every listener. The quick options go straight to onDateSelected. The other buttons
     * open pickers, whose results come back through onActivityResult or through the picker
     * callbacks.
     */
    fun setEvents(binding: FragmentDialogReminder2Binding) {

        // Quick options skip the picker: repeat 0 makes a one-time reminder at the precomputed
        // time.
        binding.eveningOption.setOnClickListener {
            onDateSelected(thisEvening, 0) }

        binding.tomorrowOption.setOnClickListener {
            onDateSelected(tomorrow, 0) }

        binding.nextWeekOption.setOnClickListener {
            onDateSelected(nextWeek, 0) }

        // Opens the picker on today's date, in new mode.
        binding.byTimeButton.setOnClickListener {
            showDatePickerDialog()
        }

        // Opens the place picker with no starting point. The call asks for fine location itself
        // when needed.
        binding.byPlaceButton.setOnClickListener {
            showPlacePickerDialog()
        }

        binding.byDataButton.setOnClickListener {
            showDataReminderDialog()
        }

        // The contact row (not part of the binding) asks for the reminder permissions, then opens
        // the contact picker.
        binding.root.findViewById<View>(R.id.byContactButton)!!.setOnClickListener {
            showContactPicker()
        }

        binding.isEnabledThresholdReminder.setOnCheckedChangeListener { buttonView, isChecked ->
            if(!dontUpdateEnebale)
                // enableRemminder reads daoSmartFeedModel.value with !!, so a toggle made before
                // the stored feed has loaded throws.
                enableRemminder(isChecked)
            dontUpdateEnebale = false
        }

        // Without data watch mode the data button disappears, and the expression and switch are
        // drawn at 35 percent alpha. The switch can no longer be toggled.
        if(!dataWatchEnabled) {
            binding.byDataButton.visibility = View.GONE
            binding.expressionText.alpha = 0.35f
            binding.isEnabledThresholdReminder.alpha = 0.35f
            binding.isEnabledThresholdReminder.isEnabled = false
        }

        // Reopens the picker on the stored time reminder. When currentReminders holds several
        // CalendarReminder entries, the last one wins. Its nextAlertTime string is parsed with the
        // same pattern the reminders are written with, and its repeat type is passed along as
        // DATE_PICKER_REPEAT_TYPE.
        binding.timeReminderText.setOnClickListener {

            var date: Date? = null
            var repeat = ""


            if (currentReminders != null && currentReminders!!.size > 0) {
                for (reminder in currentReminders!!) {

                    if (reminder is CalendarReminder) {

                        try {
                            // A parse failure is only printed, and date keeps its previous value.
                            date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parse((reminder as CalendarReminder).nextAlertTime)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }

                        Calendar.getInstance(Locale.getDefault()).time = date
                        repeat = (reminder as CalendarReminder).repeatType
                    }
                }
            }

            val cal = Calendar.getInstance(Locale.getDefault())
            cal.time = date

            // Calendar months are zero-based, and the picker receives all the fields unchanged.
            showDatePickerDialog(cal.get(Calendar.YEAR),
                                 cal.get(Calendar.MONTH),
                                 cal.get(Calendar.DAY_OF_MONTH),
                                 cal.get(Calendar.HOUR_OF_DAY),
                                 cal.get(Calendar.MINUTE), repeat)


        }

        // Opens the place picker centred on the stored location reminder, after the fine location
        // check.
        binding.placeReminderText.setOnClickListener {
            showPlacePickerDialogWithBounds()
        }

        // Tapping the data row does nothing unless data watch mode is on.
        binding.dataReminderText.setOnClickListener {
            if(dataWatchEnabled)
                showDataReminderDialog()
        }

        // Each remove button resends every stored reminder except those with one class name.
        // Removing the time reminder, for example, keeps the place, contact and data reminders.
        binding.removeReminderButton.setOnClickListener { removeReminder("oracle.bi.majel.data.entity.smartfeed.reminder.CalendarReminder") }
        binding.removePlaceReminderButton.setOnClickListener { removeReminder("oracle.bi.majel.data.entity.smartfeed.reminder.LocationReminder") }
        binding.removeDataReminderButton.setOnClickListener { removeReminder("oracle.bi.majel.data.entity.smartfeed.reminder.DataReminder") }
    }

    /**
     * Turns each stored data reminder on or off. It updates the stored model's flag and copies the
     * model's other fields into a network DataReminder. It then sends that reminder through
     * onReminderSet, which replaces the data reminder in currentReminders and sends the update.
     * The switch stays disabled until the update observer answers.
     */
    private fun enableRemminder(isEnable: Boolean) {
        val smartFeedModel = fragmentViewModel.daoSmartFeedModel.value!!
        val reminders = smartFeedModel.reminders
        for(reminder in reminders) {
            if(reminder is DataReminderModel) {
                val dataReminder = reminder

                // The stored model is changed in place, so removeReminder and updateReminders see
                // the new flag even before the server answers.
                dataReminder.setEnabled(isEnable)

                val dataReminderNet = DataReminder()
                dataReminderNet.isEnabled = isEnable
                dataReminderNet.isTimeHorizon = dataReminder.isTimeHorizon
                dataReminderNet.timeHorizonStartTime = dataReminder.timeHorizonStartTime
                dataReminderNet.timeHorizonEndTime = dataReminder.timeHorizonEndTime
                dataReminderNet.snoozeEndTime = dataReminder.snoozeEndTime
                dataReminderNet.setCriteria(dataReminder.getCriteria())

                // Set before sending, so the update observer knows that this response answers a
                // toggle.
                enablingDataReminder = true
                binding.isEnabledThresholdReminder.isEnabled = false
                onReminderSet(dataReminderNet)
            }
        }
    }

    /**
     * Builds the list to keep from the stored feed, not from currentReminders, and sends it.
     * Example: stored [CalendarReminder, LocationReminder] with the time remove button sends
     * [LocationReminder]. When nothing of that class is stored, the full list is sent again
     * unchanged.
     */
    private fun removeReminder(className: String) {

        val smartFeedModel = fragmentViewModel.daoSmartFeedModel.value!!
        val reminders = ArrayList<ReminderModel>()

        for (reminder in smartFeedModel.reminders) {
            if (reminder.className != className) {
                reminders.add(reminder)
            }
        }

        updateReminders(reminders.toTypedArray())
    }

    /**
     * Converts stored models into network reminders at the same indexes and sends them as a full
     * update. Only the MY_FEED and SF origins send; any other origin sends nothing. A model that
     * matches none of the four branches leaves null at its index.
     */
    private fun updateReminders(objReminders: Array<ReminderModel>) {
        val reminders: Array<BaseReminder?> = arrayOfNulls(objReminders.size)
        val size = objReminders.size
        for ( i in 0 until size) {
            // A model matches when this class name string contains its className, so an exact name
            // matches.
            if ("oracle.bi.majel.data.entity.smartfeed.reminder.CalendarReminder".contains(objReminders[i].className)) {
                val calendarReminderModel = objReminders[i] as CalendarReminderModel
                val calendarReminder = CalendarReminder()
                calendarReminder.setRepeat(calendarReminderModel.isRepeat)
                // The stored epoch milliseconds are written with the same pattern and GMT removal
                // as in onDateSelected, so both paths produce one string format.
                calendarReminder.setNextAlertTime(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(Date(calendarReminderModel.nextAlertTime!!)).replace("GMT", ""))
                calendarReminder.setRepeatType(calendarReminderModel.repeatType)
                reminders[i] = calendarReminder
            } else if("oracle.bi.majel.data.entity.smartfeed.reminder.LocationReminder".contains(objReminders[i].className)) {
                val locationReminderModel = objReminders[i] as LocationReminderModel
                val locationReminder = LocationReminder()
                locationReminder.setRadiusInMeters(locationReminderModel.radiusInMeters)
                locationReminder.longitude = locationReminderModel.longitude
                locationReminder.latitude = locationReminderModel.latitude
                reminders[i] = locationReminder
            } else if ("oracle.bi.majel.data.entity.smartfeed.reminder.ContactReminder".contains(objReminders[i].className)) {
                val contactedByReminderModel = objReminders[i] as ContactedByReminderModel
                val contactedByReminder = ContactReminder()
                contactedByReminder.setContactEmailPersonal(contactedByReminderModel.contactEmailPersonal)
                contactedByReminder.setContactEmailWork(contactedByReminderModel.contactEmailWork)
                contactedByReminder.contactFacebookId = contactedByReminderModel.contactFacebookId
                contactedByReminder.contactLinkedInId = contactedByReminderModel.contactLinkedInId
                contactedByReminder.contactTwitterId = contactedByReminderModel.contactTwitterId
                contactedByReminder.setContactPhoneNumberCell(contactedByReminderModel.contactPhoneNumberCell)
                contactedByReminder.setContactPhoneNumberHome(contactedByReminderModel.contactPhoneNumberHome)
                contactedByReminder.setContactPhoneNumberWork(contactedByReminderModel.contactPhoneNumberWork)
                reminders[i] = contactedByReminder
            } else if ("oracle.bi.majel.data.entity.smartfeed.reminder.DataReminder".contains(objReminders[i].className)) {
                val dataReminderModel: DataReminderModel =
                        objReminders[i] as DataReminderModel
                val dataReminder = DataReminder()
                dataReminder.setCriteria(dataReminderModel.getCriteria())
                dataReminder.setEnabled(dataReminderModel.isEnabled)
                dataReminder.setTimeHorizon(dataReminderModel.isTimeHorizon)
                dataReminder.setTimeHorizonStartTime(dataReminderModel.timeHorizonStartTime)
                dataReminder.setTimeHorizonEndTime(dataReminderModel.timeHorizonEndTime)
                dataReminder.setSnoozeEndTime(dataReminderModel.snoozeEndTime)
                reminders[i] = dataReminder
            }
        }
        if (reminderOrigin == "MY_FEED_ORIGIN_TAG") {
            fragmentViewModel.updateSmartFeedReminder(ReminderDialogFragmentViewModel.MultiReminderTriggerUpdate(
                    groupID,
                    feedID,
                    reminders,
                    ReminderDialogFragmentViewModel.SmartFeedType.MY_FEED
            ))
        } else if (reminderOrigin == "SF_ORIGIN_TAG") {
            fragmentViewModel.updateSmartFeedReminder(ReminderDialogFragmentViewModel.MultiReminderTriggerUpdate(
                    groupID,
                    feedID,
                    reminders,
                    ReminderDialogFragmentViewModel.SmartFeedType.SHARED
            ))
        }
    }

    /**
     * Registers the observers on the view lifecycle. Create responses answer search-origin picks.
     * Update responses answer stored-feed picks, removals and toggles. The stored feed's observer
     * rebuilds currentReminders and the rows.
     */
    fun setObservers() {
        fragmentViewModel.multiReminderCreateResponseLiveData.observe(viewLifecycleOwner, { listResource ->

            val status = listResource?.status
            val code = listResource?.code
            LogUtil.d("BRINGBACK RESPONSE: " + status)
            when(status) {
                Status.LOADING -> {
                    // hide only takes the window off screen while the fragment stays attached, so
                    // a later dismiss still closes it.
                    dialog?.hide()
                }

                Status.SUCCESS -> {

                    // Code 500 posts ACTION_ADD_TO_SF_FAILURE and closes the dialog. Any code
                    // other than 500 or 200 also just closes it.
                    if(code == 500) {
                        sendUpdateReminderMessage(null, REMINDER_SET_ERROR)
                        LogUtil.d("Added to SF Failed")
                        rxBus.send("ACTION_ADD_TO_SF_FAILURE")
                        dismiss()
                    } else if(code == 200) {

                        val entryWithGroupData = listResource.data

                        if (entryWithGroupData != null) {


                            LogUtil.d("Added to SF Success")

                            // Converts the created entry into a SmartFeedModel. Its groupId and
                            // feedId form the groupId_feedId key used below for the alarms and the
                            // success message.
                            val smartFeedModel: SmartFeedModel = SmartFeedModelConverters.getSmartFeedModelFromEntryGroup(entryWithGroupData)
                            // The existence check answers asynchronously. The observer removes
                            // itself on the first value, so the branch runs once per creation.
                            val exist: LiveData<Boolean> = fragmentViewModel.isSmartFeedExist(smartFeedModel.getId())
                            exist.observe(this, { exists ->


                                exist.removeObservers(this)

                                // An existing feed only gets its reminders updated. A new feed is
                                // saved first and then copied into a SmartFeedMyFeedModel, with
                                // chart, table, label and filter data taken from the open
                                // feedModel, before it is updated again.
                                if (exists) {
                                    fragmentViewModel.updateSmartFeedItemReminders(smartFeedModel)
                                    rxBus.send("ACTION_SMART_FEED_ALREADY_EXIST")
                                } else {
                                    val insert: LiveData<Void> =
                                            fragmentViewModel.saveSmartFeedInDB(smartFeedModel,
                                                                                fragmentViewModel.feedModel.id,
                                                                                fragmentViewModel.feedModel.type)
                                    // Waits for the insert's LiveData before updating the item and
                                    // the report definition and posting the feed list action.
                                    insert.observe(this, { insertUID ->


                                        insert.removeObservers(this)

                                        val myFeedModel = SmartFeedMyFeedModel()
                                        myFeedModel.copy(smartFeedModel)
                                        myFeedModel.setVaChartData(fragmentViewModel.feedModel.vaChartData)
                                        myFeedModel.setVaProjectConfig(fragmentViewModel.feedModel.vaProjectConfig)
                                        myFeedModel.setTableChartMetadata(fragmentViewModel.feedModel.tableChartMetadata)
                                        myFeedModel.setTableData(fragmentViewModel.feedModel.tableData)
                                        myFeedModel.setLabels(fragmentViewModel.feedModel.labels)
                                        myFeedModel.setAskChartType(NewFeedModelParser.mapChartTypeToAskChartTye(fragmentViewModel.feedModel.type))
                                        myFeedModel.setFilterWrapper(fragmentViewModel.feedModel.filterWrapper)
                                        // Stamps modifiedAt with the current time in milliseconds.
                                        myFeedModel.setModifiedAt(Calendar.getInstance(Locale.getDefault()).timeInMillis)

                                        fragmentViewModel.updateSmartFeedItem(myFeedModel); //Update smartFeed
                                        updateReportDefinition(fragmentViewModel, myFeedModel); //Update Report Definition
                                        updateFeedList()
                                    })
                                }
                            })


                            // Alarms already set for the key are cancelled before those in the
                            // response are set again, so a reminder dropped on the server does not
                            // stay set on the device. Each step runs only when the Play services
                            // check passes.
                            if (geofenceReminderUtil!!.checkGooglePlaySevices(activity)) {
                                geofenceReminderUtil!!.cancelReminder(smartFeedModel.groupId + "_" + smartFeedModel.feedId)
                            }

                            if (dateReminderUtil!!.checkGooglePlaySevices(activity)) {
                                dateReminderUtil!!.cancelReminder(smartFeedModel.groupId + "_" + smartFeedModel.feedId)
                            }

                            // Only the user entry's reminders are registered. Location reminders
                            // become geofences and calendar reminders become dated alarms; contact
                            // reminders set nothing locally.
                            val userEntrySF: Entries? = entryWithGroupData.getUserEntry()

                            if (userEntrySF != null && userEntrySF.reminders != null) {
                                for (reminderSF in userEntrySF.reminders) {


                                    if ("oracle.bi.majel.data.entity.smartfeed.reminder.LocationReminder".contains(reminderSF.className)) {
                                        val reminderCreateTime: Long = reminderSF.createTime
                                        val reminderLatLng = LatLng(reminderSF.latitude, reminderSF.longitude)
                                        // The title comes from the open feedModel's search
                                        // results. The path is the same groupId_feedId key used
                                        // for cancelling.
                                        val bundle = Bundle()
                                        bundle.putString("geofence_reminder_title",
                                                feedModel.searchResults.reportTitle)

                                        bundle.putString("geofence_reminder_path",
                                                smartFeedModel.groupId + "_" + smartFeedModel.feedId)

                                        bundle.putLong("geofence_reminder_create_time", reminderCreateTime)

                                        if (geofenceReminderUtil!!.checkGooglePlaySevices(activity)) {
                                            geofenceReminderUtil!!.setReminder(geofenceReminderUtil!!.getGeofenceReminderBundle(smartFeedModel.groupId + "_" + smartFeedModel.feedId,
                                                    "",
                                                    "",
                                                    reminderLatLng,
                                                    bundle)
                                            )
                                        }
                                    }

                                    if ("oracle.bi.majel.data.entity.smartfeed.reminder.CalendarReminder".contains(reminderSF.className)) {
                                        // Here nextAlertTime arrives as epoch milliseconds. It is
                                        // turned into a Calendar in the default zone for the
                                        // alarm, and the repeat type travels in the bundle.
                                        val dateTimeRepeatType: String = reminderSF.repeatType
                                        val milliseconds: Long = reminderSF.nextAlertTime
                                        val reminderCreateTime: Long = reminderSF.createTime
                                        val netDate = Date(milliseconds)
                                        val calendarDate: Calendar = Calendar.getInstance(Locale.getDefault())
                                        calendarDate.time = netDate
                                        val bundle = Bundle()
                                        bundle.putString("date_reminder_title",
                                                feedModel.searchResults.reportTitle)
                                        bundle.putString("date_reminder_path", smartFeedModel.groupId + "_" + smartFeedModel.feedId)
                                        bundle.putString("date_reminder_repeat_mode", dateTimeRepeatType)
                                        bundle.putLong("date_reminder_create_time", reminderCreateTime)

                                        if (dateReminderUtil!!.checkGooglePlaySevices(activity)) {
                                            dateReminderUtil!!.setReminder(dateReminderUtil!!.getDateReminderBundle(smartFeedModel.groupId + "_" + smartFeedModel.feedId,
                                                    calendarDate,
                                                    bundle))
                                        }

                                    }

                                    if ("oracle.bi.majel.data.entity.smartfeed.reminder.ContactReminder".contains(reminderSF.className)) {

                                    }


                                }
                            }


                            // Posts REMINDER_SET_SUCCESS under the groupId_feedId key.
                            sendUpdateReminderMessage(smartFeedModel.groupId + "_" + smartFeedModel.feedId, REMINDER_SET_SUCCESS)

                            // The report definition is pushed to the server after local alarms are
                            // set and success is posted; its answer closes the dialog.
                            updateReportDefinition(fragmentViewModel, smartFeedModel)
                        }
                    } else
                        dismiss()
                }
                // Errors close the dialog, and so does any other status, such as CANCEL or a null
                // resource.
                Status.ERROR -> {
                    sendUpdateReminderMessage(null, REMINDER_SET_ERROR)
                    dismiss()
                }
                else ->  dismiss()

            }
        })

        // Handles the answers to stored-feed updates. Code -1 only logs. A response with no data
        // is treated as a connection failure: it shows a snackbar and undoes a pending switch
        // toggle instead of dismissing.
        fragmentViewModel.multiReminderUpdateResponseLiveData.observe(viewLifecycleOwner, { entries ->


            if (entries != null && entries.code == -1) {
                LogUtil.d("Loading")
            } else {
                if (entries!!.data != null) {

                    val status = entries.status
                    val code = entries.code
                    val userEntries = entries.data


                    when(status) {
                        Status.LOADING -> {
                            dialog?.hide()
                        }
                        Status.SUCCESS -> {

                            // Any code other than 200 re-enables the switch, clears the toggle
                            // state and closes the dialog.
                            if(code != 200) {
                                enablingDataReminder = false
                                binding.isEnabledThresholdReminder.isEnabled = true
                                sendUpdateReminderMessage(null, REMINDER_SET_ERROR)
                                dismiss()
                                return@observe
                            }



                            // Cancels the alarms and then sets them again from the returned
                            // reminders, as the create path does, but builds the key from the open
                            // feedModel cast to SmartFeedModel.
                            if (geofenceReminderUtil!!.checkGooglePlaySevices(activity)) {
                                geofenceReminderUtil!!.cancelReminder( (feedModel as SmartFeedModel).groupId  + "_" +  (feedModel as SmartFeedModel).feedId)
                            }

                            if (dateReminderUtil!!.checkGooglePlaySevices(activity)) {
                                dateReminderUtil!!.cancelReminder((feedModel as SmartFeedModel).groupId + "_" + (feedModel as SmartFeedModel).feedId)
                            }


                            val reminders = userEntries!!.reminders
                            for (reminder in reminders) {


                                if ("oracle.bi.majel.data.entity.smartfeed.reminder.LocationReminder".contains(reminder.className)) {
                                    val reminderCreateTime: Long = reminder.createTime
                                    val reminderLatLng = LatLng(reminder.latitude, reminder.longitude)

                                    val bundle = Bundle()
                                    bundle.putString("geofence_reminder_title",
                                            feedModel.searchResults.reportTitle)

                                    bundle.putString("geofence_reminder_path",
                                            (feedModel as SmartFeedModel).groupId + "_" +
                                                    (feedModel as SmartFeedModel).feedId)

                                    bundle.putLong("geofence_reminder_create_time", reminderCreateTime)

                                    if (geofenceReminderUtil!!.checkGooglePlaySevices(activity)) {
                                        geofenceReminderUtil!!.setReminder(geofenceReminderUtil!!.getGeofenceReminderBundle((feedModel as SmartFeedModel).groupId + "_" + (feedModel as SmartFeedModel).feedId,
                                                "",
                                                "",
                                                reminderLatLng,
                                                bundle))

                                    }
                                }

                                if ("oracle.bi.majel.data.entity.smartfeed.reminder.CalendarReminder".contains(reminder.className)) {
                                    val dateTimeRepeatType: String = reminder.repeatType
                                    val milliseconds: Long = reminder.nextAlertTime
                                    val reminderCreateTime: Long = reminder.createTime
                                    val netDate = Date(milliseconds)
                                    val calendarDate: Calendar = Calendar.getInstance(Locale.getDefault())
                                    calendarDate.time = netDate

                                    val bundle = Bundle()
                                    bundle.putString("date_reminder_title",
                                            feedModel.searchResults.reportTitle)

                                    bundle.putString("date_reminder_path", (feedModel as SmartFeedModel).groupId + "_" + (feedModel as SmartFeedModel).feedId)

                                    bundle.putString("date_reminder_repeat_mode", dateTimeRepeatType)

                                    bundle.putLong("date_reminder_create_time", reminderCreateTime)

                                    if (dateReminderUtil!!.checkGooglePlaySevices(activity)) {
                                        dateReminderUtil!!.setReminder(dateReminderUtil!!.getDateReminderBundle((feedModel as SmartFeedModel).groupId + "_" + (feedModel as SmartFeedModel).feedId,
                                                calendarDate,
                                                bundle))
                                    }

                                }

                                // A returned data reminder ends a toggle here. The snackbar goes
                                // into the dialog, the switch is enabled again, and the observer
                                // returns before the result and dismiss below, so the dialog stays
                                // open.
                                if ("oracle.bi.majel.data.entity.smartfeed.reminder.DataReminder".contains(reminder.className)) {
                                    if(enablingDataReminder) {
                                        // Shows the set message when the list did not shrink and
                                        // the removed message when it did. Example: two reminders
                                        // before and two returned shows the set message.
                                        if(currentReminders!!.size <= userEntries.getReminders().size)
                                            Snackbar.make(binding.mainDialog, getString(R.string.bringback_set_snackbar), Snackbar.LENGTH_LONG).show()
                                        else
                                            Snackbar.make(binding.mainDialog, getString(R.string.bringback_removed_snackbar), Snackbar.LENGTH_LONG).show()
                                        enablingDataReminder = false
                                        binding.isEnabledThresholdReminder.isEnabled = true
                                        return@observe
                                    }
                                }
                            }

                            // Attached to the activity's content view, so the snackbar stays
                            // visible after the dialog is dismissed below.
                            val viewGroup: ViewGroup? = activity?.findViewById(android.R.id.content)
                            val view: View = viewGroup!!.getChildAt(0)
                            if (this.view != null) {
                                // currentReminders already holds the added or replaced reminder,
                                // so a pick gives equal sizes and the set message. A removal sends
                                // fewer reminders than currentReminders holds (for example three
                                // before and two returned) and shows the removed message.
                                if(currentReminders!!.size <= userEntries!!.reminders.size)
                                    Snackbar.make(view, getString(R.string.bringback_set_snackbar), Snackbar.LENGTH_LONG).show()
                                else
                                    Snackbar.make(view, getString(R.string.bringback_removed_snackbar), Snackbar.LENGTH_LONG).show()
                            }

                            sendUpdateReminderMessage((feedModel as SmartFeedModel).groupId + "_" + (feedModel as SmartFeedModel).feedId, REMINDER_SET_SUCCESS)

                            // Gives the target fragment the feed ids, the manager position, the
                            // new reminder count and whether the feed is shared, under
                            // REMINDER_MANAGER_REQUEST. This throws when no target fragment is
                            // set.
                            val intent = Intent()
                            intent.putExtra("result_feedId", (feedModel as SmartFeedModel).feedId)
                            intent.putExtra("result_groupId", (feedModel as SmartFeedModel).groupId)
                            intent.putExtra("result_position", reminderManagerPosition)
                            intent.putExtra("result_length", userEntries!!.reminders.size)
                            intent.putExtra("result_is_shared", feedModel is SmartFeedSharedModel)
                            targetFragment!!.onActivityResult(REMINDER_MANAGER_REQUEST, Activity.RESULT_OK, intent)

                            dismiss()

                        }
                        Status.ERROR -> {
                            sendUpdateReminderMessage(null, REMINDER_SET_ERROR)
                            dismiss()
                        }
                        else -> {}

                    }



                } else {

                    // A response with no data re-enables the switch. If the response answered a
                    // toggle, the switch is flipped back. dontUpdateEnebale is set first, so the
                    // listener ignores that change made by code and does not send it again.
                    binding.isEnabledThresholdReminder.isEnabled = true

                    if(enablingDataReminder) {
                        dontUpdateEnebale = true
                        binding.isEnabledThresholdReminder.isChecked = !binding.isEnabledThresholdReminder.isChecked
                    }


                    enablingDataReminder = false
                    sendUpdateReminderMessage(null, REMINDER_SET_ERROR)

                    // The failure snackbar is attached to the dialog's own layout.
                    var message = getString(R.string.bringback_failure_connection)

                    Snackbar.make(binding.mainDialog, message, Snackbar.LENGTH_LONG).show()
                }
            }
        })

        // Rebuilds currentReminders from the stored feed on every emission and shows one row per
        // kind. A null model leaves currentReminders as it was; a model without reminders empties
        // it. In both cases the time and place rows are hidden.
        fragmentViewModel.daoSmartFeedModel.observe(viewLifecycleOwner, { smartFeedModel ->

            if (smartFeedModel != null && binding.placeText != null) {
                // Starts a fresh list on each emission, so later picks build on the latest stored
                // reminders.
                currentReminders = ArrayList()
                if (smartFeedModel.reminders != null) {
                    for (reminderModel in smartFeedModel.reminders) {
                        val className = reminderModel.className

                        if (className != null) {
                            // Matches exact class names only. Any other name adds nothing to
                            // currentReminders and shows no row.
                            when (className) {
                                "oracle.bi.majel.data.entity.smartfeed.reminder.ContactReminder" -> {
                                    // Copies every contact field into a network ContactReminder,
                                    // so that a later pick resends the contact reminder unchanged.
                                    val contactReminderModel = reminderModel as ContactedByReminderModel
                                    var numberText = ""
                                    val contactPhoneWork = contactReminderModel.contactPhoneNumberWork
                                    val contactPhoneHome = contactReminderModel.contactPhoneNumberHome
                                    val contactPhoneCell = contactReminderModel.contactPhoneNumberCell
                                    var uri: Uri? = null
                                    val contactReminder = ContactReminder()
                                    contactReminder.setContactEmailPersonal(contactReminderModel.contactEmailPersonal)
                                    contactReminder.setContactEmailWork(contactReminderModel.contactEmailWork)
                                    contactReminder.contactFacebookId = contactReminderModel.contactFacebookId
                                    contactReminder.contactLinkedInId = contactReminderModel.contactLinkedInId
                                    contactReminder.contactTwitterId = contactReminderModel.contactTwitterId
                                    contactReminder.setContactPhoneNumberCell(contactPhoneCell)
                                    contactReminder.setContactPhoneNumberHome(contactPhoneHome)
                                    contactReminder.setContactPhoneNumberWork(contactPhoneWork)

                                    // Only the first non-empty number, in the order work, home,
                                    // cell, is shown. The lookup URI is built from that number.
                                    if (contactPhoneWork != null && contactPhoneWork.isNotEmpty()) {
                                        numberText = "Work: $contactPhoneWork"
                                        uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(contactPhoneWork))
                                        contactReminder.setContactPhoneNumberWork(contactPhoneWork)
                                    } else if (contactPhoneHome != null && contactPhoneHome.isNotEmpty()) {
                                        numberText = "Home: $contactPhoneHome"
                                        uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(contactPhoneHome))
                                        contactReminder.setContactPhoneNumberHome(contactPhoneHome)
                                    } else if (contactPhoneCell != null && contactPhoneCell.isNotEmpty()) {
                                        numberText = "Cell: $contactPhoneCell"
                                        uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(contactPhoneCell))
                                        contactReminder.setContactPhoneNumberCell(contactPhoneCell)
                                    }

                                    val cursor = if (uri != null) requireActivity().contentResolver.query(uri, arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME), null, null, null) else null

                                    if (cursor != null) {
                                        try {
                                            if (cursor.count > 0) {
                                                cursor.moveToNext()
                                            }
                                        } finally {
                                            cursor.close()
                                        }
                                    }


                                    // A contact reminder only reveals the current-reminder label;
                                    // it has no row of its own.
                                    binding.currentReminderLabel.visibility = View.VISIBLE
                                    currentReminders!!.add(contactReminder)

                                }

                                "oracle.bi.majel.data.entity.smartfeed.reminder.DataReminder" -> {

                                    val dataReminderModel = reminderModel as DataReminderModel

                                    val gson = Gson()
                                    // criteria is a JSON string, and the !! throws when it is
                                    // missing. Gson parses it into DataCriteria, whose class is
                                    // taken from an instance built through a DataReminder, because
                                    // DataCriteria is an inner class.
                                    val criteria: DataReminder.DataCriteria = gson.fromJson(dataReminderModel.criteria!!, DataReminder().DataCriteria().javaClass)

                                    binding.expressionText.text = criteria.expression
                                    dontUpdateEnebale = binding.isEnabledThresholdReminder.isChecked != dataReminderModel.isEnabled
                                    binding.isEnabledThresholdReminder.isChecked = dataReminderModel.isEnabled
                                    binding.isEnabledThresholdReminder.visibility = View.VISIBLE
                                    binding.dataReminderText.visibility = View.VISIBLE
                                    binding.removeDataReminderButton.visibility = View.VISIBLE
                                    binding.currentReminderLabel.visibility = View.VISIBLE

                                    // The network copy keeps criteria as the raw string, not the
                                    // parsed object.
                                    val dataReminder = DataReminder()
                                    dataReminder.setCriteria(dataReminderModel.criteria)
                                    dataReminder.setTimeHorizon(dataReminderModel.isTimeHorizon)
                                    dataReminder.setEnabled(dataReminderModel.isEnabled)
                                    dataReminder.setTimeHorizonStartTime(dataReminderModel.timeHorizonStartTime)
                                    dataReminder.setTimeHorizonEndTime(dataReminderModel.timeHorizonEndTime)
                                    dataReminder.setSnoozeEndTime(dataReminderModel.snoozeEndTime)

                                    currentReminders!!.add(dataReminder)
                                }

                                "oracle.bi.majel.data.entity.smartfeed.reminder.CalendarReminder" -> {
                                    val calendarReminderModel: CalendarReminderModel = reminderModel as CalendarReminderModel
                                    // Epoch milliseconds; the !! requires a next alert time to be
                                    // present.
                                    val calendarDate: Long = calendarReminderModel.nextAlertTime!!
                                    val netDate =Date(calendarDate)
                                    val calendarReminderDate: Calendar = Calendar.getInstance(Locale.getDefault())
                                    calendarReminderDate.time = netDate

                                    val timeFormat = SimpleDateFormat("dd-MMM-yyyy, h:mm a")
                                    val stamp = timeFormat.format(netDate)

                                    val repeatType = calendarReminderModel.repeatType

                                    // The row is shown when the next alert lies in the future or
                                    // the reminder repeats, meaning repeatType is non-empty and
                                    // not once. Example: a once reminder due an hour ago stays
                                    // hidden, while a daily one due an hour ago is shown. A hidden
                                    // reminder is still added to currentReminders and sent with
                                    // later updates.
                                    if (calendarReminderModel.nextAlertTime.toLong() > Calendar.getInstance(Locale.getDefault()).timeInMillis
                                            || calendarReminderModel.repeatType != null && !calendarReminderModel.repeatType.isEmpty() && calendarReminderModel.repeatType != "once") {
                                        binding.timeStampText.text = stamp
                                        // Capitalises the first letter, so weekly becomes Weekly;
                                        // a null type shows an empty string.
                                        binding.frequency.text = repeatType?.replaceFirstChar { it.uppercase(Locale.getDefault()) } ?: ""
                                        binding.timeReminderText.visibility = View.VISIBLE
                                        binding.removeReminderButton.visibility = View.VISIBLE
                                        binding.currentReminderLabel.visibility = View.VISIBLE
                                        binding.root.invalidate()
                                    }

                                    val calendarReminder = CalendarReminder()
                                    calendarReminder.setRepeat(calendarReminderModel.isRepeat)
                                    // Written in the same string pattern that onDateSelected uses,
                                    // so the timeReminderText handler can parse it back.
                                    val newDateTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(calendarReminderDate.time).replace("GMT", "")
                                    calendarReminder.setNextAlertTime(newDateTime)
                                    calendarReminder.setRepeatType(calendarReminderModel.repeatType)
                                    currentReminders!!.add(calendarReminder)
                                }

                                "oracle.bi.majel.data.entity.smartfeed.reminder.LocationReminder" -> {
                                    val locationReminderModel: LocationReminderModel = reminderModel as LocationReminderModel

                                    // The place row and the address lookup appear only when
                                    // neither coordinate equals -1.0. The reminder is added to
                                    // currentReminders either way.
                                    if (locationReminderModel.latitude != -1.0
                                            && locationReminderModel.longitude != -1.0 && binding.adress != null) {
                                        binding.placeText.text = getString(R.string.data_reminder_location_bringback)
                                        binding.adress.text = getString(R.string.loading_dots)
                                        binding.adress.isSelected = true
                                        if (context != null) {
                                            // The lookup runs on a new thread and answers through
                                            // GeocoderHandler, which replaces the loading text.
                                            getAddressFromLocation(LatLng(locationReminderModel.latitude, locationReminderModel.longitude),
                                                                   context!!,
                                                                   GeocoderHandler())
                                        }
                                        binding.placeReminderText.visibility = View.VISIBLE
                                        binding.removePlaceReminderButton.visibility = View.VISIBLE
                                        binding.currentReminderLabel.visibility = View.VISIBLE
                                        binding.root.invalidate()
                                    }


                                    val locationReminder = LocationReminder()
                                    locationReminder.setLatitude(locationReminderModel.latitude)
                                    locationReminder.setLongitude(locationReminderModel.longitude)
                                    locationReminder.setRadiusInMeters(locationReminderModel.radiusInMeters)
                                    currentReminders!!.add(locationReminder)


                                }
                            }

                        }
                    }
                } else {
                    // The stored feed has no reminders, so the time and place rows and their
                    // remove buttons are hidden.
                    binding.timeReminderText.visibility = View.GONE
                    binding.removeReminderButton.visibility = View.GONE
                    binding.currentReminderLabel.visibility = View.GONE

                    binding.placeReminderText.visibility = View.GONE
                    binding.removePlaceReminderButton.visibility = View.GONE
                }
            } else {
                binding.timeReminderText.visibility = View.GONE
                binding.removeReminderButton.visibility = View.GONE
                binding.currentReminderLabel.visibility = View.GONE

                binding.placeReminderText.visibility = View.GONE
                binding.removePlaceReminderButton.visibility = View.GONE
            }
        })

        fragmentViewModel.daoSearchFeedModel.observe(viewLifecycleOwner, { searchFeedModel ->

        })
    }

    /**
     * Copies the smart feed into a my-feed model and sends it to the server. The observer removes
     * itself on the first result that is not loading, logs the code and closes the dialog, which
     * was only hidden while the feed was created; a call cancelled by a later one leaves that to
     * the later one.
     */
    private fun updateReportDefinition(viewModel: ReminderDialogFragmentViewModel, smartFeed: SmartFeedModel) {
        LogUtil.d("Updating Report Definition....")
        val myFeedModel = SmartFeedMyFeedModel()
        myFeedModel.copy(smartFeed)
        val liveData: LiveData<Resource<SmartFeedMyFeedModel>> = viewModel.updateFeedInMajel(myFeedModel)
        liveData.observe(this, { resource ->
            if (resource != null && resource.status != Status.LOADING) {
                liveData.removeObservers(this)
                val code: Int = resource.code
                LogUtil.d("Updating Report Definition: $code")
                if (resource.status != Status.CANCEL) dismiss()
            }
        })
    }

    private fun updateTableMetadataInMajel(viewModel: ReminderDialogFragmentViewModel, groupId: String, feedId: String, body: String) {
        LogUtil.d("Sending Table Metadata to Server....")
        val liveData: LiveData<Resource<Void>> = viewModel.updateTableData(groupId, feedId, body)
        liveData.observe(this, { resource ->
            if (resource != null && resource.status != Status.LOADING) {
                liveData.removeObservers(this)
                val code: Int = resource.code
                LogUtil.d("Sending Table Metadata to Server: $code")
                dismiss()
            }
        })
    }

    /**
     * Posts a ReminderBusObject only when the feed key is non-null; a call with a null key posts
     * nothing.
     */
    private fun sendUpdateReminderMessage(feedID: String?, message: String) {
        if (feedID != null)
            rxBus.send(ReminderBusObject(feedID, message))
    }

    /**
     * Posts one action string chosen by origin. SF_ORIGIN_TAG, a null origin and any unknown
     * origin all post ACTION_ADD_SF_REMINDER_SUCCESS.
     */
    private fun updateFeedList() {

        rxBus.send(
                when (reminderOrigin) {
                    "SEARCH_ORIGIN_TAG" -> "ACTION_ADD_TO_MYFEED_SUCCESS"
                    "MY_FEED_ORIGIN_TAG" -> "ACTION_ADD_TO_MYFEED_WITH_REMINDER_SUCCESS"
                    else -> "ACTION_ADD_SF_REMINDER_SUCCESS"
                }
        )
    }

    /**
     * Opens the date picker on today's date in new mode, with this fragment as the target under
     * request code 1. Nothing opens while a date picker, time picker or data reminder dialog is
     * already in the activity's fragment manager, so repeated taps do not stack dialogs.
     */
    private fun showDatePickerDialog() {
        val calendar = Calendar.getInstance(Locale.getDefault())
        val args = Bundle()
        args.putInt("YEAR_TAG", calendar.get(Calendar.YEAR))
        args.putInt("MONTH_TAG", calendar.get(Calendar.MONTH))
        args.putInt("DAY_OF_MONTH_TAG", calendar.get(Calendar.DAY_OF_MONTH))
        args.putString("DATE_PICKER_TYPE_TAG", "DATE_PICKER_NEW_TAG")

        if ((requireActivity().supportFragmentManager.findFragmentByTag(requireActivity().getString(R.string.date_picker_dialog)) == null) &&
                (requireActivity().supportFragmentManager.findFragmentByTag(requireActivity().getString(R.string.time_picker_dialog)) == null) &&
                (requireActivity().supportFragmentManager.findFragmentByTag(requireActivity().getString(R.string.data_reminder_dialog)) == null)) {
            val picker = DatePickerDialogFragment()
            picker.setTargetFragment(this, 1)
            picker.arguments = args
            picker.show(requireActivity().supportFragmentManager, requireActivity().getString(R.string.date_picker_dialog))
        }
    }


    /**
     * Update mode of the picker: it starts on the given stored date, hour, minute and repeat type.
     * The same open-dialog guard applies.
     */
    private fun showDatePickerDialog(y: Int, m: Int, d: Int, h: Int, min: Int, repeat: String) {
        val args = Bundle()
        args.putInt("YEAR_TAG", y)
        args.putInt("MONTH_TAG", m)
        args.putInt("DAY_OF_MONTH_TAG", d)
        args.putInt("HOUR_OF_DAY_TAG", h)
        args.putInt("MINUTE_OF_HOUR_TAG", min)
        args.putString("DATE_PICKER_REPEAT_TYPE", repeat)
        args.putString("DATE_PICKER_TYPE_TAG", "DATE_PICKER_UPDATE_TAG")
        if ((requireActivity().supportFragmentManager.findFragmentByTag(requireActivity().getString(R.string.date_picker_dialog)) == null) &&
                (requireActivity().supportFragmentManager.findFragmentByTag(requireActivity().getString(R.string.time_picker_dialog)) == null) &&
                (requireActivity().supportFragmentManager.findFragmentByTag(requireActivity().getString(R.string.data_reminder_dialog)) == null)) {
            val picker = DatePickerDialogFragment()
            picker.setTargetFragment(this, 1)
            picker.arguments = args
            picker.show(requireActivity().supportFragmentManager, requireActivity().getString(R.string.date_picker_dialog))
        }
    }


    /**
     * Does nothing when setFeedModel was never called, so the view model keeps its own model.
     */
    private fun setViewModelFeedModel() {
        if (tempFeedModel != null)
            fragmentViewModel.feedModel = tempFeedModel
    }

    /**
     * Centres the place picker on the stored location. With several LocationReminder entries the
     * last one wins; with none, or before the stored feed loads, the picker opens with no centre.
     * Without fine location, permission is requested under code 101, and EasyPermissions reruns
     * this method once it is granted.
     */
    @AfterPermissionGranted(101)
    private fun showPlacePickerDialogWithBounds() {
        val perms = Manifest.permission.ACCESS_FINE_LOCATION
        if (EasyPermissions.hasPermissions(requireActivity(), perms)) {
            var latLng: LatLng? = null
            if (fragmentViewModel.daoSmartFeedModel.value != null) {
                if ((currentReminders != null) && (currentReminders!!.size > 0)) {
                    for (reminder in currentReminders!!) {
                        if (reminder is LocationReminder) {
                            val lr = reminder as LocationReminder?
                            latLng = LatLng(lr!!.latitude, lr.longitude)
                        }
                    }
                }
            }
            showPlacePickerDialog(latLng)
        } else {
            EasyPermissions.requestPermissions(this, "Allow Day By Day to access your location", 101, perms)
        }
    }

    /**
     * Rerun by EasyPermissions after request 251 (PermissionsManager.REMINDER_PERMISSIONS_TAG) is
     * granted. The picked phone comes back under RESULT_PICK_CONTACT.
     */
    @AfterPermissionGranted(PermissionsManager.REMINDER_PERMISSIONS_TAG)
    private fun showContactPicker() {
        val permissionsManager = PermissionsManager(requireActivity().application, this)
        if (permissionsManager.reminderPermission.isEmpty()) {
            startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), RESULT_PICK_CONTACT)
        } else {
            permissionsManager.askContactReminderPermissions()
        }
    }

    /**
     * Rerun by EasyPermissions after request 100 is granted, and opens the plain place picker.
     */
    @AfterPermissionGranted(100)
    private fun showPlacePickerAfterPermission() {
        showPlacePickerDialog()
    }

    /**
     * The centre goes out under LATITUDE and LONGITUD, the keys onActivityResult reads back.
     * Without fine location the method asks under code 100. The rerun for that code opens the
     * picker without a centre.
     */
    private fun showPlacePickerDialog(bounds: LatLng? = null) {
        val i = Intent(activity, LocationPickerActivity::class.java)
        if (bounds != null) {
            i.putExtra("LATITUDE", bounds.latitude)
            i.putExtra("LONGITUD", bounds.longitude)
        }
        val perms = Manifest.permission.ACCESS_FINE_LOCATION
        if (EasyPermissions.hasPermissions(requireActivity(), perms)) {
            startActivityForResult(i, PLACE_PICKER_REQUEST)
        } else {
            EasyPermissions.requestPermissions(this, "Allow Day By Day to access your location", 100, perms)
        }
    }




    /**
     * Starts DataActivity with the origin, user, position and entry, plus either the search id or
     * the group and feed ids. Its OK result comes back as REMINDER_MANAGER_REQUEST and is
     * forwarded to the target fragment. The same open-dialog guard as for the date pickers
     * applies.
     */
    private fun showDataReminderDialog() {
        if ((requireActivity().supportFragmentManager.findFragmentByTag(requireActivity().getString(R.string.date_picker_dialog)) == null) &&
                (requireActivity().supportFragmentManager.findFragmentByTag(requireActivity().getString(R.string.time_picker_dialog)) == null) &&
                (requireActivity().supportFragmentManager.findFragmentByTag(requireActivity().getString(R.string.data_reminder_dialog)) == null)) {

            val args = Bundle()
            args.putString("REMINDER_ORIGIN_TAG", reminderOrigin)
            args.putString("USER_ID_TAG", fragmentViewModel.userID)
            args.putInt("REMINDER_POSITION_TAG", reminderManagerPosition)
            args.putParcelable("REMINDER_MAJEL_ENTRY_TAG", majelEntry)

            if (reminderOrigin == "SEARCH_ORIGIN_TAG") {
                args.putString("REMINDER_SEARCH_ID_TAG", arguments!!.getString("REMINDER_SEARCH_ID_TAG"))
            }  else {
                args.putString("REMINDER_GROUP_ID_TAG", groupID)
                args.putString("REMINDER_FEED_ID_TAG", feedID)
            }

            val intent = Intent(activity, DataActivity::class.java)
            intent.putExtras(args)

            startActivityForResult(intent, REMINDER_MANAGER_REQUEST)
        }
    }


    /**
     * Must be called before the dialog's view is created. The model reaches the view model only in
     * onViewCreated.
     */
    fun setFeedModel(feedModel: FeedModel) {
        tempFeedModel = feedModel
    }

    override fun onDatePickerCancel(type: String) {

    }



    /**
     * Turns a picked time into a CalendarReminder and sends it. repeat_op 0 means once, 1 weekly,
     * 2 monthly and 3 daily. A past time with no repeat closes the dialog without a request. A
     * search origin creates a new entry holding only this reminder. Stored feeds drop every
     * CalendarReminder from currentReminders, append the new one and send the whole list.
     */
    override fun onDateSelected(calendar: Calendar?, repeat_op: Int) {


        var hasRepeat = false

        // Only hidden, not dismissed, while the request runs; the response observers close it.
        dialog?.hide()

        val calendarReminder = CalendarReminder()
        calendarReminder.setRepeat(false)
        calendarReminder.setRepeatType("once")

        // Any other non-zero value still marks the reminder as repeating but keeps the type once.
        if (repeat_op != 0) {
            hasRepeat = true
            calendarReminder.setRepeat(true)
            when (repeat_op) {
                1 -> calendarReminder.setRepeatType("weekly")
                2 -> calendarReminder.setRepeatType("monthly")
                3 -> calendarReminder.setRepeatType("daily")
            }
        }

        // Z writes the zone as an offset such as +0100. Any GMT text is removed before the string
        // is sent.
        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        val dateTime = df.format(calendar!!.time)
        calendarReminder.setNextAlertTime(dateTime.replace("GMT", ""))

        // Example: picking 09:00 today at 10:00 with repeat 0 is rejected, while the same time
        // with repeat 3 (daily) is sent.
        if (calendar.timeInMillis < Calendar.getInstance(Locale.getDefault()).timeInMillis && !hasRepeat) {
            sendUpdateReminderMessage(null, REMINDER_TIME_ERROR)
            dismiss()
            return
        }

        if (reminderOrigin != null) {
            val size: Int
            var i: Int
            when (reminderOrigin) {
                "SEARCH_ORIGIN_TAG" -> {
                    // A search origin files the new entry under the group name My Feed and sends
                    // it with create, not update.
                    majelEntry!!.setGroupName("My Feed")
                    val wrapper = CalendarEntryWrapper(majelEntry)
                    wrapper.setReminder(calendarReminder)
                    currentReminders = ArrayList()
                    currentReminders!!.add(calendarReminder)


                    // The wrapper carries the new single-reminder list, which replaces any
                    // reminder picked earlier in this dialog.
                    val multiReminderEntryWrapper = MultiReminderEntryWrapper(majelEntry)
                    val reminders2 = arrayOfNulls<BaseReminder>(currentReminders!!.size)
                    i = 0
                    size = currentReminders!!.size
                    while (i < size) {
                        reminders2[i] = currentReminders!![i]
                        i += 1
                    }
                    multiReminderEntryWrapper.setReminders(reminders2)
                    fragmentViewModel.createSmartFeedReminder(ReminderDialogFragmentViewModel.MultiReminderTriggerCreate(
                            majelEntry!!.getGroupName(), multiReminderEntryWrapper))

                }
                "MY_FEED_ORIGIN_TAG" -> {
                    // If the stored feed has not loaded yet, the dialog closes without sending.
                    val currentReminderIterator = currentReminders?.iterator() ?: run { dismiss(); return }
                    while (currentReminderIterator.hasNext()) {
                        // Removes every existing time reminder. Example: [CalendarReminder,
                        // LocationReminder] becomes [LocationReminder, new CalendarReminder].
                        if (currentReminderIterator.next() is CalendarReminder) {
                            currentReminderIterator.remove()
                        }
                    }
                    currentReminders!!.add(calendarReminder)
                    val reminders = arrayOfNulls<BaseReminder>(currentReminders!!.size)
                    i = 0
                    size = currentReminders!!.size
                    while (i < size) {
                        reminders[i] = currentReminders!![i]
                        i += 1
                    }
                    fragmentViewModel.updateSmartFeedReminder(ReminderDialogFragmentViewModel.MultiReminderTriggerUpdate(
                            groupID,
                            feedID,
                            reminders,
                            ReminderDialogFragmentViewModel.SmartFeedType.MY_FEED)
                    )

                }
                "SF_ORIGIN_TAG" -> {

                    // The same replacement as in the MY_FEED branch, sent with SHARED as the feed
                    // type; currentReminders must already be set here.
                    val iterator = currentReminders!!.iterator()
                    while (iterator.hasNext()) {
                        if (iterator.next() is CalendarReminder) {
                            iterator.remove()
                        }
                    }
                    currentReminders!!.add(calendarReminder)


                    val reminders = arrayOfNulls<BaseReminder>(currentReminders!!.size)
                    i = 0
                    size = currentReminders!!.size
                    while (i < size) {
                        reminders[i] = currentReminders!![i]
                        i += 1
                    }
                    fragmentViewModel.updateSmartFeedReminder(ReminderDialogFragmentViewModel.MultiReminderTriggerUpdate(
                            groupID,
                            feedID,
                            reminders,
                            ReminderDialogFragmentViewModel.SmartFeedType.SHARED)
                    )

                }
            }
        }
    }

    override fun onTimePickerCancel(type: String) {

    }

    /**
     * Hands the result to EasyPermissions. It calls onPermissionsGranted or onPermissionsDenied
     * and reruns the method annotated with the granted request code.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)

    }

    /**
     * A denial for location (100 or 101) or for the reminder permissions (251) closes the dialog;
     * other codes are ignored. dismissAllowingStateLoss avoids the exception that a plain dismiss
     * throws once state has been saved.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        when (requestCode) {
            100 -> dismissAllowingStateLoss()
            101 -> dismissAllowingStateLoss()
            251 -> dismissAllowingStateLoss()
        }
    }

    /**
     * Nothing is needed here; EasyPermissions reruns the annotated method instead.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    }

    /**
     * Only RESULT_OK is handled here. A cancelled picker or data activity goes to super and leaves
     * the dialog open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PLACE_PICKER_REQUEST -> if (data != null) {
                    // Missing coordinates default to 0.0.
                    val latitude = data.getDoubleExtra("LATITUDE", 0.0)
                    val longitude = data.getDoubleExtra("LONGITUD", 0.0)
                    val address = data.getStringExtra("ADRESS")
                    val latLng = LatLng(latitude, longitude)
                    // A result with no ADRESS extra is dropped; the address string is passed both
                    // as name and as address.
                    if (address != null)
                        onPlaceOptionSelected(address.toString(), address, latLng)
                }
                // Refreshes the feed list and adds the feed keys, position and shared flag when a
                // result intent exists. It then forwards the intent to the target fragment and
                // closes the dialog.
                REMINDER_MANAGER_REQUEST -> {
                    updateFeedList()
                    if (feedModel is SmartFeedModel && data != null) {
                        data.putExtra("result_feedId", (feedModel as SmartFeedModel).feedId)
                        data.putExtra("result_groupId", (feedModel as SmartFeedModel).groupId)
                        data.putExtra("result_position", reminderManagerPosition)
                    }
                    if (data != null) {
                        data.putExtra("result_is_shared", feedModel is SmartFeedSharedModel)
                    }
                    targetFragment!!.onActivityResult(REMINDER_MANAGER_REQUEST, Activity.RESULT_OK, data)
                    dismiss()
                }
                RESULT_PICK_CONTACT -> contactPicked(data)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Reads the first row of the picked phone and sends its number and type to setContactReminder.
     * Any failure, such as missing data or an empty cursor, is printed and swallowed, and the
     * reminders stay unchanged. The cursor is closed in every case.
     */
    private fun contactPicked(data: Intent?) {
        var cursor: Cursor? = null
        try {
            val uri: Uri? = data?.getData()
            cursor = requireActivity().contentResolver.query(uri!!, null, null, null, null)
            cursor!!.moveToFirst()
            val phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            val typeIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE)
            val labelIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.LABEL)
            val nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
            val phoneNo = cursor.getString(phoneIndex)
            val contactName = cursor.getString(nameIndex)
            val type = cursor.getInt(typeIndex)
            val typeLabel = cursor.getString(labelIndex)
            setContactReminder(phoneNo, type)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }

    }






    /**
     * Stores the number in the field that matches its phone type; mobile and every other type go
     * to the cell field. A search origin then creates a new entry with only this reminder. Stored
     * feeds replace any ContactReminder in currentReminders and send the list.
     */
    private fun setContactReminder(phoneNo: String?, type: Int) {

        val contactReminder = ContactReminder()

        when (type) {
            ContactsContract.CommonDataKinds.Phone.TYPE_HOME -> contactReminder.setContactPhoneNumberHome(phoneNo)
            ContactsContract.CommonDataKinds.Phone.TYPE_WORK -> contactReminder.setContactPhoneNumberWork(phoneNo)
            ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE -> contactReminder.setContactPhoneNumberCell(phoneNo)
            else -> contactReminder.setContactPhoneNumberCell(phoneNo)
        }

        if (reminderOrigin != null) {
            when (reminderOrigin) {
                "SEARCH_ORIGIN_TAG" -> {
                    majelEntry!!.setGroupName("My Feed")


                    val wrapper = MultiReminderEntryWrapper(majelEntry)


                    val reminders = arrayOf<BaseReminder>(contactReminder)
                    wrapper.setReminders(reminders)

                    fragmentViewModel.createSmartFeedReminder(ReminderDialogFragmentViewModel.MultiReminderTriggerCreate(
                            majelEntry!!.getGroupName(),
                            wrapper))


                }
                "MY_FEED_ORIGIN_TAG" -> {
                    val currentReminderIterator: MutableIterator<BaseReminder> = currentReminders!!.iterator()
                    while (currentReminderIterator.hasNext()) {
                        if (currentReminderIterator.next() is ContactReminder) {
                            currentReminderIterator.remove()
                        }
                    }
                    currentReminders!!.add(contactReminder)




                    val reminders = arrayOfNulls<BaseReminder>(currentReminders!!.size)
                    val size = currentReminders!!.size
                    var i = 0

                    while (i < size) {

                        reminders[i] = currentReminders!![i]
                        i += 1
                    }


                    fragmentViewModel.updateSmartFeedReminder(ReminderDialogFragmentViewModel.MultiReminderTriggerUpdate(
                            groupID,
                            feedID,
                            reminders,
                            ReminderDialogFragmentViewModel.SmartFeedType.MY_FEED
                    ))

                }
                "SF_ORIGIN_TAG" -> {
                    val currentReminderIterator: MutableIterator<BaseReminder> = currentReminders!!.iterator()
                    while (currentReminderIterator.hasNext()) {
                        if (currentReminderIterator.next() is ContactReminder) {
                            currentReminderIterator.remove()
                        }
                    }
                    currentReminders!!.add(contactReminder)
                    val reminders = arrayOfNulls<BaseReminder>(currentReminders!!.size)
                    val size = currentReminders!!.size
                    var i = 0

                    while (i < size) {

                        reminders[i] = currentReminders!![i]
                        i += 1
                    }


                    fragmentViewModel.updateSmartFeedReminder(
                            ReminderDialogFragmentViewModel.MultiReminderTriggerUpdate(
                                    groupID,
                                    feedID,
                                    reminders,
                                    ReminderDialogFragmentViewModel.SmartFeedType.SHARED))

                }
            }
        }
    }



    /**
     * Builds a location reminder with a fixed radius of 200 metres, passed as a string. Origins
     * are handled as in onDateSelected: create for search, replace-and-update for stored feeds.
     */
    private fun onPlaceOptionSelected(name: String, address: String, location: LatLng) {
        val locationReminderNet = LocationReminder()
        locationReminderNet.setRadiusInMeters("200")
        locationReminderNet.latitude = location.latitude
        locationReminderNet.longitude = location.longitude

        if (reminderOrigin != null) {
            when (reminderOrigin) {
                "SEARCH_ORIGIN_TAG" -> {
                    majelEntry!!.setGroupName("My Feed")




                    // The search path starts a fresh list, so a place picked earlier in this
                    // dialog is replaced, not kept alongside.
                    currentReminders = ArrayList()
                    currentReminders!!.add(locationReminderNet)


                    val multiReminderEntryWrapper = MultiReminderEntryWrapper(majelEntry)
                    val reminders2 = arrayOfNulls<BaseReminder>(currentReminders!!.size)
                    var i = 0
                    val size = currentReminders!!.size
                    while (i < size) {
                        reminders2[i] = currentReminders!![i]
                        i += 1
                    }
                    multiReminderEntryWrapper.setReminders(reminders2)


                    fragmentViewModel.createSmartFeedReminder(ReminderDialogFragmentViewModel.MultiReminderTriggerCreate(
                            majelEntry!!.groupName,
                            multiReminderEntryWrapper))


                }
                "MY_FEED_ORIGIN_TAG" -> {
                    val currentReminderIterator = currentReminders!!.iterator()
                    while (currentReminderIterator.hasNext()) {
                        if (currentReminderIterator.next() is LocationReminder) {
                            currentReminderIterator.remove()
                        }
                    }
                    currentReminders!!.add(locationReminderNet)

                    val reminders = arrayOfNulls<BaseReminder>(currentReminders!!.size)
                    val size = currentReminders!!.size
                    var i = 0

                    while (i < size) {
                        reminders[i] = currentReminders!![i]
                        i += 1
                    }

                    fragmentViewModel.updateSmartFeedReminder(ReminderDialogFragmentViewModel.MultiReminderTriggerUpdate(
                            groupID,
                            feedID,
                            reminders,
                            ReminderDialogFragmentViewModel.SmartFeedType.MY_FEED))
                }
                "SF_ORIGIN_TAG" -> {
                    val currentReminderIterator = currentReminders!!.iterator()
                    while (currentReminderIterator.hasNext()) {
                        if (currentReminderIterator.next() is LocationReminder) {
                            currentReminderIterator.remove()
                        }
                    }
                    currentReminders!!.add(locationReminderNet)
                    val reminders = arrayOfNulls<BaseReminder>(currentReminders!!.size)
                    val size = currentReminders!!.size
                    var i = 0

                    while (i < size) {
                        reminders[i] = currentReminders!![i]
                        i += 1
                    }

                    fragmentViewModel.updateSmartFeedReminder(
                            ReminderDialogFragmentViewModel.MultiReminderTriggerUpdate(
                                    groupID,
                                    feedID,
                                    reminders,
                                    ReminderDialogFragmentViewModel.SmartFeedType.SHARED))
                }
            }
        }

    }


    /**
     * Called by the data reminder flow and by enableRemminder. A search origin creates a new entry
     * with just this reminder. Stored feeds replace any DataReminder in currentReminders and send
     * the list with the matching feed type. While currentReminders is still null, nothing is sent.
     */
    override fun onReminderSet(dataReminder: DataReminder) {

        if (reminderOrigin != null) {
            when (reminderOrigin) {
                "SEARCH_ORIGIN_TAG" -> {
                    majelEntry!!.setGroupName("My Feed")


                    currentReminders = ArrayList()
                    currentReminders!!.add(dataReminder)


                    val multiReminderEntryWrapper = MultiReminderEntryWrapper(majelEntry)
                    val reminders2 = arrayOfNulls<BaseReminder>(currentReminders!!.size)
                    var i = 0
                    val size1 = currentReminders!!.size
                    while (i < size1) {
                        reminders2[i] = currentReminders!![i]
                        i += 1
                    }
                    multiReminderEntryWrapper.setReminders(reminders2)


                    fragmentViewModel.createSmartFeedReminder(ReminderDialogFragmentViewModel.MultiReminderTriggerCreate(
                            majelEntry!!.groupName,
                            multiReminderEntryWrapper))


                }
                "MY_FEED_ORIGIN_TAG", "SF_ORIGIN_TAG" -> {


                    var currentReminderIterator: MutableIterator<BaseReminder>? = null

                    if (currentReminders != null) {
                        currentReminderIterator = currentReminders!!.iterator()

                        while (currentReminderIterator!!.hasNext()) {
                            if (currentReminderIterator.next() is DataReminder) {
                                currentReminderIterator.remove()
                            }
                        }
                        currentReminders!!.add(dataReminder)

                        val reminders = arrayOfNulls<BaseReminder>(currentReminders!!.size)
                        val size = currentReminders!!.size
                        var i = 0

                        while (i < size) {
                            reminders[i] = currentReminders!![i]
                            i += 1
                        }
                        if (reminderOrigin == "MY_FEED_ORIGIN_TAG") {
                            fragmentViewModel.updateSmartFeedReminder(ReminderDialogFragmentViewModel.MultiReminderTriggerUpdate(
                                    groupID,
                                    feedID,
                                    reminders,
                                    ReminderDialogFragmentViewModel.SmartFeedType.MY_FEED
                            ))
                        } else if (reminderOrigin == "SF_ORIGIN_TAG") {
                            fragmentViewModel.updateSmartFeedReminder(ReminderDialogFragmentViewModel.MultiReminderTriggerUpdate(
                                    groupID,
                                    feedID,
                                    reminders,
                                    ReminderDialogFragmentViewModel.SmartFeedType.SHARED
                            ))
                        }
                    }
                }
            }
        }
    }


    /**
     * Handler() binds to the looper of the thread that creates it. It is created in a LiveData
     * observer, which runs on the main thread, so handleMessage may write to the binding.
     */
    private inner class GeocoderHandler : Handler() {
        override fun handleMessage(message: Message) {

            // A detached fragment ignores the answer.
            if (context != null) {
                var locationAddress: String? = null
                // A what of 1 carries the address; any other value shows the no-address text.
                when (message.what) {
                    1 -> {
                        val bundle = message.data
                        locationAddress = bundle.getString("address")
                    }
                    else -> locationAddress =
                            if (activity != null) activity!!.getString(R.string.no_adress_found) else null
                }

                if (locationAddress != null) {
                    // Removes every occurrence of the literal text "null", which the lookup thread
                    // writes for a missing part.
                    locationAddress = locationAddress.replace("null", "")
                }


                // An answer left blank after that falls back to the no-address text.
                if (locationAddress == null || locationAddress.isBlank() || locationAddress.length < 1) {
                    locationAddress = if (activity != null) activity!!.getString(R.string.no_adress_found) else null
                }

                binding.adress.text = locationAddress
            }
        }
    }

    /**
     * Starts one new lookup thread per call, and that thread sends exactly one message to handler.
     */
    fun getAddressFromLocation(location: LatLng, context: Context,
                               handler: Handler) {
        val thread = AddressLookupThread(context, location, handler)
        thread.start()
    }

}
