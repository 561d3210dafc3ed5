package com.sylelin.lsb.adapter.entity;

import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewItem;

import java.util.List;

/**
 * A province with its cities and their districts (assets/province.json), the first wheel of the
 * address picker.
 */
public class ProvinceInfo implements IPickerViewItem {

    /**
     * 省名
     */
    private String name;

    /**
     * 城市
     */
    private List<City> cityList;

    public String getName() {
        return name;
    }

    /**
     * Nests province, then city, then district. It is null when absent.
     */
    public List<City> getCityList() {
        return cityList;
    }

    /**
     * The wheel shows the province name.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * A city with its districts.
     */
    public static class City {

        /**
         * 城市名
         */
        private String name;

        /**
         * 区县
         */
        private List<String> area;

        public String getName() {
            return name;
        }

        /**
         * District names as plain strings, null when absent.
         */
        public List<String> getArea() {
            return area;
        }
    }
}
