/*
 * Stores datasets received as DataServiceModel objects in a local SQLite database and rebuilds
 * models from them. Each dataset is a group of tables whose names share a prefix chosen by the
 * caller. The bare prefix holds one row per cell. "<prefix>_facts" holds one row per fact, with
 * each dimension stored as an index into its lookup table "<prefix>_<dimension>". The
 * "_dimensions", "_relations", "_header" and "_header_values" tables hold the remaining parts of
 * the model. createAndInsertTableData writes them; getDataServiceModel, getDSM and getFilteredDSM
 * read from the cell table, the facts table or a query given by the caller.
 */
package com.oracle.common.sqltabledata;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.oracle.common.parser.vo.TableCell;
import com.oracle.common.parser.vo.TableRow;
import com.oracle.common.parser.vo.chartdata.DataServiceModel;
import com.oracle.common.parser.vo.chartdata.Header;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Methods hold no database field; each one asks SQLiteOpenHelper for the database on every call,
 * so the schema is known only through the table-name prefixes passed in.
 */
@SuppressWarnings("ALL")
public class TableDataSQLHelper extends SQLiteOpenHelper {

    /**
     * File name of the database that SQLiteOpenHelper opens or creates in the app's database
     * directory.
     */
    public static final String DB_NAME = "dxd.tabledata";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on devices that hold an older
     * file; going from 1 to 2 drops every table.
     */
    private static final int DB_VERSION = 2;

    // ---------- Start - Headers and Header Values ---------- //
    public static final String HEADERS_TABLE_NAME = "header";
    public static final String HEADER_VALUES_TABLE_NAME = "header_value";
    // ---------- End - Headers and Header Values ---------- //

    // ---------- Start - Facts , Relations, Dimensions and Family ---------- //
    public static final String FACTS_TABLE_NAME = "facts";
    public static final String RELATION_TABLE_NAME = "relation";
    public static final String FAMILY_TABLE_NAME = "family";
    // ---------- End - Facts, Relations, Dimension and Family ---------- //

    public TableDataSQLHelper(Context context) {
        // A null cursor factory tells SQLiteOpenHelper to use its default cursors.
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        //By default no tables will be created.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // A version-1 database is not migrated; all its tables are dropped and the datasets
            // must be written again.
            if (oldVersion < 2) {
                removeAllTables(db);
            }

    }

    /**
     * Check if a table exists in DB with a given table name.
     * @param tableName - name of table
     * @return True, when table exists else False
     * @throws SQLException
     */
    public boolean doesTableExists(String tableName) throws SQLException {
        // tbl_name also appears on index rows of the same table, so DISTINCT folds them into one
        // row and any row at all means the name exists. sqlEscapeString turns the name into one
        // quoted literal, e.g. it's becomes 'it''s'.
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        boolean exists = false;
        Cursor cursor = sqLiteDatabase.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = " + DatabaseUtils.sqlEscapeString(tableName), null);
        if(cursor != null){
            if(cursor.getCount() > 0){
                exists = true;
            }
            cursor.close();
        }
        return exists;
    }

    /**
     * Create the tables which store the Dimension, Measures and their values.
     * @param tableName- prefix of table
     * @param dataServiceModel contains data from servers in a set structure
     */
    public void createAndInsertTableData(String tableName, DataServiceModel dataServiceModel){
        // Nothing is written unless the model has at least one data row. Each create uses IF NOT
        // EXISTS and each insert appends, so a second call with the same prefix adds the rows
        // again instead of replacing them; removeTableWithId drops a prefix's tables.
        if(dataServiceModel != null && dataServiceModel.getData() != null && dataServiceModel.getData().size() > 0 && !dataServiceModel.getData().isEmpty()){
            createDataTable(tableName);
            insertDataTable(tableName, dataServiceModel.getData());

            // Creates and fills the per-dimension lookup tables as a side effect, through
            // getColumnNamesFromHeaders, as well as the facts table.
            createDataTableFromHeaders(tableName, dataServiceModel);

            createDimensionsFamilyTable(tableName);
            insertDimensionsFamilyTable(tableName, dataServiceModel.getDimensionsFamily());

            createRelationsTable(tableName);
            insertRelationsTable(tableName, dataServiceModel.getRelations());

            createHeaderTable(tableName);
            insertHeaderTable(tableName, dataServiceModel.getHeaders());
        }
    }

    public void createDataTable(String tableName) throws SQLException {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        // One row per cell: rowIdx groups cells into rows when getDataTable reads them back, and
        // each cell also keeps its own column, row, type name and text value.
        String createHeaderTableScript = "CREATE TABLE IF NOT EXISTS " + DatabaseUtils.sqlEscapeString(tableName) +
                " (id INTEGER PRIMARY KEY AUTOINCREMENT, rowIdx INTEGER NOT NULL, rowCells_colIdx INTEGER NOT NULL, " +
                "rowCells_rowIdx INTEGER NOT NULL, rowCells_type TEXT NOT NULL, rowCells_value TEXT NOT NULL);";
        sqLiteDatabase.execSQL(createHeaderTableScript);
    }

