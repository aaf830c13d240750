/*
 * Extends the smart feed model into a leaderboard card that holds ranked rows of search terms with
 * counts, kept in separate lists (one unlabeled plus week, month and all-time). Each new instance
 * gets card type 3 and a random id. Only the superclass state crosses a Parcel, so the row lists
 * exist only in memory.
 */
package com.oracle.common.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.oracle.common.models.net.majel.SearchTerm;

import java.util.List;
import java.util.UUID;

public class LeaderboardModel extends SmartFeedModel {
    /**
     * None of these four lists is written by writeToParcel, so after unparcelling all of them are
     * null and must be refilled.
     */
    private List<LeaderboardRow> leaderboardRowList;
    private List<LeaderboardRow> leaderboardRowWeekList;
    private List<LeaderboardRow> leaderboardRowMonthList;
    private List<LeaderboardRow> leaderboardRowAllTimeList;

    /**
     * A random UUID gives every new leaderboard a distinct id, so two cards built separately never
     * collide even with identical rows.
     */
    public LeaderboardModel() {
        super();
        setCardType(3);
        setId(UUID.randomUUID().toString());
    }


    public List<LeaderboardRow> getLeaderboardRowList() {
        return leaderboardRowList;
    }

    public void setLeaderboardRowList(List<LeaderboardRow> leaderboardRowList) {
        this.leaderboardRowList = leaderboardRowList;
    }

    public List<LeaderboardRow> getLeaderboardRowWeekList() {
        return leaderboardRowWeekList;
    }

    public void setLeaderboardRowWeekList(List<LeaderboardRow> leaderboardRowWeekList) {
        this.leaderboardRowWeekList = leaderboardRowWeekList;
    }

    public List<LeaderboardRow> getLeaderboardRowMonthList() {
        return leaderboardRowMonthList;
    }

    public void setLeaderboardRowMonthList(List<LeaderboardRow> leaderboardRowMonthList) {
        this.leaderboardRowMonthList = leaderboardRowMonthList;
    }

    public List<LeaderboardRow> getLeaderboardRowAllTimeList() {
        return leaderboardRowAllTimeList;
    }

    public void setLeaderboardRowAllTimeList(List<LeaderboardRow> leaderboardRowAllTimeList) {
        this.leaderboardRowAllTimeList = leaderboardRowAllTimeList;
    }

    /**
     * Delegates entirely to the superclass. The leaderboard lists are not written, which keeps
     * writes aligned with the private Parcel constructor that reads only superclass state.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

    }


    public static final Parcelable.Creator<LeaderboardModel> CREATOR = new Parcelable.Creator<LeaderboardModel>() {
        @Override
        public LeaderboardModel createFromParcel(Parcel in) {
            return new LeaderboardModel(in);
        }

        @Override
        public LeaderboardModel[] newArray(int size) {
            return new LeaderboardModel[size];
        }
    };


    /**
     * Private, so instances are rebuilt from a Parcel only through CREATOR. It reads only what the
     * superclass wrote.
     */
    private LeaderboardModel(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A plain holder for one ranked entry. It is not Parcelable, so rows cannot be placed in a
     * Parcel directly.
     */
    public static class LeaderboardRow {

        int count;
        String searchTerms;
        String subjectArea;
        String subjectAreaDisplayName;
        /**
         * Holds structured terms alongside the searchTerms string; nothing here keeps the two in
         * sync.
         */
        List<SearchTerm> searchTermsList;

        public LeaderboardRow() {
        }

        public String getSearchTerms() {
            return searchTerms;
        }

        public void setSearchTerms(String searchTerms) {
            this.searchTerms = searchTerms;
        }

        public String getSubjectArea() {
            return subjectArea;
        }

        public void setSubjectArea(String subjectArea) {
            this.subjectArea = subjectArea;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getSubjectAreaDisplayName() {
            return subjectAreaDisplayName;
        }

        public void setSubjectAreaDisplayName(String subjectAreaDisplayName) {
            this.subjectAreaDisplayName = subjectAreaDisplayName;
        }

        public List<SearchTerm> getSearchTermsList() {
            return searchTermsList;
        }

        public void setSearchTermsList(List<SearchTerm> searchTermsList) {
            this.searchTermsList = searchTermsList;
        }
    }
}
