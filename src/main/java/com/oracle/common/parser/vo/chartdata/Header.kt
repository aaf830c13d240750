package com.oracle.common.parser.vo.chartdata

/**
 * The data model of Header node
 * @property family String
 * @property name String
 * @property size Int
 * @property type DataServiceModel.HeaderType
 * @property dataType DataType
 * @property values List<String>
 */
data class Header(
    var family: String = "",
    var name: String = "",
    var size: Int = 0,
    var type: DataServiceModel.HeaderType = DataServiceModel.HeaderType.MEASURE,
    var dataType: DataType,
    var values: List<String> = emptyList()
) {

    /**
     * The list of data type
     * @property value String
     */
    enum class DataType(val value: String) {
        /**
         * The value strings differ from the constant names; for example, INTEGER is "int" and
         * DATE_TIME is "dateTime".
         */
        DATE("date"),
        DECIMAL("decimal"),
        STRING("string"),
        TIME("time"),
        DATE_TIME("dateTime"),
        INTEGER("int"),
    }
}
