package com.oracle.gles3jni.data;

/** This is a multi data structure which allocates itself as native multi data structure
 */
public class MultiChartData implements DataBase {

    //MultiDataType defaults to 0(TD); it is derived from the wrapped data's type
    public static final int MC_TD = 0;
    /**
     * These codes differ from the DataBase type codes: AGGREGATE_DATA is 2 but maps to MC_AD,
     * which is 6.
     */
    public static final int MC_CD = 1;
    public static final int MC_AD = 6;
    public static final int MC_PD = 7;

    private int multiDataType;

    private DataBase data;

    protected long nativeHandle;

    static {
        System.loadLibrary("gl3");
    }

    public MultiChartData(DataBase data) {
        this.data = data;

        // A MULTI_DATA argument matches no branch and keeps the MC_TD default; a null data throws
        // NullPointerException here.
        if (data.getType() == DataBase.CHART_DATA) {
            multiDataType = MultiChartData.MC_CD;
        } else if (data.getType() == DataBase.TABLE_DATA) {
            multiDataType = MultiChartData.MC_TD;
        } else if (data.getType() == DataBase.AGGREGATE_DATA) {
            multiDataType = MultiChartData.MC_AD;
        } else if (data.getType() == DataBase.PERFORMANCE_DATA) {
            multiDataType = MultiChartData.MC_PD;
        }

        //init native object
        nativeHandle = createMultiData(this.data);
    }

    public DataBase getData() {
        return data;
    }

    public int getMultiDataType() {
        return multiDataType;
    }

    @Override
    protected void finalize() {
        //free native object
        destroyMultiData(nativeHandle);
    }

    private native long createMultiData(DataBase data);

    private native void destroyMultiData(long handle);

    @Override
    public int getType() {
        return DataBase.MULTI_DATA;
    }
}
