/*
 * Answers messages from a paired wearable. On "/login" it pushes the cached signed-in user to the
 * Data Layer as JSON, with a 100 by 100 profile picture fetched using the user's auth hash as the
 * Authorization header. On "/login/perform" it opens the main screen with a wear-login extra. The
 * user is read once from the database when the service is created and held in a field, so a
 * message that arrives before that first emission sends a null user. The sender's node ID is saved
 * from each message for replies sent as messages. Each send builds its own Google API client,
 * connects with a 500 ms timeout and disconnects when done.
 */
package com.oracle.singularity.service

import android.graphics.Bitmap
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.wearable.Asset
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.Wearable
import com.google.android.gms.wearable.WearableListenerService
import com.google.gson.Gson
import com.oracle.common.db.UserDao
import com.oracle.common.models.LoggedUserModel
import com.oracle.singularity.ui.main.MainActivity
import com.oracle.singularity.utils.LogUtil
import dagger.android.AndroidInjection
import android.content.Intent
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class WearAppMessageListener : WearableListenerService() {

    @Inject
    lateinit var userDao: UserDao

    @Inject
    lateinit var gson: Gson

    var user: LoggedUserModel? = null
    private var nodeId: String? = null

    companion object {
        const val USER_LOGIN_INFO_BUNDLE_EXTRA = "user_login_info_bundle_extra"
    }

    override fun onCreate() {
        // Injection runs before super.onCreate so userDao and gson are set before anything reads
        // them.
        AndroidInjection.inject(this)
        super.onCreate()

        val userLiveData = userDao.user
        userLiveData.observeForever(object : Observer<LoggedUserModel?> {
            override fun onChanged(loggedUserModel: LoggedUserModel?) {
                // The observer removes itself on the first emission, so later database changes do
                // not update user.
                userLiveData.removeObserver(this)
                user = loggedUserModel
            }

        })

    }

    override fun onMessageReceived(messageEvent: MessageEvent?) {
        LogUtil.d("We have a message from the wear APP!")

        var picture: Bitmap? = null

        this.nodeId = messageEvent?.sourceNodeId
        messageEvent?.let {
            when (it.path) {
                "/login" -> {
                    user?.also {
                        try {
                            // When a user exists the map holds only the Authorization entry, so
                            // the first entry is that header.
                            val firstEntry = getAuthHeaders(it).entries.iterator().next()
                            val userPictureUrl = GlideUrl(it.pictureUrl, LazyHeaders.Builder().addHeader(firstEntry.key, firstEntry.value).build())

                            // Blocks this thread until Glide decodes the image at 100 by 100
                            // pixels; any failure is caught and leaves picture null.
                            picture = Glide.with(applicationContext).load(userPictureUrl).asBitmap()
                                    .into(100, 100).get()

                        } catch (e: Exception) {
                            // Without a picture an empty asset is sent
                        }
                    }

                    // This runs even when user is null, and Gson then serializes it as the string
                    // null.
                    sendLoginInfo(user, picture)
                }

                "/login/perform" -> openLoginActivity()
            }
        }
    }

    private fun getAuthHeaders(user: LoggedUserModel?): Map<String, String> = hashMapOf<String, String>().also {headers ->
        user?.let {
            headers["Authorization"] = it.authHash
        }
    }

    /**
     * Sends the hash, encoded in the default charset, to the node that sent the latest message.
     */
    private fun sendLoginHash(messagePath: String, hash: String) {
        val googleClient = GoogleApiClient.Builder(applicationContext)
                .addApi(Wearable.API).build()

        // Waits at most 500 ms for the connection before sending.
        googleClient.blockingConnect(500, TimeUnit.MILLISECONDS);

        Wearable.MessageApi.sendMessage(googleClient, nodeId, messagePath, hash.toByteArray(Charset.defaultCharset()))
        googleClient.disconnect()
    }


    private fun sendLoginInfo(user: LoggedUserModel?, userProfilePicture: Bitmap?) {

        val googleClient = GoogleApiClient.Builder(applicationContext)
                .addApi(Wearable.API).build()

        googleClient.blockingConnect(500, TimeUnit.MILLISECONDS);

        val putDataMapReq = PutDataMapRequest.create("/user/info")
        val asset = createAssetFromBitmap(userProfilePicture)

        putDataMapReq.dataMap.putString("login_info_key", gson.toJson(user))
        // A fresh timestamp makes each request's data differ, so the wearable is notified even
        // when the user is unchanged.
        putDataMapReq.dataMap.putLong("time", Date().time)
        putDataMapReq.dataMap.putAsset("/user/picture", asset)

        val putDataReq = putDataMapReq.asPutDataRequest()
        putDataReq.setUrgent()
        val pendingResult = Wearable.DataApi.putDataItem(googleClient, putDataReq)
        // The put is asynchronous, so the client is disconnected only once its result arrives.
        pendingResult.setResultCallback { LogUtil.d("Result has come!"); googleClient.disconnect() }

    }

    private fun createAssetFromBitmap(bitmap: Bitmap?): Asset {
        val byteStream = ByteArrayOutputStream()
        // With a null bitmap nothing is written, so the asset holds zero bytes.
        bitmap?.compress(Bitmap.CompressFormat.PNG, 100, byteStream)
        return Asset.createFromBytes(byteStream.toByteArray())
    }

    private fun openLoginActivity() {
        val activity = Intent(this, MainActivity::class.java)
        activity.putExtra("open_login_for_wear", "open_login")
        // Needed because the activity is started from a service, outside any existing task.
        activity.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(activity)
    }
}
