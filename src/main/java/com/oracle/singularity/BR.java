/*
 * Assigns each name a fixed int id, _all at 0 and the rest numbered 1 to 18 in alphabetical order
 * with uppercase names first, so other code can refer to these names by number.
 */
package com.oracle.singularity;

/**
 * Holds only constants, and no two names share a number.
 */
public class BR {
  public static final int _all = 0;

  public static final int AddRemoveUsersViewModel = 1;

  public static final int DetailFragmentViewModel = 2;

  public static final int MainActivityViewModel = 3;

  public static final int SearchFragmentViewModel = 4;

  public static final int SmartFeedFragmentViewModel = 5;

  public static final int SummaryDetailFragmentViewModel = 6;

  public static final int SummaryFragmentViewModel = 7;

  public static final int UserCrewFragmentViewModel = 8;

  public static final int UserFragmentViewModel = 9;

  public static final int WelcomeFragmentViewModel = 10;

  public static final int authHash = 11;

  public static final int callback = 12;

  public static final int comment = 13;

  public static final int handler = 14;

  public static final int handlers = 15;

  public static final int item = 16;

  public static final int keyboardListener = 17;

  public static final int viewModel = 18;
}