    public void createDataTableFromHeaders(String tableName, DataServiceModel dataServiceModel) throws SQLException {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        // Must run before the CREATE below: it returns the column definitions and creates and
        // fills every dimension lookup table on the way.
        String dataForTable = getColumnNamesFromHeaders(tableName, dataServiceModel.getHeaders());

        //Create table
        String createDataTableFromHeadersScript = "CREATE TABLE IF NOT EXISTS " + DatabaseUtils.sqlEscapeString(tableName+"_facts") +
                " (id INTEGER PRIMARY KEY AUTOINCREMENT, " + dataForTable + ");";
        sqLiteDatabase.execSQL(createDataTableFromHeadersScript);

        //Prepare the rows of the facts table
        List<List<Number>> factsTable = dataServiceModel.createFactsTable();
        String headerColumns = " (" + getColumnNamesForInsert(dataServiceModel.getHeaders()) +") ";
        // Values are written as quoted text; the INTEGER and REAL column affinities store numeric
        // text such as '3' or '12.5' as numbers.
        String insertStatement = "INSERT INTO " + DatabaseUtils.sqlEscapeString(tableName + "_facts") + headerColumns + "VALUES ";

        //Insert all the rows
        sqLiteDatabase.beginTransaction();
        for(List<Number> rows : factsTable){
            StringBuilder sb = new StringBuilder(insertStatement+"(");
            for(Number cellNumberValue : rows){
                sb.append(DatabaseUtils.sqlEscapeString(cellNumberValue.toString()));
                sb.append(",");
            }
            // Removes the comma after the last value, e.g. "VALUES ('1','2'," becomes "VALUES
            // ('1','2'" before the closing parenthesis is added.
            sb.deleteCharAt(sb.length()-1);
            sb.append(")").append(";");
            sqLiteDatabase.execSQL(sb.toString());
        }
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
    }

    /**
     * Builds the facts column list, e.g. a dimension Region and a measure Sales give 'Regionid'
     * INTEGER NOT NULL,'Sales' REAL NOT NULL. Any type other than DIMENSION, compared
     * case-insensitively, becomes a REAL column. With an empty header list the final setLength(-1)
     * throws StringIndexOutOfBoundsException.
     */
    private String getColumnNamesFromHeaders(String tableName, List<Header> headers) {
        StringBuilder stringBuilder = new StringBuilder();
        for(Header header : headers){
            if(header.getType().getValue().equalsIgnoreCase("DIMENSION")) {
                stringBuilder.append(DatabaseUtils.sqlEscapeString(header.getName() + "id")).append(" INTEGER NOT NULL,");
                // Each dimension gets a lookup table "<prefix>_<name>" whose id is the value's
                // position in header.getValues(); facts rows store that position in "<name>id".
                String createNewTableWithDistinct = "CREATE TABLE IF NOT EXISTS " + DatabaseUtils.sqlEscapeString(tableName + "_" + header.getName()) +
                        " (id INTEGER PRIMARY KEY, fieldvalue TEXT N0T NULL)";
                SQLiteDatabase sqLiteDatabase1 = getWritableDatabase();
                sqLiteDatabase1.execSQL(createNewTableWithDistinct);

                //insert values into the new table
                SQLiteDatabase sqLiteDatabase = getWritableDatabase();
                sqLiteDatabase.beginTransaction();
                for(int i=0; i< header.getValues().size(); i++){
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("fieldvalue", header.getValues().get(i));
                    // Ids run 0 to n-1 in value order. Since id is the primary key, a repeated
                    // call hits existing ids; SQLiteDatabase.insert reports that by returning -1
                    // instead of throwing, so the first values stay.
                    contentValues.put("id", i);
                    sqLiteDatabase.insert(DatabaseUtils.sqlEscapeString(tableName + "_" + header.getName()), null, contentValues);
                }
                sqLiteDatabase.setTransactionSuccessful();
                sqLiteDatabase.endTransaction();
            } else{
                stringBuilder.append(DatabaseUtils.sqlEscapeString(header.getName())).append(" REAL NOT NULL,");
            }
        }
        // Drops the comma after the last column definition.
        stringBuilder.setLength(stringBuilder.length() - 1);
        return stringBuilder.toString();
    }

    /**
     * Uses the same header order and the same "<name>id" naming as getColumnNamesFromHeaders,
     * without types, so the INSERT columns line up with the CREATE columns.
     */
    private String getColumnNamesForInsert(List<Header> headers){
        StringBuilder stringBuilder = new StringBuilder();
        for(Header header : headers){
            if(header.getType().getValue().equalsIgnoreCase("DIMENSION")) {
                stringBuilder.append(DatabaseUtils.sqlEscapeString(header.getName()+"id")).append(",");
            }
            else{
                stringBuilder.append(DatabaseUtils.sqlEscapeString(header.getName())).append(",");
            }
        }
        stringBuilder.setLength(stringBuilder.length()-1);
        return stringBuilder.toString();
    }

    public Cursor getHeaderValueFromName(String tableName, String overviewMember){
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        // Returns all id/fieldvalue rows of one dimension's lookup table; the caller must close
        // the cursor. A table that does not exist makes query throw.
        return sqLiteDatabase.query(DatabaseUtils.sqlEscapeString(tableName + "_" + overviewMember), null, null, null, null, null, null);
    }
    /**
     * Build the value tuples "(a,b,...),(c,d,...)" of the facts table.
     * @param dataServiceModel , info from server
     */
    private String getValuesForDataTable(DataServiceModel dataServiceModel) {
        // Numbers are appended unquoted, e.g. facts [1, 2.5] and [0, 3] give "(1,2.5),(0,3)". An
        // empty facts list leaves nothing to trim, and setLength(-1) throws.
        StringBuilder stringBuilder = new StringBuilder();
        List<List<Number>> factsTable = dataServiceModel.createFactsTable();
        for(List<Number> rows : factsTable){
            stringBuilder.append("(");
            for(Number cellNumberValue : rows){
                stringBuilder.append(cellNumberValue.toString());
                stringBuilder.append(",");
            }
            // Removes the comma after the last value inside the current tuple.
            stringBuilder.setLength(stringBuilder.length()-1);
            stringBuilder.append("),");
        }
        // Removes the comma after the last tuple.
        stringBuilder.setLength(stringBuilder.length()-1);
        return stringBuilder.toString();
    }

