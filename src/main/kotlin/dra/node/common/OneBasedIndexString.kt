package dra.node.common

import javafx.beans.property.ReadOnlyIntegerProperty

// Shows a zero-based index as a one-based number.
private object OneBasedIndexString : (ReadOnlyIntegerProperty) -> String? {

    /**
     * Example: index 0 shows as "1"; index 4 shows as "5".
     */
    override fun invoke(stringBinding: ReadOnlyIntegerProperty) = stringBinding.value?.toInt()?.let {
        (it + 1).toString()
    }
}
