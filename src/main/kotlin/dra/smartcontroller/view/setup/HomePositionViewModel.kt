/*
 * Wraps a HomePositionData item so a TornadoFX view can edit its id, name, type and six joint
 * values through bound properties. It can also read the joints out as Floats and zero them.
 */
package dra.smartcontroller.view.setup

import dra.engine.database.jooq.tables.pojos.SafetyPositionConfig
import java.util.UUID
import javafx.beans.property.Property
import tornadofx.ItemViewModel

class HomePositionViewModel : ItemViewModel<HomePositionData>() {

    val id: Property<UUID> = bind(HomePositionData::id)
    val name: Property<String> = bind(HomePositionData::name)
    val type: Property<HomePositionType> = bind(HomePositionData::type)
    val j1: Property<Double> = bind(HomePositionData::j1)
    val j2: Property<Double> = bind(HomePositionData::j2)
    val j3: Property<Double> = bind(HomePositionData::j3)
    val j4: Property<Double> = bind(HomePositionData::j4)
    val j5: Property<Double> = bind(HomePositionData::j5)
    val j6: Property<Double> = bind(HomePositionData::j6)
    /**
     * This is a plain list, not bound to the item, so it is not refilled when the item changes.
     */
    val safetyPositionConfigs = mutableListOf<SafetyPositionConfig>()

    // Joint values j1..j6 in order, narrowed to Float
    fun toFloatList() = listOf(j1, j2, j3, j4, j5, j6).map { it.value.toFloat() }
    
    /**
     * Only the six joint values are zeroed; id, name and type keep their current values.
     */
    fun reset() {
        j1.value = 0.0
        j2.value = 0.0
        j3.value = 0.0
        j4.value = 0.0
        j5.value = 0.0
        j6.value = 0.0
    }
}
