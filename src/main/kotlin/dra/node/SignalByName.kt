/*
 * Orders signals by name in ascending natural order using compareValues.
 */
package dra.node

import java.util.Comparator

private class SignalByName : Comparator<Signal> {
    override fun compare(a: Signal, b: Signal): Int = compareValues(a.name, b.name)
}
