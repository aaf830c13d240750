/*
 * Fetches search content and chart data from remote services as LiveData of Resource, and mirrors
 * chart table data into a local SQL store keyed by feed id. The two fetch methods each keep their
 * latest resource in a field and cancel its service call before building a new one. For chart
 * data, createCall sends the feed's metadata plus a refresh flag, processResponse turns the raw
 * string body into a FeedModel stamped with the body's hash, and saveProcessedCallResult compares
 * that hash with the caller's to decide whether the table must be rebuilt. Filtering and
 * re-parsing run on the parsing executor and post into fresh LiveData.
 */
package com.oracle.common.repository

import android.database.SQLException
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.oracle.common.AppExecutors
import com.oracle.common.models.FeedModel
import com.oracle.common.models.Resource
import com.oracle.common.models.net.filters.FilterWrapper
import com.oracle.common.models.net.search.SearchContentModel
import com.oracle.common.models.net.search.SearchContentPostModel
import com.oracle.common.models.parsers.NewServiceChartMetadata
import com.oracle.common.net.retrofit.ApiResponse
import com.oracle.common.net.retrofit.ChartService
import com.oracle.common.net.util.BaseUrlHolder
import com.oracle.common.parser.vo.chartdata.DataServiceModel
import com.oracle.common.parser.vo.chartdata.updateData
import com.oracle.common.parsers.NewFeedModelParser
import com.oracle.common.repository.util.CancelableNetworkWithDataProcessingResource
import com.oracle.common.repository.util.CancelableNoDatabaseNetworkBoundResource
import com.oracle.common.sqltabledata.TableDataSQLHelper
import com.oracle.common.utils.CancelableRetrofitLiveDataCall
import com.oracle.common.utils.SharedPreferencesUtils
import javax.inject.Inject

