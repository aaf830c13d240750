/*
 * Gson payload for a data reminder: an enabled flag, a criteria string, a time-horizon flag with
 * start and end times, and a snooze end time. Every time value is kept as a string. The
 * constructor tags the instance with a server class name through the inherited className. A nested
 * DataCriteria class models criteria fields: columns, filters, expression, measure, a numeric
 * condition and its value, dimension and item. The criteria field itself is a plain String, so
 * within this class the reminder holds criteria only as text.
 */
package com.oracle.common.models.net.majel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataReminder extends BaseReminder {

    /**
     * Primitive booleans default to false, so a timeHorizon or enabled value that is missing from
     * the JSON, or never set, reads as off rather than unknown.
     */
    @Expose
    @SerializedName("timeHorizon")
    private boolean timeHorizon;

    @Expose
    @SerializedName("enabled")
    private boolean enabled;

    @Expose
    @SerializedName("criteria")
    private String criteria;

    /**
     * Start, end and snooze times are raw strings. Nothing here parses them or checks that the
     * start comes before the end.
     */
    @Expose
    @SerializedName("timeHorizonStartTime")
    private String timeHorizonStartTime;

    @Expose
    @SerializedName("timeHorizonEndTime")
    private String timeHorizonEndTime;

    @Expose
    @SerializedName("snoozeEndTime")
    private String snoozeEndTime;

    public DataReminder() {
        this.className = "oracle.bi.majel.data.entity.smartfeed.reminder.DataReminder";
    }

    public String getClassName() {
        return className;
    }

    public boolean isTimeHorizon() {
        return timeHorizon;
    }

    public void setTimeHorizon(boolean timeHorizon) {
        this.timeHorizon = timeHorizon;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getCriteria() {
        return criteria;
    }

    public void setCriteria(String criteria) {
        this.criteria = criteria;
    }

    public String getTimeHorizonStartTime() {
        return timeHorizonStartTime;
    }

    public void setTimeHorizonStartTime(String timeHorizonStartTime) {
        this.timeHorizonStartTime = timeHorizonStartTime;
    }

    public String getTimeHorizonEndTime() {
        return timeHorizonEndTime;
    }

    public void setTimeHorizonEndTime(String timeHorizonEndTime) {
        this.timeHorizonEndTime = timeHorizonEndTime;
    }

    public String getSnoozeEndTime() {
        return snoozeEndTime;
    }

    public void setSnoozeEndTime(String snoozeEndTime) {
        this.snoozeEndTime = snoozeEndTime;
    }

    /**
     * DataCriteria is an inner class, not a static one. Code that creates one must go through an
     * enclosing DataReminder instance, as in reminder.new DataCriteria().
     */
    public class DataCriteria {

        @Expose
        @SerializedName("columns")
        private String[] columns;

        @Expose
        @SerializedName("filters")
        private String[] filters;

        @Expose
        @SerializedName("expression")
        private String expression;

        @Expose
        @SerializedName("measure")
        private String measure;

        /**
         * Primitive int, so it defaults to 0 when absent from the JSON or never set. The double
         * conditionValue below likewise defaults to 0.0.
         */
        @Expose
        @SerializedName("condition")
        private int condition;

        @Expose
        @SerializedName("conditionValue")
        private double conditionValue;

        @Expose
        @SerializedName("dimension")
        private String dimension;

        @Expose
        @SerializedName("item")
        private String item;

        /**
         * The columns and filters arrays are stored and returned by reference. A caller that edits
         * a returned array changes this object too.
         */
        public String[] getColumns() {
            return columns;
        }

        public void setColumns(String[] columns) {
            this.columns = columns;
        }

        public String[] getFilters() {
            return filters;
        }

        public void setFilters(String[] filters) {
            this.filters = filters;
        }

        public String getExpression() {
            return expression;
        }

        public void setExpression(String expression) {
            this.expression = expression;
        }

        public String getMeasure() {
            return measure;
        }

        public void setMeasure(String measure) {
            this.measure = measure;
        }

        public int getCondition() {
            return condition;
        }

        public void setCondition(int condition) {
            this.condition = condition;
        }

        public double getConditionValue() {
            return conditionValue;
        }

        public void setConditionValue(double conditionValue) {
            this.conditionValue = conditionValue;
        }

        public String getDimension() {
            return dimension;
        }

        public void setDimension(String dimension) {
            this.dimension = dimension;
        }

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }
    }
}
