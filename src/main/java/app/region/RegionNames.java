/*
 * Resolves region names by id through three DAO stores that DaoFactory provides once, in the
 * static initializer. Each lookup returns "" for a null or zero id, for a missing row, or when any
 * Exception is thrown, including one caused by a store that is still null.
 */
package app.region;

import db.sqlite.DaoFactory;
import db.sqlite.DaoStore;
import model.City;
import model.County;
import model.Province;

public class RegionNames {
    public static DaoStore<City> cityStore;
    /**
     * The DAO for Province, which getDistrictName queries.
     */
    public static DaoStore<Province> districtStore;
    /**
     * The DAO for County, which getProvinceName queries.
     */
    public static DaoStore<County> provinceStore;
    static {
        try {
            // If one getDao call throws, the assignments after it are skipped too, so those stores
            // also stay null.
            cityStore=DaoFactory.instance().getDao(City.class);
            districtStore=DaoFactory.instance().getDao(Province.class);
            provinceStore=DaoFactory.instance().getDao(County.class);
        }catch (Exception exception){
            // 初始化失败时对应的表保持为 null，查询时返回空字符串
        }
    }
    /**
     * 根据id获取城市名
     */
    public static String getCityName(Long cityNo) {
        try {
            // For example, getCityName(0L) returns "" without touching the store.
            if (cityNo == null || cityNo.equals(0L)) return "";
            City city = new City();
            // A fresh model with only its id set serves as the search key passed to find.
            city.setId(cityNo);
            city = cityStore.find(city);
            if (city == null) return "";
            return city.getName();
        } catch (Exception ex) {
        }
        return "";
    }

    /**
     * 根据id获取省份名
     */
    public static String getProvinceName(Long ProvinceId) {
        try {
            if (ProvinceId == null || ProvinceId.equals(0L)) return "";
            County province = new County();
            province.setId(ProvinceId);
            province = provinceStore.find(province);
            if (province == null) return "";
            return province.getName();
        } catch (Exception ex) {
        }
        return "";
    }

    /**
     * 根据id获取区域名
     */
    public static String getDistrictName(Long districtId) {
        try {
            if (districtId == null || districtId.equals(0L)) return "";
            Province district = new Province();
            district.setId(districtId);
            district = districtStore.find(district);
            if (district == null) return "";
            return district.getName();
        } catch (Exception ex) {
        }
        return "";
    }
}
