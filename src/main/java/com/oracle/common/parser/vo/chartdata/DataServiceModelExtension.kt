package com.oracle.common.parser.vo.chartdata

/**
 * Orders the data in terms of the headers, then refreshes the header sizes, relations and dimension families
 * @receiver DataServiceModel
 */
fun DataServiceModel.updateData() {
    // Built once so the data order and the relations come from the same facts table.
    val headersCorrespondingFacts = createFactsTable()
    this.data = getDataByOrder(headersCorrespondingFacts)
    // Must run after data is reassigned, because measure sizes are taken from the reordered data.
    this.updateHeaderSize()
    this.relations = createRelationsMap(headersCorrespondingFacts)
    this.dimensionsFamily = buildDimensionsHeadersFamilyMap(this.headers)
}

private fun DataServiceModel.updateHeaderSize() {
    this.headers.forEach {
        when (it.type) {
            DataServiceModel.HeaderType.DIMENSION -> it.size = it.values.size
            DataServiceModel.HeaderType.MEASURE -> it.size = this.data.size
            else -> {
            }
        }
    }
}
