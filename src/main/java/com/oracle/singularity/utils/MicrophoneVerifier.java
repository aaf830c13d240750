/*
 * Polls once a second whether the microphone can be opened and recorded from. Each tick on the
 * timer thread opens a recorder with findAudioRecord and tries a short start and stop in
 * validateMicAvailability. It then posts a view visibility to the handler's thread, GONE when
 * available and VISIBLE otherwise, and also reports the boolean directly from the timer thread.
 */
package com.oracle.singularity.utils;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

public class MicrophoneVerifier {

  private MicrophoneVerifierImpl callback;

  private int[] mSampleRates = new int[] {8000, 11025, 22050, 44100};
  private Timer microphoneVerifierTimer;

  /**
   * Bound to the thread that builds this object, which must have a Looper; updateUI runs on that
   * thread.
   */
  private Handler handler;

  public MicrophoneVerifier(MicrophoneVerifierImpl callback) {
    microphoneVerifierTimer = new Timer();
    handler = new Handler();
    this.callback = callback;
  }

  public void checkMic() {
    // A cancelled Timer cannot schedule again, so the old one is stopped and replaced, and
    // repeated calls leave a single poller.
    cancelTimer();
    microphoneVerifierTimer = new Timer();
    microphoneVerifierTimer.schedule(new TimerTask() {
      @Override
      public void run() {
        boolean isMicAvailable = validateMicAvailability();
        handler.post(new MicrophoneRunnable(isMicAvailable ? View.GONE : View.VISIBLE));
        if (callback != null) {
          callback.isMicrophoneAvailable(isMicAvailable);
        }
      }
    }, 0, 1000);
  }

  private boolean validateMicAvailability() {
    // Unavailable if the recorder was not idle, fails to enter recording, or none could be
    // created; release in finally frees the device even if start throws.
    boolean available = true;
    AudioRecord recorder = findAudioRecord();
    if (recorder != null) {
      try {
        if (recorder.getRecordingState() != AudioRecord.RECORDSTATE_STOPPED) {
          available = false;
        }

        recorder.startRecording();
        if (recorder.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
          recorder.stop();
          available = false;
        }
        recorder.stop();
      } finally {
        recorder.release();
      }
    } else {
      return false;
    }
    return available;
  }

  private AudioRecord findAudioRecord() {
    // Tries 4 rates by 2 encodings by 2 channel layouts, 16 combinations in order. It returns the
    // first recorder that initializes and releases the others; an exception only moves on to the
    // next combination.
    for (int rate : mSampleRates) {
      for (short audioFormat : new short[] {AudioFormat.ENCODING_PCM_8BIT, AudioFormat.ENCODING_PCM_16BIT}) {
        for (short channelConfig : new short[] {AudioFormat.CHANNEL_IN_MONO, AudioFormat.CHANNEL_IN_STEREO}) {
          try {
            int bufferSize = AudioRecord.getMinBufferSize(rate, channelConfig, audioFormat);
            if (bufferSize != AudioRecord.ERROR_BAD_VALUE) {
              AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, rate, channelConfig,
                      audioFormat, bufferSize);
              if (recorder.getState() == AudioRecord.STATE_INITIALIZED) {
                return recorder;
              }
              recorder.release();
            }
          } catch (Exception e) {
            // Nothing to do here
          }
        }
      }
    }
    return null;
  }

  class MicrophoneRunnable implements Runnable {
    int visibilityStatus;

    MicrophoneRunnable(int visibilityStatus) {
      this.visibilityStatus = visibilityStatus;
    }

    @Override
    public void run() {
      if (callback != null) {
        callback.updateUI(visibilityStatus);
      }
    }
  }

  /**
   * Stops further polls; checkMic must be called again to resume.
   */
  public void cancelTimer() {
    if (microphoneVerifierTimer != null) {
      microphoneVerifierTimer.cancel();
    }
  }

  public interface MicrophoneVerifierImpl {
    void isMicrophoneAvailable(boolean isAvailable);
    void updateUI(int visibilityStatus);
  }
}
