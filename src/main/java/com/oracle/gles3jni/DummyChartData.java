/*
 * Builds random demo data for charts, tables and a place-name hierarchy, and wraps it in a chart
 * data model. createDataModel calls getDummyData, which uses ChartDataModel's static lookups to
 * turn a chart index into a data type and a dimension. getDataByType then picks a generator:
 * Gaussian point sets for charts, text and number columns for tables, or a fixed tree of places
 * with random leaf values. No state is shared between calls, and each generator makes its own
 * unseeded Random, so every call returns new values.
 */
package com.oracle.gles3jni;

import com.oracle.gles3jni.data.AggregateBranch;
import com.oracle.gles3jni.data.AggregateData;
import com.oracle.gles3jni.data.AggregateLeaf;
import com.oracle.gles3jni.data.AggregateNode;
import com.oracle.gles3jni.data.ChartData;
import com.oracle.gles3jni.data.DataBase;
import com.oracle.gles3jni.data.DataSet;
import com.oracle.gles3jni.data.Entry;
import com.oracle.gles3jni.data.Entry1D;
import com.oracle.gles3jni.data.Entry2D;
import com.oracle.gles3jni.data.Entry3D;
import com.oracle.gles3jni.data.MultiChartData;
import com.oracle.gles3jni.data.TableColumn;
import com.oracle.gles3jni.data.TableData;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Holds only constants, so every instance produces the same kinds of data.
 */
public class DummyChartData {
    private static final String TAG = "ChartDataContainer";

    private final int MAX_CHART_COUNT = 10;
    private final int MAX_TABLE_COUNT = 100;

    /**
     * Created once when the class loads; the public constructor still allows more instances, which
     * behave the same because there is no per-instance state.
     */
    private static final DummyChartData ourInstance = new DummyChartData();

    public static DummyChartData getInstance() {
        return ourInstance;
    }

    public DummyChartData() {
    }

    /**
     * The same index is stored in the model and used by getDummyData to choose the data's type and
     * dimension.
     */
    public ChartDataModel createDataModel(int index) {
        ChartDataModel model = new ChartDataModel(
                index,
                getDummyData(index)
        );
        model.getDataType();
        return model;
    }

    /**
     * Chart data gets 10 points per data set; the point count is ignored for tables and
     * aggregates. The result wraps whatever getDataByType returns, including null for an index
     * whose type or dimension it does not handle.
     */
    public MultiChartData getDummyData(int index) {
        DataBase data = getDataByType(ChartDataModel.getDataTypeFromChart(index), ChartDataModel.getDataDimension(index), 10);
        new MultiChartData(data);
        return new MultiChartData(data);
    }

    /**
     * Each value comes from a normal distribution with mean 1000 and standard deviation 1000, so
     * values can be negative. For example, a Gaussian draw of -0.5 gives -500 + 1000 = 500.
     */
    private DataSet createData1D(int maxDataPoints) {
        List<Entry> values = new ArrayList<>();
        Random rnd = new Random();
        for (int i = 0; i < maxDataPoints; i++) {
            values.add(new Entry1D((float) rnd.nextGaussian() * 1000.0f + 1000.0f ));
        }

        // The second argument marks the set as one-dimensional, matching the Entry1D values.
        return new DataSet(values,1);
    }

    /**
     * x has mean 2 and standard deviation 10; y has mean 20 and standard deviation 100. A draw of
     * 1.0 for both gives the point (12, 120).
     */
    private DataSet createData2D(int maxDataPoints) {
        List<Entry> values = new ArrayList<>();
        Random rnd = new Random();
        for (int i = 0; i < maxDataPoints; i++) {
            values.add(new Entry2D(
                    (float) (rnd.nextGaussian() * 10.0f + 2.0f),
                    (float) (rnd.nextGaussian() * 100.0f + 20.0f)
                    )
            );
        }
        return new DataSet(values,2);
    }