    public void insertDataTable(String tableName, List<TableRow> tableRowList) {
        // All cells are written in one transaction. The TableRow's index is stored as rowIdx, the
        // grouping key getDataTable uses, while each cell also keeps its own row index.
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        sqLiteDatabase.beginTransaction();
        for(TableRow tableRow : tableRowList){
            int rowIndex = tableRow.getRowIdx();
            for(TableCell tableCell : tableRow.getRowCells()){
                int colIdx = tableCell.getColIdx();
                int rowIdx = tableCell.getRowIdx();
                String type = tableCell.getType().getValue();
                // toString is called on the cell value, so a null value throws
                // NullPointerException.
                String value = tableCell.getValue().toString();
                // An empty value is stored as "&nbsp;". getDataTable turns it back into "" only
                // for DIMENSION cells.
                if(value.isEmpty()) value = "&nbsp;";

                ContentValues contentValues = new ContentValues();
                contentValues.put("rowIdx", rowIndex);
                contentValues.put(DatabaseUtils.sqlEscapeString("rowCells_colIdx"), colIdx);
                contentValues.put(DatabaseUtils.sqlEscapeString("rowCells_rowIdx"), rowIdx);
                contentValues.put(DatabaseUtils.sqlEscapeString("rowCells_type"), type);
                contentValues.put(DatabaseUtils.sqlEscapeString("rowCells_value"), value);

                sqLiteDatabase.insert(DatabaseUtils.sqlEscapeString(tableName), null, contentValues);
            }
        }
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
    }

    /**
     * Runs dimensionsQuery as raw SQL; the result needs a "dimension" column whose text joins one
     * value per dimension with "&spce". Returns, for each position, its distinct trimmed values in
     * first-seen order, e.g. rows "A&spceX" and "B&spceX" give [[A, B], [X]].
     */
    private List<List<String>> getDimensionsValuesFiltered(String dimensionsQuery) {
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(dimensionsQuery, null);

        int rowCount = cursor.getCount();
        Map<Integer, LinkedHashSet<String>> rowMap = new LinkedHashMap<>();
        List<List<String>> listOfAllRows = new ArrayList<>();

        cursor.moveToFirst();
        // With an empty result rowCount is 0 and the loop does not run, so an empty list is
        // returned.
        for(int i=0;i<rowCount;i++) {
            int colIdx = 0;
            String dimensionCombined = cursor.getString(cursor.getColumnIndex("dimension"));

            // String.split drops trailing empty strings, so a value ending in the marker gets a
            // space to keep its last piece: "A&spce" becomes "A&spce ", splits into "A" and " ",
            // and trims to "". lastIndexOf is -1 without the marker, so a four-character value
            // also passes (-1 == 4-5); trim removes that space.
            if (dimensionCombined.lastIndexOf("&spce") == dimensionCombined.length() - 5) {
                dimensionCombined = dimensionCombined + " ";
            }
            String[] dimensionSplit = dimensionCombined.split("&spce");
                // colIdx is the position of the piece in the split; the LinkedHashSet for that
                // position ignores values already seen.
                for (String sub : dimensionSplit) {
                    if(rowMap.containsKey(colIdx)){
                        Objects.requireNonNull(rowMap.get(colIdx)).add(sub.trim());
                    } else{
                        LinkedHashSet<String> objectsInEachColumn = new LinkedHashSet<>();
                        objectsInEachColumn.add(sub.trim());
                        rowMap.put(colIdx,objectsInEachColumn);
                    }
                    colIdx = colIdx+1;
                }
            cursor.moveToNext();
        }
        cursor.close();

        // Keys were added as 0, 1, 2 and so on, and LinkedHashMap keeps that order, so the lists
        // come out in position order.
        for(int colIdx : rowMap.keySet()){
            listOfAllRows.add(new ArrayList<>(Objects.requireNonNull(rowMap.get(colIdx))));
        }

        return listOfAllRows;
    }

