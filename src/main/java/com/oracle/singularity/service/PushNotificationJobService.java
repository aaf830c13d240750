/*
 * Handles incoming push payloads as background jobs and turns them into Android notifications.
 * Each push runs on a fresh clone of the service. The payload is parsed into a
 * PushNotificationModel and checked against the logged-in user on the main thread. Share and
 * comment pushes look the entry up in the shared feed and post a child notification plus a group
 * summary. Data-reminder pushes fetch the single entry, refresh it in the local database, reload
 * its chart data and post one threshold notification. All per-push state (model, title, content,
 * channel names, ids) lives in the clone's fields, and every later callback for that push reads
 * and writes them.
 */
package com.oracle.singularity.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.icu.util.Calendar;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import androidx.arch.core.util.Function;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.oracle.common.AppExecutors;
import com.oracle.common.db.SmartFeedMyFeedDao;
import com.oracle.common.db.SmartFeedSharedDao;
import com.oracle.common.db.UserDao;
import com.oracle.common.models.LoggedUserModel;
import com.oracle.common.models.SmartFeedModel;
import com.oracle.common.models.SmartFeedMyFeedModel;
import com.oracle.common.models.SmartFeedSharedModel;
import com.oracle.common.models.Status;
import com.oracle.common.models.net.majel.DataReminder;
import com.oracle.common.models.net.majel.DataReminderModel;
import com.oracle.common.models.net.majel.Entries;
import com.oracle.common.models.net.majel.ReminderModel;
import com.oracle.common.net.AuthInterceptor;
import com.oracle.common.net.util.BaseUrlHolder;
import com.oracle.common.oauth.OAuthManager;
import com.oracle.common.repository.ChartRepository;
import com.oracle.common.repository.SmartFeedRepository;
import com.oracle.common.sqltabledata.TableDataSQLHelper;
import com.oracle.common.utils.SharedPreferencesUtils;
import com.oracle.common.utils.SmartFeedModelConverters;
import com.oracle.singularity.R;
import com.oracle.singularity.models.PushNotificationModel;
import com.oracle.singularity.ui.main.MainActivity;
import com.oracle.singularity.utils.LogUtil;
import com.oracle.singularity.utils.SmartFeedGenerator;

import dagger.android.AndroidInjection;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Implements Cloneable so copy() can make a field-by-field copy per push. The copy keeps the
 * injected dependencies and gets its own per-push fields.
 */
public class PushNotificationJobService extends JobIntentService implements Cloneable {
    /**
     * JobIntentService uses this id for the work of this class, so every enqueue for this service
     * must pass the same value.
     */
    private static final int JOB_ID = 2;
    private final String TAG = "PushNotificationJobService";
    public static final String TYPE_SHARE = "SHARE";
    public static final String TYPE_COMMENT = "COMMENT";
    public static final String TYPE_REMINDER = "DATA_REMINDER";
    /**
     * Fixed summary ids used below API 23, where active notifications cannot be read. There, all
     * share pushes stack under one summary and all comment pushes under another.
     */
    public static final int SHARE_BUNDLE_NOTIFICATION_ID = 200;
    public static final int COMMENT_BUNDLE_NOTIFICATION_ID = 100;
    public static final int ERROR_SINGLE_NOTIFICATION_ID= 123;
    /**
     * Summary id used whenever a feed or entry lookup fails, so failed pushes collect under one
     * notification id.
     */
    public static final int ERROR_BUNDLE_NOTIFICATION_ID= 300;
    @Inject
    SharedPreferences sharedPrefs;
    @Inject
    UserDao userDao;
    @Inject
    AppExecutors appExecutors;
    @Inject
    BaseUrlHolder baseUrlHolder;
    @Inject
    OAuthManager oAuthManager;
    @Inject
    AuthInterceptor mainInterceptor;
    @Inject
    SmartFeedRepository smartFeedRepository;
    @Inject
    SharedPreferencesUtils sharedPreferencesUtils;
    @Inject
    TableDataSQLHelper tableDataSQLHelper;
    @Inject
    ChartRepository chartRepository;
    @Inject
    SmartFeedMyFeedDao smartFeedMyFeedDao;
    @Inject
    SmartFeedSharedDao smartFeedSharedDao;
    /**
     * The fields below hold the state of one push. They are reset by initVars on the clone and
     * filled in by buildPushModel and the result callbacks.
     */
    PushNotificationModel pushNotificationModel;
    String channelName;
    String channelId;
    /**
     * Numeric id of the group summary, or of the single reminder notification.
     * bundle_notification_id is the matching group key string.
     */
    int bundleNotificationId;
    String bundle_notification_id;
    /**
     * Id of the child notification. When getBundleNotificationId allocates a new summary id, it
     * takes the current value and increments this field.
     */
    int singleNotificationId;
    NotificationManager notificationManager;
    boolean sharedNotificationEnabled;
    boolean commentNotificationEnable;
    String title;
    /**
     * Null unless a lookup failed or a reminder threshold text was set. When set, it replaces the
     * body text, or becomes the title on the not-found path.
     */
    String content=null;
    SmartFeedGenerator smartFeedGenerator;




