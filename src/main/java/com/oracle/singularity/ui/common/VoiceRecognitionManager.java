/*
 * Launches the platform speech recognizer and routes its result back to a callback. A start method
 * stores a caller-chosen token and object, then launches the recognizer with request code 9500.
 * The host must forward its onActivityResult here, which hands back the token and object with the
 * recognized strings, or the token alone on cancellation. Only one token and object are held, so
 * starting a second request before the first result arrives replaces them.
 */
package com.oracle.singularity.ui.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.speech.RecognizerIntent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class VoiceRecognitionManager {
  /**
   * Request code used by both start methods and matched in onActivityResult; the host must not
   * reuse it for other activity results.
   */
  public static final int VOICE_RECOGNITION_REQUEST = 9500;

  private VoiceRecognitionCallbacks callback;
  private int token;
  private Object object;

  public interface VoiceRecognitionCallbacks {
    void onActionRecognizeNotFound();

    void onRecognition(int token, ArrayList<String> list, Object object);

    void onRecognitionCanceled(int token);
  }

  public VoiceRecognitionManager(VoiceRecognitionCallbacks callback) {
    this.callback = callback;
  }

  /**
   * Detects a missing recognizer by catching ActivityNotFoundException from the launch, while the
   * activity variant checks the package manager before launching.
   */
  public void startVoiceRecognitionFromFragment(Fragment fragment, String prompt, int token, Object object) {
    // Token and object are stored before launching, so they stay set even when
    // onActionRecognizeNotFound fires.
    this.token = token;
    this.object = object;
    try {
      fragment.startActivityForResult(getVoiceRecognitionIntent(prompt), VOICE_RECOGNITION_REQUEST);
    } catch (ActivityNotFoundException e) {
      callback.onActionRecognizeNotFound();
    }
  }

  public void startVoiceRecognitionFromActivity(Activity context, String prompt, int token, Object object) {
    PackageManager pm = context.getPackageManager();
    // Flags 0 returns every matching activity; an empty list means no installed app handles speech
    // recognition.
    List<ResolveInfo> activities = pm.queryIntentActivities(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);

    this.token = token;
    this.object = object;

    if(activities.size() == 0) {
      callback.onActionRecognizeNotFound();
    } else {
      context.startActivityForResult(getVoiceRecognitionIntent(prompt), VOICE_RECOGNITION_REQUEST);
    }
  }

  private Intent getVoiceRecognitionIntent(String prompt) {
    final Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

    // The free-form language model requests general dictation, and the prompt is the text the
    // recognizer shows the user.
    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
    intent.putExtra(RecognizerIntent.EXTRA_PROMPT, prompt);

    return intent;
  }

  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    // The list is null if the result has no EXTRA_RESULTS. A canceled result is passed on only for
    // the voice recognition request code.
    if (requestCode == VOICE_RECOGNITION_REQUEST && resultCode == Activity.RESULT_OK) {
      ArrayList<String> thingsYouSaid = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

      callback.onRecognition(token, thingsYouSaid, object);
    } else if (requestCode == VOICE_RECOGNITION_REQUEST && resultCode == Activity.RESULT_CANCELED) {
      // Only the token is passed on cancel, and result codes other than OK or canceled produce no
      // callback.
      callback.onRecognitionCanceled(token);
    }
  }
}
