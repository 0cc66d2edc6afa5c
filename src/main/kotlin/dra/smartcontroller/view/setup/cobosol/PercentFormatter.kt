/*
 * Formats a DoubleProperty as a whole percent, truncating the fraction: 42.9 becomes "42%".
 */
package dra.smartcontroller.view.setup.cobosol

import javafx.beans.property.DoubleProperty

internal object PercentFormatter: (DoubleProperty) -> String {
	override fun invoke(property: DoubleProperty): String {
		return "${property.value.toInt()}%"
	}
}
