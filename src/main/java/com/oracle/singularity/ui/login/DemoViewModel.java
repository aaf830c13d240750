/*
 * Drives the demo login: a reachability test on a server URL, then a basic-auth sign-in, with
 * every result handed to the UI through LiveData. doReachabilityTest must succeed first, because
 * it fills the connection that performUserLogin reads to set the base URL, API flag and
 * credentials; calling login earlier finds connection null. performUserLogin builds a
 * device-tagged LoginUser, starts the repository login and relays only its SUCCESS or ERROR
 * resource from the mediator to userLoginModel. pullMajelVersion restarts the version lookup, and
 * getDemoServerInfo asks the demo repository to fill demoServerWrapper.
 */
package com.oracle.singularity.ui.login;

import android.app.Application;
import android.os.Build;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.oracle.common.models.ConnectionModel;
import com.oracle.common.models.DemoServerWrapper;
import com.oracle.common.models.LoggedUserModel;
import com.oracle.common.models.ReachabilityTaskModel;
import com.oracle.common.models.ReachabilityTestModel;
import com.oracle.common.models.Resource;
import com.oracle.common.models.net.majel.DeviceModel;
import com.oracle.common.models.net.majel.LoginUser;
import com.oracle.common.net.AuthInterceptor;
import com.oracle.common.net.util.BaseUrlHolder;
import com.oracle.common.repository.DemoServerRepository;
import com.oracle.common.repository.LoginRepository;
import com.oracle.common.repository.ServerRepository;
import com.oracle.common.repository.UserRepository;
import com.oracle.common.utils.AbsentLiveData;
import com.oracle.common.utils.SingleLiveEvent;
import com.oracle.common.utils.UrlProtocolHelper;
import com.oracle.singularity.R;

import java.net.URI;
import java.net.URISyntaxException;

import javax.inject.Inject;

import okhttp3.Credentials;

public class DemoViewModel extends AndroidViewModel {
    @Inject UserRepository userRepository;
    @Inject LoginRepository loginRepository;
    @Inject AuthInterceptor mainInterceptor;
    @Inject BaseUrlHolder baseUrlHolder;
    @Inject ServerRepository serverRepository;
    @Inject DemoServerRepository demoServerRepository;

    /**
     * Receives one ReachabilityTestModel per finished test, whether it succeeded or failed.
     */
    private final SingleLiveEvent<ReachabilityTestModel> reachabilityTestModel = new SingleLiveEvent<>();
    /**
     * Holds no value of its own; it only listens to login sources, and by LiveData rules that
     * listener runs only while this mediator has an active observer, so the UI must observe
     * getMediator for userLoginModel to receive anything.
     */
    private final MediatorLiveData<Resource<LoggedUserModel>> mediatorLiveData = new MediatorLiveData<>();
    private final SingleLiveEvent<Resource<LoggedUserModel>> userLoginModel = new SingleLiveEvent<>();
    private final SingleLiveEvent<DemoServerWrapper> demoServerWrapper = new SingleLiveEvent<>();
    /**
     * Input to getMajelVersionLiveData; each new value swaps in a fresh server request.
     */
    private MutableLiveData<Boolean> triggerGetMajelVersion = new MutableLiveData<>();

    /**
     * Built by the latest successful reachability test and replaced on every new success.
     */
    private ConnectionModel connection;
    private boolean isSecure;

    private LiveData<Resource<LoggedUserModel>> loginResponseLiveData;
    private final LiveData<Resource<String>> getMajelVersionLiveData
            = Transformations.switchMap(triggerGetMajelVersion,  input -> {
        if (input != null) {
            return serverRepository.getMajelVersion(input);
        }
        return AbsentLiveData.create();
    });

    @Inject
    public DemoViewModel(@NonNull Application application) {
        super(application);
    }

    public void setSecure(boolean secure) {
        isSecure = secure;
    }

    public boolean isSecure() {
        return isSecure;
    }

    /**
     * First step is to check the reachability of the URL provided.
     * This method runs in the background, the result is
     * returned to {@link #reachabilityTestModel}.
     * */
    public void doReachabilityTest(String url) {
        loginRepository.doReachabilityTest(url,
            new UrlProtocolHelper.ReachabilityTestImpl() {
                @Override
                public void onReachabilitySuccess(ReachabilityTaskModel reachabilityTaskModel) {
                    final String url = reachabilityTaskModel.getUrl();
                    // Plain substring check on the reported URL; the connection below uses
                    // URLUtil.isHttpsUrl for its own secure flag.
                    setSecure(url.contains("https://"));

                    final ReachabilityTestModel model = new ReachabilityTestModel();
                    model.setSuccess(true);
                    // If the URL cannot be parsed, the exception is printed. connection stays
                    // a new ConnectionModel with no host set, and the test is reported as
                    // failed.
                    try {
                        connection = new ConnectionModel();
                        URI uri = new URI(url);
                        connection.setHost(uri.getHost());
                        connection.setPort(getPort(reachabilityTaskModel));
                        connection.setSecure(URLUtil.isHttpsUrl(url));
                        connection.setNewAPI(reachabilityTaskModel.isNewMajelApi());
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                        model.setSuccess(false);
                    }
                    reachabilityTestModel.setValue(model);
                }

                private int getPort(ReachabilityTaskModel reachabilityTaskModel) {
                    if (reachabilityTaskModel.getPort() != -1) {
                        return reachabilityTaskModel.getPort();
                    } else {
                        return reachabilityTaskModel.getUrl().contains("https://") ?
                                443 : 80;
                    }
                }

                @Override
                public void onReachabilityFailed(Integer error) {
                    final ReachabilityTestModel model = new ReachabilityTestModel();
                    model.setSuccess(false);
                    // The error value is stored as received so the UI can choose how to present
                    // it.
                    model.setResultTypeError(error);
                    reachabilityTestModel.setValue(model);
                }
            });
    }

