/*
 * A node ordered by priority that keeps a list of AddCardComponent dependents and works with a
 * LinearSystem. resolve fixes a value and notifies each dependent through updateFromVariable,
 * while update notifies them through updateFromRow. Both then empty the list, so each registration
 * is notified at most once. reset returns the node to its unset state for reuse.
 */
package app.core;

import java.util.Arrays;

public final class SortableNode implements Comparable {
    public int type;
    /**
     * Starts at -1, the same value reset restores.
     */
    public int priority = -1;
    public int lastIndex = -1;
    public int flags = 0;
    public boolean hasValue = false;

    public float value;
    public float[] weights = new float[9];
    /**
     * reset zeroes tempWeights but leaves weights untouched.
     */
    public float[] tempWeights = new float[9];

    /**
     * Starts with room for 16 and doubles when full. Only the first dependentCount slots are live.
     */
    public AddCardComponent[] dependents = new AddCardComponent[16];
    public int dependentCount = 0;

    public int refCount = 0;
    public boolean resolved;

    public SortableNode(int type) {
        this.type = type;
    }

    @Override
    public final String toString() {
        return "" + priority;
    }

    @Override
    public final int compareTo(Object o) {
        SortableNode node = (SortableNode) o;
        // Sorts ascending by priority by returning the raw difference; for example, priorities 3
        // and 7 give -4.
        return priority - node.priority;
    }

    public final void addDependent(AddCardComponent d) {
        // The reference scan makes adding the same dependent twice a no-op.
        for (int i = 0; i < dependentCount; i++) {
            if (dependents[i] == d) {
                return;
            }
        }

        if (dependentCount >= dependents.length) {
            // A 17th dependent grows the array from 16 to 32 slots.
            dependents = Arrays.copyOf(dependents, dependents.length * 2);
        }

        dependents[dependentCount++] = d;
    }

    public final void removeDependent(AddCardComponent d) {
        int count = dependentCount;
        for (int i = 0; i < count; i++) {
            if (dependents[i] == d) {
                // Shifting left keeps the remaining dependents in order. Only the first match is
                // removed, and an absent dependent leaves the list unchanged.
                for (int j = i; j < count - 1; j++) {
                    dependents[j] = dependents[j + 1];
                }
                dependentCount--;
                return;
            }
        }
    }

    public final void reset() {
        // type is set to 5, not back to the constructor's value.
        type = 5;
        flags = 0;
        priority = -1;
        lastIndex = -1;
        value = 0f;
        hasValue = false;

        int count = dependentCount;
        // Nulls the used slots so the array no longer references removed dependents.
        for (int i = 0; i < count; i++) {
            dependents[i] = null;
        }
        dependentCount = 0;
        refCount = 0;
        resolved = false;
        Arrays.fill(tempWeights, 0f);
    }

    // Fixes this node to a value and lets every dependent take it into account.
    public final void resolve(LinearSystem system, float val) {
        this.value = val;
        this.hasValue = true;

        int count = dependentCount;
        lastIndex = -1;

        for (int i = 0; i < count; i++) {
            // count is read before the loop, so dependents added during these calls are not
            // visited and are dropped when the count is set to 0.
            dependents[i].updateFromVariable(system, this, false);
        }

        this.dependentCount = 0;
    }

    public final void update(LinearSystem system, AddCardComponent component) {
        int count = dependentCount;
        for (int i = 0; i < count; i++) {
            // Same snapshot-then-clear pattern as resolve, with a row component passed instead of
            // the node.
            dependents[i].updateFromRow(system, component, false);
        }
        this.dependentCount = 0;
    }
}
