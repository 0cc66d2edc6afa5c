/*
 * Holds two lookup tables, indexed by ErvsType.ToolType ordinal, that turn a tool type into a
 * small branch number; both are filled once when the object initializes.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.ervs.model.ErvsType

// ordinal-to-branch tables for the tool type switches in VisionViewBase
object VisionViewBaseToolTypeMappings {
    /**
     * Sized to the ToolType constant count; constants without an entry, None included, stay 0.
     */
    @JvmField
    val toolTypeMapping = IntArray(ErvsType.ToolType.values().size)

    @JvmField
    val toolTypeMappingWithNone: IntArray

    init {
        toolTypeMapping[ErvsType.ToolType.Position.ordinal] = 1
        toolTypeMapping[ErvsType.ToolType.Presence.ordinal] = 2
        toolTypeMapping[ErvsType.ToolType.Distance.ordinal] = 3
        toolTypeMapping[ErvsType.ToolType.Angle.ordinal] = 4
        toolTypeMapping[ErvsType.ToolType.Diameter.ordinal] = 5
        // Repeats the first table's values and adds None as 6, so a None lookup gives 6 here but 0
        // in toolTypeMapping.
        toolTypeMappingWithNone = IntArray(ErvsType.ToolType.values().size)
        toolTypeMappingWithNone[ErvsType.ToolType.Position.ordinal] = 1
        toolTypeMappingWithNone[ErvsType.ToolType.Presence.ordinal] = 2
        toolTypeMappingWithNone[ErvsType.ToolType.Distance.ordinal] = 3
        toolTypeMappingWithNone[ErvsType.ToolType.Angle.ordinal] = 4
        toolTypeMappingWithNone[ErvsType.ToolType.Diameter.ordinal] = 5
        toolTypeMappingWithNone[ErvsType.ToolType.None.ordinal] = 6
    }
}