    /**
     * The first argument is executed as a raw SQL query, not used as a table name. Its "dimension"
     * column is split like in getDimensionsValuesFiltered, and the measure values must sit at
     * cursor columns 1 to measures.size(), since the loop reads them by position j.
     */
    private List<TableRow> getDataTableFromFactsTable(String tableName, List<String> dimensions, List<String> measures) {

        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(tableName, null);

        int rowCount = cursor.getCount();
        Map<Integer, List<TableCell>> rowMap = new LinkedHashMap<>();
        List<TableRow> listOfTableRow = new ArrayList<>();

        cursor.moveToFirst();
        for(int i=0;i<rowCount;i++) {
            for(int j=0; j<measures.size()+1; j++){
                if(j==0){
                    String dimension = cursor.getString(cursor.getColumnIndex("dimension"));
                    if (dimension.lastIndexOf("&spce") == dimension.length() - 5) {
                        dimension = dimension + " ";
                    }
                    String[] dimensionSplit = dimension.split("&spce");

                    for (int m = 0; m < dimensionSplit.length; m++) {
                        String sub = dimensionSplit[m];
                        // Dimension cells take the cursor row i as row and their position m in the
                        // split as column.
                        TableCell tableCell = new TableCell<>(sub.trim(), DataServiceModel.HeaderType.DIMENSION, i, m);
                        if (rowMap.containsKey(i)) {
                            Objects.requireNonNull(rowMap.get(i)).add(tableCell);
                        } else {
                            List<TableCell> objectsInEachColumn = new ArrayList<>();
                            objectsInEachColumn.add(tableCell);
                            rowMap.put(i, objectsInEachColumn);
                        }
                    }
                }
                else{
                    // Measure text goes through Float.valueOf, so a null or non-numeric value
                    // throws.
                    String measureValue = cursor.getString(j);
                    // Measures follow the dimensions: with 2 dimensions the first measure (j = 1)
                    // gets column 2 + 1 - 1 = 2.
                    TableCell tableCell = new TableCell<>(Float.valueOf(measureValue), DataServiceModel.HeaderType.MEASURE, i, dimensions.size()+j-1);
                    if (rowMap.containsKey(i)) {
                        Objects.requireNonNull(rowMap.get(i)).add(tableCell);
                    } else {
                        List<TableCell> objectsInEachColumn = new ArrayList<>();
                        objectsInEachColumn.add(tableCell);
                        rowMap.put(i, objectsInEachColumn);
                    }
                }
            }
                cursor.moveToNext();
        }
            cursor.close();

        for(int colIdx : rowMap.keySet()){
            // Keys are cursor rows 0 to rowCount-1 in order, and each TableRow receives its cursor
            // row number as index.
            listOfTableRow .add(new TableRow((List) Objects.requireNonNull(rowMap.get(colIdx)), colIdx));
        }

        return listOfTableRow;
    }

    public List<String> getColumnNames(String tableName) {
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        // Column names include id and follow the table's column order. Arrays.asList gives a
        // fixed-size list, so add or remove on it throws UnsupportedOperationException.
        Cursor cursor = sqLiteDatabase.query(DatabaseUtils.sqlEscapeString(tableName + "_facts"), null, null, null, null, null, null);
        List<String> col_names = Arrays.asList(cursor.getColumnNames());
        cursor.close();
        return col_names;
    }


    /**
     * Rebuilds rows from the facts table using the stored headers: header j produces the cell in
     * column j of every row.
     */
    private List<TableRow> getDataTableFromFactsTable(String tableName) {
        List<Header> headers = getHeaders(tableName);
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        Cursor cursor = sqLiteDatabase.query(DatabaseUtils.sqlEscapeString(tableName+"_facts"), null, null, null, null, null, null);

        int rowCount = cursor.getCount();
        Map<Integer, List<TableCell>> rowMap = new LinkedHashMap<>();
        List<TableRow> listOfTableRow = new ArrayList<>();

        cursor.moveToFirst();
        for(int i=0;i<rowCount;i++) {
            for(int j=0; j<headers.size(); j++){
                String type = headers.get(j).getType().getValue();
                String name = headers.get(j).getName();
                // Dimension headers are stored under "<name>id", the name getColumnNamesForInsert
                // used when the facts were inserted.
                if(type.equalsIgnoreCase(DataServiceModel.HeaderType.DIMENSION.getValue())) name=name+"id";
                int columnIndex = cursor.getColumnIndex(name);
                // If any header has no matching column the whole result is an empty list,
                // including rows already built.
                if(columnIndex==-1) return new ArrayList<>();
                String value = cursor.getString(columnIndex);
                TableCell tableCell;
                if(type.equalsIgnoreCase(DataServiceModel.HeaderType.DIMENSION.getValue())){
                    // The stored integer indexes the header's value list from "_header_values",
                    // e.g. values [North, South] and stored "1" give "South"; the lookup tables
                    // are not read here.
                    String finalResult = headers.get(j).getValues().get(Integer.valueOf(value));
                    tableCell = new TableCell<>(finalResult, DataServiceModel.HeaderType.DIMENSION, i, j);
                }
                else {
                    tableCell = new TableCell<>(Float.valueOf(value), DataServiceModel.HeaderType.MEASURE, i, j);
                }
                if (rowMap.containsKey(i)) {
                    Objects.requireNonNull(rowMap.get(i)).add(tableCell);
                } else {
                    List<TableCell> objectsInEachColumn = new ArrayList<>();
                    objectsInEachColumn.add(tableCell);
                    rowMap.put(i, objectsInEachColumn);
                }
            }
            cursor.moveToNext();
        }
        cursor.close();

        for(int colIdx : rowMap.keySet()){
            listOfTableRow.add(new TableRow((List) Objects.requireNonNull(rowMap.get(colIdx)), colIdx));
        }

        return listOfTableRow;
    }

    public Cursor getFactsTableCursor(String tableName) {
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        // The caller owns and must close this cursor over all facts rows.
        return sqLiteDatabase.query(DatabaseUtils.sqlEscapeString(tableName + "_facts"), null, null, null, null, null, null);
    }

