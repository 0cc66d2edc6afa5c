/*
 * Snapshot of an interface-area setting: an observable UUID holder, a time and an encoder channel,
 * with an inverted equals that reports change, plus a flag it ignores.
 */
package dra.smartcontroller.view.workcellmanager.conveyor.models

import dra.drcf.client.packet.EncoderCh
import javafx.beans.property.SimpleObjectProperty
import java.util.UUID

class InterfaceAreaJob(val item: SimpleObjectProperty<UUID>,
                       val time: Double,
                       val channel: EncoderCh): InterfaceAreaObject {

    var isWorkcellSet = false

    // Inverted check: true when the other job counts as changed, false for the same instance.
    override fun equals(other: Any?): Boolean {
        // Unlike the other fields, item goes through the property object's own equals.
        if (this === other) return false
        if (other == null || javaClass != other.javaClass) return false

        other as InterfaceAreaJob

        if (!(item == other.item)) return true
        // Plain Double comparison: 0.0 and -0.0 match, while a NaN time always reads as changed.
        if (time != other.time) return true
        // Reference identity, not equals, decides whether the channel changed.
        if (channel !== other.channel) return true

        return false

    }
}
