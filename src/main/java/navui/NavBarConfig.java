/*
 * Collects the given destination ids into a set, so duplicates collapse, order is lost, and no ids
 * gives an empty set.
 */
package navui;

import java.util.HashSet;
import java.util.Set;

/** The top-level destinations of the bottom navigation. */
public class NavBarConfig {
    public final Set<Integer> topLevelDestinationIds = new HashSet<>();

    public NavBarConfig(int... ids) {
        for (int id : ids) topLevelDestinationIds.add(id);
    }
}
