/*
 * Holds one province row: its id, and its full and short names read from the provincename and
 * shortname columns.
 */
package model;

import db.sqlite.Column2;
import db.sqlite.Table;

/** A row of the province table (app.region.ProvinceTable). */
@Table("province")
public class Province {
    private Long id;
    @Column2("provincename")
    private String name;
    @Column2("shortname")
    private String shortName;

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
}