    /**
     * x is centred on 0 with spread 200, y on 0 with spread 10, and z on 1000 with spread 1000.
     * The three axes therefore have very different ranges.
     */
    private DataSet createData3D(int maxDataPoints) {
        List<Entry> values = new ArrayList<>();
        Random rnd = new Random();
        for (int i = 0; i < maxDataPoints; i++) {
            values.add(new Entry3D(
                    (float) (rnd.nextGaussian() * 200.0f),
                    (float) (rnd.nextGaussian() * 10.0f),
                    (float) (rnd.nextGaussian() * 1000.0f + 1000.0f)
                    )
            );
        }

        return new DataSet(values,3);
    }

    /**
     * Fills the column with values from nextFloat, which lie in [0, 1). The name reflects only the
     * index, so two columns with the same index would share a name.
     */
    private TableColumn createTableNumberColumn(int maxDataPoints, int idx) {
        String name = "Col: " + idx;
        List<Float> data = new ArrayList<>();
        Random rnd = new Random();
        for (int i = 0; i < maxDataPoints; i++) {
            data.add(rnd.nextFloat());
        }

        // The raw List cast lets the Float list be passed where TableColumn expects its own
        // element type, and the type tag tells readers how to interpret the values.
        return new TableColumn(name, (List) data, TableTypes.FLOAT_COLUMN);
    }

    /**
     * Stores numbers as text, not as floats.
     */
    private TableColumn createTableTextColumn(int maxDataPoints, int idx) {
        String name = "Col: " + idx;
        List<String> data = new ArrayList<>();
        Random rnd = new Random();
        for (int i = 0; i < maxDataPoints; i++) {
            // Four decimals with the default locale, so 0.12345 becomes "V: 0.1235". The decimal
            // separator can differ under other locales.
            data.add(String.format("V: %.4f", rnd.nextFloat()));
        }
        return new TableColumn(name, (List) data, TableTypes.STRING_COLUMN);
    }

    /**
     * Returns null if the type matches no case, or if a chart type has a dimension other than 1, 2
     * or 3.
     */
    private DataBase getDataByType(int type, int dimension, int maxDataPoints) {
        List<DataSet> dataSetsList = new ArrayList<>();
        List<TableColumn> dataColumnList = new ArrayList<>();
        DataBase dataBase = null;
        switch (type) {
            case ChartDataModel.CHART_DATA_TYPE:
                // Each chart gets exactly two data sets of the same dimension, each with
                // maxDataPoints entries, and the ChartData dimension matches the generators used.
                switch (dimension) {
                    case 1:
                        dataSetsList.add(createData1D(maxDataPoints));
                        dataSetsList.add(createData1D(maxDataPoints));
                        dataBase = new ChartData(dataSetsList, 1);
                        break;
                    case 2:
                        dataSetsList.add(createData2D(maxDataPoints));
                        dataSetsList.add(createData2D(maxDataPoints));
                        dataBase = new ChartData(dataSetsList, 2);
                        break;
                    case 3:
                        dataSetsList.add(createData3D(maxDataPoints));
                        dataSetsList.add(createData3D(maxDataPoints));
                        dataBase = new ChartData(dataSetsList, 3);
                        break;
                }


                break;
            case ChartDataModel.TABLE_DATA_TYPE:
                // Tables ignore maxDataPoints and always have 10 columns of 100 rows. Columns 0 to
                // 4 are text and columns 5 to 9 are numbers, each named after its position.
                dataColumnList.add(createTableTextColumn(100, 0));
                dataColumnList.add(createTableTextColumn(100, 1));
                dataColumnList.add(createTableTextColumn(100, 2));
                dataColumnList.add(createTableTextColumn(100, 3));
                dataColumnList.add(createTableTextColumn(100, 4));
                dataColumnList.add(createTableNumberColumn(100, 5));
                dataColumnList.add(createTableNumberColumn(100, 6));
                dataColumnList.add(createTableNumberColumn(100, 7));
                dataColumnList.add(createTableNumberColumn(100, 8));
                dataColumnList.add(createTableNumberColumn(100, 9));
                dataBase = new TableData(dataColumnList);
                break;
            // The aggregate tree is fixed in shape and takes no size or dimension.
            case ChartDataModel.AGGREGATE_DATA_TYPE:
                dataBase = createAggregateData();
                break;
        }
        System.gc();
        return dataBase;
    }