    /**
     * Queues the intent for onHandleWork, which runs on a background thread.
     */
    public static void enqueueWork(Context context, Intent intent) {
        enqueueWork(context, PushNotificationJobService.class, JOB_ID, intent);
    }

    @Override
    public void onCreate() {
        // Dagger fills the injected fields before super.onCreate, so they are ready before any
        // onHandleWork call.
        AndroidInjection.inject(this);
        super.onCreate();

    }

    @Override
    protected void onHandleWork(Intent intent) {
        Log.d("Push Message","Got Push Notif.");
        // Pushes with no extras, or arriving while no login is done, are dropped without a
        // notification.
        if(intent.getExtras()==null){
            return;
        }
        if(!sharedPreferencesUtils.isLoginDone()){
            return;
        }
        // Each push works on its own copy of this service's fields (model, title, ids): its callbacks
        // run after this returns, when the next push may already be handled on this same service.
        PushNotificationJobService push = copy();
        push.initVars();
        push.buildPushModel(intent.getExtras());
        // Returns at once. Everything after this step runs later, from main-thread LiveData
        // callbacks on the clone.
        push.getLoggedUser();

    }

    private PushNotificationJobService copy() {
        try {
            return (PushNotificationJobService) clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen, because the class implements Cloneable.
            throw new AssertionError(e);
        }
    }

    /**
     * Resets the clone's per-push fields. Injected fields are left as copied from the service.
     */
    private void initVars() {
        pushNotificationModel=new PushNotificationModel();
        content=null;
        smartFeedGenerator=new SmartFeedGenerator(this.getApplicationContext());
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Seconds since the epoch. For example, 1,700,000,000,123 ms becomes 1,700,000,000, which
        // is below Integer.MAX_VALUE, so the modulo leaves it unchanged. Two pushes handled within
        // the same second start from the same id.
        singleNotificationId = (int)((new Date().getTime() / 1000L) % Integer.MAX_VALUE);
        // Both switches default to enabled when the preference has never been written.
        sharedNotificationEnabled =sharedPrefs.getBoolean("SHARED_PREFS_IS_SHARED_NOTIFICATION_ENABLE",true);
        commentNotificationEnable =sharedPrefs.getBoolean("SHARED_PREFS_IS_COMMENT_NOTIFICATION_ENABLE",true);
    }

