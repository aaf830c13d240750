package com.oracle.common.filter

/**
 * DSL to create query
 */

fun queryGenerator(block:QueryGenerator.QueryGeneratorBuilder.()->Unit):QueryGenerator{
    // Each call builds on a fresh builder, so no state is shared between queries.
    val builder = QueryGenerator.QueryGeneratorBuilder()
    builder.block()
    return builder.build()
}
/**
 * Same as queryGenerator, but returns the generated query string directly.
 */
fun generateQuery(block:QueryGenerator.QueryGeneratorBuilder.()->Unit):String{
    val builder = QueryGenerator.QueryGeneratorBuilder()
    builder.block()
    return builder.build().generateQuery()
}

fun orderBy(block:QueryGenerator.OrderByBuilder.()->Unit): QueryGenerator.OrderBy {
    val builder = QueryGenerator.OrderByBuilder()
    builder.block()
    return builder.build()
}
