/*
 * Defines one deprecated skill, a command that closes a TC door, as metadata plus a tree of nodes.
 * The object supplies identity, name code, icon, allowed robot models and a single workcell type
 * key pair, and hands over the private tree as its skill tree. The tree puts a wait-time input,
 * two UI output components, and output and input ports for both door directions under a Main root.
 * It ends with a call node whose arguments point back at those nodes by UUID. Every port and UI
 * component carries the same workcell type pair that the metadata lists.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue.Custom
import dra.dsl.skill.PyCallFunArgValue.ReferenceNode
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
 * The SubId value matches the second UUID of primaryKey, so the two must change together.
 * primaryKey pairs the skill UUID with this sub UUID, and the object name embeds both in that
 * order. workcellTypePrimaryKeys holds exactly one pair, and each port and UI component in the
 * tree repeats that pair. Editing it here without editing those nodes leaves them pointing at a
 * different workcell type. State is Deprecated, and four robot models are listed.
 */
@SubId("6c68258b-9023-4989-82b3-e04c7573a6a3")
object `1_0_Command_Close_TC_DoorMeta_55acadba_7423_4937_8043_6fa5f756b8a0_6c68258b_9023_4989_82b3_e04c7573a6a3` : SkillMeta(
  primaryKey = UUID.fromString("55acadba-7423-4937-8043-6fa5f756b8a0") to
    UUID.fromString("6c68258b-9023-4989-82b3-e04c7573a6a3"),
  name = "1_0 Command Close TC Door",
  nameCode = NameCode("W_TP_01135_01"),
  iconCode = "tcDoorClose",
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
 * Main is the root, and each other node is a one-element subtree beneath it, in this order: two UI
 * components, two output ports, two input ports, the timeWait input and the closeDoorAction call.
 * Node UUIDs are the link keys. The call's ReferenceNode arguments name the timeWait,
 * outTCdoorOpen, outTCdoorClose, inTCdoorOpen and inTCdoorClose nodes by their first UUID, so
 * changing a node's id without its reference leaves the argument unresolved. Each output port
 * shares its third UUID with the UI component of the same direction (7f3eebac for close, c6385b2c
 * for open), while the two input ports each use their own. timeWait defaults to the text "3",
 * typed as a double in seconds with an empty list passed to UserInputDouble. The seven call
 * arguments run: wait time, open output, close output, open input, close input, then two Custom
 * texts whose escaped quotes make each a quoted string literal. Reordering the list changes which
 * value lands in which position.
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        UUID.fromString("ee1e1ecb-5b7e-4ed0-85bc-e3631ff1f0a4"),
        "",
        null,
        false
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            UUID.fromString("018432d3-c02e-49cd-9f87-ae8a638559f7"),
            "TCdoorCloseUI",
            null,
            true,
            Pair(
                UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"),
            ),
            UUID.fromString("7f3eebac-106f-49aa-845a-a632b2d6e55f"),
            true
        ),
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            UUID.fromString("57e2e10a-1487-4fc1-8dd7-c81ebd8a57eb"),
            "TCdoorOpenUI",
            null,
            false,
            Pair(
                UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"),
            ),
            UUID.fromString("c6385b2c-7150-4ca6-aeb0-1c3207403d49"),
            true
        ),
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            UUID.fromString("604b951f-2cb7-4eef-8540-3ae4c897b397"),
            "outTCdoorClose",
            null,
            true,
            Pair(
                UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"),
            ),
            UUID.fromString("7f3eebac-106f-49aa-845a-a632b2d6e55f"),
            "outTCdoorClose"
        ),
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            UUID.fromString("b39878a8-86f4-4f98-820e-9d137e278ade"),
            "outTCdoorOpen",
            null,
            true,
            Pair(
                UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"),
            ),
            UUID.fromString("c6385b2c-7150-4ca6-aeb0-1c3207403d49"),
            "outTCdoorOpen"
        ),
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            UUID.fromString("fef0dec6-19e2-4303-8c98-d9d89063a456"),
            "inTCdoorClose",
            null,
            true,
            Pair(
                UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"),
            ),
            UUID.fromString("7fdf80d4-885d-4579-8b30-c2d494daef30"),
            "inTCdoorClose"
        ),
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            UUID.fromString("aefe6542-adc3-46c6-92a6-0a6280244710"),
            "inTCdoorOpen",
            null,
            true,
            Pair(
                UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"),
            ),
            UUID.fromString("18833d74-c1d7-4f0a-b22f-771698d76497"),
            "inTCdoorOpen"
        ),
    ),
    skillTreeOf(
        InputInline(
            UUID.fromString("f6357810-ac5c-4005-8632-f9786598e598"),
            "timeWait",
            null,
            true,
            NameCode("W_TP_00870_01"),
            "3",
            "timeWait",
            UserInputType.UserInputDouble(listOf()),
            UserInputTypeUnit.Defined(Second)
        ),
    ),
    skillTreeOf(
        PyCallFun(
            UUID.fromString("78f5ccc1-2500-4b09-98f0-9997269b9b8d"),
            "closeDoorAction",
            null,
            true,
            Pair(
                UUID.fromString("bcba0cfc-05f6-41af-9b1e-04fe0d4b2e13"),
                UUID.fromString("b96c66c9-c5f1-4b3b-bb0c-9dd93eec4f3a"),
            ),
            listOf(
                PyCallFunArg(
                    UUID.fromString("b4411a25-26fe-47fc-badf-ac14d6fcc3a3"),
                    ReferenceNode(
                        UUID.fromString("f6357810-ac5c-4005-8632-f9786598e598"),
                        PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("8426cbb3-7a21-4366-b195-ca4629ebfa95"),
                    ReferenceNode(
                        UUID.fromString("b39878a8-86f4-4f98-820e-9d137e278ade"),
                        PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("412e1366-4f9c-4ed6-b200-656cce349642"),
                    ReferenceNode(
                        UUID.fromString("604b951f-2cb7-4eef-8540-3ae4c897b397"),
                        PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("0e1faa53-7505-4cb0-9c37-2620ea1e78b6"),
                    ReferenceNode(
                        UUID.fromString("aefe6542-adc3-46c6-92a6-0a6280244710"),
                        PyReferenceType.PyWorkcellInputPortAssign
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("f08fad6b-ffcf-4f44-9ba0-4a24f2d85515"),
                    ReferenceNode(
                        UUID.fromString("fef0dec6-19e2-4303-8c98-d9d89063a456"),
                        PyReferenceType.PyWorkcellInputPortAssign
                    )
                ),
                PyCallFunArg(
                    UUID.fromString("6b042f40-5cea-478f-81a3-83d696211f90"),
                    Custom("\"Door Close Fail.\"")
                ),
                PyCallFunArg(
                    UUID.fromString("0d6d9816-a650-46a1-83ac-c0c8bb7e5608"),
                    Custom("\"Activate Door Open/Close Command on related Workcell Item.\"")
                )
            ),
            null
        ),
    )
)
