/*
 * Converts smart-feed responses from the server into SmartFeedModel and DefaultSmartFeedModel
 * objects. Each public converter sets ids and a group code (17 for My Feed, 18 for My Crew or
 * Loops, 19 for Snapshots, 20 for default feeds, 0 otherwise), then runs the same helpers in
 * order: owner and shared users from the Entry, id and times from the Entries, the user report
 * definition, the original report definition, and reminders. The user definition is rewritten by
 * safeReportDefinitionText and parsed with wrapperGson into a ProjectConfigWrapper, whose chart
 * type, hit terms and filter fill the model's type, search results and auto-complete results.
 * Definition parse failures are logged and leave the affected fields unset rather than stopping
 * the conversion.
 */
package com.oracle.common.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.oracle.common.models.DefaultSmartFeedModel;
import com.oracle.common.models.SmartFeedModel;
import com.oracle.common.models.net.filters.FilterWrapper;
import com.oracle.common.models.net.majel.CalendarReminderModel;
import com.oracle.common.models.net.majel.ContactedByReminderModel;
import com.oracle.common.models.net.majel.DataReminderModel;
import com.oracle.common.models.net.majel.DefaultSmartFeed;
import com.oracle.common.models.net.majel.Entries;
import com.oracle.common.models.net.majel.Entry;
import com.oracle.common.models.net.majel.EntryWithGroupData;
import com.oracle.common.models.net.majel.LocationReminderModel;
import com.oracle.common.models.net.majel.ProjectConfigWrapper;
import com.oracle.common.models.net.majel.ReminderModel;
import com.oracle.common.models.net.majel.SearchTerm;
import com.oracle.common.models.net.majel.SmartFeed;
import com.oracle.common.models.net.majel.SmartFeedGroup;
import com.oracle.common.models.net.majel.User;
import com.oracle.common.models.net.search.AutoCompleteModel;
import com.oracle.common.models.net.search.ContentTerms;
import com.oracle.common.models.net.search.Results;
import com.oracle.common.parsers.NewFeedModelParser;
import com.oracle.common.parsers.utils.BooleanIntegerSerializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class SmartFeedModelConverters {
    /**
     * Used for report definitions: registering BooleanIntegerSerializer for both Boolean and
     * boolean makes boxed and primitive fields go through it.
     */
    static final Gson wrapperGson = new GsonBuilder()
            .registerTypeAdapter(Boolean.class, new BooleanIntegerSerializer())
            .registerTypeAdapter(boolean.class, new BooleanIntegerSerializer())
            .create();
    /**
     * Plain Gson, used only to turn the hit-terms string back into a list of ContentTerms.
     */
    static final Gson gson = new Gson();

    /**
     * Builds one DATA per entry of each kept group; klas needs an accessible no-argument
     * constructor, and an entry whose instance cannot be created is printed and skipped.
     */
    public static <DATA extends SmartFeedModel> List<DATA> getFeedModelList(SmartFeed smartFeed, Class<DATA> klas) {
        List<DATA> feedModelList = new ArrayList<>();
        List<SmartFeedGroup> smartFeedGroups;
        int groupId;

        // Sources are tried in order: the non-empty groups list, then the single My Feed group,
        // then smartFeedGroups; getGroups must not return null.
        if (smartFeed.getGroups().size() > 0) {
            smartFeedGroups = smartFeed.getGroups();
        } else {
            if (smartFeed.getMyFeedGroup() != null) {
                smartFeedGroups = Collections.singletonList(smartFeed.getMyFeedGroup());
            } else {
                smartFeedGroups = smartFeed.getSmartFeedGroups();
            }
        }
        for (SmartFeedGroup smartFeedGroup : smartFeedGroups) {
            switch (smartFeedGroup.getName()) {
                case "My Feed":
                    groupId = 17;
                    break;
                case "My Crew":
                case "Loops":
                    groupId = 18;
                    break;
                case "Snapshots":
                    groupId = 19;
                    break;
                default:
                    groupId = 0;
            }
            // Groups with code 0 (unknown name) or 19 (Snapshots) produce no models.
            if (groupId != 0 && groupId != 19) {
                for (Entries entries : smartFeedGroup.getEntries()) {
                    try {
                        DATA feedModel = klas.newInstance();
                        // The id joins group id and entries id, so group "g1" with entries "e7"
                        // gives "g1_e7".
                        feedModel.setId(smartFeedGroup.getId() + "_" + entries.getId());
                        // Group id is set before the definition helpers run, so their error logs
                        // can name it; getInfoFromEntries likewise sets the feed id first.
                        feedModel.setGroupId(smartFeedGroup.getId());
                        feedModel.setGroup(groupId);
                        Entry entry = entries.getEntry();
                        getInfoFromEntry(entry, feedModel);
                        getInfoFromEntries(entries, feedModel);
                        // The user definition comes from the Entries, the original one from the
                        // Entry's own report definition.
                        getInfoFromUserReportDefinition(entry, entries, feedModel);
                        getInfoFromOriginalReportDefinition(entry, feedModel);
                        feedModel.setReminders(getReminders(entries));
                        feedModelList.add(feedModel);
                    } catch (IllegalAccessException | InstantiationException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return feedModelList;
    }

    /**
     * Each entry's id serves as both id and feed id, with group code 20 and the feed's id as group
     * id; getInfoFromEntries and reminders are not used, and the same definition text feeds both
     * definition helpers. A null entries list throws NullPointerException.
     */
    public static List<DefaultSmartFeedModel> getDefaultSmartFeedModel(DefaultSmartFeed defaultSmartFeed) {
        List<DefaultSmartFeedModel> defaultFeeds = new ArrayList<>();

        for (Entry entry : Objects.requireNonNull(defaultSmartFeed.getEntries())) {
            DefaultSmartFeedModel defaultSmartFeedModel = new DefaultSmartFeedModel();
            defaultSmartFeedModel.setId(entry.getId());
            defaultSmartFeedModel.setFeedId(entry.getId());
            defaultSmartFeedModel.setGroupId(defaultSmartFeed.getId());
            defaultSmartFeedModel.setModifiedAt(entry.getModifiedTime());
            defaultSmartFeedModel.setGroup(20);
            getInfoFromEntry(entry, defaultSmartFeedModel);
            getInfoFromUserReportDefinition(entry, entry.getReportDefinition().getDefinitionText(), defaultSmartFeedModel);
            getInfoFromOriginalReportDefinition(entry, defaultSmartFeedModel);
            defaultFeeds.add(defaultSmartFeedModel);
        }

        return defaultFeeds;
    }

    /**
     * Same conversion as one step of getDefaultSmartFeedModel, but no group id is set because no
     * feed is given.
     */
    public static DefaultSmartFeedModel createDefaultSmartFeedModelFromEntry(Entry entry) {
        DefaultSmartFeedModel defaultSmartFeedModel = new DefaultSmartFeedModel();
        defaultSmartFeedModel.setId(entry.getId());
        defaultSmartFeedModel.setFeedId(entry.getId());
        defaultSmartFeedModel.setModifiedAt(entry.getModifiedTime());
        defaultSmartFeedModel.setGroup(20);
        getInfoFromEntry(entry, defaultSmartFeedModel);
        getInfoFromUserReportDefinition(entry, entry.getReportDefinition().getDefinitionText(), defaultSmartFeedModel);
        getInfoFromOriginalReportDefinition(entry, defaultSmartFeedModel);

        return defaultSmartFeedModel;
    }

    public static SmartFeedModel getSmartFeedModelFromEntries(Entries entries) {
        SmartFeedModel smartFeedModel = new SmartFeedModel();
        Entry entry = entries.getEntry();
        // Copies the Entries' definition into the passed Entry, changing it for the caller, so the
        // original-definition step also parses the user definition.
        entry.setReportDefinition(entries.getReportDefinition());
        getInfoFromEntry(entry, smartFeedModel);
        getInfoFromEntries(entries, smartFeedModel);
        getInfoFromUserReportDefinition(entry, entries, smartFeedModel);
        getInfoFromOriginalReportDefinition(entry, smartFeedModel);
        smartFeedModel.setReminders(getReminders(entries));

        return smartFeedModel;
    }

    /**
     * Unlike getFeedModelList, groups with code 0 or 19 are still converted; the model id is built
     * last because it needs the feed id set by getInfoFromEntries.
     */
    public static SmartFeedModel getSmartFeedModelFromEntryGroup(EntryWithGroupData entryWithGroupData) {
        SmartFeedModel smartFeedModel = new SmartFeedModel();
        Entries entries = entryWithGroupData.getUserEntry();
        Entry entry = entries.getEntry();
        int groupId;
        switch (entryWithGroupData.getGroupName()) {
            case "My Feed":
                groupId = 17;
                break;
            case "My Crew":
            case "Loops":
                groupId = 18;
                break;
            case "Snapshots":
                groupId = 19;
                break;
            default:
                groupId = 0;
        }
        smartFeedModel.setGroup(groupId);
        smartFeedModel.setGroupId(entryWithGroupData.getGroupId());
        entry.setReportDefinition(entryWithGroupData.getUserEntry().getReportDefinition());
        getInfoFromEntry(entry, smartFeedModel);
        getInfoFromEntries(entries, smartFeedModel);
        getInfoFromUserReportDefinition(entry, entries, smartFeedModel);
        getInfoFromOriginalReportDefinition(entry, smartFeedModel);
        smartFeedModel.setReminders(getReminders(entries));
        // For group id "g1" and feed id "e7" this gives "g1_e7", the same form getFeedModelList
        // builds.
        smartFeedModel.setId(smartFeedModel.getGroupId() + "_" + smartFeedModel.getFeedId());

        return smartFeedModel;
    }

    /**
     * The owner is only overwritten when present; the shared-user list must be non-null because
     * its size is read.
     */
    private static void getInfoFromEntry(Entry entry, SmartFeedModel smartFeedModel) {
        User owner = entry.getShareOwner();
        if (owner != null) {
            smartFeedModel.setOwner(owner);
        }

        smartFeedModel.setSharedUsers(entry.getSharedUsers());
        smartFeedModel.setSharedUsersCount(entry.getSharedUsers().size());
    }

    private static void getInfoFromEntries(Entries entries, SmartFeedModel smartFeedModel) {
        smartFeedModel.setFeedId(entries.getId());
        smartFeedModel.setCreatedAt(entries.getCreateTime());
        smartFeedModel.setModifiedAt(entries.getModifiedTime());
    }

    private static void getInfoFromUserReportDefinition(Entry entry, Entries entries, SmartFeedModel smartFeedModel) {
        getInfoFromUserReportDefinition(entry, entries.getReportDefinition().getDefinitionText(), smartFeedModel);
    }

    public static String safeReportDefinitionText(String definitionText) {
        // Turns a hitTerms array into its JSON string and renames reportMetadata
        // to projectConfiguration so the definition fits ProjectConfigWrapper.
        JsonObject def = wrapperGson.fromJson(definitionText, JsonObject.class);
        // ProjectConfigWrapper reads hit terms as a String, so the array is replaced by its JSON
        // text, e.g. [{"term":"x"}] becomes the string "[{\"term\":\"x\"}]", which the caller
        // parses again with gson; a null definitionText makes def null and this check throw.
        if (def.has("hitTerms") && def.get("hitTerms").isJsonArray()) {
            JsonArray hitTerms = def.getAsJsonArray("hitTerms");
            def.remove("hitTerms");
            def.addProperty("hitTerms", hitTerms.toString());
        }
        if(def.has("reportMetadata")) {
            // getAsString needs a primitive value; an object, array or JSON null here throws,
            // which the caller catches and logs.
            String projectConfiguration = def.get("reportMetadata").getAsString();
            def.remove("reportMetadata");
            def.addProperty("projectConfiguration", projectConfiguration);
        }
        return def.toString();
    }

    /**
     * Exceptions from parsing or the chart-type lookup are logged; the method returns early only
     * when no wrapper was parsed, so a failure after parsing still lets hit terms and filter be
     * filled.
     */
    private static void getInfoFromUserReportDefinition(Entry entry, String definitionText, SmartFeedModel smartFeedModel) {
        ProjectConfigWrapper projectConfigWrapper = null;
        try {
            projectConfigWrapper = wrapperGson.fromJson(safeReportDefinitionText(definitionText), ProjectConfigWrapper.class);
            smartFeedModel.setTableChartMetadata(projectConfigWrapper.getChartMetadata());
            smartFeedModel.setAskChartType(projectConfigWrapper.getChartType());
            int rType = NewFeedModelParser.getChartTypeFromAskTypes(projectConfigWrapper.getChartType());
            // When the ask-type lookup returns 15, the type comes from the project-config lookup
            // instead; otherwise that result is kept.
            smartFeedModel.setType(rType == 15 ? NewFeedModelParser.getChartTypeFromProjectConfig(projectConfigWrapper.getChartType()) : rType);
        } catch(Exception e) {
            Log.e("SmartFeedModelConverters", "Project Config malformed for groupId: " + smartFeedModel.getGroupId() + " id: " + smartFeedModel.getFeedId());
            Log.e("SmartFeedModelConverters", "Malformed Project Config: " + entry.getReportDefinition().getDefinitionText());
            e.printStackTrace();
        }
        if (projectConfigWrapper == null) {
            return;
        }

        Results results = new Results();
        results.setReportTitle(projectConfigWrapper.getReportTitle());

        String receivsedHitTerms = projectConfigWrapper.getHitTerms();

        // A missing hit-terms string makes Gson return null, which skips the loop and later sets
        // type 17.
        List<ContentTerms> hitTerms = gson.fromJson(receivsedHitTerms, new TypeToken<List<ContentTerms>>(){}.getType());
        for(int i = 0; hitTerms != null && i < hitTerms.size(); i++) {
            ContentTerms ct = hitTerms.get(i);
            // Hit terms and search terms are paired by index; with 3 hit terms and 2 search terms
            // only the first two can be filled, and a term that already has a subject area keeps
            // it.
            if(i < entry.getSearchTerms().size()) {
                // fill a missing subject area from the search term at the same index
                SearchTerm simpleSearchTerm = entry.getSearchTerms().get(i);

                if (ct.getSubjectArea() == null || ct.getSubjectArea().isEmpty()) {
                    ct.setSubjectArea(simpleSearchTerm.getSubjectArea());
                }
            }
        }

        results.setHitTerms(hitTerms);

        smartFeedModel.setSearchResults(results);
        smartFeedModel.setContentTerms(results.getHitTerms());
        // Type 17 here overrides the type chosen from the chart type, and no auto-complete results
        // are set.
        if (results.getHitTerms() == null) {
            smartFeedModel.setType(17);
        } else {
            // Every auto-complete result gets the first search term's subject area, or an empty
            // string when there are none, not the per-term value filled above.
            String subjectArea = "";
            if (entry.getSearchTerms() != null && !entry.getSearchTerms().isEmpty()) {
                subjectArea = entry.getSearchTerms().get(0).getSubjectArea();
            }

            List<AutoCompleteModel.Results> autoCompleteResults = new ArrayList<>(results.getHitTerms().size());
            for (ContentTerms hitTerm : results.getHitTerms()) {
                // The term serves as both column display name and display name.
                autoCompleteResults.add(new AutoCompleteModel.Results.Builder()
                        .setDocId(hitTerm.getDocId())
                        .setSubjectArea(subjectArea)
                        .setColumnDisplayName(hitTerm.getTerm())
                        .setDisplayName(hitTerm.getTerm())
                        .setResultType(hitTerm.getType())
                        .build());
            }

            smartFeedModel.setAutoCompleteResults(autoCompleteResults);
        }
        // Without a filter the model's existing filter wrapper is left as it was.
        if(projectConfigWrapper.getFilter() != null) {
            smartFeedModel.setFilterWrapper(new FilterWrapper(projectConfigWrapper.getFilter()));
        }
    }

    /**
     * Parses the Entry's raw definition without the safeReportDefinitionText rewrite; on failure
     * the chart metadata and original card type stay unset.
     */
    private static void getInfoFromOriginalReportDefinition(Entry entry, SmartFeedModel smartFeedModel) {
        try {
            ProjectConfigWrapper projectConfigWrapper = wrapperGson.fromJson(entry.getReportDefinition().getDefinitionText(), ProjectConfigWrapper.class);
            smartFeedModel.setChartMetadata(projectConfigWrapper.getChartMetadata());
            smartFeedModel.setOriginalCardType(projectConfigWrapper.getChartType());
        } catch(Exception e) {
            Log.e("SmartFeedModelConverters", "Project Config malformed for groupId: " + smartFeedModel.getGroupId() + " id: " + smartFeedModel.getFeedId());
            Log.e("SmartFeedModelConverters", "Malformed Project Config: " + entry.getReportDefinition().getDefinitionText());
            e.printStackTrace();
        }
    }

    /**
     * Returns null when there are no reminders; otherwise an array of the same length, in which an
     * entry matching none of the four types stays null.
     */
    private static ReminderModel[] getReminders(Entries entries) {
        if ((entries.getReminders() != null) && entries.getReminders().length > 0) {
            ReminderModel[] reminders = new ReminderModel[entries.getReminders().length];
            for (int i = 0; i < entries.getReminders().length; i++) {
                // Matching uses contains on the fully qualified name, so the server's class name
                // must be a substring of it, such as "CalendarReminder"; the checks run in order,
                // so a name that is a substring of several constants, like "Reminder", takes the
                // first, calendar, branch.
                if ("oracle.bi.majel.data.entity.smartfeed.reminder.CalendarReminder".contains(entries.getReminders()[i].getClassName())) {
                    // Calendar Reminder
                    CalendarReminderModel calendarReminderModel = new CalendarReminderModel();
                    calendarReminderModel.setNextAlertTime(entries.getReminders()[i].getNextAlertTime());
                    calendarReminderModel.setRepeat(entries.getReminders()[i].isRepeat());
                    calendarReminderModel.setRepeatType(entries.getReminders()[i].getRepeatType());
                    calendarReminderModel.setCreateTime(entries.getReminders()[i].getCreateTime());
                    reminders[i] = calendarReminderModel;
                } else if ("oracle.bi.majel.data.entity.smartfeed.reminder.LocationReminder".contains(entries.getReminders()[i].getClassName())) {
                    // Location Reminder
                    LocationReminderModel locationReminderModel = new LocationReminderModel();
                    locationReminderModel.setLatitude(entries.getReminders()[i].getLatitude());
                    locationReminderModel.setLongitude(entries.getReminders()[i].getLongitude());
                    locationReminderModel.setRadiusInMeters(entries.getReminders()[i].getRadiusInMeters());
                    locationReminderModel.setCreateTime(entries.getReminders()[i].getCreateTime());
                    reminders[i] = locationReminderModel;
                } else if ("oracle.bi.majel.data.entity.smartfeed.reminder.ContactReminder".contains(entries.getReminders()[i].getClassName())) {
                    // Contacted By Reminder
                    ContactedByReminderModel contactedByReminderModel = new ContactedByReminderModel();
                    contactedByReminderModel.setContactEmailPersonal(entries.getReminders()[i].getContactEmailPersonal());
                    contactedByReminderModel.setContactEmailWork(entries.getReminders()[i].getContactEmailWork());
                    contactedByReminderModel.setContactFacebookId(entries.getReminders()[i].getContactFacebookId());
                    contactedByReminderModel.setContactLinkedInId(entries.getReminders()[i].getContactLinkedInId());
                    contactedByReminderModel.setContactPhoneNumberCell(entries.getReminders()[i].getContactPhoneNumberCell());
                    contactedByReminderModel.setContactPhoneNumberHome(entries.getReminders()[i].getContactPhoneNumberHome());
                    contactedByReminderModel.setContactPhoneNumberCell(entries.getReminders()[i].getContactPhoneNumberCell());
                    contactedByReminderModel.setContactPhoneNumberWork(entries.getReminders()[i].getContactPhoneNumberWork());
                    contactedByReminderModel.setCreateTime(entries.getReminders()[i].getCreateTime());
                    reminders[i] = contactedByReminderModel;
                } else if ("oracle.bi.majel.data.entity.smartfeed.reminder.DataReminder".contains(entries.getReminders()[i].getClassName())) {
                    // Data Reminder
                    DataReminderModel dataReminderModel = new DataReminderModel();
                    dataReminderModel.setCriteria(entries.getReminders()[i].getCriteria());
                    dataReminderModel.setEnabled(entries.getReminders()[i].isEnabled());
                    dataReminderModel.setTimeHorizon(entries.getReminders()[i].isTimeHorizon());
                    dataReminderModel.setTimeHorizonStartTime(entries.getReminders()[i].getTimeHorizonStartTime());
                    dataReminderModel.setTimeHorizonEndTime(entries.getReminders()[i].getTimeHorizonEndTime());
                    dataReminderModel.setSnoozeEndTime(entries.getReminders()[i].getSnoozeEndTime());
                    reminders[i] = dataReminderModel;
                }
            }
            return reminders;
        }


        return null;
    }
}
