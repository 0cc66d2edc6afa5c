/*
 * Predicate that is true when the speed-type property holds LOCAL or GLOBAL; any other value,
 * including null, gives false.
 */
package dra.node.common

import dra.node.motion.SpeedType

import javafx.beans.property.Property

internal object SpeedViewLocalOrGlobal : (Property<SpeedType>) -> Boolean {
    override fun invoke(binding: Property<SpeedType>): Boolean {
        return binding.value == SpeedType.LOCAL || binding.value == SpeedType.GLOBAL
    }
}