    /**
     * Once reachability test is done, UI layer need to know if the test was
     * successful or not.
     * */
    public LiveData<ReachabilityTestModel> getReachabilityTestModel() {
        return reachabilityTestModel;
    }

    public LiveData<DemoServerWrapper> getDemoServerWrapper() {
        return demoServerWrapper;
    }

    public LiveData<Resource<LoggedUserModel>> getLoginUserModel() {
        return userLoginModel;
    }

    public LiveData<Resource<LoggedUserModel>> getMediator() {
        return mediatorLiveData;
    }

    /**
     * Perform the sign in for Demo user with the given credentials.
     * */
    public void performUserLogin(String url, String userName, String pwd) {
        // Needs connection from a successful reachability test; the base URL, API flag and
        // credentials are all set before userRepository.loginUser is called.
        baseUrlHolder.setBaseURL(connection.getCompleteHost());
        baseUrlHolder.setNewAPI(connection.isNewAPI());
        mainInterceptor.reHashAuth(userName, pwd);

        LoggedUserModel model = new LoggedUserModel();
        // OkHttp's Credentials.basic returns "Basic " followed by the Base64 of "user:password";
        // it travels with the connection on the model handed to the repository.
        String encodedCredentials = Credentials.basic(userName, pwd);
        model.setAuthHash(encodedCredentials);
        model.setConnection(connection);

        LoginUser user = createUser(userName);
        loginResponseLiveData = userRepository.loginUser(user, model);
        // Final copy captured by the lambda so it removes exactly this source, even if
        // loginResponseLiveData is replaced by a later login.
        final LiveData<Resource<LoggedUserModel>> loginSource = loginResponseLiveData;
        mediatorLiveData.addSource(loginSource, loginResource -> {
            if (loginResource == null) return;
            // Any other status is ignored; the first SUCCESS or ERROR detaches the source so later
            // emissions from it are not relayed again.
            switch (loginResource.status) {
                case SUCCESS:
                case ERROR:
                    mediatorLiveData.removeSource(loginSource);
                    userLoginModel.setValue(loginResource);
                    break;
                default:
                    break;
           }
        });
    }

    /**
    * Starts a call to the demo server.
    * The results are set to the live data
     * {@link #demoServerWrapper}
    * */
    public void getDemoServerInfo() {
        demoServerRepository.getDemoServer(demoServerWrapper);
    }

    /**
     * Builds the login user with the current device information.
     */
    private LoginUser createUser(String userName) {
        LoginUser user = new LoginUser();
        user.setUserName(userName);
        user.setPreferredName(getPreferredName(userName));

        DeviceModel deviceModel = new DeviceModel();
        // The id is the model name followed by the serial in parentheses.
        String deviceId = Build.MODEL + " (" + Build.SERIAL + ")" ;
        // Read from a boolean resource, so the value follows the resource qualifiers chosen for
        // the current device.
        boolean isTablet = getApplication().getResources().getBoolean(R.bool.isTablet);
        deviceModel.setIsTablet(isTablet);
        deviceModel.setOs(Build.VERSION.RELEASE);
        deviceModel.setDeviceId(deviceId);
        user.setUserDevice(deviceModel);
        return user;
    }

    /**
     * Obtain the user's pretty name
     */
    private String getPreferredName(String userName) {
        //split userName by '_' or '.'
        String delimiter = "_", delimiterTwo = "\\.";
        String[] separators = { delimiter, delimiterTwo };
        String[] login = userName.split("@");
        String regex = "";
        // Joins the separators with "|", giving the regex "_|\\." that matches an underscore or a
        // literal dot.
        for (int i = 0; i < separators.length; i++) {
            regex += (i + 1 == separators.length) ? separators[i] : ( separators[i] + "|" );
        }
        String[] split = login[0].split(regex);
        String preferredName = "";
        // Empty pieces from leading or doubled separators are skipped; "ab_cd.ef" becomes "ab cd
        // ef " before the trim below.
        for (String username : split) {
            if (!username.isEmpty()) {
                preferredName += username + " ";
            }
        }
        // If no piece survives, as with "_@x", the full userName is returned unchanged.
        if (!preferredName.isEmpty())
            return preferredName.trim();
        return userName;
    }

    public LiveData<Resource<String>> getMajelVersionLiveData() {
        return getMajelVersionLiveData;
    }

    public void pullMajelVersion(boolean login) {
        // setValue must run on the main thread; every call dispatches, even with the same boolean,
        // so switchMap issues a new request each time.
        triggerGetMajelVersion.setValue(login);
    }

    /**
     * Cancels the pending reachability task and user call.
     * */
    public void cancelDemoServerCall() {
        // The repositories are set as fields after construction, so these checks avoid a
        // NullPointerException if cancel runs before injection.
        if (loginRepository != null) {
            loginRepository.cancelReachabilityTask();
        }
        if (userRepository != null) {
            userRepository.cancel();
        }
    }
}
