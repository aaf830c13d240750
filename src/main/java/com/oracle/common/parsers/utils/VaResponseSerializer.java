/*
 * Deserializes a VA response into a FeedModel: it reads projectConfig into a ProjectConfig, picks
 * one data object from the first view, and turns its edges, keys, columns and body rows into a
 * Data model. Two passes over the project config then fill that Data with the indices of criteria
 * columns whose filter defaults to true, and with a map grouping column IDs by the family named in
 * their formula. The config and chart data must be stored before those passes, since both read
 * them back from the FeedModel.
 */
package com.oracle.common.parsers.utils;

import com.google.common.reflect.TypeToken;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.oracle.common.models.FeedModel;
import com.oracle.common.models.net.configuration.ChildrenItem;
import com.oracle.common.models.net.configuration.Column;
import com.oracle.common.models.net.configuration.FilterControlDefaultValues;
import com.oracle.common.models.net.configuration.InnerChildrenItem;
import com.oracle.common.models.net.configuration.OuterChildren;
import com.oracle.common.models.net.configuration.ProjectConfig;
import com.oracle.common.models.va.Body;
import com.oracle.common.models.va.BodyList;
import com.oracle.common.models.va.Cell;
import com.oracle.common.models.va.Data;
import com.oracle.common.models.va.Edge;
import com.oracle.common.models.va.Pa;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VaResponseSerializer implements JsonDeserializer<FeedModel> {

    private static final String PROJECT_CONFIG_NODE = "projectConfig";
    private static final String DATA_NODE = "data";
    private static final String VIEWS_NODE = "views";
    private static final String LAYOUTS_NODE = "layouts";
    private static final String COLUMNS_NODE = "columns";
    private static final String BODY_NODE = "body";
    private static final String DATA_BODY_SPARSE_NODE = "dataBodySparse";
    private static final String EDGES_NODE = "edges";
    private static final String KEYS_NODE = "keys";
    private static final String BODY_KEYS_NODE = "bodyKeys";
    private static final String R_CELL_NODE = "r";
    private static final String PA_CELL_NODE = "pa";
    private static final String ID_CELL_NODE = "id";
    private static final String V_CELL_NODE = "fv";


    @Override
    public FeedModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        FeedModel feedModel = new FeedModel();

        // The root must be a JSON object; any other element fails this cast with
        // ClassCastException.
        JsonObject root = (JsonObject) json;
        ProjectConfig projectConfig = context.deserialize(root.getAsJsonObject(PROJECT_CONFIG_NODE), ProjectConfig.class);
        feedModel.setVaProjectConfig(projectConfig);

        // data and views must exist and views must hold at least one object, or these lookups
        // throw.
        JsonObject dataSection = root.getAsJsonObject(DATA_NODE);
        JsonArray viewsSection = dataSection.getAsJsonArray(VIEWS_NODE);
        // getAsJsonArray returns null when the first view has no layouts key, which selects the
        // else branch below.
        JsonArray layoutsSection = ((JsonObject) viewsSection.get(0)).getAsJsonArray(LAYOUTS_NODE);

        JsonElement dataSectionElement;
        //if layout section exist, show the first data object
        if (layoutsSection != null) {
            // With layouts, the data object is layouts[0][0].data: the first entry of the first
            // layout array, which must itself be an array.
            dataSectionElement = ((JsonObject) layoutsSection.get(0).getAsJsonArray().get(0)).getAsJsonObject(DATA_NODE);
        } else {
            //if layout section doesn't exist, show the first data object
            dataSectionElement = ((JsonObject) viewsSection.get(0)).getAsJsonObject(DATA_NODE);
        }

        Data dataSectionModel = parseDataSection(dataSectionElement, context);
        feedModel.setVaChartData(dataSectionModel);
        // Both passes write their results into the same Data just stored, so they must run after
        // setVaChartData.
        getColumnsToFilter(feedModel.getVaChartData(), feedModel.getVaProjectConfig());
        getColumnsFamilies(feedModel.getVaChartData(), feedModel.getVaProjectConfig());
        return feedModel;
    }

    /**
     * Builds Data from one data object. Edges and keys are always read; bodyKeys, columns, body
     * and dataBodySparse must each be present as keys, since get returns null for a missing key
     * and isJsonNull would then throw, while an explicit JSON null just skips that field.
     */
    private Data parseDataSection(JsonElement dataElement, JsonDeserializationContext context) {
        Data dataSectionModel = new Data();
        JsonObject dataSection = (JsonObject) dataElement;
        List<Edge> edgesList = context.deserialize(dataSection.getAsJsonArray(EDGES_NODE), new TypeToken<List<Edge>>() {
        }.getType());
        dataSectionModel.setEdges(edgesList);

        List<String> keysList = context.deserialize(dataSection.getAsJsonArray(KEYS_NODE), new TypeToken<List<String>>() {
        }.getType());
        dataSectionModel.setKeys(keysList);

        if (!dataSection.get(BODY_KEYS_NODE).isJsonNull()) {
            List<String> bodyKeysList = context.deserialize(dataSection.getAsJsonArray(BODY_KEYS_NODE), new TypeToken<List<String>>() {
            }.getType());
            dataSectionModel.setBodyKeys(bodyKeysList);
        }

        if (!dataSection.get(COLUMNS_NODE).isJsonNull()) {
            List<String> columnsList = context.deserialize(dataSection.getAsJsonArray(COLUMNS_NODE), new TypeToken<List<String>>() {
            }.getType());
            dataSectionModel.setColumns(columnsList);
        }

        JsonArray bodyList = null;
        if (!dataSection.get(BODY_NODE).isJsonNull()) {
            bodyList = dataSection.getAsJsonArray(BODY_NODE);
        }

        if (!dataSection.get(DATA_BODY_SPARSE_NODE).isJsonNull()) {
            // The sparse flag must be set before the body loop, which reads it to choose the row
            // layout.
            dataSectionModel.setDataBodySparse(dataSection.get(DATA_BODY_SPARSE_NODE).getAsBoolean());
        }

        List<BodyList> bodyModelList = new ArrayList<>();
        // bodyModel carries over between iterations: in a sparse row a cell object fills the Body
        // created for the most recent number before it.
        Body bodyModel = new Body();
        if (bodyList != null) {
            //loop through the body
            for (int i = 0; i < bodyList.size(); i++) {
                JsonArray rowArray = (JsonArray) bodyList.get(i);
                //if sparse
                if (dataSectionModel.isDataBodySparse()) {
                    BodyList bodyRow = new BodyList(rowArray.size());
                    //sparse, loop through the row array, and parse
                    for (int j = 0; j < rowArray.size(); j++) {
                        //cell location
                        if (rowArray.get(j).isJsonPrimitive()) {
                            bodyModel = new Body();
                            bodyModel.setIndex(rowArray.get(j).getAsInt());
                        }

                        if (rowArray.get(j).isJsonObject()) {
                            bodyModel.setCell(createCell(rowArray.get(j).getAsJsonObject(), context));
                            // A cell whose r is empty keeps its place in the row but has its index
                            // replaced by -1, so a cell after the number 4 ends up with index -1.
                            if (bodyModel.getCell().getR().isEmpty()) {
                                bodyModel.setIndex(-1);
                            }
                            bodyRow.add((bodyModel));
                        }
                    }
                    bodyModelList.add(bodyRow);
                }
                //non-sparse, parse the cell model
                else {
                    // A dense row holds one cell object per column, so each Body's index is its
                    // position: the third cell gets index 2. Any non-object element throws in
                    // getAsJsonObject.
                    BodyList bodyRow = new BodyList(rowArray.size());
                    for (int j = 0; j < rowArray.size(); j++) {
                        bodyModel = new Body();
                        bodyModel.setIndex(j);
                        bodyModel.setCell(createCell(rowArray.get(j).getAsJsonObject(), context));
                        bodyRow.add(bodyModel);
                    }
                    bodyModelList.add(bodyRow);
                }
            }
        }
        // Rows keep the body's order; with no body the list is empty, not null.
        dataSectionModel.setBody(bodyModelList);
        return dataSectionModel;
    }

    /**
     * id and r must be present, since get returns null for a missing key and getAsString would
     * then throw; fv and pa are optional and stay unset when absent.
     */
    private Cell createCell(JsonObject cellJson, JsonDeserializationContext context) {
        Cell cellModel = new Cell();
        cellModel.setId(cellJson.get(ID_CELL_NODE).getAsString());

        if (cellJson.has(V_CELL_NODE)) {
            cellModel.setFv(cellJson.get(V_CELL_NODE).getAsString());
        }

        cellModel.setR(cellJson.get(R_CELL_NODE).getAsString());

        if (cellJson.has(PA_CELL_NODE)) {
            List<Pa> pairsList = context.deserialize(cellJson.get(PA_CELL_NODE), new TypeToken<List<Pa>>() {
            }.getType());
            cellModel.setPa(pairsList);
        }
        return cellModel;
    }

    /**
     * Stores in dataSection the positions, within the criteria columns, of columns whose filter
     * control has a first default value of true in any case. Only the first filter control
     * collection is read, and criteria with its columns must be non-null once filters exist.
     * Nothing is set on an early return. Example: criteria columns A, B, C with filters on A
     * (TRUE) and C (false) give [0].
     */
    private void getColumnsToFilter(Data dataSection, ProjectConfig projectConfig) {

        if (projectConfig.getFilterControlCollections() == null || projectConfig.getFilterControlCollections().getChildren() == null ||
                projectConfig.getFilterControlCollections().getChildren().get(0).getFilterControls().getChildren() == null)
            return;

        List<ChildrenItem> filters = projectConfig.getFilterControlCollections().getChildren().get(0).getFilterControls().getChildren();
        int size = filters.size();
        List<Integer> result = new ArrayList<>(size);
        Map<String, ChildrenItem> filtersMap = new HashMap<>(size);
        // Keyed by column ID for lookups; if two filters share an ID, the later one wins.
        for (ChildrenItem filter : filters) {
            filtersMap.put(filter.getColumnID(), filter);
        }
        for (int i = 0; i < projectConfig.getCriteria().getColumns().size(); i++) {
            Column currColumn = projectConfig.getCriteria().getColumns().get(i);
            if (filtersMap.containsKey(currColumn.getColumnID()) && checkIfItsAValidFilterColumn(filtersMap.get(currColumn.getColumnID()))) {
                result.add(i);
            }
        }
        dataSection.setColumnsToFilter(result);
    }

    /**
     * A column qualifies only when it has default values with at least one child whose text equals
     * true ignoring case; children after the first are not checked.
     */
    private boolean checkIfItsAValidFilterColumn(ChildrenItem column) {
        FilterControlDefaultValues defaultValues = column.getFilterControlDefaultValues();
        return defaultValues != null && !defaultValues.getChildren().isEmpty() &&
                defaultValues.getChildren().get(0).getText().equalsIgnoreCase("true");
    }


    /**
     * Groups criteria column IDs by the family taken from each formula expression, keeping
     * criteria order within a family: two columns whose expressions both have Time as their second
     * part give Time mapped to both IDs. Columns without a formula, expression or dot are skipped,
     * and the HashMap keeps no order among families.
     */
    private void getColumnsFamilies(Data dataSection, ProjectConfig projectConfig) {
        if (projectConfig.getCriteria() == null || projectConfig.getCriteria().getColumns() == null)
            return;
        int size = projectConfig.getCriteria().getColumns().size();
        Map<String, List<String>> result = new HashMap<>(size);
        for (Column column : projectConfig.getCriteria().getColumns()) {
            String columnId = column.getColumnID();
            if (column.getColumnFormula() == null || column.getColumnFormula().getExpr() == null)
                continue;
            String currExpr = column.getColumnFormula().getExpr().getExpression();
            if (currExpr == null || currExpr.isEmpty())
                continue;
            // split takes a regex, so the dot is escaped. The family is the second dot-separated
            // part with its quotes removed: "Sales"."Region"."Name" yields Region. An expression
            // with no dot is skipped.
            String[] exprParts = currExpr.split("\\.");
            if (exprParts.length < 2)
                continue;
            String family = exprParts[1].replaceAll("\"", ""); // remove the quotes.
            if (result.containsKey(family)) {
                result.get(family).add(columnId);
            } else {
                List<String> columns = new ArrayList<>(size);
                columns.add(columnId);
                result.put(family, columns);
            }
        }
        // Set even when empty, unlike the early return above, which leaves columnsFamilies unset.
        dataSection.setColumnsFamilies(result);
    }
}
