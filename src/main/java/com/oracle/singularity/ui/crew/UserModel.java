/*
 * Wraps a User with four attributes used only by the list: a user type code, a title separator, a
 * suggested flag and a sharing-selection flag. The copying constructor pulls the listed User
 * properties across through copy, while the no-argument constructor leaves them at their defaults.
 * Either way, the four extra fields start at zero, null and false.
 */
package com.oracle.singularity.ui.crew;

import com.oracle.common.models.net.majel.User;

public class UserModel extends User {

    private int userType;
    private String titleSeparator;
    private boolean isSuggested;
    private boolean isSelectedForSharing;

    public UserModel(User user) {
        copy(user);
    }

    public UserModel() {
        super();
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getTitleSeparator() {
        return titleSeparator;
    }

    public void setTitleSeparator(String titleSeparator) {
        this.titleSeparator = titleSeparator;
    }

    public boolean isSuggested() {
        return isSuggested;
    }

    public void setSuggested(boolean suggested) {
        isSuggested = suggested;
    }

    public void setSelectedForSharing(boolean selectedForSharing) {
        isSelectedForSharing = selectedForSharing;
    }

    public boolean isSelectedForSharing() {
        return isSelectedForSharing;
    }

    /**
     * Overwrites only inherited User properties, through the inherited setters. userType,
     * titleSeparator and both flags keep their current values, so calling this on an existing
     * model refreshes the user data without losing list state.
     */
    public void copy(User system) {
        setId(system.getId());
        setVersion(system.getVersion());
        setModifiedTime(system.getModifiedTime());
        setPictureUrl(system.getPictureUrl());
        setPictureData(system.getPictureData());
        setUserId(system.getUserId());
        setPreferredName(system.getPreferredName());
        setUserCircles(system.getUserCircles());
        setUserDevices(system.getUserDevices());
        setUserNotifications(system.getUserNotifications());
        setUserSearch(system.getUserSearch());
        setTitle(system.getTitle());
        setUserSelected(system.isUserSelected());
        setUserInMyCircle(system.isUserInMyCircle());
        setTitle(system.isTitle());
    }
}
