/*
 * Builds one SQL aggregate query that joins a FACTS table to one table per dimension, aggregates
 * each measure with a single operation, and then filters, groups, sorts and limits the result. The
 * constructors or the DSL builders fill the public fields, and generateQuery reads them all on
 * every call, so changing a field later changes the next query. Inside generateQuery, the
 * dimension loop assigns join aliases and may set a sort, and the measure loop may replace that
 * sort. Dimension filters become WHERE terms and extra joins, and measure filters become HAVING
 * terms. Last, a LIMIT or a time dimension can override the sort.
 */
package com.oracle.common.filter

import com.oracle.common.filter.models.ChartFilter
import com.oracle.common.filter.utils.FilterConstants.ChartTypes

class QueryGenerator {

    /**
     * Takes ready-made column descriptors and stores each argument as given; only chartType has a
     * default.
     */
    constructor(
            measureNames: List<MeasureInfo>,
            dimensionNames: List<DimensionInfo>,
            chartFilters: List<ChartFilter>,
            operation: OperationType,
            chartType: ChartTypes = ChartTypes.OTHER,
            orderBy: OrderBy?,
            tablePrefix: String,
            tableSuffix: String,
            dimensionColumnName: String,
            dimensionIdSuffix: String
    ) {
        this.measureNames = measureNames
        this.dimensionNames = dimensionNames
        this.chartFilters = chartFilters
        this.operation = operation
        this.chartType = chartType
        this.orderBy = orderBy
        this.tablePrefix = tablePrefix
        this.tableSuffix = tableSuffix
        this.dimensionColumnName = dimensionColumnName
        this.dimensionIdSuffix = dimensionIdSuffix
    }

    /**
     * Wraps plain names: each measure becomes a MeasureInfo and each dimension a TEXT
     * DimensionInfo, so queries built this way never get the time-dimension default sort.
     */
    constructor(
            mmeasureNames: Array<String>,
            mdimensionNames: Array<String>,
            chartFilters: List<ChartFilter>,
            operation: OperationType,
            chartType: ChartTypes = ChartTypes.OTHER,
            orderBy: OrderBy?,
            tablePrefix: String,
            tableSuffix: String,
            dimensionColumnName: String,
            dimensionIdSuffix: String
    ) {
        this.measureNames = mmeasureNames.map { name -> MeasureInfo(name) }
        this.dimensionNames = mdimensionNames.map { name -> DimensionInfo(name, DimensionInfo.DimensionType.TEXT) }
        this.chartFilters = chartFilters
        this.operation = operation
        this.chartType = chartType
        this.orderBy = orderBy
        this.tablePrefix = tablePrefix
        this.tableSuffix = tableSuffix
        this.dimensionColumnName = dimensionColumnName
        this.dimensionIdSuffix = dimensionIdSuffix
    }

    /***
     * Holds the space separator used to concatenate the dimension columns field names
     ***/
    companion object {
        /**
         * Marker placed between dimension labels inside the single 'dimension' result column, so
         * one row carries all of its dimension labels in one string.
         */
        const val DIMENSION_DATA_SEPARATOR = "&spce"
        /**
         * SQL fragment that joins two expressions with || concatenation around the quoted marker,
         * e.g. A.fieldname || '&spce' || B.fieldname.
         */
        const val SEPARATOR = " || '$DIMENSION_DATA_SEPARATOR' || "
        const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"

        /**
         * Maps 0..25 to A..Z and larger indexes to two letters: the first comes from index / 26
         * and the second from index % 26, so 26 gives BA and 27 gives BB. Indexes of 676 or more
         * push the first lookup outside the alphabet, and it throws.
         */
        fun getColumnAlias(index: Int): String {
            return if (index >= ALPHABET.length) {
                //Two letters once the alphabet is used up
                "${ALPHABET[index / ALPHABET.length]}${ALPHABET[index % ALPHABET.length]}"
            } else {
                ALPHABET[index].toString()
            }
        }
    }


    /**
     * All fields are public vars that are read only when generateQuery runs; whichever constructor
     * runs overwrites these defaults.
     */
    var measureNames: List<MeasureInfo> = listOf()
    var dimensionNames: List<DimensionInfo> = listOf()
    var chartFilters: List<ChartFilter> = listOf()
    var operation: OperationType = OperationType.SUM
    var chartType: ChartTypes = ChartTypes.OTHER
    var orderBy: OrderBy? = null
    var tablePrefix: String = ""
    var tableSuffix: String = ""
    /**
     * The column read from each joined dimension table as its label; dimensionIdSuffix is appended
     * to a dimension name to form the FACTS column that holds that table's id.
     */
    var dimensionColumnName: String = "fieldname"
    var dimensionIdSuffix: String = "id"

