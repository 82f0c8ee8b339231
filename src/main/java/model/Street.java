/*
 * Holds one street row: its id, its name from the circleName column, and the ids of its district
 * and city.
 */
package model;

import db.sqlite.Column2;
import db.sqlite.Table;

/** A row of the circle table (app.region.CircleTable), the level below a district. */
@Table("circle")
public class Street {
    private Long id;
    @Column2("circleName")
    private String name;
    /**
     * Both districtId and cityId are stored, so a street can be matched to its city without first
     * looking up its district.
     */
    private Long districtId;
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

    public Long getDistrictId() {
        return districtId;
    }

    public void setDistrictId(Long districtId) {
        this.districtId = districtId;
    }

    public Long getCityId() {
        return cityId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }
}
