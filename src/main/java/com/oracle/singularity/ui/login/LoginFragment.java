/*
 * Drives the app's login screen as a chain of numbered sections, from host entry through a
 * reachability test to basic-auth credentials, a browser-based SSO flow, or a demo server, and
 * ends by asking the activity to load the smart feed. Each step calls a view model and then reacts
 * in a LiveData observer, which moves on by calling setCurrentSection and animating the
 * ConstraintLayout to another layout's constraint set. The current section is mirrored into
 * LoginFragmentViewModel so that it survives recreation, and observers drop results that arrive
 * for a section the user has already left. Magic-link and watch logins are flags held in the
 * activity-scoped MainActivityViewModel, shared with the hosting activity, and they change which
 * branch the observers take. For a watch login, the user info is serialized and pushed over the
 * Wearable data layer, and then the activity is finished.
 */
package com.oracle.singularity.ui.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.oracle.common.models.DemoServerModel;
import com.oracle.common.models.LoggedUserModel;
import com.oracle.common.models.Resource;
import com.oracle.common.models.ServerHistoryItem;
import com.oracle.common.models.Status;
import com.oracle.common.models.oauth.IdcsConfig;
import com.oracle.common.models.oauth.IdcsUser;
import com.oracle.common.utils.RxBus;
import com.oracle.oauth.OAuthApplication;
import com.oracle.oauth.error.ErrorCode;
import com.oracle.oauth.error.ErrorHelper;
import com.oracle.oauth.model.ClientConfiguration;
import com.oracle.oauth.model.IdcsOpenIdConfiguration;
import com.oracle.oauth.viewmodel.LoginViewModel;
import com.oracle.singularity.R;
import com.oracle.singularity.adapters.AutoCompleteHostAdapter;
import com.oracle.singularity.databinding.FragmentLoginBinding;
import com.oracle.singularity.di.common.Injectable;
import com.oracle.singularity.oauth.OauthUtils;
import com.oracle.singularity.ui.main.MainActivityUserInfoBusObject;
import com.oracle.singularity.ui.main.MainActivityViewModel;
import com.oracle.singularity.utils.DemoModeStringsHelper;
import com.oracle.singularity.utils.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

