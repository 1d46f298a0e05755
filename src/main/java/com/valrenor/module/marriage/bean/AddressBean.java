/*
 * Models one node of a nested area tree in a single class: cities and district hold child nodes of
 * this same type, so provinces, cities and districts nest without separate classes. Besides id,
 * pid and name, a node can be stamped through setters with province and city ids and the city
 * name, so one picked district can stand for the whole selection.
 */
package com.valrenor.module.marriage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A province, city or district of the bundled area data (areaData.json); a picked district also carries its province and city ids and the city name.
 */
public class AddressBean implements Serializable {

    private String id;
    private String pid;
    private String name;
    /**
     * These stay null until a setter or the source data fills them.
     */
    private String provinceId;
    private String cityId;
    private String cityName;
    private List<AddressBean> cities;
    private List<AddressBean> district;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public List<AddressBean> getCities() {
        return cities;
    }

    public List<AddressBean> getDistrict() {
        return district;
    }

    public void setDistrict(List<AddressBean> district) {
        this.district = district;
    }
}