    /**
     * Copies the payload strings into the model; a key missing from the bundle leaves null. Then
     * it derives the channel, title and ids from the type. An unrecognised type matches no case
     * and leaves those fields unset, and isNotificationEnabled later returns false for it.
     */
    private void buildPushModel(Bundle extras) {
        pushNotificationModel.setSmartFeedUserEntryId(extras.getString("smartFeedUserEntryId"));
        pushNotificationModel.setSmartFeedGroupId(extras.getString("smartFeedGroupId"));
        pushNotificationModel.setType(extras.getString("type"));
        pushNotificationModel.setReceiverId(extras.getString("receiverId"));
        pushNotificationModel.setAuthor(extras.getString("author"));
        pushNotificationModel.setAuthorId(extras.getString("authorId"));
        pushNotificationModel.setText(extras.getString("text"));
        pushNotificationModel.setSharer(extras.getString("sharer"));
        pushNotificationModel.setSharedId(extras.getString("sharedId"));

        String groupId=pushNotificationModel.getSmartFeedGroupId();
        String entryId=pushNotificationModel.getSmartFeedUserEntryId();
        switch (pushNotificationModel.getType()) {
            case TYPE_SHARE:
                channelName=getString(R.string.push_notification_share_channel);
                channelId="share_channel";
                title=String.format(getString(R.string.push_notification_share), pushNotificationModel.getSharer());
                bundleNotificationId =getBundleNotificationId(TYPE_SHARE,groupId,entryId);
                // Group key that encodes the summary id after "!". For example, a share in group
                // g1 for entry e7 with id 1700000000 gives "SHARE/g1/e7!1700000000".
                // getBundleNotificationId parses this back out.
                bundle_notification_id=TYPE_SHARE+"/"+groupId+"/"+entryId+"!"+bundleNotificationId;
                break;
            case TYPE_COMMENT:
                channelName=getString(R.string.push_notification_comment_channel);
                channelId="comments_channel";
                title=String.format(getString(R.string.push_notification_comment), pushNotificationModel.getAuthor());
                bundleNotificationId =getBundleNotificationId(TYPE_COMMENT,groupId,entryId);
                bundle_notification_id=TYPE_COMMENT+"/"+groupId+"/"+entryId+"!"+bundleNotificationId;
                break;
            case TYPE_REMINDER:
                channelName=getString(R.string.push_notification_remainder_channel);
                channelId="remainder_channel";
                title=getString(R.string.push_notification_remainder);
                // Reminders take a deterministic id from the entry id, so a later reminder for the
                // same entry posts under the same id.
                bundleNotificationId =getBundleNotificationIDReminder(entryId);
                // Reminder keys have no "!" suffix, because their id is not recovered from active
                // notifications.
                bundle_notification_id=TYPE_REMINDER+"/"+groupId+"/"+entryId;
                break;
        }
    }

    /**
     * Adds up the char codes of the entry id. For example, "ab" gives 97 + 98 = 195. The result
     * depends only on which characters occur, not their order, so "ba" also gives 195.
     */
    private int getBundleNotificationIDReminder(String entryId) {
        int sum=0;
        for(char c:entryId.toCharArray()){
            sum+=c;
        }
        return sum;
    }

    // Reuses the id stored after "!" in the group key of an active notification for the same entry
    private int getBundleNotificationId(String type, String smartFeedGroupId, String smartFeedUserEntryId) {
        // The trailing "!" stops entry e1 from matching an active group for e10. "SHARE/g/e10!5"
        // does not contain "SHARE/g/e1!".
        String groupId=type+"/"+ smartFeedGroupId +"/"+ smartFeedUserEntryId +"!";
        if(Build.VERSION.SDK_INT>=23){
            // getActiveNotifications needs API 23, hence the version branch.
            StatusBarNotification[] notifications= notificationManager.getActiveNotifications();
            for(StatusBarNotification notification:notifications){
                String group=notification.getNotification().getGroup();
                if(group!=null && group.contains(groupId)){
                    // Takes the text after "!" in the matching group key as the existing summary
                    // id, so the new child joins that summary.
                    return Integer.valueOf(group.split("!")[1]);
                }
            }
            // Post-increment: the summary gets the current value and the child id moves one
            // higher. For example, 1700000000 goes to the summary and 1700000001 to the child.
            return singleNotificationId++;
        }
        else{
            // Any type other than COMMENT falls back to the share summary id.
            return type.equals(TYPE_COMMENT)?COMMENT_BUNDLE_NOTIFICATION_ID:SHARE_BUNDLE_NOTIFICATION_ID;
        }
    }




