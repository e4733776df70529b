/*
 * Carries a city code string from the constructor, readable through a getter, with no setter.
 */
package com.fenvenix.modulemain.event;

public class SurprisedRefreshEvent {
    
    public String cityCode;
    
    public SurprisedRefreshEvent(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityCode() {
        return cityCode;
    }
}
