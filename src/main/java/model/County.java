/*
 * Holds one district row: its id, its name from the districtName column, and the cityId of the
 * city it belongs to.
 */
package model;

import db.sqlite.Column2;
import db.sqlite.Table;

/** A row of the district table (app.region.DistrictTable). */
@Table("district")
public class County {
    private Long id;
    @Column2("districtName")
    private String name;
    private Long cityId;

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

    public Long getCityId() {
        return cityId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }
}