    /**
     * Reads the stored user once on the main thread, where LiveData observers must be added. The
     * observer removes itself on the first emission, even a null one. It then sets up auth and
     * routes the push by type.
     */
    private void getLoggedUser() {
        LiveData<LoggedUserModel> loggedUserModelLiveData=userDao.getUser();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post( new Runnable() {
            @Override
            public void run() {
                loggedUserModelLiveData.observeForever(new Observer<LoggedUserModel>() {
                    @Override
                    public void onChanged(LoggedUserModel loggedUserModel) {
                        loggedUserModelLiveData.removeObserver(this);
                        if (loggedUserModel==null){
                            return;
                        }
                        // Pushes addressed to a different receiver than the logged-in user are
                        // ignored.
                        if(loggedUserModel.getId().equals(pushNotificationModel.getReceiverId())) {

                            // The base URL is set from the user's connection before any request
                            // below is made.
                            baseUrlHolder.setBaseURL(loggedUserModel.getConnection().getCompleteHost());
                            String accessToken = oAuthManager.getAuthToken(oAuthManager.getAccount(), "oauth.token.type.access");

                            // SSO users with a stored access token need a valid token, or the push
                            // is dropped. All other users need a non-empty auth hash, which
                            // re-primes the interceptor.
                            if(loggedUserModel.isSSO() && accessToken!=null && !accessToken.isEmpty()) {
                                if(!oAuthManager.isAccessTokenValid(oAuthManager.getAccount())) {
                                    return;
                                }else{
                                    mainInterceptor.updateAccessToken(accessToken);
                                }
                            }else{
                                String hash=loggedUserModel.getAuthHash();
                                if(hash==null || hash.isEmpty()){
                                    return;
                                }
                                mainInterceptor.reHashAuth(loggedUserModel.getAuthHash());
                            }

                            // Reminders fetch one entry and refresh it locally. Share and comment
                            // pushes search the shared feed instead.
                            if(pushNotificationModel.getType().equals(TYPE_REMINDER)){
                                getSipmpleEntry(loggedUserModel.getId());
                            }else {
                                getSmartFeed(loggedUserModel.getId());

                            }

                        }
                    }
                });
            }
        }
        );

    }

    /**
     * The handler returns false while the result is null, has no data or is still loading, so it
     * keeps observing. Any other result is handled once and the observer is removed. A non-200
     * result with null data therefore keeps the observer waiting.
     */
    private void getSmartFeed(String userId) {
        LogUtil.d("Getting feed");
        observeUntilHandled(smartFeedRepository.getSmartFeedShared(userId, true), resource -> {
            if (resource == null || resource.data == null || resource.status == Status.LOADING) {
                return false;
            }
            // On 200, only an entry matching both the pushed entry id and group id posts a
            // notification. If nothing matches, no notification is posted, but the observer is
            // still removed.
            if (resource.code==200) {
                Log.d(TAG,"200 RESPONSE");
                List<SmartFeedSharedModel> list= (List<SmartFeedSharedModel>) resource.data;
                String groupId=pushNotificationModel.getSmartFeedGroupId();
                String entryId=pushNotificationModel.getSmartFeedUserEntryId();
                for(SmartFeedSharedModel model:list){
                    if(!model.getFeedId().equals(entryId)){
                        continue;
                    }
                    if(!model.getGroupId().equals(groupId)){
                        continue;
                    }
                    else{
                        Log.d(TAG,"Feed found "+model.toString());
                        sendNotification(true);
                        break;
                    }
                }
            }
            else {
                Log.d(TAG,"Default Response "+resource.code+" "+resource.message);
                // On failure the summary moves to the shared error id and the body becomes the
                // "not available" text. Comment pushes also fold the author and comment text into
                // the title.
                bundleNotificationId = ERROR_BUNDLE_NOTIFICATION_ID;
                content = getString(R.string.push_notification_content_not_available);
                if(pushNotificationModel.getType().equals(TYPE_COMMENT)) {
                    title=String.format(getString(R.string.push_notification_comment_with_comment), pushNotificationModel.getAuthor(),pushNotificationModel.getText());
                }
                sendNotification(false);
            }
            return true;
        });
    }

    /**
     * Fetches the reminder's entry. On 200 it converts it to a SmartFeedModel and stores it. 204
     * is ignored. Any other code posts an error notification straight away.
     */
    private void getSipmpleEntry(String userId){
        LogUtil.d("Getting info for entry");
        String groupId=pushNotificationModel.getSmartFeedGroupId();
        String entryId=pushNotificationModel.getSmartFeedUserEntryId();
        smartFeedRepository.getSimpleEntry(userId,groupId,entryId).observeForever(resource -> {
            if(resource==null || resource.data==null || resource.status==Status.LOADING){
                return;
            }
            switch (resource.code){
                case 200:
                    LogUtil.d("200 RESPONSE, entry found");
                    SmartFeedModel smartFeedModel=SmartFeedModelConverters.getSmartFeedModelFromEntries((Entries) resource.data);
                    smartFeedModel.setGroupId(groupId);
                    // Builds the local key as group and entry joined by "_"; for example, g1 and
                    // e7 give "g1_e7". updateDatabase and deleteOldFeed look rows up by this key.
                    smartFeedModel.setId(groupId+"_"+entryId);
                    // An entry with no shared users is marked as a for-you feed in the model
                    // carried by the notification intent.
                    if(smartFeedModel.getSharedUsers().size()<=0){
                        pushNotificationModel.setTypeFeed("FOR_YOU_FEED");
                    }
                    updateDatabase(entryId,groupId,smartFeedModel);
                    break;
                case 204:
                    LogUtil.d("204 RESPONSE "+resource.code+" "+resource.message);
                    break;
                default:
                    LogUtil.d("DEFAULT RESPONSE "+resource.code+" "+resource.message);
                    bundleNotificationId = ERROR_BUNDLE_NOTIFICATION_ID;
                    content = getString(R.string.push_notification_content_not_available);
                    sendNotification(false);
                    break;
            }
        });

    }

