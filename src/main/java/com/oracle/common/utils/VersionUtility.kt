package com.oracle.common.utils

object VersionUtility {

    fun versionCompare(str1: String, str2: String): Int {
        // Trailing empty parts are dropped, so "1.2." compares equal to "1.2".
        val vals1 = str1.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val vals2 = str2.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        var i = 0
        // set index to first non-equal ordinal or length of shortest version string

        while (i < vals1.size && i < vals2.size && vals1[i] == vals2[i]) {
            i ++
        }
        // compare first non-equal ordinal number

        return if (i < vals1.size && i < vals2.size) {
            // Parts compare as integers, so "1.10" > "1.9"; a non-numeric part throws
            // NumberFormatException.
            Integer.signum(Integer.valueOf(vals1[i]).compareTo(Integer.valueOf(vals2[i])))
        } else Integer.signum(vals1.size - vals2.size)
        // the strings are equal or one string is a substring of the other
        // e.g. "1.2.3" = "1.2.3" or "1.2.3" < "1.2.3.4"
    }
}
