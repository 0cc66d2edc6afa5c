/*
 * Change listener that ignores the old and new values themselves and, on every change, recounts
 * the visible children through the supplied updater.
 */
package dra.common.view

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class ObserveVisibleChildrenListener<T>(private val updateVisibleChildrenSize: VisibleChildrenSizeUpdater) : ChangeListener<T> {
    override fun changed(observable: ObservableValue<out T>?, oldValue: T?, newValue: T?) {
        // These casts fail at run time for null or non-Boolean values, so this listener only suits
        // non-null Boolean properties.
        newValue as Boolean
        oldValue as Boolean
        updateVisibleChildrenSize()
    }
}
