package com.oracle.common.eastereggs;

import android.content.Context;

import com.oracle.common.R;

public class VoiceEasterEggs {

    public static final String WHAT_IS_SINGULARITY = "what is the singularity";
    public static final String WHERE_CAN_I_FIND_THE_SINGULARITY = "where can I find the singularity";

    /**
     * Returns the canned reply for a recognised query, or null when nothing matches. query must be
     * non-null. The branches run in order, so the exact singularity phrases win over the keyword
     * check.
     */
    public static String checkForEasterEggs(Context context, String query) {
        final String[] theAnswerOfLifeKeywords = context.getResources().getStringArray(R.array.the_answer_of_life_keywords);

        if (query.equalsIgnoreCase(WHAT_IS_SINGULARITY)) {
            return context.getString(R.string.what_is_singularity);
        } else if(query.equalsIgnoreCase(WHERE_CAN_I_FIND_THE_SINGULARITY)) {
            return context.getString(R.string.where_can_i_find_it);
        } else if (stringContainsAllItemFromList(query, theAnswerOfLifeKeywords)) {
            return context.getString(R.string.the_answer_of_life);
        } else if(query.equalsIgnoreCase(context.getString(R.string.the_bird_is_the_word_keyword))) {
            // Four keyword variants, each compared against the whole query ignoring case, all give
            // this same reply.
            return context.getString(R.string.the_bird_is_the_word);
        } else if(query.equalsIgnoreCase(context.getString(R.string.the_bird_is_the_word_alt_keyword))) {
            return context.getString(R.string.the_bird_is_the_word);
        } else if(query.equalsIgnoreCase(context.getString(R.string.the_bird_is_the_word_short_keyword))) {
            return context.getString(R.string.the_bird_is_the_word);
        } else if(query.equalsIgnoreCase(context.getString(R.string.the_bird_is_the_word_short_alt_keyword))) {
            return context.getString(R.string.the_bird_is_the_word);
        } else {
            return null;
        }
    }

    /**
     * Check if a string contains at least one element from a list of strings
     * @param string The string to check.
     * @param list The list of strings
     * @return True if contains
     */
    private static boolean stringContainsItemFromList(String string, String[] list) {
        for (int i = 0; i < list.length; i++) {
            if (string.contains(list[i])) {
                return true;
            }
        }

        return false;
    }

    /**
     * Check if a string contains all elements of the given list, ignoring case.
     * @param string The source string.
     * @param list The list to match. You have to compare and find all items from this list in the given string.
     * @return True only if all items found.
     */
    private static boolean stringContainsAllItemFromList(String string, String[] list) {
        // Counts down once for each keyword found as a case-insensitive substring. For example,
        // keywords {"answer","life"} against "What is the Answer to Life" go 2 → 0 and match. An
        // empty keyword list starts at 0 and so matches every query.
        int initialLength = list.length;

        for (int i = 0; i < list.length; i++) {
            if (string.toLowerCase().contains(list[i].toLowerCase())) {
                initialLength--;
            }
        }

        return initialLength < 1;
    }
}
