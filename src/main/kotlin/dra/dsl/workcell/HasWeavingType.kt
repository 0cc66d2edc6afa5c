package dra.dsl.workcell

import dra.dsl.workcell.static_.peripherals.welding.WeavingType

/**
 * A weaving condition item. offsetPoint (y and z used) is adjusted while welding.
 */
interface HasWeavingType {
    val isReadOnly: Boolean
    var offsetPoint: PosePoint
    val weavingType: WeavingType
}
