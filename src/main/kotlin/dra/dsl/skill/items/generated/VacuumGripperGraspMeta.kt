/*
 * Declares the vacuum gripper grasp skill and builds its skill tree in this file instead of
 * reusing a shared tree. The tree has a Main root, with each node held as its own subtree. Those
 * nodes are the UI output-port components and input signals, the matching Python-side workcell
 * output and input ports, a wait-time inline input, and one PyCallFun that consumes them. Nodes
 * refer to each other only by UUID. Each UI component or signal shares a port UUID with one Py
 * port node, and each PyCallFun argument points at a node by that node's own UUID. Changing any of
 * these ids therefore breaks the link.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.InputInline
import dra.dsl.skill.InputPortSignal
import dra.dsl.skill.Main
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

/**
 * Every workcell port node in the tree carries the same workcell type pair as
 * workcellTypePrimaryKeys here, so keep them in step. `skillTree = tree` reads the private
 * file-level property declared below. This works because that property lives in the file's own
 * class, which is initialized when the object first reads it. The gripperClose call receives its
 * arguments in this order: the timeWait value (default "0.5", validated to 0.0 through 9999.0,
 * unit Second), outGripperOpen, outGripperClose, InCheckGripperOpen and InCheckGripperClose. Two
 * Custom strings follow, and their escaped quotes are part of the value, so the argument text
 * stays a quoted string.
 */
@SubId("b79cffe4-6d0d-4839-b333-ff7f8b3ac309")
object VacuumGripperGraspMeta : SkillMeta(
    primaryKey = UUID.fromString("7c6e77c3-b8ac-4da7-a4be-cc35f3d4c3d9") to UUID.fromString("0be34d43-b333-4ad9-8ab1-d9086c9794f7"),
    name = "1_3_1 Command Grasp (Vacuum Gripper)",
    nameCode = NameCode("W_TP_00984_02"),
    iconCode = "grasp",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
            UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

// Gripper close skill: UI ports, workcell I/O ports, wait time input and the Python call using them.
private val tree: SkillTree = skillTreeOf(
    Main(UUID.fromString("554daf93-6705-4dbe-950e-fa66dc291f2e"), "", null, false),
    skillTreeOf(
        WorkcellOutputPortComponent(
            UUID.fromString("226469aa-d6e1-479a-9b9f-ea100b5880ff"),
            "gripperCloseUI",
            null,
            true,
            Pair(
                UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
            ),
            UUID.fromString("b2882408-a9d4-46be-8109-2ddafc11dc67"),
            true
        )
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            UUID.fromString("7baf4706-b619-4e0c-9ef0-98cbcf5a0cd6"),
            "gripperOpenUI",
            null,
            false,
            Pair(
                UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
            ),
            UUID.fromString("ee270e0b-7413-485c-83fd-645b77577405"),
            true
        )
    ),
    skillTreeOf(
        InputPortSignal(
            UUID.fromString("c0c0b68b-78d0-4c3c-897c-be2d894aed02"),
            "inGripperCloseUI",
            null,
            true,
            true,
            InputPortSignal.InputPortSignalDetail(
                Pair(
                    UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                    UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
                ),
                UUID.fromString("78fa57c4-036b-4707-a869-9de17b67255d")
            )
        )
    ),
    skillTreeOf(
        InputPortSignal(
            UUID.fromString("f68db7e2-9c3c-44b7-8eff-5b75681308a6"),
            "inGripperOpenUI",
            null,
            true,
            false,
            InputPortSignal.InputPortSignalDetail(
                Pair(
                    UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                    UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
                ),
                UUID.fromString("8e161597-83c7-4c50-adb9-a39bfb0ea1e9")
            )
        )
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            UUID.fromString("1a9b6ff3-8314-4f51-9d94-e5b8342a923d"),
            "outGripperClose",
            null,
            true,
            Pair(
                UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
            ),
            UUID.fromString("b2882408-a9d4-46be-8109-2ddafc11dc67"),
            "outGripperClose"
        )
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            UUID.fromString("a9cd1562-3d6e-471b-96da-7df02f699b9c"),
            "outGripperOpen",
            null,
            true,
            Pair(
                UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
            ),
            UUID.fromString("ee270e0b-7413-485c-83fd-645b77577405"),
            "outGripperOpen"
        )
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            UUID.fromString("36a8700d-20fc-45a2-a96d-90ce77a85c9a"),
            "InCheckGripperClose",
            null,
            true,
            Pair(
                UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
            ),
            UUID.fromString("78fa57c4-036b-4707-a869-9de17b67255d"),
            "InCheckGripperClose"
        )
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            UUID.fromString("fc8be6ca-2526-4ab4-b871-cb325c60cc64"),
            "InCheckGripperOpen",
            null,
            true,
            Pair(
                UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
            ),
            UUID.fromString("8e161597-83c7-4c50-adb9-a39bfb0ea1e9"),
            "InCheckGripperOpen"
        )
    ),
    skillTreeOf(
        InputInline(
            UUID.fromString("8257cb5b-c62f-4897-81b5-c2672487d775"),
            "timeWait",
            null,
            true,
            NameCode("W_TP_00870_01"),
            "0.5",
            "timeWait",
            UserInputType.UserInputDouble(
                listOf(
                    DoubleValidator.DoubleRange(UUID.fromString("ace3fe3f-ba8e-408a-8aa2-1616ed592788"), 0.0, 9999.0)
                )
            ),
            UserInputTypeUnit.Defined(Second)
        )
    ),
    skillTreeOf(
        PyCallFun(
            UUID.fromString("510186c0-c276-4608-9214-0462a8316384"),
            "gripperClose",
            null,
            true,
            Pair(
                UUID.fromString("bcba0cfc-05f6-41af-9b1e-04fe0d4b2e13"),
                UUID.fromString("b96c66c9-c5f1-4b3b-bb0c-9dd93eec4f3a")
            ),
            listOf(
                PyCallFunArg(
                    UUID.fromString("b4411a25-26fe-47fc-badf-ac14d6fcc3a3"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("8257cb5b-c62f-4897-81b5-c2672487d775"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("8426cbb3-7a21-4366-b195-ca4629ebfa95"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("a9cd1562-3d6e-471b-96da-7df02f699b9c"),
                        PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("412e1366-4f9c-4ed6-b200-656cce349642"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("1a9b6ff3-8314-4f51-9d94-e5b8342a923d"),
                        PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("0e1faa53-7505-4cb0-9c37-2620ea1e78b6"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("fc8be6ca-2526-4ab4-b871-cb325c60cc64"),
                        PyReferenceType.PyWorkcellInputPortAssign
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("f08fad6b-ffcf-4f44-9ba0-4a24f2d85515"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("36a8700d-20fc-45a2-a96d-90ce77a85c9a"),
                        PyReferenceType.PyWorkcellInputPortAssign
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("6b042f40-5cea-478f-81a3-83d696211f90"),
                    PyCallFunArgValue.Custom("\"Grasp Fail.\"")
                ),
                PyCallFunArg(
                    UUID.fromString("0d6d9816-a650-46a1-83ac-c0c8bb7e5608"),
                    PyCallFunArgValue.Custom("\"Activate Grasp/Release Command on related Workcell Item.\"")
                )
            ),
            null
        )
    )
)


