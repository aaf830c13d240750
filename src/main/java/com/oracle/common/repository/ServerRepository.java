/*
 * Server-level calls: fetching the Majel service version and the IDCS configuration, with no local
 * database involved. Each call keeps its resource in a field and cancels the one before it, and
 * cancelAllServices stops every request still tracked. The version page comes back as HTML and is
 * parsed with Jsoup into a version string, which is stored in SharedPreferences. The IDCS config
 * is only passed through to the caller.
 */
package com.oracle.common.repository;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;

import com.oracle.common.AppExecutors;
import com.oracle.common.models.Resource;
import com.oracle.common.models.oauth.IdcsConfig;
import com.oracle.common.net.retrofit.ApiResponse;
import com.oracle.common.net.retrofit.MajelService;
import com.oracle.common.net.retrofit.ServerService;
import com.oracle.common.net.util.BaseUrlHolder;
import com.oracle.common.repository.util.CancelableNetworkWithDataProcessingResource;
import com.oracle.common.repository.util.CancelableNoDatabaseNetworkBoundResource;
import com.oracle.common.utils.CancelableRetrofitLiveDataCall;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class ServerRepository {
    private final ServerService serverService;
    private final MajelService majelService;
    private final AppExecutors appExecutors;
    private final SharedPreferences sharedPreferences;
    private final BaseUrlHolder baseUrlHolder;

    /**
     * Latest version request, kept only for cancellation; stays null until getMajelVersion is
     * first called.
     */
    private CancelableNetworkWithDataProcessingResource<ResponseBody, String> majelVersionResource;
    private CancelableNetworkWithDataProcessingResource<Void, String> idcsServerURl;
    private CancelableNoDatabaseNetworkBoundResource<IdcsConfig> idcsConfig;

    @Inject
    public ServerRepository(ServerService serverService, MajelService majelService,
                            AppExecutors appExecutors, SharedPreferences sharedPreferences, BaseUrlHolder baseUrlHolder) {
        this.serverService = serverService;
        this.majelService = majelService;
        this.appExecutors = appExecutors;
        this.sharedPreferences = sharedPreferences;
        this.baseUrlHolder = baseUrlHolder;
    }

    /**
     * isNewApi only selects which Majel URL the base URL holder returns; the parsing below is the
     * same for both.
     */
    public LiveData<Resource<String>> getMajelVersion(boolean isNewApi) {
        if (majelVersionResource != null)
            majelVersionResource.cancelServiceCall();

        majelVersionResource = new CancelableNetworkWithDataProcessingResource<ResponseBody, String>(appExecutors) {
            @NonNull
            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<ResponseBody>> createCall() {
                return majelService.getMajelVersion(baseUrlHolder.getMajelURL(isNewApi));
            }

            @NonNull
            @Override
            protected String processResponse(@NonNull ApiResponse<ResponseBody> response) {
                // An empty string is the result for a failed response, a missing body, a read
                // error or an unexpected page layout, so processing still completes.
                String majelVersion = ""; // init the version with invalid to keep processing even if it fails
                if (response.isSuccessful() && response.body != null) {
                    try {
                        Document doc = Jsoup.parse(response.body.string());
                        // The version is taken from the first h2 in the first article in the first
                        // main element; if any of these is missing the empty string stays.
                        Element container = doc.body().getElementsByTag("main").first();
                        if (container != null) {
                            Element article = container.getElementsByTag("article").first();
                            Element version = article != null ? article.getElementsByTag("h2").first() : null;
                            if (version != null) {
                                String versionText = version.text();
                                // Keeps the text after the last " v", so an h2 of "Service v2.3.1"
                                // gives "2.3.1".
                                majelVersion = versionText.substring(versionText.lastIndexOf(" v") + 2);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return majelVersion;
            }

            @WorkerThread
            @Override
            protected void saveProcessedCallResult(@NonNull String item) {
                // apply writes asynchronously without a result, so a later reader may briefly see
                // the old value.
                sharedPreferences.edit().putString("shared_pref_majel_version", item).apply();
            }
        };
        return majelVersionResource.asLiveData();
    }

    /**
     * Each call cancels the previous config request and starts a new one; the result is only
     * delivered to the caller, never stored.
     */
    public LiveData<Resource<IdcsConfig>> getIDCSConfig() {
        if(idcsConfig != null)
            idcsConfig.cancelServiceCall();

        idcsConfig = new CancelableNoDatabaseNetworkBoundResource<IdcsConfig>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull IdcsConfig item) {
                // Do nothing
            }

            @NonNull
            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<IdcsConfig>> createCall() {
                return serverService.getIDCSConfig(baseUrlHolder.getIDCSConfigURL());
            }
        };

        return idcsConfig.asLiveData();
    }

    /**
     * Each field is null-checked, since it stays null until its request has first been made.
     */
    public void cancelAllServices() {
        if(majelVersionResource != null)
            majelVersionResource.cancelServiceCall();
        if(idcsServerURl != null)
            idcsServerURl.cancelServiceCall();
        if(idcsConfig != null)
            idcsConfig.cancelServiceCall();
    }
}
