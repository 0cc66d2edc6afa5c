/*
 * Turns a zero-based index property into display text, so 0 shows as "1".
 */
package dra.node.common

import javafx.beans.property.ReadOnlyIntegerProperty

internal object OneBasedIndexText : (ReadOnlyIntegerProperty) -> String? {
	override fun invoke(property: ReadOnlyIntegerProperty): String? = property.value?.let { it + 1 }?.toString()
}