    /**
     * Runs on the disk executor because the DAO reads here are synchronous. It picks the shared or
     * my-feed table by typeFeed. An existing row goes through deleteOldFeed before saving, while a
     * missing row is saved directly.
     */
    private void updateDatabase(String entryId, String groupId, SmartFeedModel smartFeedModel) {
        appExecutors.diskIO().execute(()->{
            if(pushNotificationModel.getTypeFeed().equals("TYPE_SHARED_FEED")){
                SmartFeedSharedModel localModel=smartFeedSharedDao.getSmartFeedModelNoLiveData(smartFeedModel.getId());
                if(localModel!=null){
                    LogUtil.d("Need to be deleted");
                    deleteOldFeed(entryId, groupId,smartFeedModel);
                }else{
                    LogUtil.d("No need to be deleted");
                    saveNewFeedModel(smartFeedModel);
                }
            }else{
                SmartFeedMyFeedModel localModel=smartFeedMyFeedDao.getSmartFeedModelNoLiveData(smartFeedModel.getId());
                if(localModel!=null){
                    LogUtil.d("Need to be deleted");
                    deleteOldFeed(entryId, groupId,smartFeedModel);
                }else{
                    LogUtil.d("No need to be deleted");
                    saveNewFeedModel(smartFeedModel);
                }


            }
        });
    }

