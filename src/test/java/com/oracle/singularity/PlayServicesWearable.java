package com.oracle.singularity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.IGmsCallbacks;
import com.google.android.gms.common.internal.IGmsServiceBroker;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stands in for the Google Play services app's Wearable service on the host: a phone paired with a watch
 * has it, so the app's GoogleApiClient for Wearable.API connects there. Binding to it answers with a
 * service broker that hands out a service binder; the calls the app then makes on it (putDataItem) reach
 * that binder, which counts them and answers each with no result (no watch is attached to the host).
 */
final class PlayServicesWearable {

    /** Calls the app made on the Wearable service. */
    static final AtomicInteger calls = new AtomicInteger();

    private PlayServicesWearable() {
    }

    static void install() {
        Intent bind = new Intent("com.google.android.gms.wearable.BIND").setPackage("com.google.android.gms");
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.google.android.gms", "com.google.android.gms.wearable.service.WearableService"),
                new Broker());
    }

    private static final class Broker extends IGmsServiceBroker.Stub {
        @Override
        public void getService(IGmsCallbacks callbacks, GetServiceRequest request) throws RemoteException {
            Binder service = new Binder() {
                @Override
                protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                    calls.incrementAndGet();
                    return true;
                }
            };
            service.attachInterface(null, "com.google.android.gms.wearable.internal.IWearableService");
            callbacks.onPostInitComplete(0, service, null);
        }
    }
}
