/*
 * Holds a certification record as fourteen read-only strings: eight text fields for both partners
 * and the marriage, then six image paths for identity card sides and marriage photos, paired for
 * the member and the spouse.
 */
package com.valrenor.module.marriage.bean;

import java.io.Serializable;

/**
 * A member's certification: names, identity cards, marriage details and photo paths.
 */
public class UserRenZhengInfo implements Serializable {

    private String name;
    private String spouseName;
    /**
     * Identity numbers are plain strings; no validation happens here.
     */
    private String identityCard;
    private String spouseIdentityCard;
    /**
     * A String rather than a Date, unlike the date fields of the list beans, so its format is
     * whatever the data holds.
     */
    private String marriageDate;
    private String marriageNumber;
    private String marriageCityName;
    private String marriageCountyName;
    /**
     * These six are paths, not image data; turning them into loadable addresses is left to the
     * caller.
     */
    private String identityCardFront;
    private String identityCardBack;
    private String spouseIdentityCardFront;
    private String spouseIdentityCardBack;
    private String marriageImage;
    private String spouseMarriageImage;

    public String getName() {
        return name;
    }

    public String getSpouseName() {
        return spouseName;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public String getSpouseIdentityCard() {
        return spouseIdentityCard;
    }

    public String getMarriageDate() {
        return marriageDate;
    }

    public String getMarriageNumber() {
        return marriageNumber;
    }

    public String getMarriageCityName() {
        return marriageCityName;
    }

    public String getMarriageCountyName() {
        return marriageCountyName;
    }

    public String getIdentityCardFront() {
        return identityCardFront;
    }

    public String getIdentityCardBack() {
        return identityCardBack;
    }

    public String getSpouseIdentityCardFront() {
        return spouseIdentityCardFront;
    }

    public String getSpouseIdentityCardBack() {
        return spouseIdentityCardBack;
    }

    public String getMarriageImage() {
        return marriageImage;
    }

    public String getSpouseMarriageImage() {
        return spouseMarriageImage;
    }
}
