/*
 * Defines a deprecated skill that commands a machine start for one workcell type and four robot
 * models. Under a Main root, its tree holds a UI output component and an output port that share
 * one output definition, plus an input port. Four calls follow in order: runTCStart takes the
 * output port and a message, wait pauses 0.1, checkTCStart takes 0.1 and the input port, and
 * stopTCStart takes the output port and None. The tree uses named arguments that only the private
 * helpers at the bottom accept, and each helper forwards its node to the dra.dsl.skill constructor
 * under that constructor's own parameter names.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.Component
import dra.dsl.skill.Main
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import dra.dsl.skill.WorkcellOutputPortComponent
import java.util.UUID.fromString

/**
 * The workcell type pair listed here is the same pair the three port nodes pass as
 * executionInformation.
 */
@SubId("bab6d3c5-3128-4fb9-b354-2a8c713bd18a")
object _1_2_Command_Start_TC_Doosan_TC_Meta_85f80f57_5d43_4735_94e9_96ba5a8636c1_5986d43c_9b6a_44ef_b142_1aaf494b0a2f: SkillMeta(
    UUID.fromString("85f80f57-5d43-4735-94e9-96ba5a8636c1") to  UUID.fromString("5986d43c-9b6a-44ef-b142-1aaf494b0a2f"),
    name = "1_2 Command Start TC(Doosan TC)",
    nameCode = NameCode("W_TP_01131_01"),
    iconCode = "turningCenterStart",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c") to UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
    ),
    state = State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL
    )
)

/**
 * Main takes just its id, and every other node is upcast to Component before skillTreeOf wraps it.
 * ReferenceNode arguments point at nodes by id: 49c3bfb2 is the outTCstart port, used by
 * runTCStart and stopTCStart, and 12fad9ee is the inTCStart port, used by checkTCStart. A changed
 * node id must therefore be changed in those arguments too. The wait call is the only node with
 * callTree false, so it is built not visible.
 */
