/*
 * Defines a deprecated skill, service name tcDoorOpen, that uses the same workcell item and port
 * IDs as the close-door skill, together with its behaviour tree. The tree is built in a run block:
 * a root Main and an array of eight single-node subtrees are created first, then spread into
 * skillTreeOf. Each node is built by a call to one of the private wrappers at the end of the file,
 * which rename their parameters onto the fields of the dra.dsl.skill types. The final Python call,
 * openDoorAction, takes the wait time, the four port bindings and two message literals, all
 * referenced by node UUID.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.Second
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

/**
 * The required hardware and robot models are the same as the close-door skill's. Only the skill
 * IDs, name, task code and service name differ, and every node UUID inside tree is distinct from
 * that skill's node UUIDs.
 */
@SubId("e2aeebb9-2bf9-451f-a423-dfddeee68d95") object `_1_2_Command_Open_TC_Door_Doosan_TC_Meta_320c391e_03a0_421f_a23d_bee6a4b108cc_53fa8583_2a92_42f2_8421_d17f4080b142` : SkillMeta(
    /* Skill ID         */   UUID.fromString("320c391e-03a0-421f-a23d-bee6a4b108cc") to UUID.fromString("53fa8583-2a92-42f2-8421-d17f4080b142"),
    /* Skill Name       */   "1_2 Command Open TC Door(Doosan TC)",
    /* Task Code        */   NameCode("W_TP_01137_01"),
    /* Service Name     */   "tcDoorOpen",
    /* root BT Node     */   tree,
    /* required Hw name */   listOf(UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c") to UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")),
    /* state            */   State.Deprecated,
    /* robot model      */   listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

@Suppress("ktlint:standard:filename")
private val tree = run {
    /**
     * No other node in the tree references this root id.
     */
    val rootUuid = UUID.fromString("96da5817-8564-483a-a855-615a6bbca901")
    /**
     * Through the wrapper, code becomes name, position becomes nameCode and hidden becomes
     * visible. So hidden = false gives a root with visible = false, the same as the positional
     * false in the close-door tree.
     */
    val root = Main(uuid = rootUuid, code = "", position = null, hidden = false)
    /**
     * Array order: the UI components for close and open, the output ports for close and open, the
     * input ports for close and open, the timeWait input, then the call. Each UI component shares
     * its portId with the output-port binding of the same direction, and every port node passes
     * the same workcell link. timeWait stores its default as the string "3", with a double input
     * type built from an empty list and the unit Second. The call's ReferenceNode ids copy the
     * uuids of earlier entries, and its trailing positional null fills assign.
     */
    val children =
        arrayOf(
            skillTreeOf(
                WorkcellOutputPortComponent(
                    uuid = UUID.fromString("c63253b3-c35c-4964-afd0-da8e18bb8266"),
                    code = "TCdoorCloseUI",
                    position = null,
                    collapsed = true,
                    link = Pair(
                        UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
                        UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
                    ),
                    portId = UUID.fromString("21a78b93-3f70-41f0-901e-2b0959c0ebb9"),
                    value = true
                )
            ),
            skillTreeOf(
                WorkcellOutputPortComponent(
                    uuid = UUID.fromString("3b19c617-bed8-4df2-9c0c-a7a34f7396ad"),
                    code = "TCdoorOpenUI",
                    position = null,
                    collapsed = false,
                    link = Pair(
                        UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
                        UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
                    ),
                    portId = UUID.fromString("81e8970f-5de0-4bba-8b42-30e75ce2eac8"),
                    value = true
                )
            ),
            skillTreeOf(
                PyWorkcellOutputPort(
                    uuid = UUID.fromString("df807594-0130-4618-9fde-3aefb40e3666"),
                    code = "outTCdoorClose",
                    position = null,
                    collapsed = true,
                    link = Pair(
                        UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
                        UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
                    ),
                    portId = UUID.fromString("21a78b93-3f70-41f0-901e-2b0959c0ebb9"),
                    portCode = "outTCdoorClose"
                )
            ),
            skillTreeOf(
                PyWorkcellOutputPort(
                    uuid = UUID.fromString("99a39f37-bd11-4b5b-be7e-44aebf883cd5"),
                    code = "outTCdoorOpen",
                    position = null,
                    collapsed = true,
                    link = Pair(
                        UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
                        UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
                    ),
                    portId = UUID.fromString("81e8970f-5de0-4bba-8b42-30e75ce2eac8"),
                    portCode = "outTCdoorOpen"
                )
            ),
            skillTreeOf(
                PyWorkcellInputPort(
                    uuid = UUID.fromString("9f7bf60c-dcb2-4c5c-b832-29b578613d80"),
                    code = "inTCdoorClose",
                    position = null,
                    collapsed = true,
                    link = Pair(
                        UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
                        UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
                    ),
                    portId = UUID.fromString("9683d358-8421-4390-a1e1-d0e95a530faf"),
                    portCode = "inTCdoorClose"
                )
            ),
            skillTreeOf(
                PyWorkcellInputPort(
                    uuid = UUID.fromString("1a4df394-e156-4d40-b8bf-ea730fc399c8"),
                    code = "inTCdoorOpen",
                    position = null,
                    collapsed = true,
                    link = Pair(
                        UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
                        UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
                    ),
                    portId = UUID.fromString("7f779446-ef44-4761-a387-576a58aba119"),
                    portCode = "inTCdoorOpen"
                )
            ),
            skillTreeOf(
                InputInline(
                    uuid = UUID.fromString("b8ae9625-194d-41c6-9227-ab8f2b1e176e"),
                    label = "timeWait",
                    position = null,
                    enabled = true,
                    inputCode = NameCode("W_TP_00870_01"),
                    inputValue = "3",
                    inputIdentifier = "timeWait",
                    inputType = UserInputType.UserInputDouble(emptyList()),
                    unit = UserInputTypeUnit.Defined(Second)
                )
            ),
            skillTreeOf(
                PyCallFun(
                    uuid = UUID.fromString("5539b4eb-0a79-4b06-98c5-f9e7da110b0a"),
                    code = "openDoorAction",
                    position = null,
                    collapsed = true,
                    link = Pair(
                        UUID.fromString("94edb1ee-3bcf-4b6f-9493-dca03af91f54"),
                        UUID.fromString("8eb0fa2c-2194-46d8-b018-0390512f7af0")
                    ),
                    args = listOf(
                        PyCallFunArg(
                            uuid = UUID.fromString("9123a69f-f387-4350-b4c0-238c1f33fa50"),
                            value = PyCallFunArgValue.ReferenceNode(
                                id = UUID.fromString("b8ae9625-194d-41c6-9227-ab8f2b1e176e"),
                                type = PyReferenceType.PyInputInlineValue
                            )
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("df1f1c03-3e74-4404-b6f6-0cc987634d6e"),
                            value = PyCallFunArgValue.ReferenceNode(
                                id = UUID.fromString("99a39f37-bd11-4b5b-be7e-44aebf883cd5"),
                                type = PyReferenceType.PyWorkcellOutputPortAssign
                            )
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("7dae3cd4-c631-47ca-a439-5f337ef51682"),
                            value = PyCallFunArgValue.ReferenceNode(
                                id = UUID.fromString("df807594-0130-4618-9fde-3aefb40e3666"),
                                type = PyReferenceType.PyWorkcellOutputPortAssign
                            )
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("34a78742-30ef-4a30-80b3-33c92e25140a"),
                            value = PyCallFunArgValue.ReferenceNode(
                                id = UUID.fromString("1a4df394-e156-4d40-b8bf-ea730fc399c8"),
                                type = PyReferenceType.PyWorkcellInputPortAssign
                            )
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("592038ed-dece-4c8b-bdb1-a1b152135e43"),
                            value = PyCallFunArgValue.ReferenceNode(
                                id = UUID.fromString("9f7bf60c-dcb2-4c5c-b832-29b578613d80"),
                                type = PyReferenceType.PyWorkcellInputPortAssign
                            )
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("6c9cd13b-9228-4f83-b3d5-c1acabef6340"),
                            value = PyCallFunArgValue.Custom(code = "\"Open Door Fail.\"")
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("4965b920-9068-4685-9339-4a49f04a51c4"),
                            value = PyCallFunArgValue.Custom(code = "\"Activate DoorOpen/Close Command on related Workcell Item.\"")
                        )
                    ),
                    null
                )
            )
        )

    /**
     * The spread operator passes the eight children to the vararg after root as separate elements,
     * in array order.
     */
    skillTreeOf(
        root,
        *children
    )
}