    /**
     * Both branches hop to the main thread, because observeUntilHandled must be called there. They
     * wait for the DAO LiveData to emit a non-null row. Then, on the parsing thread, they remove
     * the cached table data under that row's id and save the fresh model.
     */
    private void deleteOldFeed(String entryId, String groupId, SmartFeedModel smartFeedModel) {
        if(pushNotificationModel.getTypeFeed().equals("TYPE_SHARED_FEED")){
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    observeUntilHandled(smartFeedRepository.getDaoSmartFeedSharedEntry(groupId, entryId), smartFeedSharedModel -> {
                        if(smartFeedSharedModel!=null){
                            appExecutors.parsingThread().execute(()->{
                                SmartFeedSharedModel model=smartFeedSharedDao.getSmartFeedModelNoLiveData(smartFeedSharedModel.getId());
                                tableDataSQLHelper.removeTableWithId(model.getId());
                                saveNewFeedModel(smartFeedModel);
                            });
                            return true;
                        }
                        // A null emission keeps the observer attached until the row appears.
                        return false;
                    });
                }
            });
        }else{
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    observeUntilHandled(smartFeedRepository.getDaoSmartFeedMyFeedEntry(groupId, entryId), smartFeedMyFeedModel -> {
                        if(smartFeedMyFeedModel!=null){
                            appExecutors.parsingThread().execute(()->{
                                SmartFeedMyFeedModel model=smartFeedMyFeedDao.getSmartFeedModelNoLiveData(smartFeedMyFeedModel.getId());
                                tableDataSQLHelper.removeTableWithId(model.getId());
                                saveNewFeedModel(smartFeedModel);
                            });
                            return true;
                        }
                        return false;
                    });
                }
            });


        }
    }

    /**
     * Captures the reminders before saving and stamps modifiedAt with the current time. It stores
     * the model in the shared or my-feed table, depending on shared users. Then it reloads chart
     * data and posts the threshold notification once a non-loading result arrives.
     */
    private void saveNewFeedModel(SmartFeedModel smartFeedModel) {
        LogUtil.d("Saving new feed");
        ReminderModel[] reminders=smartFeedModel.getReminders();
        smartFeedModel.setModifiedAt(Calendar.getInstance(Locale.getDefault()).getTimeInMillis());
        if(smartFeedModel.getSharedUsers().size()>0){
            SmartFeedSharedModel smartFeedSharedModel=new SmartFeedSharedModel();
            smartFeedSharedModel.copy(smartFeedModel);
            saveSmartFeedInDB(smartFeedSharedModel);
        }else{
            // Keeps typeFeed in line with the table actually written, so the notification intent
            // opens the right feed.
            pushNotificationModel.setTypeFeed("FOR_YOU_FEED");
            SmartFeedMyFeedModel smartFeedMyFeedModel=new SmartFeedMyFeedModel();
            smartFeedMyFeedModel.copy(smartFeedModel);
            saveSmartFeedInDB(smartFeedMyFeedModel);
        }
        // Moved onto the main thread because observeUntilHandled adds an observer, which must
        // happen there.
        appExecutors.mainThread().execute(()->{
            observeUntilHandled(chartRepository.getNewChartData(smartFeedModel,true), resource -> {
                if (resource == null || resource.status == Status.LOADING) {
                    return false;
                }
                boolean success;
                success = resource.code == 200;
                // The first reminder whose class name marks it as a data reminder supplies the
                // title, taken from the expression in its JSON criteria. The content becomes the
                // threshold text, and later reminders are skipped.
                if (reminders != null && reminders.length > 0) {
                    for (ReminderModel reminder : reminders) {
                        if (reminder.getClassName().equals("oracle.bi.majel.data.entity.smartfeed.reminder.DataReminder")) {
                            DataReminderModel dataReminderModel = (DataReminderModel) reminder;
                            DataReminder.DataCriteria dataCriteria=new Gson().fromJson(dataReminderModel.getCriteria(), DataReminder.DataCriteria.class);
                            title=dataCriteria.getExpression();
                            content = getString(R.string.threshold_has_been_reached);
                            break;
                        }
                    }

                }
                // A failed chart load overrides any threshold content with the "not available"
                // text, and the notification is still posted.
                if (!success) {
                    LogUtil.d("DEFAULT RESPONSE "+resource.code+" "+resource.message);
                    content = getString(R.string.push_notification_content_not_available);
                }
                doThresholdNotification(success);
                return true;
            });
        });
    }

    // Must be called on the main thread. Stops observing once the handler returns true.
    private <T> void observeUntilHandled(LiveData<T> liveData, Function<T, Boolean> handler) {
        liveData.observeForever(new Observer<T>() {
            @Override
            public void onChanged(T value) {
                if (handler.apply(value)) {
                    liveData.removeObserver(this);
                }
            }
        });
    }

    /**
     * The overload is picked by the static type of the argument: shared models here, my-feed
     * models below.
     */
    public void saveSmartFeedInDB(SmartFeedSharedModel smartFeedModel) {
        smartFeedRepository.updateSmartFeedSharedItem(smartFeedModel);
    }

    public void saveSmartFeedInDB(SmartFeedMyFeedModel smartFeedModel) {
        smartFeedRepository.updateSmartFeedMyFeedItem(smartFeedModel);
    }



    /**
     * Posts a child under singleNotificationId and a summary under bundleNotificationId, both with
     * the same group key, so the system stacks them. It does nothing when the type's notifications
     * are switched off.
     */
    private void sendNotification(boolean isFound) {
        if (!isNotificationEnabled()) {
            return;
        }
        Intent bundleIntent = new Intent(this, MainActivity.class);
        bundleIntent.putExtra("notificationId", bundleNotificationId);
        bundleIntent.putExtra("PUSH_NOTIFICATION_MODEL",pushNotificationModel);
        bundleIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Using the summary id as request code keeps PendingIntents for different summaries apart.
        // With FLAG_UPDATE_CURRENT, intents that differ only in extras would otherwise share and
        // overwrite one PendingIntent.
        PendingIntent bundlePendingIntent = PendingIntent.getActivity(this, bundleNotificationId, bundleIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels are created only while fewer than three exist. The summary channel shows
            // channelId as its name, and the child channel shows channelName.
            if (notificationManager.getNotificationChannels().size() < 3) {
                NotificationChannel bundleChannel = new NotificationChannel("bundle_channel_id", channelId, NotificationManager.IMPORTANCE_LOW);
                notificationManager.createNotificationChannel(bundleChannel);
                NotificationChannel singleChannel = new NotificationChannel("channel_id", channelName, NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(singleChannel);
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "bundle_channel_id")
                .setGroup(bundle_notification_id)
                .setGroupSummary(true)
                .setContentTitle(title)
                .setContentText(pushNotificationModel.getText())
                .setSmallIcon(R.drawable.ic_bar_vert_24)
                .setContentIntent(bundlePendingIntent);

        // On the error path the summary shows the content text instead of the push text.
        if (content != null) {
            builder.setContentText(content);
        }
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("PUSH_NOTIFICATION_MODEL",pushNotificationModel);
        intent.putExtra("notificationId", bundleNotificationId);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, singleNotificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "channel_id")
                .setGroup(bundle_notification_id)
                .setContentTitle(title)
                .setOnlyAlertOnce(true)
                .setContentText(pushNotificationModel.getText())
                .setSmallIcon(R.drawable.ic_bar_vert_24)
                .setGroupSummary(false)
                .setContentIntent(pendingIntent);
        // A found entry shows the full push text when expanded. Otherwise, if content is set, the
        // content becomes the title and the original title becomes the expanded text.
        if(isFound){
            notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(pushNotificationModel.getText()));
        }else{
            if (content != null) {
                notificationBuilder.setContentTitle(content);
                notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(title));
            }
        }

        // The child is posted before its summary.
        Notification singleNotification = notificationBuilder.build();
        notificationManager.notify(singleNotificationId, singleNotification);
        Notification bundleNotification = builder.build();
        notificationManager.notify(bundleNotificationId, bundleNotification);
    }

    /**
     * Posts a single ungrouped notification under bundleNotificationId, so a later reminder for
     * the same entry replaces it. It shares the enable check and channel setup with
     * sendNotification.
     */
    private void doThresholdNotification(boolean isFound) {
        if (!isNotificationEnabled()) {
            return;
        }
        Intent bundleIntent = new Intent(this, MainActivity.class);
        bundleIntent.putExtra("notificationId", bundleNotificationId);
        bundleIntent.putExtra("PUSH_NOTIFICATION_MODEL",pushNotificationModel);
        bundleIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent.getActivity(this, bundleNotificationId, bundleIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager.getNotificationChannels().size() < 3) {
                NotificationChannel bundleChannel = new NotificationChannel("bundle_channel_id", channelId, NotificationManager.IMPORTANCE_LOW);
                notificationManager.createNotificationChannel(bundleChannel);
                NotificationChannel singleChannel = new NotificationChannel("channel_id", channelName, NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(singleChannel);
            }
        }


        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("PUSH_NOTIFICATION_MODEL",pushNotificationModel);
        intent.putExtra("notificationId", bundleNotificationId);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The request code matches the notification id, so a repeat reminder for the same entry
        // updates the same PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, bundleNotificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "channel_id")
                .setContentTitle(title)
                .setContentText(pushNotificationModel.getText())
                .setSmallIcon(R.drawable.ic_bar_vert_24)
                .setOnlyAlertOnce(true)
                .setGroupSummary(false)
                .setContentIntent(pendingIntent);
        // On success the body is the content, which is the threshold text when a data reminder was
        // found.
        if(isFound){
            notificationBuilder.setContentText(content);
        }else{
            if (content != null) {
                notificationBuilder.setContentTitle(content);
                // On failure the "not available" text becomes the title. The expanded text is the
                // threshold line above the reminder's expression, for example "threshold
                // text\nsales > 100".
                title=getString(R.string.threshold_has_been_reached)+"\n"+title;
                notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(title));
            }
        }

        Notification singleNotification = notificationBuilder.build();
        // Alerts only on first post under this id, using the default sound, vibration and lights.
        singleNotification.flags |= Notification.FLAG_ONLY_ALERT_ONCE;
        singleNotification.defaults |= Notification.DEFAULT_ALL;
        notificationManager.notify(bundleNotificationId, singleNotification);
    }

    /**
     * Reminders are always shown. Comments and shares follow their preference switches, and any
     * other type is never shown.
     */
    private boolean isNotificationEnabled() {
        switch (pushNotificationModel.getType()){
            case TYPE_COMMENT:return commentNotificationEnable;
            case TYPE_SHARE:return sharedNotificationEnabled;
            case TYPE_REMINDER:return true;
            default: return false;
        }
    }


}
