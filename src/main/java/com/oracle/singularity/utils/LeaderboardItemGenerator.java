/*
 * Turns leaderboard data into a model of at most five rows. getItem walks the input in order and
 * builds a row for each entry with getRow. It keeps a row only if isDuplicateEntry finds no
 * earlier row with the same joined term string, so the first five distinct rows win and the rest
 * are ignored.
 */
package com.oracle.singularity.utils;

import com.oracle.common.models.LeaderboardModel;
import com.oracle.common.models.net.majel.LeaderboardData;
import com.oracle.common.models.net.majel.SearchTerm;

import java.util.ArrayList;
import java.util.List;

public class LeaderboardItemGenerator {

    public static LeaderboardModel getItem(List<LeaderboardData> list){
        LeaderboardModel model = new LeaderboardModel();
        List<LeaderboardModel.LeaderboardRow> listMocked = new ArrayList<>();
        LeaderboardModel.LeaderboardRow row;

        for(LeaderboardData item : list) {
            // Checked before a row is built, so entries after the fifth kept row are never
            // converted; skipped duplicates do not count toward the five.
            if(listMocked.size() == 5) {
                break;
            }
            row = getRow(item);
            if(!isDuplicateEntry(row, listMocked)) {
                listMocked.add(row);
            }
        }
        model.setLeaderboardRowList(listMocked);
        return model;
    }

    private static boolean isDuplicateEntry(LeaderboardModel.LeaderboardRow row,  List<LeaderboardModel.LeaderboardRow> listMocked) {
        for(LeaderboardModel.LeaderboardRow lbRow: listMocked)
        {
            // Compares the quote-stripped, comma-joined term strings, so rows that differ only in
            // count or subject are still duplicates.
            if(lbRow.getSearchTerms().equals(row.getSearchTerms())){
                return true;
            }
        }
        return false;
    }

    private static LeaderboardModel.LeaderboardRow getRow(LeaderboardData data){
        LeaderboardModel.LeaderboardRow row = new LeaderboardModel.LeaderboardRow();
        StringBuilder terms = new StringBuilder();

        row.setCount(data.getFeedCount());
        row.setSearchTermsList(data.getSearchTerms());
        // Subject area comes from the first term with its double quotes removed, and terms are
        // joined in order, e.g. North and East give North, East.
        for(SearchTerm searchTerm: data.getSearchTerms()){
            if(row.getSubjectArea() == null){
                String subject = searchTerm.getSubjectArea();
                subject = subject.replaceAll("\"","");
                row.setSubjectArea(subject);
            }
            if(row.getSubjectAreaDisplayName() == null){
                row.setSubjectAreaDisplayName(searchTerm.getSubjectAreaDisplayName());
            }

            if(terms.length() == 0){
                terms = new StringBuilder(searchTerm.getTerm());
            }else {
                terms.append(", ").append(searchTerm.getTerm());
            }
        }
        String s = terms.toString().replaceAll("\"","");

        row.setSearchTerms(s);
        return row;
    }

}