class ChartRepository @Inject constructor(internal val chartService: ChartService,
                                          internal var baseUrlHolder: BaseUrlHolder,
                                          private val appExecutors: AppExecutors,
                                          internal val tableDataSQLHelper: TableDataSQLHelper,
                                          private val sharedPreferencesUtils: SharedPreferencesUtils
) {

    internal val gson = Gson()
    /**
     * Shared by every feed, so starting a fetch for one feed cancels a still-pending fetch for any
     * other feed.
     */
    private var feedModelResource : CancelableNetworkWithDataProcessingResource<String, FeedModel>? = null
    /**
     * Kept only so the next getSearchContent call can cancel this request's service call.
     */
    private var searchContentResource : CancelableNoDatabaseNetworkBoundResource<SearchContentModel>? = null


    fun getSearchContent(postModel: SearchContentPostModel):LiveData<Resource<SearchContentModel>> {
        if (searchContentResource != null) {
            searchContentResource!!.cancelServiceCall()
        }

        // No database backs this resource, so saveCallResult is left empty and the network result
        // is passed straight through.
        searchContentResource = object : CancelableNoDatabaseNetworkBoundResource<SearchContentModel>(appExecutors) {
            override fun saveCallResult(item: SearchContentModel) {}
            override fun createCall(): CancelableRetrofitLiveDataCall<ApiResponse<SearchContentModel>> {
                val chartMetadataCall = chartService.getSearchContent(
                        baseUrlHolder.getMetadataURL(),
                        postModel
                )
                return chartMetadataCall

            }
        };
        return searchContentResource!!.asLiveData()
    }


    fun getNewChartData(feedModel: FeedModel, refreshData: Boolean):LiveData<Resource<FeedModel>> {

        if (feedModelResource != null) {
            Log.d("ChartRepository", "Cancelling chart for feed id: " + feedModel.id)
            feedModelResource!!.cancelServiceCall()
        }

        Log.d("ChartRepository", "Getting chart for feed id: " + feedModel.id)

        feedModelResource = object : CancelableNetworkWithDataProcessingResource<String, FeedModel>(appExecutors) {
            // Here feedModel is the caller's model carrying the hash of the previously stored
            // response, while item is the newly processed one.
            override fun saveProcessedCallResult(item: FeedModel) {

                // Nearby-sharing feeds never touch the SQL tables.
                if(!feedModel.isNearbySharing) {
                    try {
                        Log.d("ChartRepository", "feedModel hash: " + feedModel.dataServiceModelHash.toString())
                        Log.d("ChartRepository", "item hash: " + item.dataServiceModelHash.toString());

                        // Both hashes come from String.hashCode of a response body, or 0 for a
                        // null body, so equal hashes are treated as unchanged data.
                        if (feedModel.dataServiceModelHash == item.dataServiceModelHash) {
                            Log.d("ChartRepository", "Same Hash, Nothing to do");
                            //Even with the same hash, the table is rebuilt when both the headers and the stored columns still contain "."
                            val hasDotInHeader = item.dataServiceModel.headers.any { s -> s.name.contains('.') }
                            // Example: header "sales.total" with a stored column "sales.total"
                            // drops the table and recreates it with "sales_total". If the stored
                            // columns hold no dot, or no table exists, nothing is written.
                            if (hasDotInHeader) {
                                if (tableDataSQLHelper.doesTableExists(feedModel.id)) {
                                    val columns = tableDataSQLHelper.getColumnNames(feedModel.id)
                                    val hasDotInColumn = columns.any { s->s.contains('.') }
                                    if(hasDotInColumn){//Both have dot, so We remove the table and fix the names
                                        tableDataSQLHelper.removeTableWithId(feedModel.id)
                                        // copy leaves item's own headers dotted; only the SQL
                                        // table gets underscored names.
                                        val modifiedDataModel = item.dataServiceModel.copy(headers = item.dataServiceModel.headers.map {
                                            it.copy(name = it.name.replace(".", "_"))
                                        })
                                        tableDataSQLHelper.createAndInsertTableData(feedModel.id, modifiedDataModel)
                                    }
                                }                          
                            }
                            return

                        } else {
                            Log.d("ChartRepository", "Different Hash, Need to delete and recreate tables");
                            // Removing first lets createAndInsertTableData start from an empty
                            // slot for this feed id.
                            if (tableDataSQLHelper.doesTableExists(feedModel.id)) {
                                tableDataSQLHelper.removeTableWithId(feedModel.id);
                            }

                            //As we need to recreate the tables we also remove any "." to avoid problems with the colums
                            val modifiedDataModel = item.dataServiceModel.copy(headers = item.dataServiceModel.headers.map {
                                // Every dot is replaced, so "a.b.c" becomes "a_b_c".
                                it.copy(name = it.name.replace(".", "_"))
                            })
                            tableDataSQLHelper.createAndInsertTableData(feedModel.id, modifiedDataModel)
                        }

                    } catch (e: SQLException) {
                        Log.e("ChartRepository", "Couldn't save the table data table, probably the feed model was corrupted");
                    }
                }
            }


            override fun processResponse(response: ApiResponse<String>): FeedModel {

                val dataServiceModel: DataServiceModel
                try {
                    // On any parse failure a bare FeedModel of type 17 is returned instead, still
                    // carrying the body hash and change flag so callers can compare it.
                    dataServiceModel = DataServiceModel.parseFromJSON(response.body)
                }catch (e:Exception){
                    val toReistModel = FeedModel()
                    toReistModel.setDataServiceModelHash(response.body?.hashCode() ?: 0)
                    toReistModel.setDidSomethingChange(feedModel.dataServiceModelHash != toReistModel.dataServiceModelHash)
                    toReistModel.setType(17);
                    return toReistModel
                }

                // shouldSortData is always true on this path; parserFeedModel lets callers choose.
                val target = NewFeedModelParser.parseToFeedModel(feedModel.askChartType, dataServiceModel, true);
                target.setDataServiceModelHash(response.body?.hashCode() ?: 0)

                // True when this response body differs from the one the caller last held, for
                // instance on first load when the caller's hash is still unset.
                target.setDidSomethingChange(feedModel.dataServiceModelHash != target.dataServiceModelHash)

                return target

            }


            override fun createCall(): CancelableRetrofitLiveDataCall<ApiResponse<String>> {
                val contentTerms = gson.toJsonTree(feedModel.contentTerms)
                // asJsonObject throws if the stored metadata is not a JSON object, and get returns
                // null when "projectConfig" is absent.
                val chartMetadataJson = gson.fromJson(feedModel.tableChartMetadata, JsonElement::class.java)
                val chartMetadata = chartMetadataJson.asJsonObject.get("projectConfig")

                val newServiceChartMetadata = NewServiceChartMetadata(contentTerms, chartMetadata)
                val optionalRefresh = "\"refreshData\": $refreshData,"
                val serverPayload = gson.toJson(newServiceChartMetadata)
                val buffer = StringBuffer(serverPayload)
                // Inserting at index 1 places the flag right after the opening brace, so a
                // serialized "{\"x\":1}" becomes "{\"refreshData\": false,\"x\":1}".
                val realMetadata = buffer.insert(1, optionalRefresh)
                val chartMetadataCall = chartService.getNewChartDataAsString(
                        baseUrlHolder.getDataURL(),
                        realMetadata.toString()
                )
                return chartMetadataCall
            }
        };
        return feedModelResource!!.asLiveData()
    }








    companion object {
        const val WARM_UP_CALL = "{\"projectConfig\":{},\"_settingsVersion\":\"1.0.0\"}"
    }

    /**
     * Returns a new LiveData on each call and posts from the parsing thread; null is posted when
     * filterWrapper is null or the SQL query fails, so observers must handle null. filterWrapper
     * is only checked for null; filterQuery drives the actual selection, using the original
     * model's dimension and measure names.
     */
    fun filterDataModel(tableId: String, oDataServiceModel: DataServiceModel, filterQuery: String, filterWrapper: FilterWrapper?): MutableLiveData<DataServiceModel> {

        val data: MutableLiveData<DataServiceModel> = MutableLiveData<DataServiceModel>()
        appExecutors.parsingThread().execute {
            if (filterWrapper != null) {
                try {

                    val newDataModel = tableDataSQLHelper.getFilteredDSM(tableId, filterQuery, oDataServiceModel.dimensionsNames, oDataServiceModel.measuresNames)
                    // An empty result is posted without updateData, so observers still receive a
                    // model with no rows.
                    if (newDataModel.data.size != 0) {
                        newDataModel.updateData()
                    }
                    data.postValue(newDataModel)

                } catch (ex: SQLException) {
                    Log.e("ChartRepository", "", ex)
                    data.postValue(null)
                }
            } else {
                data.postValue(null)

            }
        }



        return data
    }






    /**
     * Runs the same parser as getNewChartData off the calling thread, letting the caller choose
     * sorting; the result arrives through postValue, so observers see it asynchronously.
     */
    fun parserFeedModel(
        askChartType: String,
        dataServiceModel: DataServiceModel,
        shouldSortData: Boolean
    ): MutableLiveData<FeedModel> {
        val data: MutableLiveData<FeedModel> = MutableLiveData<FeedModel>()
        appExecutors.parsingThread().execute {

            data.postValue(NewFeedModelParser.parseToFeedModel(askChartType,dataServiceModel,shouldSortData))

        }
        return data
    }
}