    /**
     * Retrieve from the table tableName all the List of TableRow. Each TableRow Contains a List of TableCell.
     * @param tableName prefix of table
     * @return List of TableRow extracted from db, or null on a database error
     */
    private List<TableRow> getDataTable(String tableName) {
        // Cells are grouped by their stored rowIdx in the order the query returns them; no ORDER
        // BY is given, and each group becomes one TableRow with that rowIdx.
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        Cursor cursor;
        try{
            cursor = sqLiteDatabase.query(DatabaseUtils.sqlEscapeString(tableName), null, null, null, null, null, null);
            int rowCount = cursor.getCount();
            Map<Integer, List<TableCell>> rowMap = new LinkedHashMap<>();
            List<TableRow> listOfTableRow = new ArrayList<>();

            cursor.moveToFirst();
            for(int i=0;i<rowCount;i++){
                int rowIdx = cursor.getInt(cursor.getColumnIndex("rowIdx"));
                int colIdx = cursor.getInt(cursor.getColumnIndex("rowCells_colIdx"));
                int rowCells_rowIdx = cursor.getInt(cursor.getColumnIndex("rowCells_rowIdx"));
                String rowType = cursor.getString(cursor.getColumnIndex("rowCells_type"));
                String value = cursor.getString(cursor.getColumnIndex("rowCells_value"));

                TableCell tableCell;
                // Only DIMENSION cells map "&nbsp;" back to "". Every other type is parsed as a
                // Float.
                if(rowType.equals(DataServiceModel.HeaderType.DIMENSION.getValue())){
                    if(value.equals("&nbsp;"))
                        value = "";
                    tableCell = new TableCell<>(value, DataServiceModel.HeaderType.DIMENSION, rowCells_rowIdx, colIdx);
                }
                else{
                    // Any type other than DIMENSION becomes a MEASURE cell, whatever the stored
                    // type string says.
                    tableCell = new TableCell<>(Float.valueOf(value), DataServiceModel.HeaderType.MEASURE, rowCells_rowIdx, colIdx);
                }
                if(rowMap.containsKey(rowIdx)){
                    Objects.requireNonNull(rowMap.get(rowIdx)).add(tableCell);
                } else{
                    List<TableCell> objectsInEachColumn = new ArrayList<>();
                    objectsInEachColumn.add(tableCell);
                    rowMap.put(rowIdx, objectsInEachColumn);
                }
                cursor.moveToNext();
            }
            cursor.close();

            for(int colIdx : rowMap.keySet()){
                listOfTableRow.add(new TableRow((List) Objects.requireNonNull(rowMap.get(colIdx)), colIdx));
            }

            return listOfTableRow;
        } catch (SQLException e){
            return null;
        }
    }

    /**
     * Create a table which will store details of Dimensions
     * @param tableName prefix of table
     */
    public void createDimensionsFamilyTable(String tableName){
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        // value is nullable: a row with a null value stands for a key whose list is empty.
        String createDimensionsFamilyTableScript = "CREATE TABLE IF NOT EXISTS " + DatabaseUtils.sqlEscapeString(tableName + "_dimensions") +
                " (id INTEGER PRIMARY KEY AUTOINCREMENT, key TEXT NOT NULL, value INTEGER);";
        sqLiteDatabase.execSQL(createDimensionsFamilyTableScript);
    }

    /**
     * Insert details of dimensions
     * @param tableName prefix table
     * @param dimensionsFamily gets dimension details from Server
     */
    public void insertDimensionsFamilyTable(String tableName, Map<String, List<Integer>> dimensionsFamily) {
        // Encodes the map as key/value rows, e.g. {"A": [], "B": [1, 2]} becomes (A, null), (B,
        // 1), (B, 2). The ContentValues is reused within a key, and each put replaces the earlier
        // entry, so every insert writes the current pair. A null map throws NullPointerException.
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        sqLiteDatabase.beginTransaction();
        for(String key : dimensionsFamily.keySet()){
            ContentValues contentValues = new ContentValues();
            if(Objects.requireNonNull(dimensionsFamily.get(key)).size() == 0){
                contentValues.put("key", key);
                sqLiteDatabase.insert(DatabaseUtils.sqlEscapeString(tableName + "_dimensions"), null, contentValues);
            } else{
                for(Integer value : Objects.requireNonNull(dimensionsFamily.get(key))){
                    contentValues.put("key", key);
                    contentValues.put("value", value);
                    sqLiteDatabase.insert(DatabaseUtils.sqlEscapeString(tableName + "_dimensions"), null, contentValues);
                }
            }
        }
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
    }

    /**
     * Decodes the rows from insertDimensionsFamilyTable: a null value on a key's first row gives
     * an empty list, otherwise values are collected in row order. HashMap does not keep the key
     * order of the stored rows.
     */
    private Map<String, List<Integer>> getDimensionsFamily(String tableName) {
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        Cursor cursor = sqLiteDatabase.query(DatabaseUtils.sqlEscapeString(tableName+"_dimensions"), null, null, null, null, null, null);
        int rowCount = cursor.getCount();
        Map<String, List<Integer>> relationsMap = new HashMap<>();
        cursor.moveToFirst();
        for(int i=0;i<rowCount;i++){
            String key = cursor.getString(cursor.getColumnIndex("key"));
            Integer value = cursor.isNull(cursor.getColumnIndex("value")) ? null : cursor.getInt(cursor.getColumnIndex("value"));
            if(relationsMap.containsKey(key)){
                Objects.requireNonNull(relationsMap.get(key)).add(value);
            }
            else{
                List<Integer> listValues = new ArrayList<>();
                if(value != null)
                    listValues.add(value);
                relationsMap.put(key, listValues);
            }
            cursor.moveToNext();
        }
        cursor.close();
        return relationsMap;
    }

    public Cursor getDimensionsFamilyCursor(String tableName) {
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        // The caller owns and must close this cursor over the "_dimensions" rows.
        return sqLiteDatabase.query(DatabaseUtils.sqlEscapeString(tableName + "_dimensions"), null, null, null, null, null, null);
    }

    /**
     * Create a table to store relations between Header per index.
     * @param tableName prefix table
     */
    public void createRelationsTable(String tableName){
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();

        // Same key/value layout as "_dimensions", but with integer keys.
        String relationTableScript = "CREATE TABLE IF NOT EXISTS " + DatabaseUtils.sqlEscapeString(tableName + "_relations") +
                " (id INTEGER PRIMARY KEY AUTOINCREMENT, key INTEGER NOT NULL, value INTEGER);";
        sqLiteDatabase.execSQL(relationTableScript);
    }

