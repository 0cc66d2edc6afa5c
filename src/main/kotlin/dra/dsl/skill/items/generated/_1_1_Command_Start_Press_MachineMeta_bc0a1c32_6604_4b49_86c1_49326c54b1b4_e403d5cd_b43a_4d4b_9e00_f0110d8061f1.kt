/*
 * Defines the press machine start skill with the same node sequence as the IM start skill: UI
 * component, output port outPressStart, start call, wait, stop call. The whole tree is built
 * inline in one run block rather than in builder functions. The start and stop calls both
 * reference the outPressStart port's node id. The root, the three call node ids and all argument
 * ids are the same values the IM start skill uses. Local wrappers rename condition, safe,
 * skillManager, component, writeOrRead, outputFieldName, argList and output onto the shared
 * constructors.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.Main
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

/**
 * The listed workcell key pair matches skillManager on both the UI component and the output port.
 */
@SubId("73077ed1-2b8d-42a0-8f28-074e52a01511")
object _1_1_Command_Start_Press_MachineMeta_bc0a1c32_6604_4b49_86c1_49326c54b1b4_e403d5cd_b43a_4d4b_9e00_f0110d8061f1 : SkillMeta(
    UUID.fromString("bc0a1c32-6604-4b49-86c1-49326c54b1b4") to
        UUID.fromString("e403d5cd-b43a-4d4b-9e00-f0110d8061f1"),
    "1_1 Command Start Press Machine",
    NameCode("W_TP_01320_01"),
    "pressStart",
    tree,
    listOf(
        Pair(
            UUID.fromString("fb3d314b-39f9-47f7-b86b-3cec97113b60"),
            UUID.fromString("bf60b7ff-0232-4a49-ab3e-070de73272a0")
        )
    ),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
) {
}

private val tree = run {
    // The root shares its id with the IM start skill's root. isContaining = false becomes visible
    // = false through the wrapper.
    val main =
        Main(
            id = UUID.fromString("3d0dcf7f-f243-42dc-ad7f-9095e35cc60e"),
            name = "",
            condition = null,
            isContaining = false,
        )
    // The wait call is the only child built with safe = false, so it alone among the children gets
    // visible = false. The port's node id is referenced by both the runPressStart and
    // stopPressStart calls, and its outputFieldName becomes the assign value outPressStart. The UI
    // component and the port share the port id passed as component.
    skillTreeOf(
        main,
        skillTreeOf(
            WorkcellOutputPortComponent(
                id = UUID.fromString("f7196f19-d6b7-472f-8021-0b1573592a92"),
                name = "outPressStartUI",
                condition = null,
                safe = true,
                skillManager = Pair(
                    UUID.fromString("fb3d314b-39f9-47f7-b86b-3cec97113b60"),
                    UUID.fromString("bf60b7ff-0232-4a49-ab3e-070de73272a0")
                ),
                component = UUID.fromString("3075bbc9-21c3-416a-973f-4d241cc379fd"),
                writeOrRead = true
            )
        ),
        skillTreeOf(
            PyWorkcellOutputPort(
                id = UUID.fromString("542ff299-3b65-4249-9c2c-b520cf75d076"),
                name = "outPressStart",
                outputFieldName = "outPressStart",
                condition = null,
                safe = true,
                skillManager = Pair(
                    UUID.fromString("fb3d314b-39f9-47f7-b86b-3cec97113b60"),
                    UUID.fromString("bf60b7ff-0232-4a49-ab3e-070de73272a0")
                ),
                component = UUID.fromString("3075bbc9-21c3-416a-973f-4d241cc379fd")
            )
        ),
        skillTreeOf(
            PyCallFun(
                id = UUID.fromString("2142b992-9de4-4ca9-8826-60b45d4e9030"),
                name = "runPressStart",
                condition = null,
                safe = true,
                skillManager = Pair(
                    UUID.fromString("979a0f49-ca1b-4842-88b2-ba8552e9ba3f"),
                    UUID.fromString("eeabc471-f174-47c8-bba0-801fa81689a3")
                ),
                argList = listOf(
                    PyCallFunArg(
                        id = UUID.fromString("a305765b-124d-442b-a369-c8bc356ffa1e"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("542ff299-3b65-4249-9c2c-b520cf75d076"),
                            type = PyReferenceType.PyWorkcellOutputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("5661cfd2-0e02-478f-87c9-d66fb281bae5"),
                        value = PyCallFunArgValue.Custom(code = "\"Activate Machine Start Command in related Workcell Item.\"")
                    )
                ),
                output = null
            )
        ),
        skillTreeOf(
            PyCallFun(
                id = UUID.fromString("fc5f4723-97b1-45a1-a2c2-d7068329c832"),
                name = "wait",
                condition = null,
                safe = false,
                skillManager = Pair(
                    UUID.fromString("fb4ab14d-1264-4fb5-93e8-b4f2c61a093a"),
                    UUID.fromString("1c60139b-dda0-4682-a9af-32a8bf94d4bd")
                ),
                argList = listOf(
                    PyCallFunArg(
                        id = UUID.fromString("426cfbf1-54e1-4e06-a87e-05fb985b2489"),
                        value = PyCallFunArgValue.Custom(code = "0.1")
                    )
                ),
                output = null
            )
        ),
        skillTreeOf(
            PyCallFun(
                id = UUID.fromString("9d45fc80-c410-4892-8b9a-61e1a97398ec"),
                name = "stopPressStart",
                condition = null,
                safe = true,
                skillManager = Pair(
                    UUID.fromString("c978aac5-1979-472f-8c7e-932165a228b9"),
                    UUID.fromString("481a42ee-5e0e-4886-8806-34bc498cdc99")
                ),
                argList = listOf(
                    PyCallFunArg(
                        id = UUID.fromString("5ad93856-48e4-4553-8313-90483c6fe90c"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("542ff299-3b65-4249-9c2c-b520cf75d076"),
                            type = PyReferenceType.PyWorkcellOutputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("ca7f3c78-8112-4665-8e00-28798641b94d"),
                        value = PyCallFunArgValue.Custom(code = "None")
                    )
                ),
                output = null
            )
        )
    )
}

/**
 * condition becomes nameCode and isContaining becomes visible.
 */
private fun Main(id: java.util.UUID, name: String, condition: String?, isContaining: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = condition, visible = isContaining)
/**
 * safe becomes visible, skillManager becomes the workcell key, component becomes the output port
 * id and writeOrRead becomes power. The UI node passes true for power.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, condition: String?, safe: Boolean, skillManager: Pair<java.util.UUID, java.util.UUID>, component: java.util.UUID, writeOrRead: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = condition, visible = safe, workcellTypePrimaryKey = skillManager, outputPortId = component, power = writeOrRead)
/**
 * outputFieldName becomes assign. Because it is passed by name, the port above can give it before
 * condition.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, name: String, condition: String?, safe: Boolean, skillManager: Pair<java.util.UUID, java.util.UUID>, component: java.util.UUID, outputFieldName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = name, nameCode = condition, visible = safe, primaryKey = skillManager, portId = component, assign = outputFieldName)
/**
 * skillManager is nullable here and becomes funPrimaryKey, and argList becomes args. output
 * becomes assign, which every call above passes as null.
 */
private fun PyCallFun(id: java.util.UUID, name: String, condition: String?, safe: Boolean, skillManager: Pair<java.util.UUID, java.util.UUID>?, argList: List<dra.dsl.skill.PyCallFunArg>, output: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = condition, visible = safe, funPrimaryKey = skillManager, args = argList, assign = output)
/**
 * id becomes argId. value passes through unchanged.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
