package com.oracle.common.utils

import android.util.Log
import org.json.JSONException
import org.json.JSONObject

/**
 * Description: This object evaluates and edits the ChartMetadata JSON String
 *              to return a table type chart
 */
object ChartMetadataUtils {

    private const val PROJECT_CONFIG = "projectConfig"
    private const val DATA_VISUALIZATIONS = "dataVisualizations"
    private const val VIEW_SUGGESTION_INPUT = "viewSuggestInput"
    private const val VIZ_PLUGIN_ID = "vizPluginID"
    private const val CRITERIA = "criteria"
    private const val ROWS = "rows"
    private const val COLUMNS = "columns"

    /**
     * This function returns if the ChartMetadata String is not empty and its type is table
     */
    fun checkIfChartMetadataIsTable(chartMetadata: String?): Boolean {
        // Null or empty metadata counts as not a table, and no parsing is attempted.
        if (chartMetadata.isNullOrEmpty())
            return false
        // It checks the inner chart format to evaluate if the type is table
        try {
            val jsonObject = JSONObject(chartMetadata)
            val projectConfigJSON = jsonObject.getJSONObject(PROJECT_CONFIG)
            val dataVisualization = projectConfigJSON.getJSONArray(DATA_VISUALIZATIONS)
            // Only the first visualization is inspected. A missing key or an empty array throws
            // JSONException, which is reported as "not a table".
            val viewSuggestInput = dataVisualization.getJSONObject(0).getJSONObject(VIEW_SUGGESTION_INPUT)
            return viewSuggestInput.getString(VIZ_PLUGIN_ID) == "oracle.bi.tech.table"
        } catch (e: JSONException) {
            Log.d("ChartMetadataUtils", "ChartMetadata is not a Table");
        }

        return false
    }

    /**
     * This function converts the ChartMetadata to Table type
     * @return return by default empty string
     */
    fun createTableChartMetadata(chartMetadata: String): String {
        try {
            val jsonObject = JSONObject(chartMetadata)
            val projectConfigJSON = jsonObject.getJSONObject(PROJECT_CONFIG)
            val firstJsonObject = projectConfigJSON.getJSONArray(DATA_VISUALIZATIONS).getJSONObject(0)

            // Removes every attribute besides title
            val iterator = firstJsonObject.keys()
            while (iterator.hasNext()) {
                if (iterator.next() != "title") iterator.remove()
            }

            // Adds the viewSuggestInput attribute with the data visualization table vizPluginID
            val newViewSuggInput = JSONObject()
            newViewSuggInput.put(VIZ_PLUGIN_ID, "oracle.bi.tech.table")
            firstJsonObject.put(VIEW_SUGGESTION_INPUT, newViewSuggInput)

            // Changes criteria/rows attribute to criteria/columns
            if (!projectConfigJSON.getJSONObject(CRITERIA).has(COLUMNS)) {
                val criteria = projectConfigJSON.getJSONObject(CRITERIA)
                criteria.put(COLUMNS, criteria.remove(ROWS))
            }
            return jsonObject.toString()

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Any JSONException, such as a missing projectConfig or criteria or an empty
        // dataVisualizations array, yields an empty string. The edits made before the failure are
        // discarded with the parsed object.
        return ""
    }
}
