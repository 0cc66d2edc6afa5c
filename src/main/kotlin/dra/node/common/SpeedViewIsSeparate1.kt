/*
 * Predicate that returns true only when the bound speed-type property's current value is SEPARATE.
 */
package dra.node.common

import dra.node.motion.SpeedType

import javafx.beans.property.Property

internal object SpeedViewIsSeparate1 : (Property<SpeedType>) -> Boolean {
    override fun invoke(binding: Property<SpeedType>): Boolean {
        return binding.value == SpeedType.SEPARATE
    }
}