    /**
     * Mutable collector for the DSL; build passes tableSufix on as tableSuffix and copies every
     * other field unchanged.
     */
    class QueryGeneratorBuilder {
        var measureNames: List<MeasureInfo> = mutableListOf()
        var dimensionNames: List<DimensionInfo> = mutableListOf()
        var chartFilters: List<ChartFilter> = listOf()
        var operation: OperationType = OperationType.SUM
        var chartType: ChartTypes = ChartTypes.OTHER
        var orderBy: OrderBy? = null
        var tablePrefix: String = ""
        var tableSufix: String = ""
        var dimensionColumnName: String = "fieldname"
        var dimensionIdSuffix: String = "id"

        /**
         * Runs the block on a fresh OrderByBuilder and stores the result, replacing any earlier
         * orderBy.
         */
        fun orderBy(block: OrderByBuilder.() -> Unit) {
            val builder = OrderByBuilder()
            builder.block()
            orderBy = builder.build()
        }

        fun build(): QueryGenerator {
            return QueryGenerator(
                    measureNames = measureNames,
                    dimensionNames = dimensionNames,
                    chartFilters = chartFilters,
                    operation = operation,
                    chartType = chartType,
                    orderBy = orderBy,
                    tablePrefix = tablePrefix,
                    tableSuffix = tableSufix,
                    dimensionColumnName = dimensionColumnName,
                    dimensionIdSuffix = dimensionIdSuffix
            )
        }
    }

    /**
     * value is the SQL aggregate function wrapped around every measure column and every HAVING
     * term; AVERAGE maps to AVG.
     */
    enum class OperationType(var value: String) {
        SUM("SUM"),
        AVERAGE("AVG"),
        COUNT("COUNT"),
        MAX("MAX"),
        MIN("MIN")
    }

    /**
     * columnType 2 targets a dimension and 4 a measure, the same codes as DimensionInfo.type and
     * MeasureInfo.type. A limit of -1 means no LIMIT, while any limit of 0 or more also replaces
     * every other sort with a sort on columnName.
     */
    data class OrderBy(val columnName: String? = null,
                       val columnType: Int = 4,
                       val type: String = ORDER_ASC,
                       val limit: Int = -1) {
        companion object {
            const val ORDER_ASC = "ASC"
            const val ORDER_DESC = "DESC"
        }
    }

    data class DimensionInfo(override val columnName: String, val dimensionType: DimensionType = DimensionType.TEXT) : ColumnInfo {

        override val type: Int = 2

        enum class DimensionType {
            TEXT, DATE, TIME, DATETIME
        }

        /**
         * True for DATE, TIME and DATETIME; any such dimension makes generateQuery fall back to
         * sorting by the first dimension when no other sort was set.
         */
        val isTimeBased: Boolean
            get() = dimensionType != DimensionType.TEXT

        companion object {
            fun fromList(list: List<String>): MutableList<DimensionInfo> = list.map { name -> DimensionInfo(name) }.toMutableList()
        }
    }

    data class MeasureInfo(override val columnName: String) : ColumnInfo {
        override val type: Int = 4

        companion object {
            fun fromList(list: List<String>): MutableList<MeasureInfo> = list.map { name -> MeasureInfo(name) }.toMutableList()
        }
    }

    interface ColumnInfo {
        val columnName: String
        val type: Int
    }

    /**
     * Uses the same defaults as OrderBy, so an empty block yields an ascending measure sort with
     * no column and no limit.
     */
    class OrderByBuilder {
        var columnName: String? = null
        var columnType: Int = 4
        var type: String = OrderBy.ORDER_ASC
        var limit: Int = -1

        fun build(): OrderBy {
            return OrderBy(columnName, columnType, type, limit)
        }
    }

    /**
     * Wraps a name in backticks and doubles any backtick inside it, so a`b becomes `a``b` and the
     * embedded backtick stays part of the name.
     */
    private fun quoteIdentifier(name: String): String = "`${name.replace("`", "``")}`"

