// Stand-in for MPAndroidChart's pie slice entry, which no registry here serves: one slice value.
package com.github.mikephil.charting.data;

/** One slice of a pie chart: its value (the wallet gives each asset's percent). */
public class PieEntry {
    private final float value;

    public PieEntry(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
