/*
 * Shows a double property as a whole percentage, truncating: 87.9 becomes "87 %".
 */
package dra.node.other

import javafx.beans.property.SimpleDoubleProperty

internal object SetNodeView22Lambda1 : (SimpleDoubleProperty) -> String {
    override fun invoke(property: SimpleDoubleProperty) = "${property.value.toInt()} %"
}
