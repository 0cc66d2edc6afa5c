/*
 * Turns a zero-based index property into a one-based label, so index 0 shows as "1".
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.beans.property.ReadOnlyIntegerProperty

internal object UpdateListViewLabel : (ReadOnlyIntegerProperty) -> String? {
    override fun invoke(value: ReadOnlyIntegerProperty): String? {
        return value.value?.let { "${it + 1}" }
    }

}
