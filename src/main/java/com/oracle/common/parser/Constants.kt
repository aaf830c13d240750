/*
 * Holds the twelve palette colors as Int constants and gathers them in order into
 * ALTA_DVT_PALETTE. The AR model indexes that array by row position modulo its size.
 */
package com.oracle.common.parser

object Constants {

    // -- These Colors are the equivalents for the DVT one
    @Suppress("unused")
    const val ALTA_COLOR_1  = 0x267db3
    @Suppress("unused")
    const val ALTA_COLOR_2  = 0x68c182
    @Suppress("unused")
    const val ALTA_COLOR_3  = 0xfad55c
    @Suppress("unused")
    const val ALTA_COLOR_4  = 0xed6647
    @Suppress("unused")
    const val ALTA_COLOR_5  = 0x8561c8
    @Suppress("unused")
    const val ALTA_COLOR_6  = 0x6ddbdb
    @Suppress("unused")
    const val ALTA_COLOR_7  = 0xffb54d
    @Suppress("unused")
    const val ALTA_COLOR_8  = 0xe371b2
    @Suppress("unused")
    const val ALTA_COLOR_9  = 0x47bdef
    @Suppress("unused")
    const val ALTA_COLOR_10 = 0xa2bf39
    @Suppress("unused")
    const val ALTA_COLOR_11 = 0xa75dba
    @Suppress("unused")
    const val ALTA_COLOR_12 = 0xf7f37b

    /**
     * Order in this array is the order colors are handed out: row i gets index i % 12. The
     * constants are Int literals, so intArrayOf accepts them directly.
     */
    val ALTA_DVT_PALETTE = intArrayOf(ALTA_COLOR_1,ALTA_COLOR_2,ALTA_COLOR_3,ALTA_COLOR_4,ALTA_COLOR_5,ALTA_COLOR_6,ALTA_COLOR_7,ALTA_COLOR_8,ALTA_COLOR_9,ALTA_COLOR_10,ALTA_COLOR_11,ALTA_COLOR_12)

}