    /**
     * Insert relations between such data.
     * @param tableName prefix of table
     * @param relations contains relations between dimension and measures
     */
    public void insertRelationsTable(String tableName, Map<Integer, List<Integer>> relations) {
        // Encodes like insertDimensionsFamilyTable, e.g. {0: [1, 2], 3: []} becomes (0, 1), (0,
        // 2), (3, null).
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        sqLiteDatabase.beginTransaction();
        for(Integer key : relations.keySet()){
            ContentValues contentValues = new ContentValues();
            if(Objects.requireNonNull(relations.get(key)).size() == 0){
                contentValues.put("key", key);
                sqLiteDatabase.insert(DatabaseUtils.sqlEscapeString(tableName + "_relations"), null, contentValues);
            }
            else{
                for(Integer value : Objects.requireNonNull(relations.get(key))){
                    contentValues.put("key", key);
                    contentValues.put("value", value);
                    sqLiteDatabase.insert(DatabaseUtils.sqlEscapeString(tableName + "_relations"), null, contentValues);
                }
            }
        }
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
    }

    /**
     * Decodes "_relations" rows back into lists per key; a null value on a key's first row gives
     * an empty list.
     */
    private Map<Integer, List<Integer>> getRelations(String tableName) {
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        Cursor cursor = sqLiteDatabase.query(DatabaseUtils.sqlEscapeString(tableName + "_relations"), null, null, null, null, null, null);
        int rowCount = cursor.getCount();
        Map<Integer, List<Integer>> relationsMap = new HashMap<>();
        cursor.moveToFirst();
        for(int i=0;i<rowCount;i++){
            int key = cursor.getInt(cursor.getColumnIndex("key"));
            Integer value = cursor.isNull(cursor.getColumnIndex("value")) ? null : cursor.getInt(cursor.getColumnIndex("value"));

            if(relationsMap.containsKey(key)){
                Objects.requireNonNull(relationsMap.get(key)).add(value);
            }
            else{
                List<Integer> listValues = new ArrayList<>();
                if(value!= null)
                    listValues.add(value);
                relationsMap.put(key, listValues);
            }
            cursor.moveToNext();
        }
        cursor.close();
        return relationsMap;
    }

    public Cursor getRelationsAsCursor(String tableName) {
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        // The caller owns and must close this cursor over the "_relations" rows.
        return sqLiteDatabase.query(DatabaseUtils.sqlEscapeString(tableName + "_relations"), null, null, null, null, null, null);
    }

    /**
     * Create a table to store details about all the Headers of tableName
     * @param tableName prefix of table
     */
    public void createHeaderTable(String tableName){
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        // Creating the header table always creates the values table too, so insertHeaderTable can
        // write to both.
        String createHeaderTableScript = "CREATE TABLE IF NOT EXISTS " + DatabaseUtils.sqlEscapeString(tableName+"_header") +
                " (id INTEGER PRIMARY KEY AUTOINCREMENT, family TEXT NOT NULL, name TEXT NOT NULL, size INTEGER NOT NULL," +
                " type TEXT NOT NULL, dataType TEXT NOT NULL);";
        sqLiteDatabase.execSQL(createHeaderTableScript);

        //creates helper table to store header values
        createHeaderValuesTable(tableName);
    }

    private void createHeaderValuesTable(String tableName) {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();

        // One row per header name and value, in insertion order; getHeaders groups them back by
        // name.
        String createHeaderValuesTableScript = "CREATE TABLE IF NOT EXISTS " + DatabaseUtils.sqlEscapeString(tableName+"_header_values") +
                " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, value TEXT NOT NULL);";
        sqLiteDatabase.execSQL(createHeaderValuesTableScript);
    }

    /**
     * Insert details about all Headers for tableName
     * @param tableName prefix of table
     * @param headers details of headers
     */
    public void insertHeaderTable(String tableName, List<Header> headers){
        // Metadata goes to "_header" and values to "_header_values" under the header name, so two
        // headers with the same name share one value list when read back. A header with null
        // values throws NullPointerException through requireNonNull.
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        sqLiteDatabase.beginTransaction();

        for(Header header : headers){
            ContentValues contentValues = new ContentValues();
            contentValues.put("family", header.getFamily());
            contentValues.put("name", header.getName());
            contentValues.put("size", header.getSize());
            contentValues.put("type", header.getType().getValue());
            contentValues.put("dataType", header.getDataType().getValue());
            sqLiteDatabase.insert(DatabaseUtils.sqlEscapeString(tableName+"_header"), null, contentValues);

            ContentValues contentValues1 = new ContentValues();
            for(String value : Objects.requireNonNull(header.getValues())){
                contentValues1.put("name", header.getName());
                // Empty values are stored as "&nbsp;"; getHeaders restores them to "".
                if(value.isEmpty()) value="&nbsp;";
                contentValues1.put("value", value);
                sqLiteDatabase.insert(DatabaseUtils.sqlEscapeString(tableName+"_header_values"), null, contentValues1);
            }
        }
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
    }