    /**
     * Builds a four-level tree: World, then countries, then states, then cities. Each city's
     * children are leaves holding random values. Mexico holds Sonora then Jalisco, and USA holds
     * Arizona then California. Leaf names are not unique across cities; "Coronado" appears under
     * both Hermosillo and San Diego.
     */
    private DataBase createAggregateData() {
        //Take USA and part of Mexico for the demo
        List<AggregateNode> nodeList = new ArrayList<>();
        nodeList.add(createAggregateLeaves(
                new String[]{"Punta Valdepeñas 2","El Tigre","Rinconada San Isidro","Chapalita las Fuentes","Lomas Del Colli","Jardines Tapatíos","Lindavista","El Olivo Coto Residencial","San Bernardo","Bosque Valdepeñas","El Triángulo","Los Laureles","Jardines de Tabachines","Villas Del Mirador"},
                "Zapopan"
        ));
        nodeList.add(createAggregateLeaves(
                new String[]{"Tetlán","Del Sur","Zona Industrial 2a. Sección","Ciudad Universitaria","Loma Linda","Terrazas Monraz","Heliodoro Hernández Loza 2a Secc","Rancho Blanco Álamo","Pablo Valdez","Santa Elena de La Cruz","Aldama Tetlán","San Miguel de Huentitán El Alto 1a Secc","Paseos Independencia"},
                "Guadalajara"
        ));
        nodeList.add(createAggregateLeaves(
                new String[]{"Chapala Centro","Chapala Haciendas","Chulavista"},
                "Chapala"
        ));
        // Jalisco is built from the three city branches added above.
        AggregateBranch jalisco = new AggregateBranch(nodeList, "Jalisco");

        // The same list object is reused for each group, so it is emptied before the next state's
        // cities are added.
        nodeList.clear();
        nodeList.add(createAggregateLeaves(
                new String[]{"Las Lomas Sección Castaños","Prados Del Sol","Y Griega","Valle Grande","Villa Sauces","Solidaridad III","Los Arroyos Sección Los Manantiales","Privada Rosales","Invasión Antorcha Campesina","El Jito","Solidaridad Vildosola","Quinta Emilia","Fuente de Piedra","Residencial Villa Tozzaly","Eusebio Kino","Piedra Bola (Pedregal de la Villa)","Real del Carmen III","Benito Juárez","La Lengueta","Puerta Grande","Manuel Gómez Morin","La Paloma Residencial I","Coronado","Perisur"},
                "Hermosillo"
        ));
        nodeList.add(createAggregateLeaves(
                new String[]{"Faustino Félix Serna","San Juan Capistrano","Herradura","Túnel","Amanecer 1","Pradera Bonita","Haciendas San Francisco","Hacienda Del Sol","Real Del Arco","Los Presidentes","Nainari Del Yaqui","Central de Abastos","Bosque Del Nainari","Misioneros","Montecarlo","Puente Real","Municipio Libre","Urbanizable 6 (Cuauhtémoc) Ampliación","Hacienda Real","Cd. Obregón (Ciudad Obregón)","Campanario"},
                "Obregon"
        ));
        nodeList.add(createAggregateLeaves(
                new String[]{"Vistas del Sur II","Del Valle II","Cedros Residencial","La Arboleda","Bosque de Nogales"},
                "Nogales"
        ));
        AggregateBranch sonora = new AggregateBranch(nodeList, "Sonora");

        nodeList.clear();
        // States are built first, and then the country branches take the finished state branches
        // as children.
        nodeList.add(sonora);
        nodeList.add(jalisco);
        AggregateBranch mexico = new AggregateBranch(nodeList, "Mexico");

        nodeList.clear();
        nodeList.add(createAggregateLeaves(
                new String[]{"Lynwood","Diamond Bar","Lakewood","Hawthorne","Carson","Pasadena","Norwalk","El Monte","Signal Hill","Paramount","Bradbury","Rosemead","Walnut","Cerritos","Santa Fe Springs","La Cañada Flintridge","Redondo Beach","Gardena","Beverly Hills","Monrovia","South El Monte","Hermosa Beach","Glendora","Calabasas","Monterey Park","Rolling Hills"},
                "Los Angeles"
        ));
        nodeList.add(createAggregateLeaves(
                new String[]{"Hayward","Fremont","Petaluma","Cotati","Hillsborough","Cupertino","Piedmont","San Francisco","Mountain View","Antioch","Cloverdale","Emeryville","Calistoga","Pinole","Sausalito","San Ramon","Pacifica","Pittsburg","Los Altos Hills","Gilroy","Moraga","Daly City","Palo Alto"},
                "San Francisco"
        ));
        nodeList.add(createAggregateLeaves(
                new String[]{"Carlsbad","Chula Vista","Coronado","Del Mar","El Cajon","Encinitas","Escondido","Imperial Beach","La Mesa","Lemon Grove","National City","Oceanside","Poway","San Diego","San Marcos","Santee","Solana Beach","Vista"},
                "San Diego"
        ));
        nodeList.add(createAggregateLeaves(
                new String[]{"Antelope","Carmichael","Citrus Heights","Courtland","Elk Grove","Elverta","Fair Oaks","Folsom","Galt","Herald","Hood","Isleton","Mather","Mcclellan","North Highlands","Orangevale","Rancho Cordova","Rio Linda","Ryde","Sacramento","Sloughhouse","Walnut Grove","Wilton"},
                "Sacramento"
        ));
        nodeList.add(createAggregateLeaves(
                new String[]{"Buellton","Carpinteria","Casmalia","Goleta","Guadalupe","Lompoc","Los Alamos","Los Olivos","New Cuyama","Santa Barbara","Santa Maria","Santa Ynez","Solvang","Summerland"},
                "Santa Barbara"
        ));
        AggregateBranch california = new AggregateBranch(nodeList, "California");

        nodeList.clear();
        nodeList.add(createAggregateLeaves(
                new String[]{"Mesa","Phoenix","Gilbest","Glendale","Scottsdale","Tempe","Peoria","Avondale","Chandler"},
                "Maricopa County"
        ));
        nodeList.add(createAggregateLeaves(
                new String[]{"Tucson","Tombstone"},
                "Tucson"
        ));
        AggregateBranch arizona = new AggregateBranch(nodeList, "Arizona");

        nodeList.clear();
        nodeList.add(arizona);
        nodeList.add(california);
        // USA is built from the state branches and joined with Mexico at the root below.
        AggregateBranch usa = new AggregateBranch(nodeList, "USA");

        nodeList.clear();
        nodeList.add(mexico);
        nodeList.add(usa);
        AggregateBranch world_branch = new AggregateBranch(nodeList, "World");

        nodeList.clear();

        return new AggregateData(world_branch);
    }

    /**
     * Returns one branch per city, named by the second argument, with one leaf per entry in names
     * and in the same order. An empty array gives a branch with no children.
     */
    private AggregateNode createAggregateLeaves(String[] names, String name) {
        List<AggregateNode> children = new ArrayList<>();
        Random rnd = new Random();
        float min = 1000.0f, max = 2000.0f;
        for (int i = 0; i < names.length; i++) {
            // Scales nextFloat's [0, 1) range to [1000, 2000). For example, 0.25 * 1000 + 1000 =
            // 1250.
            float pop = rnd.nextFloat() * (max - min) + min;
            children.add(new AggregateLeaf(names[i], pop));
        }
        return new AggregateBranch(children, name);
    }

}
