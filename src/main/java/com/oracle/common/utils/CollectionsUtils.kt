package com.oracle.common.utils

import android.os.Bundle
import android.os.Parcelable

object CollectionsUtils {

    /**
     * Parses a Map<String, Parcelable> into a Bundle
     *
     * @param input the input
     * @return a Bundle with the given input converted
     */
    fun toBundle(input: Map<String, Parcelable>): Bundle {
        val bundle = Bundle();
        for (key: String in input.keys) {
            val value = input[key];
            bundle.putParcelable(key, value);
        }
        return bundle;
    }


    /**
     * Parses a Map<String, List<String>> into a Bundle
     *
     * @param input the input
     * @return a Bundle with the given input converted
     */
    fun mapListToBundle(input: Map<String, List<String>>): Bundle {
        val bundle = Bundle();
        for (key: String in input.keys) {
            val value = input[key];
            // Each list must be a java.util.ArrayList. Any other List implementation throws
            // ClassCastException here.
            bundle.putStringArrayList(key, value as java.util.ArrayList<String>);
        }
        return bundle;
    }


    /**
     * Parses a Map<String, List<Int>> into a Bundle
     *
     * @param input the input
     * @return a Bundle with the given input converted
     */
    fun mapListIntToBundle(input: Map<String, List<Int>>): Bundle {
        val bundle = Bundle();
        for (key: String in input.keys) {
            val value = input[key];
            // Each list must be a java.util.ArrayList of Int. Any other List implementation throws
            // ClassCastException here.
            bundle.putIntegerArrayList(key, value as java.util.ArrayList<Int>);
        }
        return bundle;
    }


    /**
     * Parses a Bundle into a Map<String, Parcelable>,
     * casting each Parcelable into the given class
     *
     * @param input the input
     * @param c the class to cast the input Parcelables into
     * @return a Map with the given input converted
     */
    fun <T: Parcelable> fromBundle(input: Bundle, c: Class<T>): Map<String, T> {
        val map = HashMap<String, T>();
        for (key: String in input.keySet()) {
            // A stored value that is not an instance of c makes Class.cast throw
            // ClassCastException.
            val value = c.cast(input.getParcelable<Parcelable>(key));
            map[key] = value;
        }
        return map;
    }


    /**
     * Parses a Bundle into a Map<String, List<String>>
     *
     * @param input the input
     * @return a Map with the given input converted
     */
    fun mapListFromBundle(input: Bundle): Map<String, List<String>> {
        val map = HashMap<String, List<String>>();
        for (key: String in input.keySet()) {
            // Every key must hold a string list. For any other value getStringArrayList returns
            // null, and !! throws NullPointerException.
            val value = input.getStringArrayList(key)!!;
            map[key] = value;
        }
        return map;
    }


    /**
     * Parses a Bundle into a Map<String, List<Int>>
     *
     * @param input the input
     * @return a Map with the given input converted
     */
    fun mapListIntFromBundle(input: Bundle): Map<String, List<Int>> {
        val map = HashMap<String, List<Int>>();
        for (key: String in input.keySet()) {
            // Every key must hold an integer list. For any other value getIntegerArrayList returns
            // null, and !! throws NullPointerException.
            val value = input.getIntegerArrayList(key)!!;
            map[key] = value;
        }
        return map;
    }
}
