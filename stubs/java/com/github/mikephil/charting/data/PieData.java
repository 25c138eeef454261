// Stand-in for MPAndroidChart's pie chart data, which no registry here serves: holds the one data set it is given.
package com.github.mikephil.charting.data;

/** The data a pie chart shows: one data set. */
public class PieData {
    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }
}
