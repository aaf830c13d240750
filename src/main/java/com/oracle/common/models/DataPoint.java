/*
 * Holds one plotted point with an id, x, y and z coordinates, an alpha value, row and column
 * indexes and a normalized flag, all mutable through setters. Points order by x alone, so sorting
 * a list of them arranges it along the x axis.
 */
package com.oracle.common.models;

public final class DataPoint implements Comparable<DataPoint> {
    /// <editor-fold defaultState="collapsed" desc="Private members">
    private int mId;
    private double mX;
    private double mY;
    private double mZ;
    private double mAlpha;
    /**
     * colIdx and rowIdx are set only by the id-less constructor or their setters; every other
     * constructor leaves them at 0.
     */
    private int colIdx;
    private int rowIdx;
    private boolean isNormalized;
    /// </editor-fold>

    /// <editor-fold defaultState="collapsed" desc="Ctors and initializers">
    public DataPoint(int id, double x, double y) {
        this.mId = id;
        this.mX = x;
        this.mY = y;
    }

    public DataPoint(int id, double x, double y, double z) {
        this.mId = id;
        this.mX = x;
        this.mY = y;
        this.mZ = z;
    }

    public DataPoint(int id, double x, double y, double z, double alpha) {
        this.mId = id;
        this.mX = x;
        this.mY = y;
        this.mZ = z;
        this.mAlpha = alpha;
    }

    /**
     * Takes no id, so mId stays 0, and alpha also stays 0; r goes to rowIdx and g to colIdx, in
     * that order.
     */
    public DataPoint(double x, double y, double z, int r, int g) {
        this.mX = x;
        this.mY = y;
        this.mZ = z;
        this.rowIdx = r;
        this.colIdx = g;
    }
    /// </editor-fold>

    /// <editor-fold defaultState="collapsed" desc="Getters, Setters">
    public int getId() {
        return mId;
    }

    public void setId(int mId) {
        this.mId = mId;
    }

    public double getX() {
        return mX;
    }

    public void setX(double mX) {
        this.mX = mX;
    }

    public double getY() {
        return mY;
    }

    public void setY(double mY) {
        this.mY = mY;
    }

    public double getZ() {
        return mZ;
    }

    public void setZ(double mZ) {
        this.mZ = mZ;
    }

    public double getAlpha() {
        return mAlpha;
    }

    public void setAlpha(double mAlpha) {
        this.mAlpha = mAlpha;
    }

    public int getColIdx() {
        return colIdx;
    }

    public void setColIdx(int colIdx) {
        this.colIdx = colIdx;
    }

    public int getRowIdx() {
        return rowIdx;
    }

    public void setRowIdx(int rowIdx) {
        this.rowIdx = rowIdx;
    }

    public boolean isNormalized() {
        return isNormalized;
    }

    public void setNormalized(boolean normalized) {
        isNormalized = normalized;
    }
    /// </editor-fold>

    /// <editor-fold defaultState="collapsed" desc="Inherited">

    @Override
    public int compareTo(DataPoint dataPoint) {
        // A null argument ranks below this point, so the method returns 1 instead of throwing.
        if (dataPoint == null) return 1;
        // Only x is compared, so points with equal x but different y or id compare as 0;
        // Double.compare puts -0.0 before 0.0 and NaN after every number, e.g. x 2.0 against x NaN
        // gives -1.
        return Double.compare(this.mX, dataPoint.getX());
    }

    /// </editor-fold>
}
