/*
 * Declares a deprecated skill whose tree lists three calls in sequence: workpieceCleanOn, wait
 * with 0.5, and workpieceCleanOff, all for one workcell type. The object passes the private tree
 * to SkillMeta. The tree holds Main, one UI output component, one Python output port and the three
 * calls, in that listed order. workpieceCleanOn and workpieceCleanOff both refer to the same
 * output port by its UUID. The private wrappers at the end turn the file's argument names, such as
 * _itemRef, workcellRootRef and varName, into the library's own parameter names.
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
import dra.dsl.skill.skillTreeOf
import dra.dsl.skill.WorkcellOutputPortComponent

/**
 * Registered for workcell type key e2b7e39f/cd046292, the same pair the UI component and the
 * output port below carry as _itemRef.
 */
@SubId("5a9c2ba7-ad50-48b2-a8f9-83b1ba28e162")
object _1_0_Command_Workpiece_CleanMeta_df6305cf_65f0_4fe4_bffe_132413694254_342a14df_9d12_41a5_bb33_084693189968: SkillMeta(
    UUID.fromString("df6305cf-65f0-4fe4-bffe-132413694254") to UUID.fromString("342a14df-9d12-41a5-bb33-084693189968"),
    name = "1_0 Command Workpiece Clean",
    nameCode = NameCode("W_TP_01250_02"),
    iconCode = "glueClean",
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
    ),
)

/**
 * The UI component and the port share workcellRootRef d8a8d6fa, which the wrappers pass on as
 * outputPortId and portId, so both address one output. Each call has its own function key pair in
 * _itemRef. Both switching calls reference the port id b380ee12 as a PyWorkcellOutputPortAssign.
 * The Custom values are raw code text: the message carries its own escaped quotes, while 0.5 and
 * None are given bare. Each call's trailing null is its assign value.
 */
private val tree = skillTreeOf(
    Main(
        UUID.fromString("5e391f9f-4930-4f6d-80ce-dd81896250b0"),
        "",
        null,
        false
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            UUID.fromString("d2b43a00-47a4-4cef-9fa7-38671143a58a"),
            "workpiece Clean UI",
            null,
            true,
            _itemRef = Pair(
                UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")
            ),
            workcellRootRef = UUID.fromString("d8a8d6fa-59aa-49c8-bbfa-1845a42a3e8e"),
            true
        ),
    ),
    skillTreeOf(
            PyWorkcellOutputPort(
                UUID.fromString("b380ee12-fb12-4d1c-85b2-43b1fea61622"),
                "outWorkpieceClean",
                null,
                true,
                _itemRef = Pair(
                    UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                    UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")
                ),
                workcellRootRef = UUID.fromString("d8a8d6fa-59aa-49c8-bbfa-1845a42a3e8e"),
                varName = "outWorkpieceClean"
            )
    ),
    skillTreeOf(
            PyCallFun(
                UUID.fromString("ef0b4b91-383c-460c-be91-7159bdcde2d7"),
                "workpieceCleanOn",
                null,
                true,
                _itemRef = Pair(
                    UUID.fromString("979a0f49-ca1b-4842-88b2-ba8552e9ba3f"),
                    UUID.fromString("eeabc471-f174-47c8-bba0-801fa81689a3")
                ),
                args = listOf(
                    PyCallFunArg(
                        UUID.fromString("a305765b-124d-442b-a369-c8bc356ffa1e"),
                        PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("b380ee12-fb12-4d1c-85b2-43b1fea61622"),
                            type = PyReferenceType.PyWorkcellOutputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("5661cfd2-0e02-478f-87c9-d66fb281bae5"),
                        PyCallFunArgValue.Custom(
                            code = "\"Activate Workpiece Clean Command in related Workcell Item.\""
                        )
                    )
                ),
                null
            )
    ),
    skillTreeOf(
            PyCallFun(
                UUID.fromString("fe12fa92-c05a-4047-9dfd-9fc5cac3e1de"),
                "wait",
                null,
                true,
                _itemRef = Pair(
                    UUID.fromString("fb4ab14d-1264-4fb5-93e8-b4f2c61a093a"),
                    UUID.fromString("1c60139b-dda0-4682-a9af-32a8bf94d4bd")
                ),
                args = listOf(
                    PyCallFunArg(
                        UUID.fromString("426cfbf1-54e1-4e06-a87e-05fb985b2489"),
                        PyCallFunArgValue.Custom(
                            code = "0.5"
                        )
                    )
                ),
                null
            )
    ),
    skillTreeOf(
            PyCallFun(
                UUID.fromString("f694a48a-e2db-49f3-85ac-daa72426c290"),
                "workpieceCleanOff",
                null,
                true,
                _itemRef = Pair(
                    UUID.fromString("c978aac5-1979-472f-8c7e-932165a228b9"),
                    UUID.fromString("481a42ee-5e0e-4886-8806-34bc498cdc99")
                ),
                args = listOf(
                    PyCallFunArg(
                        UUID.fromString("5ad93856-48e4-4553-8313-90483c6fe90c"),
                        PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("b380ee12-fb12-4d1c-85b2-43b1fea61622"),
                            type = PyReferenceType.PyWorkcellOutputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        UUID.fromString("ca7f3c78-8112-4665-8e00-28798641b94d"),
                        PyCallFunArgValue.Custom(
                            code = "None"
                        )
                    )
                ),
                null
            )
    )
)

/**
 * Renames _itemRef to workcellTypePrimaryKey and workcellRootRef to outputPortId. The final flag
 * is passed as power.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, _itemRef: Pair<java.util.UUID, java.util.UUID>, workcellRootRef: java.util.UUID, power: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = nameCode, visible = visible, workcellTypePrimaryKey = _itemRef, outputPortId = workcellRootRef, power = power)
/**
 * Renames _itemRef to primaryKey, workcellRootRef to portId and varName to assign, so
 * outWorkpieceClean becomes the port's assign value.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, _itemRef: Pair<java.util.UUID, java.util.UUID>, workcellRootRef: java.util.UUID, varName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = name, nameCode = nameCode, visible = visible, primaryKey = _itemRef, portId = workcellRootRef, assign = varName)
/**
 * Renames _itemRef to funPrimaryKey. The parameter is nullable, although every call in this file
 * passes a pair.
 */
private fun PyCallFun(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, _itemRef: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, assign: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = nameCode, visible = visible, funPrimaryKey = _itemRef, args = args, assign = assign)
