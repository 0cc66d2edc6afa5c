/*
 * Predicate that is true only when the given property holds HomePositionType.CUSTOM.
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.Property

object CustomTypeBinding1 : (Property<HomePositionType>) -> Boolean {

    override fun invoke(type: Property<HomePositionType>): Boolean = type.value == HomePositionType.CUSTOM
}
