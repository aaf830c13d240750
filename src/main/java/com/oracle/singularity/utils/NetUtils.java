/*
 * Compares two URL strings with URL.equals; if either fails to parse as a URL, it prints the stack
 * trace and returns false.
 */
package com.oracle.singularity.utils;

import java.net.MalformedURLException;
import java.net.URL;

public class NetUtils {

    public static boolean compareURL(String a, String b){
        try {
            URL u1 = new URL(a);
            URL u2 = new URL(b);

            return u1.equals(u2);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return false;
    }

}