/**
 * hidden is passed to visible as it is, without being inverted.
 */
private fun Main(uuid: java.util.UUID, code: String, position: String?, hidden: Boolean) = dra.dsl.skill.Main(id = uuid, name = code, nameCode = position, visible = hidden)
/**
 * link becomes workcellTypePrimaryKey, portId becomes outputPortId and value becomes power. Unlike
 * in the call wrapper, link may not be null here.
 */
private fun WorkcellOutputPortComponent(uuid: java.util.UUID, code: String, position: String?, collapsed: Boolean, link: Pair<java.util.UUID, java.util.UUID>, portId: java.util.UUID, value: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = uuid, name = code, nameCode = position, visible = collapsed, workcellTypePrimaryKey = link, outputPortId = portId, power = value)
/**
 * link becomes primaryKey and portCode becomes assign. Every call in tree passes a portCode equal
 * to its code.
 */
private fun PyWorkcellOutputPort(uuid: java.util.UUID, code: String, position: String?, collapsed: Boolean, link: Pair<java.util.UUID, java.util.UUID>, portId: java.util.UUID, portCode: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = uuid, name = code, nameCode = position, visible = collapsed, primaryKey = link, portId = portId, assign = portCode)
/**
 * The parameters map exactly as in the output-port wrapper, but the wrapper builds an input-port
 * node.
 */
private fun PyWorkcellInputPort(uuid: java.util.UUID, code: String, position: String?, collapsed: Boolean, link: Pair<java.util.UUID, java.util.UUID>, portId: java.util.UUID, portCode: String?) = dra.dsl.skill.PyWorkcellInputPort(id = uuid, name = code, nameCode = position, visible = collapsed, primaryKey = link, portId = portId, assign = portCode)
/**
 * label becomes name, enabled becomes visible, inputCode becomes labelCode, inputValue becomes
 * defaultValue, inputIdentifier becomes valueAssignName and inputType becomes type. The default
 * therefore stays a String such as "3" rather than a number.
 */
private fun InputInline(uuid: java.util.UUID, label: String, position: String?, enabled: Boolean, inputCode: dra.common.view.NameCode, inputValue: String?, inputIdentifier: String?, inputType: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = uuid, name = label, nameCode = position, visible = enabled, labelCode = inputCode, defaultValue = inputValue, valueAssignName = inputIdentifier, type = inputType, unit = unit)
/**
 * link may be null here and becomes funPrimaryKey, while assign passes through under the same
 * name.
 */
private fun PyCallFun(uuid: java.util.UUID, code: String, position: String?, collapsed: Boolean, link: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, assign: String?) = dra.dsl.skill.PyCallFun(id = uuid, name = code, nameCode = position, visible = collapsed, funPrimaryKey = link, args = args, assign = assign)
/**
 * The wrapper's uuid is passed on as argId.
 */
private fun PyCallFunArg(uuid: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = uuid, value = value)