public class LoginFragment extends Fragment implements Injectable, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Request code for the SSO authorization activity; onActivityResult handles only results
     * carrying this code and passes every other code to the superclass.
     */
    public static final int SSO_AUTH_RESPONSE_CODE = 255;
    public static final String TAG = "LoginFragment";
    static final String HTTP = "http://";
    static final String HTTPS = "https://";
    /**
     * Section ids saved through the view model and the instance-state bundle, so a restored
     * fragment reopens with the same screen; setView and the cancel switch branch on these exact
     * values.
     */
    static final int SECTION_START = 0;
    static final int SECTION_DEMO = 1;
    static final int SECTION_HOST = 2;
    static final int SECTION_REACHING_HOST = 3;
    static final int SECTION_CREDENTIALS = 5;
    static final int SECTION_TESTING_CREDENTIALS = 6;
    static final int SECTION_GETTING_ACCESS_TOKEN = 7;
    static final int SECTION_LOGGED_IN = 9;

    private static final String PROTOCOL_REGEX = "^https?://(?!.*://)\\S+"; //negative lookahead rejects a second protocol later in the url

    /**
     * Message "what" value the wear handler checks before it sends anything.
     */
    private static final int SEND_LOGIN_INFO_CODE = 0;
    /**
     * Fragment-scoped view models hold the login and demo calls; activityViewModel is scoped to
     * the activity and carries the wear and magic-link flags across the screen.
     */
    LoginFragmentViewModel mFragmentViewModel;
    MainActivityViewModel activityViewModel;
    DemoViewModel demoViewModel;

    @Inject
    Gson gson;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Passed as null to ViewModelProviders.of, which then falls back to the default
     * AndroidViewModelFactory, so LoginViewModel is built without the injected factory and gets
     * its fields injected by hand in onCreateView.
     */
    ViewModelProvider.Factory defaultFactory = null;
    
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    RxBus rxBus;
    FragmentLoginBinding mBinding;
    private Unregistrar unregistrar;
    private AutoCompleteHostAdapter mHostAdapter;
    /**
     * Compiled once and reused by setHostUrl for every text change.
     */
    private Pattern pattern = Pattern.compile(PROTOCOL_REGEX);
    /**
     * Local copy of the section; change it only through setCurrentSection so the view model copy
     * stays in step.
     */
    private int currentSection = SECTION_START;
    private LoginViewModel mOAuthLoginViewModel;
    private GoogleApiClient googleApiClient;
    /**
     * Set only by the GoogleApiClient connection callbacks; the wear handler sends nothing while
     * it is false.
     */
    private boolean isGoogleAPIAvailable;
    /**
     * Shared by the host, username and password fields; acting only on ACTION_DOWN keeps one Enter
     * press from firing twice, and returning false for other keys leaves normal typing alone.
     */
    @NonNull
    private View.OnKeyListener onEnterKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, @NonNull KeyEvent event) {
            if ((event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                switch (v.getId()) {
                    case R.id.host_edit_text:
                        onConnectClicked();
                        return true;
                    case R.id.username_edit_text:
                        mBinding.passwordEditText.requestFocus();
                        return true;
                    case R.id.password_edit_text:
                        onAuthLoginClicked();
                        return true;

                }

            }
            return false;
        }
    };
    /**
     * Runs on the main looper so it can finish the activity; if the client is not connected when
     * the delayed message arrives, nothing is sent and the activity stays open.
     */
    private Handler sendLoginInfoToWearHandler = new Handler(Looper.getMainLooper(), message -> {
        //sends the login info to the wear device after a delay and closes the activity

        if (isGoogleAPIAvailable && message.what == SEND_LOGIN_INFO_CODE) {
            sendLoginInfo((String) message.obj);
            Objects.requireNonNull(getActivity()).finish();

        }
        return true;
    });

    /**
     * Returns a new, argument-free instance each time; all state is rebuilt from view models and
     * saved state.
     */
    public static LoginFragment getInstance() {
        return new LoginFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates through DataBindingUtil so click handling can go through the binding callback
        // that setClicks installs.
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_login, container, false);

        activityViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(MainActivityViewModel.class);
        mFragmentViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginFragmentViewModel.class);
        demoViewModel = ViewModelProviders.of(this, viewModelFactory).get(DemoViewModel.class);
        // The OAuth view model needs init with a context and then manual injection before
        // handleAuthResponse or getAuthStartIntent can be called on it.
        mOAuthLoginViewModel = ViewModelProviders.of(this, defaultFactory).get(LoginViewModel.class);
        mOAuthLoginViewModel.init(getContext());
        OAuthApplication.instance.appComponent.inject(mOAuthLoginViewModel);

        // Restoring the section here, before onViewCreated, lets setView draw the screen the user
        // left instead of the start screen.
        if (savedInstanceState != null) {
            mFragmentViewModel.handleOnRestoreInstanceState(savedInstanceState);
            currentSection = mFragmentViewModel.getCurrentSection();
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The client must be built here, since onResume calls connect on it right after the view
        // is created.
        initVars();
        setClicks();
        // A watch login jumps straight to the host section; setting it before setView makes
        // setView draw the host layout without animation.
        if (activityViewModel.isLoginFromWear()) {
            setLoginForWearModeOnCreate();
        }
        // Passes false so the section is set directly to reaching-host, which setView below then
        // draws without a transition.
        if (activityViewModel.isMagicURLLogin()) {
            performMagicURLLogin(activityViewModel.getMagicURl(), false);
        }

        // A non-null saved state means the layout is being restored, so setView skips the delayed
        // bottom bar elevation.
        setView(savedInstanceState != null);
        setObservers();
        // Pre-filling migrated values is skipped for watch logins.
        if (!activityViewModel.isLoginFromWear())
            checkMigrationStatus();
        // Keeps the password field's masking in line with the checkbox; onViewStateRestored
        // repeats it after the checkbox state is restored.
        mBinding.passwordEditText.setInputType(mBinding.showPasswordCheckbox.isChecked()
                ? InputType.TYPE_CLASS_TEXT
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setEditHostSettings();
        setKeyListeners();
    }

    private void initVars() {
        googleApiClient = new GoogleApiClient.Builder(Objects.requireNonNull(getContext())).addApi(Wearable.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();

    }

    /**
     * Configures an SSO login from a magic link's query parameters: clientID, idcsURL, scope and
     * friendlyURL. It is ignored outside the start, host and reaching-host sections, so a link
     * cannot interrupt credential entry or a token exchange. With performReachability true, the
     * fragment animates into the reaching state; with false, it only sets the section and starts
     * the test, for use before setView draws the screen.
     */
    private void performMagicURLLogin(Uri data, boolean performReachability) {

        if (mFragmentViewModel == null) return;
        if (getCurrentSection() != SECTION_START && getCurrentSection() != SECTION_HOST && getCurrentSection() != SECTION_REACHING_HOST)
            return;

        mFragmentViewModel.setSSO(true);
        String clientID = data.getQueryParameter("clientID");
        mFragmentViewModel.setClientID(clientID);
        String idcsURl = data.getQueryParameter("idcsURL");
        mFragmentViewModel.setIdcsURL(idcsURl);

        String scope = null;
        try {
            String scopeParam = data.getQueryParameter("scope");
            if (scopeParam != null) {
                // The scope value is URL-decoded with UTF-8; if the charset is rejected, the scope
                // is left unset and login continues.
                scope = URLDecoder.decode(scopeParam, "UTF-8");
                mFragmentViewModel.setScope(scope);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String friendlyUrl = data.getQueryParameter("friendlyURL");
        // A missing friendlyURL becomes an empty string so setHostUrl and checkUrl never receive
        // null; checkUrl then yields just the protocol prefix.
        if (friendlyUrl == null)
            friendlyUrl = "";

        setHostUrl(friendlyUrl);
        if (performReachability)
            startReachHostAnimations(checkUrl(friendlyUrl));
        else {
            setCurrentSection(SECTION_REACHING_HOST);
            mFragmentViewModel.doReachabilityTest(checkUrl(friendlyUrl));
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // Connect and disconnect are paired with resume and pause, so the wear connection is open
        // only while the fragment is in the foreground.
        googleApiClient.connect();
    }

    @Override
    public void onPause() {
        super.onPause();
        googleApiClient.disconnect();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the OAuth view model's resources together with the view that used it.
        mOAuthLoginViewModel.dispose();
    }

    private void setLoginForWearModeOnCreate() {
        setCurrentSection(SECTION_HOST);
    }

    /**
     * Public entry for the activity once the screen is showing; it animates into the host section
     * instead of jumping there.
     */
    public void setLoginForWearMode() {
        startHostSectionAnimations();
    }

    /**
     * Public entry for a magic link delivered while the fragment is visible; it always runs the
     * animated reachability path.
     */
    public void setLoginForMagicUrlMode(Uri data) {
        performMagicURLLogin(data, true);
    }

    /**
     * Reads a host and username saved under migration keys, copies them into the fields only when
     * the host field is still empty, and then blanks both keys. The values are therefore applied
     * at most once, on the first screen after migration.
     */
    private void checkMigrationStatus() {
        String host = sharedPreferences.getString("migration_host", "");
        String userName = sharedPreferences.getString("migration_username", "");

        if (mBinding.hostEditText.getText().toString().equals("")) {
            mBinding.hostEditText.setText(host);
            mBinding.usernameEditText.setText(userName);
        }

        sharedPreferences.edit().putString("migration_host", "").apply();
        sharedPreferences.edit().putString("migration_username", "").apply();
    }

    /**
     * Wires the host field: server-history autocomplete, dropdown on focus, protocol label, paste
     * detection of magic links, and history selection. The field's visibility is copied from the
     * host layout at the end, so it stays hidden until a section that shows the host layout makes
     * it visible.
     */
    private void setEditHostSettings() {
        List<ServerHistoryItem> items = mFragmentViewModel.getServerHistory();
        mHostAdapter = new AutoCompleteHostAdapter(requireContext(), android.R.layout.simple_list_item_1, items);
        mBinding.hostEditText.setAdapter(mHostAdapter);
        // A threshold of 1 shows suggestions after the first typed character.
        mBinding.hostEditText.setThreshold(1);
        mBinding.hostEditText.setOnFocusChangeListener((v, hasFocus)-> {
                // On focus with empty text, the whole history list opens after a short delay, and
                // the cursor moves to the end so typing appends.
                if (hasFocus) {
                    String textInput = ((AutoCompleteTextView)v).getEditableText().toString();
                    if (textInput.isEmpty()) {
                        //need delay before this trigger
                        mBinding.hostEditText.postDelayed(() -> mBinding.hostEditText.showDropDown(), 250L);
                    }
                    mBinding.protocolView.setText(mBinding.useSecureConnection.isChecked() ? HTTPS : HTTP);
                    mBinding.hostEditText.setSelection(mBinding.hostEditText.length()); //move cursor to end of text
                }
            });

        mBinding.protocolView.setText(mBinding.useSecureConnection.isChecked() ? HTTPS : HTTP);

        mBinding.hostEditText.addTextChangedListener(new TextWatcher() {

            // Matches a pasted link using the app's own URL scheme with an oauth path,
            // case-insensitively; such text is treated as a magic link instead of a host.
            private Pattern magicURLPattern = Pattern.compile("^daybydayoracle://oauth\\S+", Pattern.CASE_INSENSITIVE);

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Three cases: empty text reopens the history dropdown; a magic link starts the SSO
            // flow; anything else goes to setHostUrl. For example, pasting a full "https" URL
            // makes setHostUrl rewrite the field without the protocol. That rewrite fires this
            // watcher again with text that no longer matches PROTOCOL_REGEX, so the loop ends
            // after one extra pass.
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if(text.isEmpty()) {
                    // While the host layout is hidden, an empty field returns early, which skips
                    // both the dropdown and the cursor move.
                    if (mBinding.layoutHost.getVisibility() != View.VISIBLE) {
                        return;
                    }
                    mBinding.hostEditText.postDelayed(() -> mBinding.hostEditText.showDropDown(), 250L);
                }
                else if(magicURLPattern.matcher(text).matches()) {
                    // The link is stored in the activity view model before the login starts,
                    // because onConnectClicked, saveHost and the observers read it from there.
                    Uri data = Uri.parse(text);
                    activityViewModel.setMagicURLLogin(true);
                    activityViewModel.setMagicURl(data);
                    Uri uri = activityViewModel.getMagicURl();
                    performMagicURLLogin(uri, true);
                }
                else {
                    setHostUrl(text); //pattern check is done in this method
                }

                //move cursor to end of text
                mBinding.hostEditText.setSelection(mBinding.hostEditText.length());
            }
        });

        // Only the label changes here; the chosen protocol is applied to the URL later, by
        // checkUrl.
        mBinding.useSecureConnection.setOnCheckedChangeListener((buttonView, isChecked) -> mBinding.protocolView.setText(isChecked ? HTTPS : HTTP));

        mBinding.hostEditText.setOnItemClickListener((parent, view, position, id) -> {
            ServerHistoryItem item = mHostAdapter.getItem(position);
            if(item != null) {
                // Setting the stored real URL triggers the text watcher, which strips the protocol
                // and sets the secure checkbox to match.
                mBinding.hostEditText.setText(item.getServerRealURl());
            }
        });


        // Hidden unless the host section already shows (a login opened for the watch starts there).
        mBinding.hostEditText.setVisibility(mBinding.layoutHost.getVisibility());


    }

    private void setHostUrl(String url) {
        Matcher matcher = pattern.matcher(url);
        if (matcher.matches()) {
            boolean isHttpsChecked = url.startsWith(HTTPS);
            mBinding.useSecureConnection.setChecked(isHttpsChecked);
            String httpRemoved = url.replaceAll("^http[s]?://", "");
            mBinding.hostEditText.setText(httpRemoved); //protocol is set in another view
        }
    }

    private void setKeyListeners() {
        mBinding.hostEditText.setOnKeyListener(onEnterKeyListener);
        mBinding.usernameEditText.setOnKeyListener(onEnterKeyListener);
        mBinding.passwordEditText.setOnKeyListener(onEnterKeyListener);
    }

    private void checkForSSORefresh() {
        if (mFragmentViewModel.isSSOConfigured()) {
            mFragmentViewModel.getSSOInfo();
            String reachingURL = mFragmentViewModel.getSSOServerURL();
            setHostUrl(reachingURL);
            startReachHostAnimations(checkUrl(reachingURL));
        }
    }

    private void checkForSynopsisSSOCredentials() {
        if (mFragmentViewModel.isAutoShareLoginEnabled() && mFragmentViewModel.isSynopsisAccountAvailable()) {
            boolean isEnterpriseAccountValid = mFragmentViewModel.isSynopsisAccountValid();
            if (isEnterpriseAccountValid)
                showSynopsisLoginDialog();
        }

    }

    private void showSynopsisLoginDialog() {
        new AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.login_fragment_auto_login_dialog_title))
                .setMessage(getString(R.string.login_fragment_auto_login_dialog_message))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> initSynopsisSSOLogin())
                .setNegativeButton(android.R.string.no, (dialog, which) -> mFragmentViewModel.disableAutoShareLogin())
                .show();
    }

    private void initSynopsisSSOLogin() {
        mFragmentViewModel.getSynopsisAccountInfo();
        mFragmentViewModel.setAutoLogin(true);
        String reachingURL = mFragmentViewModel.getSynopsisServerURL();
        setHostUrl(reachingURL);
        startReachHostAnimations(checkUrl(reachingURL));
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        mBinding.passwordEditText.setInputType(mBinding.showPasswordCheckbox.isChecked()
                ? InputType.TYPE_CLASS_TEXT
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    private void setClicks() {

        // All button clicks and the two text hooks come through this binding callback instead of
        // per-view listeners.
        mBinding.setCallback(new LoginFragmentImpl() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {

                    case R.id.text_login:
                        startHostSectionAnimations();
                        break;
                    case R.id.button_connect:
                        onConnectClicked();
                        break;
                    case R.id.button_auth:
                        onAuthLoginClicked();
                        break;
                    // The clear icon empties the field and puts focus back on it; the empty text
                    // then reopens the history dropdown through the watcher.
                    case R.id.iv_host_cancel:
                        mBinding.hostEditText.getText().clear();
                        mBinding.hostEditText.requestFocus();
                        break;
                    case R.id.button_try_demo:
                        startDemoAnimations();
                        break;
                    // Cancel is disabled at once so a second tap cannot run two back transitions;
                    // each branch stops that section's pending work before it animates back.
                    // Sections without a case here, such as getting the access token or logged in,
                    // only disable the button.
                    case R.id.text_cancel:
                        toggleCancelUI(false);
                        switch (getCurrentSection()) {
                            case SECTION_DEMO:
                                // Demo observers are removed before the call is cancelled, so a
                                // late response cannot move the UI forward after the user has
                                // left.
                                demoViewModel.getDemoServerWrapper().removeObservers(LoginFragment.this);
                                demoViewModel.getReachabilityTestModel().removeObservers(LoginFragment.this);
                                demoViewModel.getLoginUserModel().removeObservers(LoginFragment.this);
                                demoViewModel.cancelDemoServerCall();
                                startCancelFromDemo();
                                break;
                            case SECTION_HOST:
                                // A watch login begins at the host section, so cancelling there
                                // does nothing.
                                if (!activityViewModel.isLoginFromWear())
                                    startCancelFromHost();
                                break;
                            case SECTION_REACHING_HOST:
                                // Both the reachability test and the app-onboard check are
                                // cancelled, since either one may be in flight while the reaching
                                // screen shows.
                                mFragmentViewModel.cancelReachabilityTask();
                                mFragmentViewModel.cancelAppOnBoardCheck();
                                startCancelFromReaching();
                                break;
                            case SECTION_CREDENTIALS:
                                startCancelFromLogin();
                                break;
                            case SECTION_TESTING_CREDENTIALS:
                                mFragmentViewModel.cancelLoginCall();
                                startCancelFromTestingCredentials();
                                break;
                        }

                        break;
                }
            }

            @Override
            public void onShowPasswordChanged(boolean enabled) {
                mBinding.passwordEditText.setInputType(enabled
                        ? InputType.TYPE_CLASS_TEXT
                        : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }

            @Override
            public void onHostTextChanged(CharSequence text) {
                verifyHostInput();
            }

        });
    }

    /**
     * Checks the username before the password and stops at the first empty one, so only one error
     * shows at a time; both fields filled starts the credential test.
     */
    private void onAuthLoginClicked() {
        if (mBinding.usernameEditText.getText().toString().isEmpty()) {
            mBinding.usernameEditText.setError(getString(R.string.login_fragment_username_error));
            return;
        }
        if (mBinding.passwordEditText.getText().toString().isEmpty()) {
            mBinding.passwordEditText.setError(getString(R.string.login_fragment_password_error));
            return;
        }

        startTestCredentialsAnimations();
    }

    /**
     * Normalizes the trimmed host with checkUrl. If a magic-link login is active but the typed
     * host differs from the link's friendlyURL after the same normalization, the magic mode is
     * turned off. The reachability result then follows the normal path (save host, auto-login or
     * app-onboard check) instead of the SSO path.
     */
    private void onConnectClicked() {
        if (mBinding.hostEditText.getText().toString().trim().isEmpty()) {
            mBinding.hostEditText.setError(getString(R.string.login_fragment_host_error));
            return;
        }

        String url = checkUrl(mBinding.hostEditText.getText().toString().trim());
        if (activityViewModel.isMagicURLLogin()) {
            Uri magicURL = activityViewModel.getMagicURl();
            String magicFriendlyUrl = magicURL.getQueryParameter("friendlyURL");
            String magicUrlHost = checkUrl(magicFriendlyUrl != null ? magicFriendlyUrl : "");
            if (!magicUrlHost.equals(url)) {
                activityViewModel.setMagicURLLogin(false);
            }
        }
        startReachHostAnimations(url);
    }

    /**
     * Shows the clear icon only when the host field has text.
     */
    private void verifyHostInput() {
        if (mBinding.hostEditText.getText().toString().isEmpty()) {
            mBinding.ivHostCancel.setVisibility(View.GONE);
        } else {
            mBinding.ivHostCancel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Set the first views of the fragment depending of the currentSection value
     */
    private void setView(final boolean rekt) {
        // Draws a section's screen without transitions, for first creation and recreation; the
        // testing-credentials and access-token sections share one view, and any unknown value
        // falls to the start screen.
        switch (getCurrentSection()) {
            case SECTION_START:
            default:
                setElevationToBottomBar(rekt);
                break;
            case SECTION_DEMO:
                setDefaultDemoView();
                break;
            case SECTION_HOST:
                setDefaultHostView();
                break;
            case SECTION_REACHING_HOST:
                setDefaultReachingHostView();
                break;
            case SECTION_CREDENTIALS:
                setDefaultCredentialsView();
                break;
            case SECTION_TESTING_CREDENTIALS:
            case SECTION_GETTING_ACCESS_TOKEN:
                setDefaultTestingCredentialsView();
                break;
            case SECTION_LOGGED_IN:
                setSmartFeedFragment();
                break;

        }
    }

    /**
     * With true, the elevation is set at once (the layout is already settled on restore);
     * otherwise it waits for the first layout pass plus 700 ms. The listener removes itself so it
     * runs only once.
     */
    private void setElevationToBottomBar(boolean remove) {
        if (remove)
            mBinding.bottomNavigation.setElevation(10f);
        else {
            mBinding.bottomNavigation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    new Handler().postDelayed(() -> mBinding.bottomNavigation.setElevation(10f), 700);
                    mBinding.bottomNavigation.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    /**
     * Add the host to the server history
     */
    private void saveHost() {
        // A magic-link login stores the whole link so picking it from history can replay it;
        // otherwise the typed host text is stored.
        String serverUrl = activityViewModel.isMagicURLLogin() ? activityViewModel.getMagicURl().toString() : mBinding.hostEditText.getText().toString();
        boolean isHistoryUpdated = mFragmentViewModel.addToServerHistory(serverUrl);
        // The adapter gets a fresh list copy only when the view model reports a change, so
        // duplicates do not rebuild the dropdown.
        if (isHistoryUpdated)
            mHostAdapter.setHosts(new ArrayList<>(mFragmentViewModel.getHistoryItems()));
    }

    /**
     * Registers the observers that carry the flow forward: app-onboard result, server info after
     * reachability, user login result and IDCS user info. All are tied to this fragment's
     * lifecycle, so they stop when it is destroyed.
     */
    private void setObservers() {
        mFragmentViewModel.getAppOnBoardAvailableLiveData().observe(this, available -> {
            // The three-state result: null falls back to credentials, true hands off to the
            // browser onboarding page, and false clears any pending friendly URL and shows
            // credentials.
            if (available == null) { //call failed use fallback to credential section
                startCredentialsSectionAnimations();
                return;
            }
            if (available) {
                // The base URL is kept in the activity view model so it is still there after the
                // custom tab returns.
                activityViewModel.setPendingFriendlyUrl(mFragmentViewModel.baseUrlHolder.getBaseURL());
                openAppOnBoardChrome();
            } else {
                activityViewModel.setPendingFriendlyUrl(null);
                startCredentialsSectionAnimations();
            }
        });

        mFragmentViewModel.getServerInfoModelLiveData().observe(this, (LoginFragmentViewModel.ServerInfoWrapper serverInfoWrapper) -> {
            if (serverInfoWrapper == null) return;
            // Results that arrive after the user has cancelled or moved on are dropped, so a stale
            // test cannot change the screen.
            if (getCurrentSection() != SECTION_REACHING_HOST)
                return;
            if (serverInfoWrapper.reachabilityTestModel.isSuccess()) {
                Resource<String> majelVersionResource = serverInfoWrapper.majelVersionResource;

                switch (majelVersionResource.status) {
                    case SUCCESS:
                        // A normal host is saved to history and then goes either to shared
                        // basic-auth auto-login or to the app-onboard check; a magic-link host
                        // goes to the SSO config handling instead.
                        if (!activityViewModel.isMagicURLLogin()) {
                            saveHost();
                            if (mFragmentViewModel.isAutoLogin() && mFragmentViewModel.isSharedBasicAuthAvailable()) {
                                startTestBasicAuthForAutoLogin();
                            } else {
                                checkAppOnBoard(mFragmentViewModel.baseUrlHolder.getBaseURL());
                            }
                        } else
                            handleSSOObserver(serverInfoWrapper);
                        break;
                    case ERROR:
                        handleLoginError(getString(R.string.login_fragment_ping_error));
                        break;
                    case LOADING:
                        break;
                }

            } else {
                String errorType = "";
                // The result codes map to messages as follows: 14 gives the no-network text, 13
                // the unresolved-host text, and 12 the ping error. Any other code leaves the
                // message empty, and handleLoginError still runs.
                switch (serverInfoWrapper.reachabilityTestModel.getResultTypeError()) {
                    case 14:
                        errorType = getString(R.string.login_fragment_no_network_error);
                        break;
                    case 13:
                        errorType = getString(R.string.login_fragment_host_unresolved_error);
                        break;
                    case 12:
                        errorType = getString(R.string.login_fragment_ping_error);

                }
                handleLoginError(errorType);
            }
        });

        mFragmentViewModel.getLoginUserModel().observe(this, (Resource<LoggedUserModel> userModelResource) -> {

            if (userModelResource == null) return;
            switch (userModelResource.status) {
                case LOADING:
                    break;
                case SUCCESS:
                    // A success without data is treated as a failure; the empty message makes
                    // handleMajelLoginUser show the generic server error.
                    if (userModelResource.data == null) {
                        handleMajelLoginUser("");
                    } else {
                        if (!activityViewModel.isLoginFromWear()) {
                            LoggedUserModel loggedUserModel = userModelResource.data;
                            // SSO logins pass the OAuth access token on the bus, and basic logins
                            // pass the user's auth hash.
                            String code = loggedUserModel.isSSO() ? mFragmentViewModel.getoAuthAccessToken() : loggedUserModel.getAuthHash();
                            if (!loggedUserModel.isSSO()) {
                                // update the account manager user details
                                mFragmentViewModel.updateAccountManagerBasicAuth(code, loggedUserModel.getUserName(), loggedUserModel.getPreferredName());
                            }
                            if (mFragmentViewModel.isAutoLogin()) {
                                // An auto-login copies the shared account into this app's accounts
                                // before the user info is broadcast.
                                mFragmentViewModel.copySharedAccount();
                            }
                            rxBus.send(new MainActivityUserInfoBusObject(loggedUserModel.getId(), code, userModelResource.data.getConnection().getCompleteHost()));
                        }

                        if (activityViewModel.isLoginFromWear()) {
                            // In watch mode the whole user model is serialized with Gson and sent
                            // 1550 ms later; the handler then finishes the activity, so none of
                            // the phone-side login steps above run.
                            String loginInfo = gson.toJson(userModelResource.data);
                            sendLoginInfoToWearHandler.sendMessageDelayed(sendLoginInfoToWearHandler.obtainMessage(SEND_LOGIN_INFO_CODE, loginInfo), 1550);
                        }

                        String title = getString(R.string.login_fragment_title_logged_in);
                        animateTitleText(title, new AnimationImpl() {
                            @Override
                            public void onStart() {
                                if (!activityViewModel.isLoginFromWear()) {
                                    setCurrentSection(SECTION_LOGGED_IN);
                                    sharedPreferences.edit().putBoolean("SHARED_PREFS_IS_LOGIN_DONE", true).apply();
                                }
                            }

                            @Override
                            public void onEnd() {
                                // The feed loads 1200 ms after the welcome title appears; in watch
                                // mode it never loads, because the activity is finished by the
                                // wear handler.
                                new Handler().postDelayed(() -> {
                                    if (!activityViewModel.isLoginFromWear())
                                        setSmartFeedFragment();
                                }, 1200);
                            }
                        });

                    }
                    break;
                case ERROR:
                    handleMajelLoginUser(userModelResource.message);
                    break;
            }
        });


        mFragmentViewModel.getIdcsUserLiveData().observe(this, (Resource<IdcsUser> idcsUserResource) -> {
            if (idcsUserResource == null) return;
            switch (idcsUserResource.status) {
                case LOADING:
                    break;
                case SUCCESS:
                    // The IDCS user and this device's id are sent to the server's SSO login, whose
                    // result arrives through the login user observer above.
                    mFragmentViewModel.performSSOUserLogin(idcsUserResource.data, getDeviceId());
                    mFragmentViewModel.updateAccountManagerUserInfo(idcsUserResource.data);
                    break;
                case ERROR:
                    handleLoginError(getString(R.string.error_idcs_user_info));
                    break;
            }
        });

    }

    /**
     * Opens the server's onboarding page in a Custom Tab built from the stored base URL.
     */
    private void openAppOnBoardChrome() {
        String url = mFragmentViewModel.baseUrlHolder.getBaseURL() + "/ui/apponboard?app=daybydayoracle&redirect=true";
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        customTabsIntent.launchUrl(requireContext(), Uri.parse(url));
    }

    private void checkAppOnBoard(String baseURL) {
        mFragmentViewModel.checkAppOnBoard(baseURL);
    }

    /**
     * Handles a failed server login: auto-login is turned off and its accounts cleared. A message
     * is chosen by substring, with null, empty or unmatched text falling back to the generic
     * server error. For example, a message containing "Unauthorized" selects the unauthorized
     * text.
     */
    private void handleMajelLoginUser(String message) {
        mFragmentViewModel.setAutoLogin(false);
        mFragmentViewModel.clearAutoLoginAccounts();
        String errorMessage;
        if (message == null || message.isEmpty()) {
            errorMessage = getString(R.string.server_error);
        } else {
            if (message.contains("Unable to resolve host")) {
                errorMessage = getString(R.string.login_fragment_connection_error);
            } else if (message.contains("The server encountered an unexpected condition which prevented it from fulfilling the request")) {
                errorMessage = getString(R.string.login_fragment_auth_error);
            } else if (message.contains("Unauthorized")) {
                errorMessage = getString(R.string.login_fragment_unauthorized_error);
            } else {
                errorMessage = getString(R.string.server_error);
            }

        }
        // The delayed step runs about 1.2 s after the title finishes fading in, so the error stays
        // readable before the layout changes.
        animateTitleText(errorMessage, new AnimationImpl() {
            @Override
            public void onStart() {
                toggleCancelUI(false);
            }

            @Override
            public void onEnd() {
                new Handler().postDelayed(() -> {
                    if (!activityViewModel.isMagicURLLogin() && !mFragmentViewModel.isSSO())
                        startCancelFromTestingCredentials(); //back to credentials, or to the host page for magic URL / SSO
                    else
                        startCancelFromReaching();
                }, 1200);
            }
        });
    }


    /**
     * Handles any failure before a login attempt: auto-login state is cleared and the section
     * becomes host at once, so late observer results for the reaching section are ignored; after
     * the message shows, the host layout returns.
     */
    private void handleLoginError(String errorMessage) {
        mFragmentViewModel.setAutoLogin(false);
        mFragmentViewModel.clearAutoLoginAccounts();
        setCurrentSection(SECTION_HOST);
        animateTitleText(errorMessage, new AnimationImpl() {
            @Override
            public void onStart() {
                toggleCancelUI(false);
            }

            @Override
            public void onEnd() {
                new Handler().postDelayed(() -> startCancelFromReaching(), 1200);
            }
        });
    }

    /**
     * Handles the server's IDCS config for an SSO login: a null or error resource shows the ping
     * error, while LOADING waits for the next emission. On success, the host is saved, and a
     * still-valid synopsis access token skips the browser step by fetching user info directly;
     * otherwise the browser authorization starts.
     */
    private void handleSSOObserver(LoginFragmentViewModel.ServerInfoWrapper serverInfoWrapper) {

        Resource<IdcsConfig> idcsConfigResource = serverInfoWrapper.getIdcsConfigResource();

        if (idcsConfigResource == null) {
            handleLoginError(getString(R.string.login_fragment_ping_error));
            return;
        }
        switch (idcsConfigResource.status) {
            case LOADING:
                break;
            case SUCCESS:
                saveHost();
                if (mFragmentViewModel.isSynopsisAccessTokenValid())
                    getUserInfo();
                else
                    initSSOLogin(mFragmentViewModel.getClientID(), idcsConfigResource.data, mFragmentViewModel.getIdcsURL());
                break;
            case ERROR:
                handleLoginError(getString(R.string.login_fragment_ping_error));
                break;
        }
    }

    /**
     * Fades the whole container out over 400 ms and hides it at the start of the fade, so no login
     * controls stay usable during the handoff.
     */
    final void setSmartFeedFragment() {
        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0.0f);
        fadeOut.setDuration(400);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mBinding.containerRoot.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // asks the activity to load the smart feed
                rxBus.send(3);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mBinding.containerRoot.startAnimation(fadeOut);
    }

    /**
     * Restores the demo screen and restarts the demo connection, since calls from before
     * recreation are not resumed here.
     */
    private void setDefaultDemoView() {
        mBinding.textCancel.setVisibility(View.VISIBLE);
        mBinding.textTitle.setText(getString(R.string.login_fragment_demo_loading));
        mBinding.bottomNavigation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setElevationToBottomBar(true);
                mBinding.bottomNavigation.setY(mBinding.containerRoot.getHeight());
                mBinding.bottomNavigation.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        doConnectToDemo();
    }

    private void setDefaultHostView() {
        mBinding.layoutHost.setVisibility(View.VISIBLE);
        mBinding.textCancel.setVisibility(View.VISIBLE);
        mBinding.textTitle.setVisibility(View.INVISIBLE);
        // After layout, the bottom bar moves to the container's bottom edge, out of view. The logo
        // is placed so its bottom meets the cancel button's top, which needs measured heights, so
        // it runs in a one-shot global layout listener.
        mBinding.bottomNavigation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setElevationToBottomBar(true);
                mBinding.bottomNavigation.setY(mBinding.containerRoot.getHeight());
                //make sure that the logo does not override on top of the cancel button
                float constraintTopY = mBinding.textCancel.getY();
                int viewHeight = mBinding.appLogoImageView.getHeight();
                mBinding.appLogoImageView.setY(constraintTopY - viewHeight);
                mBinding.bottomNavigation.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Restores the reaching screen with the host controls enabled and the clear icon hidden.
     */
    private void setDefaultReachingHostView() {
        mBinding.textCancel.setVisibility(View.VISIBLE);
        mBinding.textTitle.setText(R.string.login_fragment_title_reaching);
        toggleHostUI(true);
        mBinding.ivHostCancel.setVisibility(View.GONE);

        mBinding.bottomNavigation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setElevationToBottomBar(true);
                mBinding.bottomNavigation.setY(mBinding.containerRoot.getHeight());
                mBinding.bottomNavigation.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Restores the credentials screen with the same bottom bar and logo placement as the host
     * screen.
     */
    private void setDefaultCredentialsView() {
        mBinding.layoutCredentials.setVisibility(View.VISIBLE);
        mBinding.textCancel.setVisibility(View.VISIBLE);
        mBinding.textTitle.setVisibility(View.INVISIBLE);
        mBinding.bottomNavigation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setElevationToBottomBar(true);
                mBinding.bottomNavigation.setY(mBinding.containerRoot.getHeight());
                //make sure that logo does not override on top of Cancel button
                float constraintTopY = mBinding.textCancel.getY();
                int viewHeight = mBinding.appLogoImageView.getHeight();

                mBinding.appLogoImageView.setY(constraintTopY - viewHeight);
                mBinding.bottomNavigation.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            }
        });

    }

    /**
     * Restores the screen used while credentials or tokens are being checked.
     */
    private void setDefaultTestingCredentialsView() {
        mBinding.textCancel.setVisibility(View.VISIBLE);
        mBinding.textTitle.setText(R.string.login_fragment_title_verifying_credentials);
        toggleHostUI(true);
        mBinding.bottomNavigation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setElevationToBottomBar(true);
                mBinding.bottomNavigation.setY(mBinding.containerRoot.getHeight());
                mBinding.bottomNavigation.getViewTreeObserver().removeOnGlobalLayoutListener(this);


            }
        });
    }

    /**
     * Every section change goes through here so the view model copy, which is written to saved
     * state, always matches the field.
     */
    final void setCurrentSection(int currentSection) {
        this.currentSection = currentSection;
        mFragmentViewModel.setCurrentSection(currentSection);
    }

    private int getCurrentSection() {
        return this.currentSection;
    }


    /**
     * Starts the demo path: sets the demo section, slides the bottom bar away and starts the demo
     * connection once the loading title has faded in.
     */
    private void startDemoAnimations() {
        setCurrentSection(SECTION_DEMO);
        toggleBottomBarVisibility(true);
        animateTitleText(getString(R.string.login_fragment_demo_loading), new AnimationImpl() {
            @Override
            public void onStart() {
            }

            @Override
            public void onEnd() {
                doConnectToDemo();
            }
        });
    }

    /**
     * Chains the demo steps with nested observers: fetch the demo server list, take the first
     * server, store its search and voice samples in preferences and DemoModeStringsHelper, test
     * its reachability, log in with the lowercased username, then fetch the majel version. A null
     * wrapper or list, a failed reachability test or a login error calls onDemoError.
     */
    private void doConnectToDemo() {

        demoViewModel.getDemoServerWrapper().observe(this, wrapper -> {
            if (wrapper == null || wrapper.getDemoServerModelList() == null) {
                onDemoError();
            } else {
                if(wrapper.getDemoServerModelList().size()>0){
                    DemoServerModel demoServerModel =  wrapper.getDemoServerModelList().get(0);
                    Set<String> searchSamples = new HashSet<>(wrapper.getSearchSamples());
                    Set<String> voiceSamples = new HashSet<>(wrapper.getVoiceSearchSamples());
                    sharedPreferences.edit().putStringSet("SHARED_PREFS_DEMO_SEARCH_SAMPLE", searchSamples).apply();
                    sharedPreferences.edit().putStringSet("SHARED_PREFS_DEMO_VOICE_SAMPLE", voiceSamples).apply();
                    DemoModeStringsHelper.getInstance().setSearchSampleStrings(wrapper.getSearchSamples());
                    DemoModeStringsHelper.getInstance().setVoiceSampleStrings(wrapper.getVoiceSearchSamples());

                    demoViewModel.getReachabilityTestModel().observe(this, reachabilityTestModel -> {
                        if(reachabilityTestModel==null) return;
                        if(reachabilityTestModel.isSuccess()) {
                            demoViewModel.getLoginUserModel().observe(this, userLoginModel -> {
                                if (userLoginModel == null) return;
                                switch (userLoginModel.status) {
                                    case SUCCESS:
                                        getDemoMajelVersion(userLoginModel.data);
                                        break;
                                    case ERROR:
                                        onDemoError();
                                        break;

                                }
                            });
                            demoViewModel.performUserLogin(demoServerModel.getUrl(), demoServerModel.getUsername().toLowerCase(), demoServerModel.getPassword());
                        } else {
                            onDemoError();
                        }
                    });
                    demoViewModel.doReachabilityTest(demoServerModel.getUrl());
                }
            }
        });
        // The no-op observer keeps the mediator active; a MediatorLiveData only listens to its
        // sources while it has an active observer.
        demoViewModel.getMediator().observe(this, o -> {});
        demoViewModel.getDemoServerInfo();
    }

    /**
     * Finishes a demo login once the majel version loads: the user info goes on the bus, and the
     * demo-mode and login-done flags are stored with leaderboard off. The feed loads 1200 ms after
     * the welcome title; any non-loading, non-success result calls onDemoError.
     */
    private void getDemoMajelVersion(LoggedUserModel loggedUserModel) {
        demoViewModel.getMajelVersionLiveData().observe(this, stringResource -> {
            if (stringResource == null) return;
            if (stringResource.status == Status.LOADING) return;
            if (stringResource.status == Status.SUCCESS) {
                rxBus.send(new MainActivityUserInfoBusObject(loggedUserModel.getId(), loggedUserModel.getAuthHash(), loggedUserModel.getConnection().getCompleteHost()));
                animateTitleText(getString(R.string.login_fragment_welcome_demo), new AnimationImpl() {
                    @Override
                    public void onStart() {
                        setCurrentSection(SECTION_LOGGED_IN);
                        sharedPreferences.edit().putBoolean("SHARED_PREFS_DEMO_MODE", true).apply();
                        sharedPreferences.edit().putBoolean("SHARED_PREFS_IS_LOGIN_DONE", true).apply();
                        sharedPreferences.edit().putBoolean("SHARED_PREFS_IS_LEADERBOARD_ENABLE", false).apply();
                    }

                    @Override
                    public void onEnd() {
                        new Handler().postDelayed(() -> {
                            setSmartFeedFragment();
                        }, 1200);
                    }
                });
            } else {
                onDemoError();
            }


        });
        // The connection's isNewAPI flag selects which version call the view model makes.
        demoViewModel.pullMajelVersion(loggedUserModel.getConnection().isNewAPI());
    }


    /**
     * Resets to the start section and shows the generic server error; about 1.2 s after the title
     * is shown, the demo screen is undone.
     */
    private void onDemoError() {
        setCurrentSection(SECTION_START);
        animateTitleText(getString(R.string.server_error), new AnimationImpl() {
            @Override
            public void onStart() {

            }

            @Override
            public void onEnd() {
                new Handler().postDelayed(() -> startCancelFromDemo(), 1200);
            }
        });
    }

    /**
     * Animates the container to the constraints of another layout resource by cloning them into a
     * ConstraintSet and applying it inside an AutoTransition. Without a context nothing happens,
     * and the listener is never called, so a step waiting on onTransitionEnd does not run.
     */
    private void updateConstraints(int id, Transition.TransitionListener transitionListener) {
        ConstraintSet endContraintSet = new ConstraintSet();
        if (getContext() != null) {
            endContraintSet.clone(getContext(), id);
            AutoTransition autoTransition = new AutoTransition();
            if (transitionListener != null)
                autoTransition.addListener(transitionListener);
            TransitionManager.beginDelayedTransition(mBinding.containerRoot, autoTransition);
            endContraintSet.applyTo(mBinding.containerRoot);
        }
    }

    private void updateConstraints(int id) {
        updateConstraints(id, null);
    }

    /**
     * Enters the host section: the field is made non-focusable during the transition and focusable
     * again only when it ends, and the credentials block is removed before the move.
     */
    private void startHostSectionAnimations() {
        setCurrentSection(SECTION_HOST);
        mBinding.hostEditText.setVisibility(View.VISIBLE);
        toggleHostFocus(false);
        mBinding.layoutCredentials.setVisibility(View.GONE);
        mBinding.layoutCredentials.requestLayout();
        updateConstraints(R.layout.fragment_login_server, new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(Transition transition) {
                toggleHostFocus(true);
            }
        });
    }

    /**
     * Hides the keyboard and disables cancel and the host controls, waits for the keyboard to
     * close, and then animates to the message layout. Only when that transition ends is cancel
     * re-enabled and the reachability test started, so the test result can never reach a
     * half-drawn screen.
     */
    private void startReachHostAnimations(String url) {
        // Hide the keyboard before animating
        hideSoftKeyboard();
        setCurrentSection(SECTION_REACHING_HOST);
        toggleCancelUI(false);
        toggleHostUI(false);
        mBinding.textTitle.setText(R.string.login_fragment_title_reaching);
        performActionAfterSoftKeyboardHides(() -> {
            updateConstraints(R.layout.fragment_login_message, new TransitionListenerAdapter() {
                @Override
                public void onTransitionEnd(Transition transition) {
                    toggleCancelUI(true);
                    mFragmentViewModel.doReachabilityTest(url);
                }
            });

        });

    }

    private String checkUrl(@NonNull String url) {
        String fixedUrl = url;
        if (mBinding.useSecureConnection.isChecked()) {
            if (fixedUrl.contains(HTTPS)) {
                return fixedUrl;
            }

            if (fixedUrl.contains(HTTP)) {
                return fixedUrl.replace(HTTP, HTTPS);
            }

            fixedUrl = HTTPS + fixedUrl;
        } else {
            if (fixedUrl.contains(HTTP)) {
                return fixedUrl;
            }

            if (fixedUrl.contains(HTTPS)) {
                return fixedUrl.replace(HTTPS, HTTP);
            }
            fixedUrl = HTTP + fixedUrl;
        }

        return fixedUrl;
    }

    /**
     * Starts browser authorization at most once: the flag set here is cleared in onActivityResult.
     * A null intent from the OAuth view model, which the error string ties to an unsupported
     * browser, is reported as a login error.
     */
    private void initSSOLogin(String clientID, IdcsConfig idcsConfig, String idcsURl) {
        if (mFragmentViewModel.isLoginActivityCalled())
            return;
        mFragmentViewModel.setLoginActivityCalled(true);
        mFragmentViewModel.setIdcsURL(idcsURl);
        ClientConfiguration clientConfiguration = mFragmentViewModel.getOAuthClientConfiguration(clientID);
        IdcsOpenIdConfiguration openIDConfiguration = OauthUtils.getOpenIDConfiguration(idcsConfig.getOpenidConfiguration());
        Intent authIntent = mOAuthLoginViewModel.getAuthStartIntent(requireContext(), clientConfiguration, openIDConfiguration, idcsURl);
        if (authIntent != null) {
            startActivityForResult(authIntent, SSO_AUTH_RESPONSE_CODE);
        } else {
            handleLoginError(getString(R.string.login_error_chrome_not_supported));
        }

    }

    /**
     * Shows the credentials form for a basic login, so the SSO flag is cleared. When the demo-mode
     * preference is set, the form is submitted right away without user input.
     */
    private void startCredentialsSectionAnimations() {
        mFragmentViewModel.setSSO(false);
        hideSoftKeyboard();
        setCurrentSection(SECTION_CREDENTIALS);
        updateConstraints(R.layout.fragment_login_credentials, new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(Transition transition) {
                toggleCancelUI(true);
                if (sharedPreferences.getBoolean("SHARED_PREFS_DEMO_MODE", false))
                    startTestCredentialsAnimations();
            }
        });

    }

    /**
     * Starts the typed-credentials check; performLogin reads the fields only after the keyboard is
     * hidden and the message layout is in place.
     */
    private void startTestCredentialsAnimations() {
        hideSoftKeyboard();
        setCurrentSection(SECTION_TESTING_CREDENTIALS);
        mBinding.textTitle.setText(R.string.login_fragment_title_verifying_credentials);
        performActionAfterSoftKeyboardHides(() -> {
            updateConstraints(R.layout.fragment_login_message, new TransitionListenerAdapter() {
                @Override
                public void onTransitionEnd(Transition transition) {
                    toggleCancelUI(true);
                    performLogin();
                }
            });
        });

    }

    /**
     * Same screen move as the credentials test, but it logs in with the shared account and sends
     * no typed username or password.
     */
    private void startTestBasicAuthForAutoLogin() {
        hideSoftKeyboard();
        setCurrentSection(SECTION_TESTING_CREDENTIALS);
        mBinding.textTitle.setText(R.string.login_fragment_title_verifying_credentials);
        performActionAfterSoftKeyboardHides(() -> {
            updateConstraints(R.layout.fragment_login_message, new TransitionListenerAdapter() {
                @Override
                public void onTransitionEnd(Transition transition) {
                    toggleCancelUI(true);
                    mFragmentViewModel.performSharedAccountAutoLogin(getDeviceId());
                }
            });
        });

    }

    /**
     * The previous section is read before it is overwritten. Coming from the reaching or token
     * section, the message layout is already showing, so the token request starts without a
     * transition; from any other section, the request starts when the transition ends.
     */
    private void startGetAccessTokenWithAnimations(Uri data) {
        hideSoftKeyboard();
        int previousSection = getCurrentSection();
        setCurrentSection(SECTION_GETTING_ACCESS_TOKEN);
        mBinding.textTitle.setText(R.string.login_fragment_title_verifying_credentials);
        performActionAfterSoftKeyboardHides(() -> {
            if (previousSection == SECTION_GETTING_ACCESS_TOKEN || previousSection == SECTION_REACHING_HOST) {
                toggleCancelUI(true);
                doTokenRequest(data);
                return;
            }

            updateConstraints(R.layout.fragment_login_message, new TransitionListenerAdapter() {
                @Override
                public void onTransitionEnd(Transition transition) {
                    toggleCancelUI(true);
                    doTokenRequest(data);
                }
            });
        });
    }

    /**
     * Exchanges the authorization response for tokens, then stores them and fetches the IDCS user,
     * whose observer continues the SSO login.
     */
    final void doTokenRequest(Uri data) {
        mOAuthLoginViewModel.handleAuthResponse(data, null).observe(this, result -> {
            // handle errors; a null result means the authorization response or the stored
            // request was invalid
            if (result == null || result.getAuthError() != null) {
                handleLoginError(getString(R.string.login_error_access_token));
            } else {
                mFragmentViewModel.updateUserTokens(result.getTokenResponse());
                getUserInfo();
            }
        });
    }

    private void getUserInfo() {
        mFragmentViewModel.getIDCSUserData();
    }

    /**
     * The username is lowercased before sending; the last argument is false only for a watch
     * login.
     */
    final void performLogin() {
        String username = mBinding.usernameEditText.getText().toString().toLowerCase();
        String password = mBinding.passwordEditText.getText().toString();

        mFragmentViewModel.performUserLogin(username, password, getDeviceId(), !activityViewModel.isLoginFromWear());
    }

    /**
     * Identifies the device to the server. Below API 26 (Android 8.0) it is "MODEL (SERIAL)" from
     * Build; from API 26 on it is the per-device ANDROID_ID setting.
     */
    final String getDeviceId() {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            return android.os.Build.MODEL + " (" + android.os.Build.SERIAL + ")";
        }

        return Settings.Secure.getString(requireContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Returns from the demo to the start screen: the app name fades back in, cancel is re-enabled
     * after that, and the bottom bar slides back up.
     */
    private void startCancelFromDemo() {
        setCurrentSection(SECTION_START);
        animateTitleText(getString(R.string.app_name), new AnimationImpl() {
            @Override
            public void onStart() {

            }

            @Override
            public void onEnd() {
                toggleCancelUI(true);
            }
        });
        toggleBottomBarVisibility(false);
    }

    /**
     * Returns from host entry to the first screen, clearing any host error shown.
     */
    private void startCancelFromHost() {
        setCurrentSection(SECTION_START);
        toggleCancelUI(true);
        mBinding.textTitle.setText(R.string.app_name);
        mBinding.hostEditText.setError(null);
        updateConstraints(R.layout.fragment_login);
    }

    /**
     * Returns to host entry after a failed or cancelled reachability test; cancel stays disabled
     * in watch mode, where the host screen is the first screen.
     */
    private void startCancelFromReaching() {
        setCurrentSection(SECTION_HOST);
        updateConstraints(R.layout.fragment_login_server);
        toggleCancelUI(!activityViewModel.isLoginFromWear());
        mBinding.hostEditText.setVisibility(View.VISIBLE);
        toggleHostUI(true);
    }

    /**
     * Leaves the credentials section for host entry, clearing the typed username and password; SSO
     * and basic logins use different layout targets.
     */
    private void startCancelFromLogin() {
        if (!mFragmentViewModel.isSSO())
            startCancelFromCredentialsType();
        else {
            setCurrentSection(SECTION_HOST);
            clearLoginDataOnCancel();
            mBinding.hostEditText.setVisibility(View.VISIBLE);
            toggleHostUI(true);
            updateConstraints(R.layout.fragment_login_credentials, new TransitionListenerAdapter() {
                @Override
                public void onTransitionEnd(Transition transition) {
                    toggleCancelUI(!activityViewModel.isLoginFromWear());
                }
            });
        }
    }

    /**
     * Returns a basic login from credentials to the server layout; in watch mode cancel is left
     * disabled after the transition.
     */
    private void startCancelFromCredentialsType() {
        setCurrentSection(SECTION_HOST);
        clearLoginDataOnCancel();
        mBinding.hostEditText.setVisibility(View.VISIBLE);
        toggleHostUI(true);
        updateConstraints(R.layout.fragment_login_server, new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(Transition transition) {
                toggleCancelUI(!activityViewModel.isLoginFromWear());
            }
        });
    }

    /**
     * Clears both the text and the errors, so a later login starts from empty fields.
     */
    private void clearLoginDataOnCancel() {
        mBinding.usernameEditText.setText("");
        mBinding.passwordEditText.setText("");
        mBinding.usernameEditText.setError(null);
        mBinding.passwordEditText.setError(null);
    }

    /**
     * Returns from the credential check to the credentials form without clearing the typed values,
     * so the user can correct them.
     */
    private void startCancelFromTestingCredentials() {
        hideSoftKeyboard();
        setCurrentSection(SECTION_CREDENTIALS);
        updateConstraints(R.layout.fragment_login_credentials, new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(Transition transition) {
                toggleCancelUI(true);
            }
        });
    }

    /**
     * With true, the bar slides until its top meets the container's bottom, out of view; with
     * false, it slides up so its bottom meets the container's bottom.
     */
    private void toggleBottomBarVisibility(boolean visible) {
        if (visible) {
            int y = mBinding.containerRoot.getHeight();
            mBinding.bottomNavigation.animate().y(y);
        } else {
            int y = mBinding.containerRoot.getHeight() - mBinding.bottomNavigation.getHeight();
            mBinding.bottomNavigation.animate().y(y);
        }
    }

    /**
     * Enables or disables the host field and the connect button together, so no new host can be
     * sent while a test is running.
     */
    private void toggleHostUI(boolean enabled) {
        mBinding.buttonConnect.setEnabled(enabled);
        mBinding.hostEditText.setEnabled(enabled);
    }

    private void toggleHostFocus(boolean focuseable) {
        mBinding.hostEditText.setFocusableInTouchMode(focuseable);
        mBinding.hostEditText.setFocusable(focuseable);
    }

    /**
     * Enable or disable the cancel button
     *
     * @param enabled true to enable, false to disable
     */
    final void toggleCancelUI(boolean enabled) {
        mBinding.textCancel.setEnabled(enabled);
    }


    /**
     * Replaces the title with a fade: 250 ms out, then 250 ms in after a 100 ms offset, about 600
     * ms in total. listener.onStart runs as the fade-out begins, the text is swapped as the
     * fade-in starts, and listener.onEnd runs after it; a null listener only animates.
     */
    private void animateTitleText(final String message, final AnimationImpl listener) {
        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0.0f);
        fadeOut.setDuration(250L);

        final AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1f);
        fadeIn.setDuration(250L);
        fadeIn.setStartOffset(100L);

        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (listener != null) {
                    listener.onStart();
                }


                mBinding.textTitle.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                mBinding.textTitle.startAnimation(fadeIn);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        fadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mBinding.textTitle.setVisibility(View.VISIBLE);
                mBinding.textTitle.setText(message);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                if (listener != null) {
                    listener.onEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mBinding.textTitle.startAnimation(fadeOut);
    }

    /**
     * Hides the keyboard attached to the focused view's window; with no activity, no focused view
     * or no window token, it does nothing.
     */
    public void hideSoftKeyboard() {
        Activity activity = getActivity();

        if (activity == null) {
            return;
        }

        if (activity.getCurrentFocus() != null) {
            if (activity.getCurrentFocus().getWindowToken() != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The clear icon's visibility is recalculated after a configuration change.
        verifyHostInput();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        isGoogleAPIAvailable = true;
    }

    @Override
    public void onConnectionSuspended(int i) {
        isGoogleAPIAvailable = false;
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Publishes the serialized login at the data path "/user/info" and marks it urgent so it is
     * delivered at once. The current time is added so each put changes the data item, because the
     * data layer only reports items that change.
     */
    private void sendLoginInfo(String loginInfo) {

        PutDataMapRequest dataMapRequest = PutDataMapRequest.create("/user/info");
        dataMapRequest.getDataMap().putString("login_info_key", loginInfo);
        dataMapRequest.getDataMap().putLong("time", new Date().getTime());
        PutDataRequest putDataRequest = dataMapRequest.asPutDataRequest();
        putDataRequest.setUrgent();
        PendingResult<DataApi.DataItemResult> pendingResult =
                Wearable.DataApi.putDataItem(googleApiClient, putDataRequest);
        pendingResult.setResultCallback(result -> LogUtil.d("Login info sent to wear device"));
    }

    /**
     * Runs the callback once the keyboard is closed: at once if it is not showing, otherwise on
     * the first hide event, posted to the container so it runs after that layout pass. The
     * listener unregisters itself; only one wait can be tracked, since unregistrar is a single
     * field.
     */
    private void performActionAfterSoftKeyboardHides(@NonNull ActionCallback callback) {

        if (KeyboardVisibilityEvent.isKeyboardVisible(getActivity())) {

            unregistrar = KeyboardVisibilityEvent.registerEventListener(
                    getActivity(),
                    isOpen -> {
                        if (!isOpen) {
                            unregistrar.unregister();
                            mBinding.containerRoot.post(callback::run);
                        }
                    });
        } else {
            callback.run();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The login-activity flag is cleared first, so a later attempt can open the browser again
        // whatever the result.
        if (requestCode == SSO_AUTH_RESPONSE_CODE) {
            mFragmentViewModel.setLoginActivityCalled(false);
            if (resultCode == Activity.RESULT_OK) {
                // The Uri returned by the browser holds the authorization response passed to
                // doTokenRequest.
                startGetAccessTokenWithAnimations(data.getData());
            } else {
                if (data == null)
                    handleLoginError(getString(R.string.error_access_token));
                else {
                    mFragmentViewModel.setAutoLogin(false);
                    mFragmentViewModel.clearAutoLoginAccounts();
                    // A user cancel gets its own message; any other error code gets the generic
                    // access-token error.
                    if (ErrorHelper.INSTANCE.toAuthError(data).getCode() == ErrorCode.INSTANCE.getUSER_CANCEL_FLOW())
                        handleLoginError(getString(R.string.login_error_user_cancel));
                    else
                        handleLoginError(getString(R.string.error_access_token));
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The view model writes its state, including the current section, before the superclass
        // saves the views.
        mFragmentViewModel.handleOnSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    private void showSnackbar(String message) {
        Snackbar.make(mBinding.containerRoot, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Callbacks for animateTitleText: onStart fires as the old title begins fading out and onEnd
     * after the new title has faded in.
     */
    public interface AnimationImpl {
        void onStart();

        void onEnd();
    }

    /**
     * A no-argument action run once the keyboard has closed.
     */
    public interface ActionCallback {
        void run();
    }

    /**
     * Callback set on the layout binding; the layout calls it for clicks, for the show-password
     * checkbox and for host text changes.
     */
    public interface LoginFragmentImpl {
        void onClick(View view);

        void onShowPasswordChanged(boolean enabled);

        void onHostTextChanged(CharSequence text);
    }


}