    /**
     * Rebuilds headers for a filtered result: the header at row i of "_header" takes the value
     * list at position i of the query result, so dimension headers must come first in that table
     * and match the query's "&spce" positions. Measure headers keep their stored size and an empty
     * value list.
     */
    private List<Header> getFilteredHeaders(String tableName, List<String> dimensions, List<String> measures, String dimensionsFiltered) {
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();

        Map<String, Header> headerMap = new HashMap<>();
        List<Header> finalList = new ArrayList<>();


        List<List<String>> dimensionValues = getDimensionsValuesFiltered(dimensionsFiltered);

        Cursor cursor = sqLiteDatabase.query(DatabaseUtils.sqlEscapeString(tableName+"_header"), null, null, null, null, null, null);

        int rowCount = cursor.getCount();
        cursor.moveToFirst();

        for(int i=0; i<rowCount; i++) {
            // When the query returns no rows no header is built, headerMap stays empty, both loops
            // below stop at once, and an empty list is returned.
            if(dimensionValues.size() <= 0)
                break;
            String family = cursor.getString(cursor.getColumnIndex("family"));
            String name = cursor.getString(cursor.getColumnIndex("name"));
            int size = cursor.getInt(cursor.getColumnIndex("size"));
            String type = cursor.getString(cursor.getColumnIndex("type"));
            String dataType = cursor.getString(cursor.getColumnIndex("dataType"));

            List<String> values = new ArrayList<>();
            if(type.equals(DataServiceModel.HeaderType.DIMENSION.getValue())){
                // A DIMENSION header's size becomes the number of distinct filtered values, not
                // the stored size.
                values = dimensionValues.get(i);
                size = values.size();
            }

            DataServiceModel.HeaderType headerType = type.equals(DataServiceModel.HeaderType.DIMENSION.getValue()) ?
                    DataServiceModel.HeaderType.DIMENSION: DataServiceModel.HeaderType.MEASURE;

            headerMap.put(name, new Header(family, name, size, headerType, getDataTypeFromString(dataType) , values));

            cursor.moveToNext();
        }
        cursor.close();

        // The output follows the caller's dimensions, then measures; a name with no header adds
        // null, since HashMap.get returns null.
        for(int i=0; i<dimensions.size(); i++){
            if(headerMap.size() <= 0)
                break;
            finalList.add(headerMap.get(dimensions.get(i)));
        }

        for(int i=0; i<measures.size(); i++){
            if(headerMap.size() <= 0)
                break;
            finalList.add(headerMap.get(measures.get(i)));
        }

        return finalList;
    }

    /**
     * Reads every value first, grouped by header name in row order, then builds one Header per
     * "_header" row in query order.
     */
    private List<Header> getHeaders(String tableName) {
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        List<Header> headersList = new ArrayList<>();

        Map<String, List<String>> values = new HashMap<>();
        Cursor headerValues = sqLiteDatabase.query(DatabaseUtils.sqlEscapeString(tableName+"_header_values"), null, null, null, null, null, null);
        int rowCount = headerValues.getCount();
        headerValues.moveToFirst();
        for(int i=0; i<rowCount; i++){
            String name = headerValues.getString(headerValues.getColumnIndex("name"));
            String value = headerValues.getString(headerValues.getColumnIndex("value"));
            // Restores empty strings, which insertHeaderTable stores as "&nbsp;".
            if(value.equals("&nbsp;"))
                value = "";
            if(values.containsKey(name)){
                Objects.requireNonNull(values.get(name)).add(value);
            } else{
                List<String> valuesToInsert = new ArrayList<>();
                valuesToInsert.add(value);
                values.put(name, valuesToInsert);
            }
            headerValues.moveToNext();
        }
        headerValues.close();

        Cursor cursor = sqLiteDatabase.query(DatabaseUtils.sqlEscapeString(tableName+"_header"), null, null, null, null, null, null);
        rowCount = cursor.getCount();
        cursor.moveToFirst();

        for(int i=0; i<rowCount; i++){
            String family = cursor.getString(cursor.getColumnIndex("family"));
            String name = cursor.getString(cursor.getColumnIndex("name"));
            String type = cursor.getString(cursor.getColumnIndex("type"));
            String dataType = cursor.getString(cursor.getColumnIndex("dataType"));

            List<String> valuesToSet = new ArrayList<>();
            if(values.containsKey(name))
                valuesToSet = Objects.requireNonNull(values.get(name));
            DataServiceModel.HeaderType headerType = type.equals(DataServiceModel.HeaderType.DIMENSION.getValue()) ?
                    DataServiceModel.HeaderType.DIMENSION: DataServiceModel.HeaderType.MEASURE;

            int size = cursor.getInt(cursor.getColumnIndex("size"));
            // Dimension sizes are recomputed from the values read back; measure sizes keep the
            // stored number.
            if(headerType != DataServiceModel.HeaderType.MEASURE)
                size = valuesToSet.size();
            headersList.add(new Header(family, name, size, headerType, getDataTypeFromString(dataType) , valuesToSet));
            cursor.moveToNext();
        }
        cursor.close();

        return headersList;
    }

    private Header.DataType getDataTypeFromString(String dataType) {
        // Matches each enum's value exactly and case-sensitively; an unknown string or null falls
        // through to STRING.
        if(Header.DataType.DATE.getValue().equals(dataType)){
            return Header.DataType.DATE;
        } else if(Header.DataType.DECIMAL.getValue().equals(dataType)){
            return Header.DataType.DECIMAL;
        } else if(Header.DataType.STRING.getValue().equals(dataType)){
            return Header.DataType.STRING;
        } else if(Header.DataType.TIME.getValue().equals(dataType)){
            return Header.DataType.TIME;
        } else if(Header.DataType.DATE_TIME.getValue().equals(dataType)){
            return Header.DataType.DATE_TIME;
        } else if(Header.DataType.INTEGER.getValue().equals(dataType)){
            return Header.DataType.INTEGER;
        } else
            return Header.DataType.STRING;
    }

