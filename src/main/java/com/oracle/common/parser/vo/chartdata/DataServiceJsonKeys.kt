/*
 * Holds the JSON field names used to parse data service output: the top-level sections and the
 * fields of each header.
 */
package com.oracle.common.parser.vo.chartdata

/**
 * the consts used to parse the data service json
 */
object DataServiceJsonKeys {

    const val HEADERS_KEY = "headers"
    const val FACTS_KEY = "facts"
    const val RELATIONS_KEY = "relations"

    /**
     * Keys inside each header object; each matches a Header property.
     */
    const val HEADER_NAME_KEY = "name"
    const val HEADER_TYPE_KEY = "type"
    const val HEADER_DATA_TYPE_KEY = "dataType"
    const val HEADER_SIZE_KEY = "size"
    const val HEADER_VALUES_KEY = "values"
    const val HEADER_FAMILY_KEY = "family"


}
