/*
 * Holds one city row with a getter and setter for each column. Column2 names the column where it
 * differs from the field, for example name from cityName. provinceId is read from the provinceid
 * column.
 */
package model;

import db.sqlite.Column2;
import db.sqlite.Table;

/** A row of the city table (app.region.CityTable). */
@Table("city")
public class City {
    /**
     * All numeric fields are boxed, so they stay null until set or filled from a row.
     */
    private Long id;
    @Column2("cityName")
    private String name;
    @Column2("shortCityName")
    private String shortName;
    private String allspell;
    private String domainName;
    @Column2("provinceid")
    private Long provinceId;
    /**
     * Kept under its column-style name; a boxed Integer, so null when the row has no value.
     */
    private Integer isorder;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getAllspell() {
        return allspell;
    }

    public void setAllspell(String allspell) {
        this.allspell = allspell;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public Long getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Long provinceId) {
        this.provinceId = provinceId;
    }

    public Integer getIsorder() {
        return isorder;
    }

    public void setIsorder(Integer isorder) {
        this.isorder = isorder;
    }
}
