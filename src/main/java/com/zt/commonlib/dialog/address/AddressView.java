/*
 * Builds its whole layout in code: a header row with the path text and a close mark, above a list
 * whose adapter holds only names. pick goes one level down by querying the DAO for the children of
 * the chosen row. back re-picks the parent to rebuild the level above. province, city and county
 * hold the current path; they drive both the path text and the four values passed to the listener.
 */
package com.zt.commonlib.dialog.address;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import db.sqlite.DaoFactory;
import listener.OnAddressSelectedListener;
import model.City;
import model.County;
import model.Province;
import model.Street;

/**
 * The region picker that DialogAddress hosts: a list of provinces, then the cities of the chosen
 * province, its districts, and the streets of the district. The pick is reported once a street is
 * chosen, or at a district that has no streets. Tapping the path above the list goes back one level.
 */
public final class AddressView {
    /** Told when the close mark is tapped. */
    public interface OnDialogCloseListener {
        void dialogClose();
    }

    private static final int ALL_ROWS = Integer.MAX_VALUE;

    private final LinearLayout contentView;
    private final TextView pathView;
    private final ArrayAdapter<String> namesAdapter;

    private OnAddressSelectedListener addressListener;
    private OnDialogCloseListener closeListener;

    private Province province;
    private City city;
    private County county;
    /**
     * The model objects behind the list, index for index with namesAdapter. show replaces both
     * together, so a clicked position always finds its object.
     */
    private List<?> rows = Collections.emptyList();

    public AddressView(Context context) {
        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        pathView = new TextView(context);
        pathView.setOnClickListener(view -> back());
        header.addView(pathView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        TextView closeView = new TextView(context);
        closeView.setText("\u00d7");
        closeView.setOnClickListener(view -> {
            if (closeListener != null) {
                closeListener.dialogClose();
            }
        });
        header.addView(closeView);
        contentView.addView(header);

        ListView listView = new ListView(context);
        namesAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(namesAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> pick(rows.get(position)));
        contentView.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        // The picker opens at the province level with nothing chosen.
        showProvinces();
    }

    public View getContentView() {
        return contentView;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.addressListener = listener;
    }

    public void setOnDialogCloseListener(OnDialogCloseListener listener) {
        this.closeListener = listener;
    }

    private void pick(Object row) {
        if (row instanceof Province) {
            province = (Province) row;
            // A new City with only the province id set is what query passes to the DAO to fetch
            // this level.
            City where = new City();
            where.setProvinceId(province.getId());
            show(query(City.class, where));
        } else if (row instanceof City) {
            city = (City) row;
            County where = new County();
            where.setCityId(city.getId());
            show(query(County.class, where));
        } else if (row instanceof County) {
            county = (County) row;
            Street where = new Street();
            where.setDistrictId(county.getId());
            List<Street> streets = query(Street.class, where);
            // A district without streets ends the pick here with a null street; the list stays on
            // the districts.
            if (streets.isEmpty()) {
                report(null);
            } else {
                show(streets);
            }
        } else if (row instanceof Street) {
            report((Street) row);
        }
    }

    private void back() {
        // Clears the deepest chosen level, then picks its parent again, which reloads the list one
        // level up: from streets to districts, or from districts to cities. At the province list
        // nothing happens.
        if (county != null) {
            county = null;
            pick(city);
        } else if (city != null) {
            city = null;
            pick(province);
        } else if (province != null) {
            province = null;
            showProvinces();
        }
    }

    private void showProvinces() {
        show(query(Province.class, new Province()));
    }

    private void report(Street street) {
        if (addressListener != null) {
            // street is null when the district had none; province, city and county are the current
            // path.
            addressListener.onAddressSelected(province, city, county, street);
        }
    }

    private static <T> List<T> query(Class<T> clazz, T where) {
        List<T> found = DaoFactory.instance().getDao(clazz).queryPage(where, ALL_ROWS, 1);
        // A null DAO result becomes an empty list, so show and the street check never see null.
        return found != null ? found : Collections.emptyList();
    }

    private void show(List<?> list) {
        rows = list;
        List<String> names = new ArrayList<>();
        for (Object row : list) {
            names.add(nameOf(row));
        }
        namesAdapter.clear();
        namesAdapter.addAll(names);
        StringBuilder path = new StringBuilder();
        // Only the levels chosen so far appear, e.g. "A / B" once a province and a city are
        // picked; the path is empty at the province list.
        for (Object chosen : new Object[]{province, city, county}) {
            if (chosen != null) {
                if (path.length() > 0) path.append(" / ");
                path.append(nameOf(chosen));
            }
        }
        pathView.setText(path);
    }

    private static String nameOf(Object row) {
        if (row instanceof Province) return ((Province) row).getName();
        if (row instanceof City) return ((City) row).getName();
        if (row instanceof County) return ((County) row).getName();
        if (row instanceof Street) return ((Street) row).getName();
        return "";
    }
}
