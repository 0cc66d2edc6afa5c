/*
 * Registers the deprecated machine-reset skill and builds its tree. The tree has a Main root, a UI
 * component and an output port that share one port id, and three calls run in sequence: ResetOn,
 * wait and ResetOff. The tree builds its nodes through the private wrappers at the end of the
 * file. These forward renamed parameters to the dra.dsl.skill constructors. Argument values are
 * made directly with PyCallFunArgValue.ReferenceNode and PyCallFunArgValue.Custom, so those
 * parameter names, id, type and code, already belong to the library.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID
import dra.dsl.skill.Main
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.SkillTree
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

/**
 * This SubId is neither UUID of the id pair, so the SubId key and the id pair differ here. The
 * state is Deprecated, and the entry still lists all four robot models.
 */
@SubId("1e5a8a57-221f-4c15-acee-2e7f00eeaf85")
object `1_0_Command_Machine_ResetMeta_a500db3a_39cd_488e_9e36_6853e764b619_d0c85223_2a81_4c98_91e4_3af923f6cce1` : SkillMeta(
  primaryKey = UUID.fromString("a500db3a-39cd-488e-9e36-6853e764b619") to
    UUID.fromString("d0c85223-2a81-4c98-91e4-3af923f6cce1"),
  name = "1_0 Command Machine Reset",
  nameCode = NameCode("W_TP_01248_02"),
  iconCode = "imStart",
  skillTree = tree,
  workcellTypePrimaryKeys = listOf(
    Pair(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"), UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"))
  ),
  state = SkillMeta.State.Deprecated,
  robotModel = listOf(
    SkillMeta.RobotModel.M_MODEL,
    SkillMeta.RobotModel.A_FTS_MODEL,
    SkillMeta.RobotModel.A_NON_FTS_MODEL,
    SkillMeta.RobotModel.H_MODEL
  )
)

/**
 * The output port component and the outMachineReset port have the same ports pair and the same
 * refId, so both describe one workcell port. Changing only one of them leaves the two out of step.
 * ResetOn and ResetOff both point at outMachineReset by its id,
 * 3ea1de0a-792a-42b5-a9d3-ef17bd1859ac, using the assign reference type, so giving that node a new
 * id means updating both arguments. Custom values are literal text. The escaped inner quotes make
 * the message a quoted string, while None and 0.5 are written without quotes. The children are
 * listed as ResetOn, then wait with 0.5, then ResetOff, and reordering them changes the sequence
 * the tree describes.
 */