    public Cursor getHeadersAsCursor(String tableName) {
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        // The caller owns and must close this cursor over the "_header" rows.
        return sqLiteDatabase.query(DatabaseUtils.sqlEscapeString(tableName+"_header"), null, null, null, null, null, null);
    }

    /**
     * Extract DataServiceModel for tableName
     * @param tableName prefix of table
     * @return DataServiceModel
     */
    public DataServiceModel getDataServiceModel(String tableName){
        // Builds the model from the cell table; if that table cannot be read, requireNonNull below
        // throws NullPointerException.
        Map<Integer, List<Integer>> relationsMap = getRelations(tableName);
        List<Header> headers = getHeaders(tableName);
        List<TableRow> dataTable = getDataTable(tableName);
        Map<String, List<Integer>> dimensionsFamily = getDimensionsFamily(tableName);

        return new DataServiceModel(relationsMap, headers, Objects.requireNonNull(dataTable), dimensionsFamily);
    }

    public DataServiceModel getDSM(String tableName) {
        Map<Integer, List<Integer>> relationsMap = getRelations(tableName);
        List<Header> headers = getHeaders(tableName);
        // Builds rows from "<prefix>_facts" instead of the cell table; headers are read a second
        // time inside getDataTableFromFactsTable.
        List<TableRow> dataTable = getDataTableFromFactsTable(tableName);
        Map<String, List<Integer>> dimensionsFamily = getDimensionsFamily(tableName);

        return new DataServiceModel(relationsMap, headers, dataTable, dimensionsFamily);
    }

    public DataServiceModel getFilteredDSM(String tableName, String dimensionsFiltered, List<String> dimensions, List<String> measures) {
        Map<Integer, List<Integer>> relationsMap = getRelations(tableName);
        // dimensionsFiltered is a complete SQL query run twice: once for the header values and
        // once for the rows. Relations and dimension families are still read unfiltered from the
        // stored tables.
        List<Header> headers = getFilteredHeaders(tableName, dimensions, measures, dimensionsFiltered);
        List<TableRow> dataTable = getDataTableFromFactsTable(dimensionsFiltered, dimensions, measures);
        Map<String, List<Integer>> dimensionsFamily = getDimensionsFamily(tableName);

        return new DataServiceModel(relationsMap, headers, dataTable, dimensionsFamily);
    }

    /**
     * Remove table with preFix tableName
     * @param tableName prefix of table
     */
    public void removeTableWithId(String tableName) {
        // Matches by prefix, so "t1" drops "t1" and "t1_facts" but also "t10_facts".
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);

        if(cursor.moveToFirst()) {
            while ( !cursor.isAfterLast() ) {
                String dbTableName = cursor.getString(0);
                if(dbTableName.startsWith(tableName)){
                    String dropTableScript = "DROP TABLE IF EXISTS "  + DatabaseUtils.sqlEscapeString(dbTableName);
                    sqLiteDatabase.execSQL(dropTableScript);
                }
                cursor.moveToNext();
            }
        }
        cursor.close();

    }

    public void removeAllTables() {
        // Drops every table in the database, whatever its prefix.
        removeAllTables(getWritableDatabase());
    }

    private void removeAllTables(SQLiteDatabase sqLiteDatabase) {
        // Names are collected and the cursor closed before any DROP runs. sqlite_sequence is left
        // out because SQLite refuses to drop it.
        Cursor     cursor     = sqLiteDatabase.rawQuery("SELECT name FROM sqlite_master WHERE type IS 'table'" +
                " AND name NOT IN ('sqlite_master', 'sqlite_sequence')", null);
        String       dropStatement;
        List<String> tables     = new ArrayList<>();

        while (cursor.moveToNext()) {
            tables.add(cursor.getString(0));
        }

        cursor.close();

        for (String table : tables) {
            dropStatement = "DROP TABLE IF EXISTS " + DatabaseUtils.sqlEscapeString(table);
            try {
                sqLiteDatabase.execSQL(dropStatement);
            }
            catch (SQLException ex) {
                // A failed DROP is logged and the loop goes on with the other tables.
                Log.e("TableDataSQLHelper","", ex);
            }
        }
    }

    public void renameTable(String oldTableID, String newTableID) {
        // Null or empty IDs return without any change.
        if(oldTableID == null || newTableID == null || oldTableID.isEmpty() || newTableID.isEmpty()) return;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT name, sql FROM sqlite_master WHERE type='table'", null);

        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                String tblName = cursor.getString(0);
                String sql = cursor.getString(1);
                // Each matching table is renamed, every occurrence of oldTableID in its name being
                // replaced, then its stored CREATE statement is run to make the old name again and
                // the rows are copied back. "t1_facts" with prefix t1 to t2 thus ends as
                // "t2_facts" plus a new "t1_facts" holding the same rows; "t1_t1" would become
                // "t2_t2".
                if(tblName.startsWith(oldTableID)) {
                    String alterTable = "ALTER TABLE " + DatabaseUtils.sqlEscapeString(tblName) + " RENAME TO " + DatabaseUtils.sqlEscapeString(tblName.replace(oldTableID, newTableID));
                    db.execSQL(alterTable);
                    db.execSQL(sql);
                    db.execSQL("INSERT INTO " + DatabaseUtils.sqlEscapeString(tblName) + " SELECT * FROM " + DatabaseUtils.sqlEscapeString(tblName.replace(oldTableID, newTableID)));

                }
                cursor.moveToNext();
            }
        }
        cursor.close();
    }
}
