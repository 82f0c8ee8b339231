package listener;

import model.City;
import model.County;
import model.Province;
import model.Street;

/** Told the region the user picked; street is null when the district has no streets. */
public interface OnAddressSelectedListener {
    /**
     * street is null when the chosen district has no street rows.
     */
    void onAddressSelected(Province province, City city, County county, Street street);
}