private val tree :SkillTree  = skillTreeOf(
    Main(
        id = UUID.fromString("34a8a37f-0176-49a6-9e35-8e181bdb5631"),
        name = "",
        reposition = null,
        repositioning = false
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            id = UUID.fromString("a4c448f4-7a07-4c63-88f4-c4c6809d7140"),
            name = "machineResetUI",
            reposition = null,
            repositioning = true,
            ports = Pair(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"), UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")),
            refId = UUID.fromString("2fa9a342-0e23-4009-86e4-d9cf351da31f"),
            showSrc = true
        )
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            id = UUID.fromString("3ea1de0a-792a-42b5-a9d3-ef17bd1859ac"),
            name = "outMachineReset",
            reposition = null,
            repositioning = true,
            ports = Pair(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"), UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")),
            refId = UUID.fromString("2fa9a342-0e23-4009-86e4-d9cf351da31f"),
            signalPort = "outMachineReset"
        )
    ),
    skillTreeOf(
        PyCallFun(
            id = UUID.fromString("3e49b0ab-6b40-43e9-aa65-cfba6c310c9a"),
            name = "ResetOn",
            reposition = null,
            repositioning = true,
            ports = Pair(UUID.fromString("979a0f49-ca1b-4842-88b2-ba8552e9ba3f"), UUID.fromString("eeabc471-f174-47c8-bba0-801fa81689a3")),
            args = listOf(
                PyCallFunArg(
                    id = UUID.fromString("a305765b-124d-442b-a369-c8bc356ffa1e"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("3ea1de0a-792a-42b5-a9d3-ef17bd1859ac"),
                        type = PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("5661cfd2-0e02-478f-87c9-d66fb281bae5"),
                    value = PyCallFunArgValue.Custom(
                        code = "\"Activate Machine Reset Command in related Workcell Item.\""
                    )
                )
            ),
            mockCall = null
        )
    ),
    skillTreeOf(
        PyCallFun(
            id = UUID.fromString("2d6aedc5-c33c-4a17-b531-e4727758bf2d"),
            name = "wait",
            reposition = null,
            repositioning = true,
            ports = Pair(UUID.fromString("fb4ab14d-1264-4fb5-93e8-b4f2c61a093a"), UUID.fromString("1c60139b-dda0-4682-a9af-32a8bf94d4bd")),
            args = listOf(
                PyCallFunArg(
                    id = UUID.fromString("426cfbf1-54e1-4e06-a87e-05fb985b2489"),
                    value = PyCallFunArgValue.Custom(
                        code = "0.5"
                    )
                )
            ),
            mockCall = null
        )
    ),
    skillTreeOf(
        PyCallFun(
            id = UUID.fromString("22144b7f-db8e-4625-9f30-a1bd1431f6fc"),
            name = "ResetOff",
            reposition = null,
            repositioning = true,
            ports = Pair(UUID.fromString("c978aac5-1979-472f-8c7e-932165a228b9"), UUID.fromString("481a42ee-5e0e-4886-8806-34bc498cdc99")),
            args = listOf(
                PyCallFunArg(
                    id = UUID.fromString("5ad93856-48e4-4553-8313-90483c6fe90c"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("3ea1de0a-792a-42b5-a9d3-ef17bd1859ac"),
                        type = PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("ca7f3c78-8112-4665-8e00-28798641b94d"),
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                )
            ),
            mockCall = null
        )
    )
)

/**
 * Builds dra.dsl.skill.Main, passing reposition as nameCode and repositioning as visible. The root
 * passes null and false, so it gets no nameCode and visible = false. Because the wrapper is
 * private, it applies only inside this file.
 */
private fun Main(id: java.util.UUID, name: String, reposition: String?, repositioning: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = reposition, visible = repositioning)
/**
 * Maps ports to workcellTypePrimaryKey, refId to outputPortId, showSrc to power and repositioning
 * to visible. machineResetUI passes refId 2fa9a342, which is the same value that outMachineReset
 * passes as its refId. That shared value is what pairs the component with the port.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, reposition: String?, repositioning: Boolean, ports: Pair<java.util.UUID, java.util.UUID>, refId: java.util.UUID, showSrc: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = reposition, visible = repositioning, workcellTypePrimaryKey = ports, outputPortId = refId, power = showSrc)
/**
 * Maps ports to primaryKey, refId to portId and signalPort to assign. outMachineReset passes its
 * own name, so assign is "outMachineReset". ResetOn and ResetOff still reach this node through its
 * id, 3ea1de0a, not through the assign string.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, name: String, reposition: String?, repositioning: Boolean, ports: Pair<java.util.UUID, java.util.UUID>, refId: java.util.UUID, signalPort: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = name, nameCode = reposition, visible = repositioning, primaryKey = ports, portId = refId, assign = signalPort)
/**
 * Maps ports to funPrimaryKey, repositioning to visible and mockCall to assign. All three calls
 * pass null for mockCall, so none of them sets assign. Each call passes its own distinct ports
 * pair. The args list keeps its given order, so wait receives 0.5 as its only argument.
 */
private fun PyCallFun(id: java.util.UUID, name: String, reposition: String?, repositioning: Boolean, ports: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, mockCall: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = reposition, visible = repositioning, funPrimaryKey = ports, args = args, assign = mockCall)
/**
 * Renames id to argId, and passes the value through unchanged. Every argument id in this tree is
 * different from the others.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