    /**
     * Case-insensitive: desc or Desc yields DESC, and every other string, including an empty one,
     * yields ASC.
     */
    private fun sortDirection(type: String): String =
            if (type.equals(OrderBy.ORDER_DESC, ignoreCase = true)) OrderBy.ORDER_DESC else OrderBy.ORDER_ASC

    private val isTimeDimensioned: Boolean get() = dimensionNames.any { it.isTimeBased }
    /**
     * True only for a TABLE chart whose orderBy targets a measure (type 4) with a non-empty column
     * name.
     */
    private val isTableChartSorted: Boolean
        get() = chartType == ChartTypes.TABLE && orderBy?.columnType == 4 && !orderBy?.columnName.isNullOrEmpty()

    fun generateQuery(): String {
        /*****
         * Dimension position on the group By and Dimension alias field
         * Iterate the dimension column name and add it and join it with the join query
         * First dimension will have A alias, second will have B alias, and so on
         * E.g:
         *      INNER JOIN `pessoas` AS B ON (FACTS.`pessoasid` = B.id)
         *
         * We need to have an index field to indicate the order of needed join between tables
         */
        val joinClause = StringBuilder()
        val whereClause = StringBuilder()
        val limitClause = StringBuilder()
        val measureOrderBy = StringBuilder()

        // Dimension filters become WHERE terms on joined labels; the rest become HAVING terms on
        // aggregated measures.
        val nonDimensionChartFilters = chartFilters.filter { !it.isDimensionFilter }
        val dimensionChartFilters = chartFilters.filter { it.isDimensionFilter }

        /* This array list holds the dimension fields*/
        val dimensionFieldName = mutableListOf<String>()
        val dimensionIdField = mutableListOf<String>()

        // Counts the joins made so far and keeps counting through the filter loop, so each
        // filter's join gets the next free alias after the dimensions.
        var joinCounter = 0
        dimensionNames.forEach { dimension ->

            val dimensionTableName = dimension.columnName

            val columnIndex = getColumnAlias(joinCounter)

            dimensionFieldName.add("$columnIndex.$dimensionColumnName")
            dimensionIdField.add("$columnIndex.id")

            // With tablePrefix t_, an empty suffix, dimension region and id suffix id, the first
            // pass appends INNER JOIN `t_region` AS A ON (FACTS.`regionid` = A.id).
            joinClause.append("INNER JOIN ${quoteIdentifier("${tablePrefix}${dimensionTableName}${tableSuffix}")} AS $columnIndex ON (FACTS.${quoteIdentifier("${dimensionTableName}${dimensionIdSuffix}")} = $columnIndex.id) ")
            joinCounter += 1

            // A TABLE sorted by a dimension (columnType 2) sorts on that dimension's label alias;
            // the measure loop below can still replace this sort.
            if (chartType == ChartTypes.TABLE && orderBy != null && orderBy!!.columnType == 2 && orderBy!!.columnName == dimensionTableName) {
                measureOrderBy.append(" ORDER BY $columnIndex.$dimensionColumnName ${sortDirection(orderBy!!.type)}")
            }
        }

        //Join all the dimension fieldNameWithIndex by the separator
        val dimensionFieldNames = dimensionFieldName.joinToString(SEPARATOR)
        val dimensionFieldId = dimensionIdField.joinToString(SEPARATOR)


        //Do the same for measure columns
        val measureFieldName = mutableListOf<String>()

        measureNames.withIndex().forEach { (idx, measure) ->

            val measureTableName = measure.columnName
            measureFieldName.add("${operation.value}(FACTS.${quoteIdentifier(measureTableName)}) AS ${quoteIdentifier(measureTableName)}")

            // && binds tighter than ||, so this matches BUBBLE with 3 measures, SCATTER with 2, or
            // DEFAULT_C with 2 or 3 measures and at least one dimension; those charts sort by
            // every measure in order.
            if (chartType == ChartTypes.BUBBLE && measureNames.size == 3 || chartType == ChartTypes.DEFAULT_C && (measureNames.size == 3) && dimensionNames.isNotEmpty() || chartType == ChartTypes.SCATTER && measureNames.size == 2 || chartType == ChartTypes.DEFAULT_C && (measureNames.size == 2) && dimensionNames.isNotEmpty()) {
                // Starts the clause only once; later measures are appended to the same ORDER BY
                // list.
                if (!measureOrderBy.contains(" ORDER BY ")) {
                    measureOrderBy.clear().append(" ORDER BY ")
                }
                measureOrderBy.append(quoteIdentifier(measureTableName))

                // The last measure closes the list with ASC and the others add a comma, so
                // measures x and y give ORDER BY `x`, `y` ASC.
                val ending = if (idx == measureNames.size - 1) {
                    " ASC "
                } else {
                    ", "
                }

                measureOrderBy.append(ending)
            }
            //If it's a table and it's already sorted
            else if (isTableChartSorted && measureTableName == orderBy?.columnName) {
                // A measure-sorted table sorts on the aggregated value of the chosen measure and
                // discards any sort built earlier; SUM on price with a desc request gives ORDER BY
                // SUM (FACTS.`price`) DESC.
                measureOrderBy.clear().append(" ORDER BY ${operation.value}")
                        .append(" (FACTS.").append(quoteIdentifier(measureTableName)).append(") ")
                        .append(sortDirection(orderBy!!.type))
            }
        }

        val measureFieldNames = measureFieldName.joinToString(", ")

        //region Where Clause
        if (chartFilters.isNotEmpty()) {
            // Added whenever any filter exists, even if only measure filters do; a WHERE with
            // nothing after it is removed before the query is assembled.
            whereClause.append(" WHERE ")
        }

        if (dimensionChartFilters.isNotEmpty()) {
            val dimensional = StringBuilder()
            dimensionChartFilters.forEach { filter ->
                val columnIndex = getColumnAlias(joinCounter)
                val filterFieldName = "$columnIndex.${dimensionColumnName}"

                run {
                    filter.run {
                        // A non-date filter with a non-empty exclusion set becomes NOT IN over the
                        // quoted values, with each single quote doubled: {a, b'c} gives NOT IN
                        // ('a', 'b''c').
                        if (!isDateFilter && filter.excludesValue != null && filter.excludesValue!!.isNotEmpty()) {
                            /**
                             * Quote each excluded value, doubling its single quotes, and separate them by commas
                             */
                            dimensional.append("$filterFieldName NOT IN ('${filter.excludesValue!!.joinToString("', '") { it.replace("'", "''") }}') ")

                            if (!dimensionFieldName.contains(filterFieldName)) {
                                dimensionFieldName.add(filterFieldName)
                                joinClause.append("INNER JOIN ${quoteIdentifier("${tablePrefix}${filter.mColumn}${tableSuffix}")} AS $columnIndex ON (FACTS.${quoteIdentifier("${filter.mColumn}${dimensionIdSuffix}")} = $columnIndex.id) ")
                                joinCounter += 1
                            }
                        } else {
                            // A range term is written only when both bounds are present; with one
                            // bound or none, this filter adds only its join.
                            filter.initialValue?.run {
                                if (filter.finalValue != null) {
                                    dimensional.append("$filterFieldName >= '${filter.initialValue!!.replace("'", "''")}' AND $filterFieldName <= '${filter.finalValue!!.replace("'", "''")}' AND ")
                                }
                            }

                            if (!dimensionFieldName.contains(filterFieldName)) {
                                joinClause.append("INNER JOIN ${quoteIdentifier("${tablePrefix}${filter.mColumn}${tableSuffix}")} AS $columnIndex ON (FACTS.${quoteIdentifier("${filter.mColumn}${dimensionIdSuffix}")} = $columnIndex.id) ")
                                joinCounter += 1
                            }
                        }
                    }
                }

                // Makes every filter's terms end with AND so the next filter can be appended
                // directly; a filter that wrote nothing leaves a bare AND.
                if (!dimensional.endsWith("AND ")) {
                    dimensional.append("AND ")
                }
            }

            val endsWith = dimensional
            if (!endsWith.endsWith("AND ")) {
                dimensional.substring(0, dimensional.lastIndexOf("AND ")).let {
                    dimensional.clear().append(it)
                }
            }

            whereClause.append(dimensional)

            // Removes the trailing AND, so ' WHERE X AND ' becomes ' WHERE X '; if only ' WHERE
            // AND ' was written, the result is ' WHERE ', which is cleared below.
            if (whereClause.endsWith("AND ")) {
                whereClause.substring(0, whereClause.lastIndexOf("AND ")).let {
                    whereClause
                            .clear()
                            .append(it)
                }
            }
        }

        var havingClause = ""

        if (nonDimensionChartFilters.isNotEmpty()) {
            val nonDimensional = StringBuilder()
            nonDimensionChartFilters.forEach { filter ->
                if (filter.initialValue != null && filter.finalValue != null && !filter.isDateFilter) {
                    // A bound that does not parse as a number silently drops this filter's HAVING
                    // term instead of failing the query.
                    try {
                        val i = filter.initialValue!!.toDouble() - 0.01
                        val x = filter.finalValue!!.toDouble() + 0.01
                        val minValue = i.toString()
                        val maxValue = x.toString()

                        val columnName = "FACTS.${quoteIdentifier("${filter.mColumn}")}"

                        nonDimensional.append("${operation.value}($columnName) BETWEEN $minValue AND $maxValue AND ")
                    } catch (nfe: Exception) {
                    }
                } else if (filter.initialValue != null && filter.finalValue == null && !filter.isDateFilter) {
                    try {
                        val i = filter.initialValue!!.toDouble() - 0.01
                        val minValue = i.toString()
                        val columnName = "FACTS.${quoteIdentifier("${filter.mColumn}")}"
                        nonDimensional.append("${operation.value}($columnName) >= $minValue AND ")
                    } catch (e: Exception) {
                    }
                } else if (filter.initialValue == null && filter.finalValue != null && !filter.isDateFilter) {
                    try {
                        val x = filter.finalValue!!.toDouble() + 0.01
                        val maxValue = x.toString()

                        val columnName = "FACTS.${quoteIdentifier("${filter.mColumn}")}"
                        nonDimensional.append("${operation.value}($columnName) <= $maxValue AND ")
                    } catch (nfe: Exception) {
                    }
                }
            }

            // Cuts the last 4 characters, which are the trailing AND and its space.
            havingClause = if (nonDimensional.isNotEmpty() && nonDimensional.length > 4) {
                " HAVING ${nonDimensional.substring(0, nonDimensional.length - 4)}"
            } else {
                ""
            }
        }
        //endregion

        if (whereClause.toString() == " WHERE ") { //It's empty
            whereClause.clear()
        }

        // A limit of 0 or more overrides every sort chosen above with a sort on the orderBy column
        // by name. Unlike sortDirection, this match is case-sensitive: only an exact ASC sorts
        // ascending, and asc sorts DESC.
        if (orderBy != null && orderBy!!.limit > -1) {
            limitClause.append(" LIMIT ${orderBy!!.limit}")
            measureOrderBy.clear().append(" ORDER BY ${quoteIdentifier("${orderBy!!.columnName}")} ").append(if (orderBy!!.type.equals("ASC")) "ASC" else "DESC").append(" ")
        }

        // Default sort for time-based charts; dimensionFieldName[0] exists because
        // isTimeDimensioned implies at least one dimension.
        if (isTimeDimensioned && measureOrderBy.isEmpty()) {
            measureOrderBy.clear().append(" ORDER BY ${dimensionFieldName[0]}")
        }

        // Groups by the ids of the dimensions concatenated with the same marker. SELECT lists only
        // the configured dimensions, because dimensionFieldNames was joined before the filter loop
        // added aliases.
        return "SELECT $dimensionFieldNames AS 'dimension'${if (measureNames.isNotEmpty()) ", $measureFieldNames" else ""}" +
                " FROM [${tablePrefix}facts${tableSuffix}] AS FACTS $joinClause $whereClause" +
                " GROUP BY $dimensionFieldId $havingClause $measureOrderBy $limitClause"
    }
}

/**
 * DSL to create query
 */

fun queryGenerator(block:QueryGenerator.QueryGeneratorBuilder.()->Unit):QueryGenerator{
    // Builds a QueryGenerator from the DSL block; generateQuery below does the same and returns
    // the SQL at once.
    val builder = QueryGenerator.QueryGeneratorBuilder()
    builder.block()
    return builder.build()
}
fun generateQuery(block:QueryGenerator.QueryGeneratorBuilder.()->Unit):String{
    val builder = QueryGenerator.QueryGeneratorBuilder()
    builder.block()
    return builder.build().generateQuery()
}

/**
 * Standalone form of the builder's orderBy that returns the OrderBy instead of storing it.
 */
fun orderBy(block:QueryGenerator.OrderByBuilder.()->Unit): QueryGenerator.OrderBy {
    val builder = QueryGenerator.OrderByBuilder()
    builder.block()
    return builder.build()
}
