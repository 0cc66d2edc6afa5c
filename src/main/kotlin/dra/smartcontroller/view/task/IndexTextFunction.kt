/*
 * Maps a zero-based integer property to one-based text, so 0 shows as "1".
 */
package dra.smartcontroller.view.task

import javafx.beans.property.ReadOnlyIntegerProperty

internal object IndexTextFunction : (ReadOnlyIntegerProperty) -> String? {
    override fun invoke(property: ReadOnlyIntegerProperty) = property.value?.plus(1)?.toString()
}
