package dra.dsl.workcell

import dra.dsl.WorkcellTypeCompanyLogo
import dra.dsl.workcell.static_.peripherals.other.ExternalEncoder
import java.util.UUID
import kotlin.reflect.full.findAnnotation

/**
 * The workcell items of the robot and the type of each. The engine's manager keeps them in the
 * database; these are the parts the workcell views and the skill code read.
 */
interface WorkcellManager {
    val map: WorkcellMap

    fun all(): List<WorkcellItem>

    /**
     * The company logo declared on the item class of [type], or null when it declares none.
     */
    fun getCompanyLogo(type: WorkcellType<*>): WorkcellTypeCompanyLogo? =
        type.itemClass.findAnnotation<WorkcellTypeCompanyLogo>()
}

/**
 * Every item with its type; items with no type in the map are left out, and with [enableOnly]
 * so are the disabled ones.
 */
fun WorkcellManager.allWithType(enableOnly: Boolean = false): List<Pair<WorkcellType<*>, WorkcellItem>> =
    all().filter { !enableOnly || it.enable }.mapNotNull { item -> map[item]?.let { it to item } }

/**
 * True when another enabled encoder uses the channel of [encoder].
 */
fun WorkcellManager.isDuplicateEncoderChannel(encoder: ExternalEncoder): Boolean =
    all().any { it is ExternalEncoder && it.id != encoder.id && it.enable && it.channel == encoder.channel }

/**
 * The output port [portId] of [item] and the port paired with it by the type's port set meta (a
 * pair of ports is driven together, one on and the other off), or null when the item has no such
 * port.
 */
fun WorkcellManager.findOutputPort(item: WorkcellItem, portId: UUID): Pair<WorkcellOutputPort, WorkcellOutputPort?>? {
    val ports = (item as? HasPortSet)?.portSet?.outputPorts ?: return null
    val port = ports.firstOrNull { it.id == portId } ?: return null
    val opponentId = map[item]?.portSetMeta?.outputPortPairs?.opponentOf(portId)
    return port to ports.firstOrNull { it.id == opponentId }
}

fun WorkcellManager.findInputPort(item: WorkcellItem, portId: UUID): Pair<WorkcellInputPort, WorkcellInputPort?>? {
    val ports = (item as? HasPortSet)?.portSet?.inputPorts ?: return null
    val port = ports.firstOrNull { it.id == portId } ?: return null
    val opponentId = map[item]?.portSetMeta?.inputPortPairs?.opponentOf(portId)
    return port to ports.firstOrNull { it.id == opponentId }
}

private fun Set<Pair<UUID, UUID>>.opponentOf(id: UUID): UUID? =
    firstNotNullOfOrNull { (a, b) -> if (a == id) b else if (b == id) a else null }
