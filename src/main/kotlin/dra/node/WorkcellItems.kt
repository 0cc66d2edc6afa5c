package dra.node

import java.util.UUID

/**
 * Data class which represents all workcell items currently in use within a workcell
 *
 */
data class WorkcellItems(
    /**
     * Robots being used in the workcell
     */
    val robot: MutableSet<UUID>,
    /**
     * End effectors being used in the workcell
     */
    val endEffector: MutableSet<UUID>,
    /**
     * Machines being used in the workcell
     */
    val machine: MutableSet<UUID>,
    /**
     * Peripherals being used in the workcell
     */
    val peripherals: MutableSet<UUID>,
    /**
     * Tool weights being used in the workcell
     */
    val toolWeights: MutableSet<UUID>,
    /**
     * Tool center points being used in the workcell
     */
    val tcps: MutableSet<UUID>,
    /**
     * Tool shapes being used in the workcell
     */
    val toolShapes: MutableSet<UUID>
) {

    /**
     * Convert all ids into one list
     */
    fun toList(): List<UUID> {
        // The set drops ids shared between categories, so each id appears once. Order is kept:
        // robots first, then end effectors, and so on.
        val list = mutableSetOf<UUID>()
        list.addAll(robot)
        list.addAll(endEffector)
        list.addAll(machine)
        list.addAll(peripherals)
        list.addAll(toolWeights)
        list.addAll(tcps)
        list.addAll(toolShapes)
        return list.toList()
    }

    /**
     * Convert the ids, together with the given workcell item ids, into one list
     */
    fun toList(workcellItemIds: Set<UUID>): List<UUID> {
        // Same de-duplication as toList(). Ids in workcellItemIds that already appear in a
        // category are not repeated, and the result keeps insertion order.
        val list = mutableSetOf<UUID>()
        list.addAll(robot)
        list.addAll(endEffector)
        list.addAll(machine)
        list.addAll(peripherals)
        list.addAll(toolWeights)
        list.addAll(tcps)
        list.addAll(toolShapes)
        // Add any generic workcell item keys not accounted for in this specialized implementation
        if (workcellItemIds.isNotEmpty()) {
            list.addAll(workcellItemIds)
        }
        return list.toList()
    }
}
