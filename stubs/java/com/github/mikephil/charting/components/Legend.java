// Stand-in for MPAndroidChart's chart legend, which no registry here serves: a component the app only switches off.
package com.github.mikephil.charting.components;

/** The chart's legend; the app only hides it. */
public class Legend extends ComponentBase {
}
