// Stand-in for MPAndroidChart's chart component base, which no registry here serves: only the enabled flag the app switches off.
package com.github.mikephil.charting.components;

/** A part of a chart (description, legend) that can be switched off; it keeps the flag it is given. */
public abstract class ComponentBase {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
