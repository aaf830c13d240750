/*
 * Room type converters that store Dates as epoch milliseconds and model objects as Gson JSON
 * strings. Each pair of methods is a write and read direction for one column type. Reminders are
 * polymorphic: the read side picks a concrete ReminderModel subclass by searching the JSON text
 * for a fully qualified type name, and it returns null for a single reminder that matches none of
 * them.
 */
package com.oracle.common.db.util;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oracle.common.models.net.configuration.ProjectConfig;
import com.oracle.common.models.net.filters.FilterWrapper;
import com.oracle.common.models.net.majel.CalendarReminderModel;
import com.oracle.common.models.net.majel.ContactedByReminderModel;
import com.oracle.common.models.net.majel.DataReminderModel;
import com.oracle.common.models.net.majel.LocationReminderModel;
import com.oracle.common.models.net.majel.ReminderModel;
import com.oracle.common.models.net.majel.User;
import com.oracle.common.models.net.metadata.ChartMetadata;
import com.oracle.common.models.net.search.AutoCompleteModel;
import com.oracle.common.models.net.search.ContentTerms;
import com.oracle.common.models.net.search.Results;
import com.oracle.common.models.va.Data;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Converters {


    /**
     * One Gson instance is reused by every conversion on this converter object.
     */
    private Gson gson = new Gson();

    @TypeConverter
    public Date fromTimestamp(Long value) {
        // A null column stays null rather than becoming the epoch; otherwise 0L maps to
        // 1970-01-01T00:00:00Z.
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public Long dateToTimestamp(Date date) {
        if (date == null) {
            return null;
        } else {
            return date.getTime();
        }
    }


    @TypeConverter
    public
    Results fromJSON(String value) {
        return gson.fromJson(value, Results.class);
    }

    @TypeConverter
    public
    String resultsToJSON(Results results) {
        return gson.toJson(results);
    }

    @TypeConverter
    public ChartMetadata chartMetadataFromJSON(String value) {
        return gson.fromJson(value, ChartMetadata.class);
    }

    @TypeConverter
    public String chartMetadataToJSON(ChartMetadata results) {
        return gson.toJson(results);
    }

    @TypeConverter
    public List<ContentTerms> contentTermsFromJSON(String value) {
        // The anonymous TypeToken subclass keeps the generic element type; without it erasure
        // would leave Gson building maps instead of ContentTerms objects.
        Type listType = new TypeToken<List<ContentTerms>>() {
        }.getType();
        return gson.fromJson(value, listType);
    }

    @TypeConverter
    public String contentTermsToJSON(List<ContentTerms> results) {
        Type listType = new TypeToken<List<ContentTerms>>() {
        }.getType();
        return gson.toJson(results, listType);
    }

    @TypeConverter
    public List<AutoCompleteModel.Results> autoCompleteResultsFromJSON(String value) {
        // Same TypeToken technique so each element comes back as AutoCompleteModel.Results.
        Type listType = new TypeToken<List<AutoCompleteModel.Results>>() {
        }.getType();
        return gson.fromJson(value, listType);
    }

    @TypeConverter
    public String autoCompleteResultToJSON(List<AutoCompleteModel.Results> results) {
        Type listType = new TypeToken<List<AutoCompleteModel.Results>>() {
        }.getType();
        return gson.toJson(results, listType);
    }

    @TypeConverter
    public Data dataFromJSON(String json) {
        return gson.fromJson(json, Data.class);
    }

    @TypeConverter
    public String dataToJSON(Data data) {
        return gson.toJson(data);
    }

    @TypeConverter
    public ProjectConfig projectConfingFromJSON(String json) {
        return gson.fromJson(json, ProjectConfig.class);
    }

    @TypeConverter
    public String projectConfigToJSON(ProjectConfig data) {
        return gson.toJson(data);
    }


    @TypeConverter
    public ReminderModel reminderFromJSON(String json) {
        // Checks run in this order, so text containing several type names takes the first match;
        // text containing none falls through to null.
        if (json.contains("oracle.bi.majel.data.entity.smartfeed.reminder.CalendarReminder")) {
            return gson.fromJson(json, CalendarReminderModel.class);
        }else if(json.contains("oracle.bi.majel.data.entity.smartfeed.reminder.LocationReminder")){
            return gson.fromJson(json, LocationReminderModel.class);
        }else if(json.contains("oracle.bi.majel.data.entity.smartfeed.reminder.ContactReminder")){
            return gson.fromJson(json, ContactedByReminderModel.class);
        }else if(json.contains("oracle.bi.majel.data.entity.smartfeed.reminder.DataReminder")){
            return gson.fromJson(json, DataReminderModel.class);
        }

        return null;
    }


    @TypeConverter
    public String reminderToJSON(ReminderModel model) {
        // toJson(Object) serializes by the runtime class, so subclass fields of the reminder are
        // written too.
        return gson.toJson(model);
    }

    @TypeConverter
    public String userListToString(List<User> locationList) {
        Type listType = new TypeToken<List<User>>() {
        }.getType();
        return gson.toJson(locationList, listType);
    }

    @TypeConverter
    public List<User> stringToUserList(String stringList) {
        Type listType = new TypeToken<List<User>>() {
        }.getType();
        // The TypeToken makes Gson return a List of User objects rather than generic maps.
        return gson.fromJson(stringList, listType);
    }

    @TypeConverter
    public String reminderstoJSON(ReminderModel[] models) {
        return gson.toJson(models);
    }

    @TypeConverter
    public ReminderModel[] remindersFromJSON(String json) {
        ReminderModel[] models = null;
        // Null or empty text becomes a null array without parsing.
        if(json==null || json.isEmpty()){
            return null;
        }
        try {
            JSONArray jsonArray = new JSONArray(json);
            // The array is sized to the element count up front, so an element matching no type
            // name leaves a null slot at its index.
            models = new ReminderModel[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                // getJSONObject throws if an element is not an object; the catch then returns the
                // array with earlier slots filled and the rest null, whereas a failure in the
                // JSONArray constructor leaves models null.
                JSONObject obj = jsonArray.getJSONObject(i);
                // The object is turned back into text so the same substring test as
                // reminderFromJSON can pick the subclass, and that text is what Gson parses.
                if (obj.toString().contains("oracle.bi.majel.data.entity.smartfeed.reminder.CalendarReminder")) {
                    models[i] = gson.fromJson(obj.toString(), CalendarReminderModel.class);
                } else if (obj.toString().contains("oracle.bi.majel.data.entity.smartfeed.reminder.LocationReminder")) {
                    models[i] = gson.fromJson(obj.toString(), LocationReminderModel.class);
                } else if (obj.toString().contains("oracle.bi.majel.data.entity.smartfeed.reminder.ContactReminder")) {
                    models[i] = gson.fromJson(obj.toString(), ContactedByReminderModel.class);
                } else if (obj.toString().contains("oracle.bi.majel.data.entity.smartfeed.reminder.DataReminder")) {
                    models[i] = gson.fromJson(obj.toString(), DataReminderModel.class);
                }

            }

        } catch (JSONException e) {
            // keep whatever was parsed before the failure
        }
        return models;
    }


    @TypeConverter
    public String filterWrapperToJSON(FilterWrapper filterWrapper) {
        return gson.toJson(filterWrapper);
    }

    @TypeConverter
    public FilterWrapper stringToFilterWrapper(String jsonString) {
        // Null input gives a null FilterWrapper.
        return gson.fromJson(jsonString, FilterWrapper.class);
    }



}
