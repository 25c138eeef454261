/*
 * Callback ZoneAdapter keeps, taking a non-null ZoneItem in onZoneClick.
 */
package app.zone;

import androidx.annotation.NonNull;

import com.app.syrolia.live.zone.ZoneItem;

public interface OnZoneActionListener {
    void onZoneClick(@NonNull ZoneItem item);
}
