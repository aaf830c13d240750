/*
 * Acts as the single access point for the signed-in user's data. It sends requests through
 * UserService to URLs built by BaseUrlHolder, and wraps most of them in cancelable resources that
 * deliver Resource values as LiveData. The first-login path and the profile calls also write to
 * the local user table through UserDao; a login under another user name, or a logout, empties the
 * cached comment, search, feed and chart tables. Each request kind keeps its latest resource in a
 * field, so starting it again cancels the call still in flight, and kinds that share a field
 * cancel each other. Device contacts are also read for suggestions, and SSO tokens are invalidated
 * on logout.
 */
package com.oracle.common.repository;

import android.app.Application;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.provider.ContactsContract;
import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.oracle.common.AppExecutors;
import com.oracle.common.db.CommentsDao;
import com.oracle.common.db.DefaultSmartFeedDao;
import com.oracle.common.db.SearchFeedDao;
import com.oracle.common.db.SearchHistoryDao;
import com.oracle.common.db.SmartFeedMyFeedDao;
import com.oracle.common.db.SmartFeedSharedDao;
import com.oracle.common.db.UserDao;
import com.oracle.common.models.DataWatchStatus;
import com.oracle.common.models.LoggedUserModel;
import com.oracle.common.models.Resource;
import com.oracle.common.models.net.majel.LoginUser;
import com.oracle.common.models.net.majel.User;
import com.oracle.common.models.net.majel.UserCircle;
import com.oracle.common.models.oauth.IdcsUser;
import com.oracle.common.net.AuthInterceptor;
import com.oracle.common.net.retrofit.ApiResponse;
import com.oracle.common.net.retrofit.UserService;
import com.oracle.common.net.util.BaseUrlHolder;
import com.oracle.common.oauth.OAuthManager;
import com.oracle.common.repository.util.CancelableNetworkBoundResource;
import com.oracle.common.repository.util.CancelableNoDatabaseNetworkBoundResource;
import com.oracle.common.sqltabledata.TableDataSQLHelper;
import com.oracle.common.utils.CancelableRetrofitLiveDataCall;
import com.oracle.common.utils.SharedPreferencesUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class UserRepository {

    private final UserService userService;

    /**
     * These DAOs and the chart table helper are used only by clearTables, which wipes the cached
     * data for the previous user.
     */
    private final CommentsDao commentsDao ;

    private final SearchFeedDao searchFeedDao ;

    private final SearchHistoryDao searchHistoryDao ;

    private final SmartFeedMyFeedDao myFeedDao ;

    private final SmartFeedSharedDao sharedDao ;

    private final DefaultSmartFeedDao defaultSmartFeedDao ;

    private final TableDataSQLHelper tableDataSQLHelper ;

    private final OAuthManager oAuthManager ;

    private final AuthInterceptor authInterceptor;


    /**
     * Filled by field injection rather than by the constructor, so it is only usable after
     * injection has finished; logoutUser depends on it.
     */
    @Inject
    SharedPreferencesUtils sharedPreferencesUtils;

    private final BaseUrlHolder baseUrlHolder;
    /**
     * Each of these fields holds the most recent request of its kind, so the next call of the same
     * kind can cancel the one still running before replacing it.
     */
    private CancelableNetworkBoundResource<LoggedUserModel, LoggedUserModel> loginResource;
    private CancelableNoDatabaseNetworkBoundResource<LoggedUserModel> wearLoginResource;
    private CancelableNetworkBoundResource<LoggedUserModel, User> userResource;
    private CancelableNoDatabaseNetworkBoundResource<User> userCircleManagementResource;
    private CancelableNoDatabaseNetworkBoundResource<List<UserCircle>> userCircleResource;
    private CancelableNoDatabaseNetworkBoundResource<List<User>> userSearchResource;
    private CancelableNoDatabaseNetworkBoundResource<Void> userAdminResource;
    private CancelableNoDatabaseNetworkBoundResource<DataWatchStatus> getDataWatchStatus;
    private CancelableNoDatabaseNetworkBoundResource<DataWatchStatus> startDataWatch;
    private CancelableNoDatabaseNetworkBoundResource<DataWatchStatus> disableDataWatch;
    private CancelableNoDatabaseNetworkBoundResource<DataWatchStatus> updateDataWatch;
    private CancelableNoDatabaseNetworkBoundResource<IdcsUser> getIDCSUserDataResource;
    private CancelableNoDatabaseNetworkBoundResource<Void> logOutIDCSUserDataResource;
    /**
     * This field holds a raw call rather than a resource: the picture upload returns the call's
     * LiveData directly, without a Resource wrapper.
     */
    private CancelableRetrofitLiveDataCall<ApiResponse<String>> userUpdatePictureResource;
    private final UserDao userDao;
    private final AppExecutors appExecutors;

    @Inject
    public UserRepository(UserService userService, UserDao userDao,
                          AppExecutors appExecutors,
                          BaseUrlHolder baseUrlHolder,
                          CommentsDao commentsDao,
                          SearchFeedDao searchFeedDao,
                          SearchHistoryDao searchHistoryDao,
                          SmartFeedMyFeedDao myFeedDao,
                          SmartFeedSharedDao sharedDao,
                          DefaultSmartFeedDao defaultSmartFeedDao,
                          TableDataSQLHelper tableDataSQLHelper,
                          SharedPreferences sharedPreferences,
                          OAuthManager oAuthManager,
                          AuthInterceptor authInterceptor) {
        this.userService = userService;
        this.userDao = userDao;
        this.appExecutors = appExecutors;
        this.baseUrlHolder = baseUrlHolder;
        this.commentsDao = commentsDao;
        this.searchFeedDao = searchFeedDao ;
        this.searchHistoryDao = searchHistoryDao;
        this.myFeedDao = myFeedDao;
        this.sharedDao = sharedDao;
        this.defaultSmartFeedDao = defaultSmartFeedDao;
        this.tableDataSQLHelper = tableDataSQLHelper ;
        this.oAuthManager = oAuthManager;
        this.authInterceptor = authInterceptor;
    }

    /**
     * Exposes the shared executors, so callers can run their work on the same disk and network
     * pools this repository uses.
     */
    public AppExecutors getAppExecutor() {
        return appExecutors;
    }

    /**
     * With isFirstLogin set, the call goes to the database-backed login below; otherwise it logs
     * in over the network only, and nothing is written to the user table.
     */
    public LiveData<Resource<LoggedUserModel>> loginUser(final LoginUser loginUser,
                                                         final LoggedUserModel loggedUserModel,
                                                         boolean isFirstLogin) {
        if (isFirstLogin)
            return loginUser(loginUser, loggedUserModel);
        // Any earlier wear login resource is replaced without being cancelled, and cancel() does
        // not reach this field either.
        wearLoginResource = new CancelableNoDatabaseNetworkBoundResource<LoggedUserModel>(appExecutors) {

            @Override
            protected LoggedUserModel processResponse(ApiResponse<LoggedUserModel> response) {
                if (response.body != null) {
                    response.body.setConnection(loggedUserModel.getConnection());
                    response.body.setAuthHash(loggedUserModel.getAuthHash());
                    response.body.setSSO(loggedUserModel.isSSO());

                }
                return super.processResponse(response);
            }

            // Left empty on purpose: this path keeps the result only in the returned LiveData.
            @Override
            protected void saveCallResult(@NonNull LoggedUserModel item) {
            }

            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<LoggedUserModel>> createCall() {
                return userService.login(baseUrlHolder.getUsersURL(), loginUser);
            }
        };
        return wearLoginResource.asLiveData();
    }


    /**
     * Cancels a login still in flight, always fetches from the server, and serves the stored user
     * row through loadFromDb, so observers see the row that saveCallResult inserts.
     */
    public LiveData<Resource<LoggedUserModel>> loginUser(final LoginUser loginUser, final LoggedUserModel loggedUserModel) {
        if (loginResource != null) cancel();
        loginResource = new CancelableNetworkBoundResource<LoggedUserModel, LoggedUserModel>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull LoggedUserModel item) {
                // The same three local-only values are copied onto the response before it is
                // stored, so the saved row keeps the session's connection and auth state.
                item.setConnection(loggedUserModel.getConnection());
                item.setAuthHash(loggedUserModel.getAuthHash());
                item.setSSO(loggedUserModel.isSSO());
                // A synchronous read of every stored user row; the table is meant to hold at most
                // one row.
                List<LoggedUserModel> localLoggedUser = userDao.getUserNoLiveData();
                // More than one row breaks that rule, so the user table is emptied. The list read
                // above still holds the old rows, and the user-name check below uses its first
                // entry.
                if (localLoggedUser.size() > 1) {
                    userDao.clearTable();
                }
                // A stored row for a different user name wipes every cached table before the new
                // user row is inserted.
                if (localLoggedUser.size() > 0 && !localLoggedUser.get(0).getUserName().equals(loggedUserModel.getUserName())) {
                    clearTables();
                }
                // After either clear, this insert leaves the new user as the only row.
                userDao.insert(item);
            }

            @Override
            protected boolean shouldFetch(@Nullable LoggedUserModel data) {
                // Always true, so every login goes to the server even when a stored row exists.
                return true;
            }

            @Override
            protected LiveData<LoggedUserModel> loadFromDb() {
                return userDao.getUser();
            }

            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<LoggedUserModel>> createCall() {
                return userService.login(baseUrlHolder.getUsersURL(), loginUser);
            }
        };
        return loginResource.asLiveData();
    }


    /**
     * The response has no body to keep; observers only learn whether the request succeeded through
     * the Resource status.
     */
    public LiveData<Resource<Void>> getUserAdminMode() {
        if (userAdminResource != null) userAdminResource.cancelServiceCall();
        userAdminResource =
                new CancelableNoDatabaseNetworkBoundResource<Void>(appExecutors) {


                    @Override
                    protected void saveCallResult(@NonNull Void item) {
                    }


                    @Override
                    protected CancelableRetrofitLiveDataCall<ApiResponse<Void>> createCall() {
                        return userService.getAdminMode(baseUrlHolder.getUserAdminURL());
                    }
                };
        return userAdminResource.asLiveData();
    }

    /**
     * Reads the stored user row straight from the database, with no network request.
     */
    public LiveData<LoggedUserModel> getLocalLoggedUser() {
        return userDao.getUser();
    }

    /**
     * Shares userResource with updateUserProfile, so starting either one cancels the other's call
     * still in flight.
     */
    public LiveData<Resource<LoggedUserModel>> getUserProfile(final LoggedUserModel user) {
        if (userResource != null) userResource.cancelServiceCall();
        userResource = new CancelableNetworkBoundResource<LoggedUserModel, User>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull User item) {
                // A null item leaves the stored row unchanged.
                if (item == null) return;
                // The caller's model is changed in place with the server fields and then written
                // back, so the caller's object and the stored row both end up holding the update.
                user.update(item);
                userDao.update(user);

            }

            @Override
            protected boolean shouldFetch(@Nullable LoggedUserModel data) {
                return true;
            }

            @Override
            protected LiveData<LoggedUserModel> loadFromDb() {
                return userDao.getUser();
            }

            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<User>> createCall() {
                // A null second argument builds the plain read URL; updateUserProfile passes the
                // new name in the same slot.
                return userService.getUserInformation(baseUrlHolder.getUserURL(user.getId(), null));
            }
        };
        return userResource.asLiveData();
    }

    /**
     * The new user name travels inside the URL built by baseUrlHolder, not in a request body. The
     * row is then updated from the server's reply, as in getUserProfile.
     */
    public LiveData<Resource<LoggedUserModel>> updateUserProfile(final LoggedUserModel user, final String userName) {
        if (userResource != null) userResource.cancelServiceCall();
        userResource = new CancelableNetworkBoundResource<LoggedUserModel, User>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull User item) {
                // Unlike getUserProfile, there is no null check here before the caller's model is
                // updated.
                user.update(item);
                userDao.update(user);
            }

            @Override
            protected boolean shouldFetch(@Nullable LoggedUserModel data) {
                return true;
            }

            @Override
            protected LiveData<LoggedUserModel> loadFromDb() {
                return userDao.getUser();
            }

            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<User>> createCall() {
                return userService.updateUserInformation(baseUrlHolder.getUserURL(user.getId(), userName));
            }
        };
        return userResource.asLiveData();
    }

    public LiveData<ApiResponse<String>> updateUserPicture(final String userId, final Bitmap bitmap) {
        // Cancels any upload still running, so only the newest picture reaches the server.
        cancelUpdateUserPicture();
        // The image goes in a multipart part named "file" with the file name user_picture.png,
        // holding the bitmap encoded as PNG bytes.
        MultipartBody.Part body = MultipartBody.Part.createFormData(
                "file",
                "user_picture.png",
                RequestBody.create(MediaType.parse("multipart/form-data"), bitmapToByteArray(bitmap)));
        String descriptionString = "file";
        // A second plain-text part carries the word "file" as its description.
        RequestBody description = RequestBody.create(MediaType.parse("text/plain"), descriptionString);
        // The call is kept in a field so cancelUpdateUserPicture can stop it. It is returned as
        // is, so observers get the raw ApiResponse rather than a Resource.
        userUpdatePictureResource = userService.updateUserPicture(baseUrlHolder.getUserPictureURL(userId), body, description);
        return userUpdatePictureResource;
    }

    private byte[] bitmapToByteArray(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on the output; the whole
        // image is encoded in memory.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    /**
     * Shares userCircleManagementResource with removeUsersFromCircle, so an add and a remove
     * cannot run at the same time; the later call cancels the earlier one.
     */
    public LiveData<Resource<User>> addUsersToCircle(final String ownerUserID, final List<String> userIdList) {
        if (userCircleManagementResource != null) userCircleManagementResource.cancelServiceCall();
        userCircleManagementResource = new CancelableNoDatabaseNetworkBoundResource<User>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull User item) {
            }


            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<User>> createCall() {
                // The list is turned into an array, and the ids go into the URL; the server's
                // reply is passed on but never stored.
                return userService.addUsersToCircle(baseUrlHolder.getUserCircleURL(ownerUserID, userIdList.toArray(new String[userIdList.size()])));
            }
        };
        return userCircleManagementResource.asLiveData();
    }

    public LiveData<Resource<User>> removeUsersFromCircle(final String ownerUserID, final List<String> userIdList) {
        if (userCircleManagementResource != null) userCircleManagementResource.cancelServiceCall();
        userCircleManagementResource = new CancelableNoDatabaseNetworkBoundResource<User>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull User item) {
            }


            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<User>> createCall() {
                // Builds its URL with the remove-specific helper but otherwise mirrors
                // addUsersToCircle.
                return userService.removeUsersFromCircle(baseUrlHolder.getRemoveUserCircleURL(ownerUserID, userIdList.toArray(new String[userIdList.size()])));
            }
        };
        return userCircleManagementResource.asLiveData();
    }

    /**
     * Fetches the user's circle over the network only; each call cancels the previous circle
     * request.
     */
    public LiveData<Resource<List<UserCircle>>> getUserCirle(String userId) {
        if (userCircleResource != null) userCircleResource.cancelServiceCall();
        userCircleResource = new CancelableNoDatabaseNetworkBoundResource<List<UserCircle>>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull List<UserCircle> item) {

            }


            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<List<UserCircle>>> createCall() {
                return userService.getUserCircle(baseUrlHolder.getUserCircleURL(userId));
            }
        };
        return userCircleResource.asLiveData();
    }


    /**
     * Shares userSearchResource with findUsers, so a new search or full listing cancels whichever
     * of the two is still running, and a burst of queries ends with only the last one answered.
     */
    public LiveData<Resource<List<User>>> getAllUsers() {
        if (userSearchResource != null) userSearchResource.cancelServiceCall();
        userSearchResource = new CancelableNoDatabaseNetworkBoundResource<List<User>>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull List<User> item) {

            }


            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<List<User>>> createCall() {
                return userService.getAllUsers(baseUrlHolder.getUsersURL());
            }
        };
        return userSearchResource.asLiveData();
    }

    public LiveData<Resource<List<User>>> findUsers(final String queryName) {
        if (userSearchResource != null) userSearchResource.cancelServiceCall();
        userSearchResource = new CancelableNoDatabaseNetworkBoundResource<List<User>>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull List<User> item) {

            }


            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<List<User>>> createCall() {
                // The query text is placed into the URL by baseUrlHolder.
                return userService.findUsers(baseUrlHolder.getFindUserURL(queryName));
            }
        };
        return userSearchResource.asLiveData();
    }

    /**
     * Only the first-login resource is cancelled; the wear login and every other request are left
     * running.
     */
    public void cancel() {
        if (loginResource == null) return;
        loginResource.cancelServiceCall();
    }

    public void cancelUpdateUserPicture() {
        if (userUpdatePictureResource != null) userUpdatePictureResource.cancel();
    }

    /**
     * The four data-watch operations each keep their own field, so they cancel only an earlier
     * call of the same operation, never each other.
     */
    public LiveData<Resource<DataWatchStatus>> getDataWatchStatus(final String userID) {
        if (getDataWatchStatus != null) getDataWatchStatus.cancelServiceCall();
        getDataWatchStatus = new CancelableNoDatabaseNetworkBoundResource<DataWatchStatus>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull DataWatchStatus item) {

            }


            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<DataWatchStatus>> createCall() {
                return userService.getDataWatchStatus(baseUrlHolder.getDataWatchStatusURL(userID));
            }
        };
        return getDataWatchStatus.asLiveData();
    }

    public LiveData<Resource<DataWatchStatus>> startDataWatch() {
        if (startDataWatch != null) startDataWatch.cancelServiceCall();
        startDataWatch = new CancelableNoDatabaseNetworkBoundResource<DataWatchStatus>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull DataWatchStatus item) {

            }


            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<DataWatchStatus>> createCall() {
                // Passes null for the frequency, as disableDataWatch does, while updateDataWatch
                // passes its frequency value.
                return userService.startDataWatch(baseUrlHolder.getDataWatchURL(null));
            }
        };
        return startDataWatch.asLiveData();
    }

    public LiveData<Resource<DataWatchStatus>> disableDataWatch() {
        if (disableDataWatch != null) disableDataWatch.cancelServiceCall();
        disableDataWatch = new CancelableNoDatabaseNetworkBoundResource<DataWatchStatus>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull DataWatchStatus item) {

            }


            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<DataWatchStatus>> createCall() {
                return userService.disableDataWatch(baseUrlHolder.getDataWatchURL(null));
            }
        };
        return disableDataWatch.asLiveData();
    }

    public LiveData<Resource<DataWatchStatus>> updateDataWatch(final int frequency) {
        if (updateDataWatch != null) updateDataWatch.cancelServiceCall();
        updateDataWatch = new CancelableNoDatabaseNetworkBoundResource<DataWatchStatus>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull DataWatchStatus item) {
            }


            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<DataWatchStatus>> createCall() {
                return userService.updateDataWatch(baseUrlHolder.getDataWatchURL(frequency));
            }
        };
        return updateDataWatch.asLiveData();
    }


    /**
     * Returns at once with a LiveData that holds no value yet. The contacts are read on the disk
     * executor, and postValue delivers the filled list to observers on the main thread.
     */
    public MutableLiveData<List<UserContact>> getUserContactForSuggestion
            (Application application) {
        List<UserContact> list = new ArrayList<>();
        MutableLiveData<List<UserContact>> mutableLiveDataUserContact =
                new MutableLiveData<>();
        appExecutors.diskIO().execute(()-> {
            // Each call builds a new list, so results from earlier calls are never mixed in.
            list.addAll(getContacts(application.getContentResolver()));
            mutableLiveDataUserContact.postValue(list);
        });
        return mutableLiveDataUserContact;
    }

    /**
     * Queries every contact, then runs one email query per contact, and one phone query for
     * contacts that report a phone number. A null cursor from the first query gives an empty list.
     */
    private ArrayList<UserContact> getContacts(ContentResolver cr) {
        ArrayList<UserContact> alContacts = new ArrayList<>();
        // A null projection asks for all columns, and null selection arguments ask for every
        // contact row.
        Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        if (cur == null) return alContacts;
        try {

        while (cur.moveToNext()) {
            UserContact obj = new UserContact();
            obj.setContactName(cur.getString(cur.
                    getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)));
            obj.setId(cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID)));

            //To get Email from contact
            Cursor emailCur = cr.query(ContactsContract.
                            CommonDataKinds.Email.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Email.
                            CONTACT_ID + " = ?",
                    new String[]{obj.id}, null);
            // When the email query returns null, the contact keeps its default empty email list.
            if (emailCur != null) {
                ArrayList<String> alEmails = new ArrayList<>();
                try {
                while (emailCur.moveToNext()) {
                    String email = emailCur.getString(emailCur.getColumnIndex(ContactsContract.
                            CommonDataKinds.Email.DATA));
                    if (email != null && !email.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).find())
                        alEmails.add(email);
                }
                obj.setContactEmail(alEmails);
                } finally {
                    emailCur.close();
                }
            }

            //To get Phone from contact
            if (Integer.parseInt(cur.getString(cur.
                    getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))) > 0) {
                Cursor pCur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.
                                CONTACT_ID + " = ?",
                        new String[]{obj.id}, null);
                // Each phone row overwrites the last one, so a contact with two numbers keeps only
                // the second.
                while (pCur != null && pCur.moveToNext()) {
                    obj.setContactPhone(pCur.getString(pCur.getColumnIndex(
                            ContactsContract.CommonDataKinds.Phone.NUMBER)));
                }

                if (pCur != null)
                    pCur.close();
            }
            alContacts.add(obj);
        }
        } finally {
            // The contact cursor is closed even when reading a row throws; the email cursor is
            // closed the same way inside the loop.
            cur.close();
        }

        return alContacts;
    }

    /**
     * An inner, non-static class, so every instance keeps a reference to the repository that
     * created it. Fields start as empty strings and an empty list, so getters return null only
     * when a setter was given null.
     */
    public class UserContact {
        String id = "";
        String contactName = "";
        String contactPhone = "";
        ArrayList<String> contactEmail = new ArrayList<>();
        /**
         * The repository never sets isSelected or selectedMail; they are left for callers to track
         * the user's pick.
         */
        boolean isSelected;
        String selectedMail = "";

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        /**
         * Returns the stored list itself, so changes made by the caller show up in this contact.
         */
        public ArrayList<String> getContactEmail() {
            return contactEmail;
        }

        public void setContactEmail(ArrayList<String> contactEmail) {
            this.contactEmail = contactEmail;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getSelectedMail() {
            return selectedMail;
        }

        public void setSelectedMail(String selectedMail) {
            this.selectedMail = selectedMail;
        }
    }

    /**
     * Fetches the user record from the endpoint baseUrlHolder provides, with no database storage;
     * a new call cancels the previous one.
     */
    public LiveData<Resource<IdcsUser>> getIDCSUserData() {
        if (getIDCSUserDataResource != null) {
            getIDCSUserDataResource.cancelServiceCall();
        }
        getIDCSUserDataResource = new CancelableNoDatabaseNetworkBoundResource<IdcsUser>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull IdcsUser item) {
            }


            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<IdcsUser>> createCall() {
                return userService.getIDCSUser(baseUrlHolder.getUserDataNewEndPointURL());
            }
        };

        return getIDCSUserDataResource.asLiveData();
    }

    /**
     * Runs a blocking logout request on the network executor and ignores its result. An
     * IOException is swallowed, so a failed request ends silently.
     */
    public void logOutIDCSUserNoResponse(String accessToken, String tokenType) {
        appExecutors.networkIO().execute(()-> {
            Call<Void> call = userService.logOutIDCSUser(baseUrlHolder.
                    getIDCSLogOutURL(accessToken, tokenType));
            try {
                call.execute();
            } catch (IOException ignored) {
            }
        });
    }


    /**
     * Empties every cached table and the chart data tables. Runs on the calling thread.
     */
    private void clearTables() {
        commentsDao.clearTable();
        searchFeedDao.clearTable();
        searchHistoryDao.clearSearchHistory();
        searchHistoryDao.clearSearchHistoryResults();
        defaultSmartFeedDao.clearSmartFeed();
        myFeedDao.clearSmartFeed();
        sharedDao.clearSmartFeed();
        // The user table is cleared along with the cache, so after a user switch the login insert
        // leaves exactly one row.
        userDao.clearTable();
        // Drops every chart data table held by the SQL helper.
        tableDataSQLHelper.removeAllTables();
    }

    public void logoutUser() {
        // The tables are cleared later on the disk executor, while the preferences, SSO tokens and
        // auth variables below are cleared at once on the calling thread, so the tables can still
        // hold data when this method returns.
        appExecutors.diskIO().execute(this::clearTables);

        // Preferences are cleared first, then the SSO tokens, then the auth values held by the
        // interceptor, all before this method returns.
        sharedPreferencesUtils.cleanSharedPreferences();
        clearSSOCredentials();
        authInterceptor.clearAuthVariables();
    }

    /**
     * Invalidates each stored token key under the exact names used here, then logs out the account
     * with no callback, so the caller is not told when the logout finishes.
     */
    public void clearSSOCredentials() {
        oAuthManager.invalidateToken("oauth.token.type.access");
        oAuthManager.invalidateToken("oauth.token.type.refresh");
        oAuthManager.invalidateToken("oath.token.type");
        oAuthManager.invalidateToken("oauth.access.token.expiry");
        oAuthManager.logout(oAuthManager.getAccount(), null);
    }
}
