/*
 * Defines a tool item, its port-set metadata and its type object; JvmName sets the generated file
 * class to DynabradeKt. The private portSetMeta value is read twice: once by the item's default
 * portSet through default(), and once by the type object. This means new instances and the type
 * start from the same port description. Two private factory functions share names with library
 * constructors and convert their own parameter names into the library's named arguments.
 */
@file:JvmName("DynabradeKt")
package dra.dsl.workcell.static_.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.HasPortSet
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellPortSet
import dra.dsl.workcell.WorkcellToolCenterPosition
import dra.dsl.workcell.default
import dra.wci.model.model.ExternalWciItem

import java.util.UUID

import tornadofx.FX
import tornadofx.get
import dra.dsl.workcell.OutputPortMeta
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.WorkcellPortType
import dra.dsl.WorkcellTypeCompanyLogo
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

/**
 * portSet defaults to portSetMeta.default(), so the top-level portSetMeta must already be
 * initialized when an instance is built with defaults.
 */
@SubId("68145446-3dfc-4bdb-a436-b7ff7c1df10b")
data class Dynabrade(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["Dynabrade"],
    override val enable: Boolean = false,
    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition(),
    override val portSet: WorkcellPortSet = portSetMeta.default(),
) : WorkcellItem(), HasPortSet, HasToolCenterPosition, ExternalWciItem

/**
 * The named argument triggersProgramByIOExchange matches only the private overload below, so that
 * overload is called. The two trailing positional emptySet() values become outputPortPairs and
 * outputPortVerifications. For example, true becomes outputPortEnable = true and false becomes
 * outputPortAddable = false.
 */
private val portSetMeta = WorkcellPortSetMeta(
    triggersProgramByIOExchange = true,
    allowSwitchTaskByIOExchange = false,
    connections = setOf(WorkcellPortType.Controller, WorkcellPortType.Flange, WorkcellPortType.Modbus),
    outputs = listOf(
        OutputPortMeta(
            id = UUID.fromString("516b74be-3c9c-4a4d-a055-0f26dbec1562"),
            loadType = "polish",
            name = FX.messages["W_TP_00576_01"],
            own = false,
        )
    ),
    emptySet(),
    emptySet(),
)

/**
 * Passes each argument to the library constructor by name: connections goes to outputPortTypes and
 * outputs to outputPorts, and the pair and verification sets pass through unchanged.
 */
private fun WorkcellPortSetMeta(triggersProgramByIOExchange: Boolean, allowSwitchTaskByIOExchange: Boolean, connections: Set<dra.dsl.workcell.WorkcellPortType>, outputs: List<dra.dsl.workcell.OutputPortMeta>, outputPortPairs: Set<Pair<java.util.UUID, java.util.UUID>>, outputPortVerifications: Set<Pair<java.util.UUID, java.util.UUID>>) = dra.dsl.workcell.WorkcellPortSetMeta(outputPortEnable = triggersProgramByIOExchange, outputPortAddable = allowSwitchTaskByIOExchange, outputPortTypes = connections, outputPorts = outputs, outputPortPairs = outputPortPairs, outputPortVerifications = outputPortVerifications)
/**
 * Moves arguments across: loadType goes to name, name goes to nameCode and own goes to optional.
 * Here the string "polish" becomes the port's name, and own = false becomes optional = false.
 */
private fun OutputPortMeta(id: java.util.UUID, loadType: String, name: String?, own: Boolean?) = dra.dsl.workcell.OutputPortMeta(id = id, name = loadType, nameCode = name, optional = own)

/**
 * Places the type in the Tools category, attaches a PNG company logo found by resource path, and
 * passes the same portSetMeta that the item uses for its default port set.
 */
@SubId("68145446-3dfc-4bdb-a436-b7ff7c1df10b")
@WorkcellTypeCompanyLogo("/dra/dsl/workcell/static/workcell-company-logo/dynablade", mimeType = "image/png")
object DynabradeType : GeneratedWorkcellType<Dynabrade>(
    UUID.fromString("10f7c497-2df0-4f74-b2f9-1d9b9579b1c7") to
            UUID.fromString("130dd6f1-349f-40d2-a788-f72e9433b40a"),
    category = EndEffectorCategory.Tools,
    Dynabrade::class,
    nameCode = FX.messages["Dynabrade"],
    order = 999999,
    iconCode = "polishingTool",
    portSetMeta = portSetMeta,
    state = WorkcellTypeState.Deprecated,
)
