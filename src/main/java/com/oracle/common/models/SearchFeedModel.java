/*
 * Builds search result cards as FeedModel subclasses, each newly constructed one given a random
 * UUID as its id. The list factory turns each search result into one model, copying its report
 * metadata, a table-form copy of that metadata, hit terms and ask chart type, and giving it its
 * own copies of the autocompletes. When an autocomplete has no subject area, one is parsed from
 * the first column formula in the result's report metadata. Parcel transfer adds nothing beyond
 * FeedModel.
 */
package com.oracle.common.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.oracle.common.models.net.metadata.ChartMetadata;
import com.oracle.common.models.net.metadata.ColumnsItem;
import com.oracle.common.models.net.metadata.Expr;
import com.oracle.common.models.net.search.AutoCompleteModel;
import com.oracle.common.models.net.search.Results;
import com.oracle.common.parsers.NewFeedModelParser;
import com.oracle.common.utils.ChartMetadataUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchFeedModel extends FeedModel {

    public SearchFeedModel() {
        super();
        id = UUID.randomUUID().toString();
    }

    public SearchFeedModel(FeedModel feedModel) {
        super(feedModel);
        id = UUID.randomUUID().toString();
    }

    /**
     * Creates a list of SearchFeedModels from a list of search results.
     *
     * @param results List of search results
     * @return The list of SearchFeedModels
     */

    public static List<SearchFeedModel> createSearchFeedModelList(List<Results> results, List<AutoCompleteModel.Results> resultsList) {
        // Delegates with shouldSetTypeFromAsk false, so the chart type is left unset.
        return createSearchFeedModelList(results, resultsList, false);
    }

    /**
     * Creates a list of SearchFeedModels from a list of search results.
     *
     * Also sets the ChartType based on the AskType
     *
     * @param results               List of search results
     * @param autocompleteList      List of the autocompletes
     * @param shouldSetTypeFromAsk  If true sets the type from the results.getaskcharttype()
     * @return The list of SearchFeedModels
     */
    public static List<SearchFeedModel> createSearchFeedModelList(
        List<Results> results,
        List<AutoCompleteModel.Results> autocompleteList,
        boolean shouldSetTypeFromAsk
    ) {
        Gson gson = new Gson();
        // The output holds one model per result, in the same order as the input.
        List<SearchFeedModel> feedModelList = new ArrayList<>(results.size());

        for (Results result : results) {
            SearchFeedModel feedModel = new SearchFeedModel();
            feedModel.setSearchResults(result);
            feedModel.setChartMetadata(result.getReportMetadata());
            feedModel.setTableChartMetadata(ChartMetadataUtils.INSTANCE.createTableChartMetadata(result.getReportMetadata()));
            feedModel.setContentTerms(result.getHitTerms());
            feedModel.setAskChartType(result.getAskChartType());
            feedModel.setOriginalCardType(result.getAskChartType());

            // Each result gets new autocomplete objects, so subject areas filled in below for one
            // result never change the caller's list or another result's copies.
            List<AutoCompleteModel.Results> autocompletes = new ArrayList<>();

            for (AutoCompleteModel.Results autocomplete : autocompleteList) {
                AutoCompleteModel.Results autocompleteResult = new AutoCompleteModel.Results(
                    autocomplete.getResultType(),
                    autocomplete.getDocId(),
                    autocomplete.getColumnDisplayName()
                );

                autocompleteResult.setSubjectArea(autocomplete.getSubjectArea());
                autocompleteResult.setSubjectAreaDisplayName(autocomplete.getSubjectAreaDisplayName());

                // The fallback parses the result's report metadata JSON and needs a project config
                // with criteria and columns; only the first column is examined.
                if (autocompleteResult.getSubjectArea().isEmpty()) {
                    // Try extracting subject area from report metadata as a fallback
                    ChartMetadata chartMetadata = gson.fromJson(result.getReportMetadata(), ChartMetadata.class);

                    if (chartMetadata.getProjectConfig().getCriteria().getColumns().size() > 0) {
                        String subjectAreaForAutocomplete = "";
                        ColumnsItem columnsItem = chartMetadata.getProjectConfig().getCriteria().getColumns().get(0);

                        if (columnsItem.getColumnFormula() != null) {
                            Expr expr = columnsItem.getColumnFormula().getExpr();

                            if (expr != null) {
                                String expression = expr.getExpression();
                                // Double quotes are stripped before matching. For
                                // "Sales"."Revenue" the expression becomes Sales.Revenue, group 1
                                // captures Sales, and the subject area is set to "Sales" with the
                                // quotes added back. An expression that starts with XSA(' does not
                                // match and leaves the subject area empty.
                                expression = expression.replaceAll("\"", "");
                                Pattern p = Pattern.compile("^(?!XSA\\('.+)([^.]+)\\.(?!.+\\)\\.\")");
                                Matcher m = p.matcher(expression);
                                if (m.find()) {
                                    subjectAreaForAutocomplete = m.group(1);

                                    if (!subjectAreaForAutocomplete.isEmpty()) {
                                        autocompleteResult.setSubjectArea("\"" + subjectAreaForAutocomplete + "\"");
                                    }
                                }
                            }
                        }
                    }
                }

                // A null or empty display name falls back to the subject area, which may be the
                // value just parsed above.
                if (autocompleteResult.getSubjectAreaDisplayName() == null || autocompleteResult.getSubjectAreaDisplayName().isEmpty()) {
                    autocompleteResult.setSubjectAreaDisplayName(autocompleteResult.getSubjectArea());
                }

                autocompletes.add(autocompleteResult);
            }

            feedModel.setAutoCompleteResults(autocompletes);
            if (shouldSetTypeFromAsk) {
                feedModel.setType(NewFeedModelParser.getChartTypeFromAskTypes(result.getAskChartType()));
            }
            // Every model built here gets card type 2, whatever shouldSetTypeFromAsk is.
            feedModel.setCardType(2);
            feedModelList.add(feedModel);
        }

        return feedModelList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Unlike the other constructors this one assigns no new UUID, leaving the id to the FeedModel
     * Parcel constructor.
     */
    protected SearchFeedModel(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<SearchFeedModel> CREATOR = new Parcelable.Creator<SearchFeedModel>() {
        @Override
        public SearchFeedModel createFromParcel(Parcel source) {
            return new SearchFeedModel(source);
        }

        @Override
        public SearchFeedModel[] newArray(int size) {
            return new SearchFeedModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
