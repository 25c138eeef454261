// Stand-in for MPAndroidChart's chart description, which no registry here serves: a component the app only switches off.
package com.github.mikephil.charting.components;

/** The chart's description label; the app only hides it. */
public class Description extends ComponentBase {
}
