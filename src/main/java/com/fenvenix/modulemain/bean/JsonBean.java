/*
 * A two-level name tree for a picker. Each JsonBean has a name and a list of CityBean, and each
 * CityBean has a name and a list of area strings.
 */
package com.fenvenix.modulemain.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class JsonBean implements IPickerViewData {

    public String name;
    public List<CityBean> city;

    @Override
    public String getPickerViewText() {
        // The picker shows an entry by its name, which stays null until set.
        return this.name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    public static class CityBean {

        public String name;
        public List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
