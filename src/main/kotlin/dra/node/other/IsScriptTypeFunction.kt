/*
 * Predicate that is true only when the property currently holds SCRIPT; any other value, including
 * null, gives false.
 */
package dra.node.other

import dra.node.other.CustomCodeNode.CustomCodeType
import javafx.beans.property.Property

private object IsScriptTypeFunction : (Property<CustomCodeType>) -> Boolean {

    override fun invoke(property: Property<CustomCodeType>): Boolean = property.value == CustomCodeType.SCRIPT
}