private val tree = skillTreeOf(Main(id = fromString("3d0dcf7f-f243-42dc-ad7f-9095e35cc60e")) as Component,
    skillTreeOf(WorkcellOutputPortComponent(id = fromString("59c156f6-21ba-4b31-a1ff-e5e40a924de8"),
        executionInformation = Pair(fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
            fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")),
        outputDefinitionId = fromString("5dd7aea3-2a34-49a1-9ddd-ceec4c3de015"),
        callTree = true, name = "outTCStartUI") as Component,),
    skillTreeOf(PyWorkcellOutputPort(id = fromString("49c3bfb2-788b-4090-848e-a27fb9ad2164"),
        executionInformation = Pair(fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
            fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")),
        outputDefinitionId = fromString("5dd7aea3-2a34-49a1-9ddd-ceec4c3de015"),
        callTree = true, name = "outTCstart") as Component,),
    skillTreeOf(PyWorkcellInputPort(id = fromString("12fad9ee-6eea-4d39-ac6d-48a2cf08b151"),
        executionInformation = Pair(fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
            fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")),
        inputDefinitionId = fromString("67069d6b-429c-429f-8573-d1757e2b3e94"),
        callTree = true, name = "inTCStart") as Component,),
    skillTreeOf(PyCallFun(id = fromString("2142b992-9de4-4ca9-8826-60b45d4e9030"),
        executionInformation = Pair(fromString("979a0f49-ca1b-4842-88b2-ba8552e9ba3f"),
            fromString("eeabc471-f174-47c8-bba0-801fa81689a3")), args =
        listOf(PyCallFunArg(id = fromString("a305765b-124d-442b-a369-c8bc356ffa1e"),
            pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(id =
                fromString("49c3bfb2-788b-4090-848e-a27fb9ad2164"), referenceType =
                PyReferenceType.PyWorkcellOutputPortAssign)),
            PyCallFunArg(id = fromString("5661cfd2-0e02-478f-87c9-d66fb281bae5"),
                pyCallFunArgValue = PyCallFunArgValue.Custom(value =
                    "\"Activate Machine Start Command in related Workcell Item.\""))),
        callTree = true, name = "runTCStart") as Component,),
    skillTreeOf(PyCallFun(id = fromString("fc5f4723-97b1-45a1-a2c2-d7068329c832"),
        executionInformation = Pair(fromString("fb4ab14d-1264-4fb5-93e8-b4f2c61a093a"),
            fromString("1c60139b-dda0-4682-a9af-32a8bf94d4bd")), args =
        listOf(PyCallFunArg(id = fromString("426cfbf1-54e1-4e06-a87e-05fb985b2489"),
            pyCallFunArgValue = PyCallFunArgValue.Custom(value = "0.1"))), callTree =
        false, name = "wait") as Component,),
    skillTreeOf(PyCallFun(id = fromString("421b9459-7b58-41d3-afa7-19aa9fcfe007"),
        executionInformation = Pair(fromString("3b377899-b2dd-43ab-9b99-a08ce3559926"),
            fromString("171412db-3d63-4d5d-b559-a8507f2ad64f")), args =
        listOf(PyCallFunArg(id = fromString("75f8df3a-7e02-45dc-bd9f-3fc0c66ac78f"),
            pyCallFunArgValue = PyCallFunArgValue.Custom(value = "0.1")),
            PyCallFunArg(id = fromString("efff9939-72ef-4e8c-beba-c09d3512a36b"),
                pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(id =
                    fromString("12fad9ee-6eea-4d39-ac6d-48a2cf08b151"), referenceType =
                    PyReferenceType.PyWorkcellInputPortAssign))), callTree = true, name =
        "checkTCStart") as Component,),
    skillTreeOf(PyCallFun(id = fromString("9d45fc80-c410-4892-8b9a-61e1a97398ec"),
        executionInformation = Pair(fromString("c978aac5-1979-472f-8c7e-932165a228b9"),
            fromString("481a42ee-5e0e-4886-8806-34bc498cdc99")), args =
        listOf(PyCallFunArg(id = fromString("5ad93856-48e4-4553-8313-90483c6fe90c"),
            pyCallFunArgValue = PyCallFunArgValue.ReferenceNode(id =
                fromString("49c3bfb2-788b-4090-848e-a27fb9ad2164"), referenceType =
                PyReferenceType.PyWorkcellOutputPortAssign)),
            PyCallFunArg(id = fromString("ca7f3c78-8112-4665-8e00-28798641b94d"),
                pyCallFunArgValue = PyCallFunArgValue.Custom(value = "None"))), callTree =
            true, name = "stopTCStart") as Component,))

// This tree's one flag (callTree) stands for both visible and, on the UI component, power, as in the 1_0 Start TC tree; ports assign under their own name.
private fun WorkcellOutputPortComponent(id: java.util.UUID, executionInformation: Pair<java.util.UUID, java.util.UUID>, outputDefinitionId: java.util.UUID, callTree: Boolean, name: String) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = null, visible = callTree, workcellTypePrimaryKey = executionInformation, outputPortId = outputDefinitionId, power = callTree)
/**
 * Maps executionInformation to primaryKey and outputDefinitionId to portId, and assigns under the
 * node's own name. So outTCstart is assigned as outTCstart, and renaming the node renames its
 * assignment.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, executionInformation: Pair<java.util.UUID, java.util.UUID>, outputDefinitionId: java.util.UUID, callTree: Boolean, name: String) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = name, nameCode = null, visible = callTree, primaryKey = executionInformation, portId = outputDefinitionId, assign = name)
/**
 * Uses the same mapping as the output port, with inputDefinitionId as portId, so inTCStart assigns
 * as inTCStart.
 */
private fun PyWorkcellInputPort(id: java.util.UUID, executionInformation: Pair<java.util.UUID, java.util.UUID>, inputDefinitionId: java.util.UUID, callTree: Boolean, name: String) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = name, nameCode = null, visible = callTree, primaryKey = executionInformation, portId = inputDefinitionId, assign = name)
/**
 * Here executionInformation becomes funPrimaryKey and may be null. Assign is always null, so no
 * call result is assigned to a name.
 */
private fun PyCallFun(id: java.util.UUID, executionInformation: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, callTree: Boolean, name: String) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = null, visible = callTree, funPrimaryKey = executionInformation, args = args, assign = null)
/**
 * Only renames id to argId, and passes the value through as given.
 */
private fun PyCallFunArg(id: java.util.UUID, pyCallFunArgValue: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = pyCallFunArgValue)
/**
 * Extends the companion so the tree can write PyCallFunArgValue.ReferenceNode(id, referenceType);
 * referenceType is passed on as type.
 */
private fun dra.dsl.skill.PyCallFunArgValue.Companion.ReferenceNode(id: java.util.UUID, referenceType: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = id, type = referenceType)
/**
 * Extends the companion and passes value on as code, so the string is used exactly as written, for
 * example "0.1" or "None", with no quotes added.
 */
private fun dra.dsl.skill.PyCallFunArgValue.Companion.Custom(value: String) = dra.dsl.skill.PyCallFunArgValue.Custom(code = value)
