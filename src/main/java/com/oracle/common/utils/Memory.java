/*
 * Estimates how large an object is by measuring its serialized form, using either Java
 * serialization or Parcel marshalling. Both overloads return -1 for null. The overload is chosen
 * by the argument's declared type.
 */
package com.oracle.common.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public class Memory {

    public static long sizeOf(Object object) {
        if (object == null)
            return -1;

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // A value that is not Serializable makes writeObject throw an IOException that is only
        // printed, so the returned size is whatever was written before the failure.
        try {
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(stream);
            objectOutputStream.writeObject(object);
            objectOutputStream.flush();
            objectOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        byte[] byteData = stream.toByteArray();

        return byteData != null ? byteData.length : 0;
    }

    public static long sizeOf(Parcelable parcelable) {
        if (parcelable == null) {
            return -1;
        }

        // The Parcel is recycled right after marshall, so it is read only once, through the copied
        // byte array.
        Parcel parcel = Parcel.obtain();
        parcelable.writeToParcel(parcel, 0);

        byte[] data = parcel.marshall();
        parcel.recycle();

        return data.length;
    }
}
