/*
 * Builds the Deprecated pneumatic-gripper release skill as a SkillMeta object whose skillTree is
 * the private val tree. The tree has a Main root and ten one-node subtrees under it. Eight are
 * port and signal nodes, then come the timeWait input and the gripperOpen call. Every node is
 * written with this file's own parameter names. The private functions at the end pass each value
 * on to the dra.dsl.skill constructor under that constructor's parameter name. Nodes pair up only
 * through repeated UUIDs: gripperCloseUI and outGripperClose share ioItemUUID bb50bd5a-…, and
 * inGripperCloseUI's ioItem equals InCheckGripperClose's ioItemUUID. Each workcellItem pair equals
 * the object's single resources pair, except the gripperOpen call's pair.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel.A_FTS_MODEL
import dra.dsl.skill.SkillMeta.RobotModel.A_NON_FTS_MODEL
import dra.dsl.skill.SkillMeta.RobotModel.H_MODEL
import dra.dsl.skill.SkillMeta.RobotModel.M_MODEL
import java.util.UUID
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.InputInline
import dra.dsl.skill.InputPortSignal
import dra.dsl.skill.InputPortSignal.InputPortSignalDetail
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
import dra.dsl.skill.skillTreeOf
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.WorkcellOutputPortComponent

/**
 * This is the pneumatic variant of release. It has the same skillCode and primitive as the
 * Electric, OnRobot and Vacuum objects, so the gripper type is told apart only by name, SubId,
 * idsRev and its single resources pair.
 */
@SubId("37102b7c-a9ab-4ecc-8156-e233c5a3cbd8")
object `_1_3_1_Command_Release__Pneumatic_Gripper_Meta_f18f2bf0_6e27_41a9_91f7_3843b2bb9c62_57aa17ad_3313_421b_92ba_b559ff80e3af` : SkillMeta(
    primaryKey = UUID.fromString("f18f2bf0-6e27-41a9-91f7-3843b2bb9c62") to UUID.fromString("57aa17ad-3313-421b-92ba-b559ff80e3af"),
    name = "1_3_1 Command Release (Pneumatic Gripper)",
    nameCode = NameCode("W_TP_00650_02"),
    iconCode = "release",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
    ),
    state = SkillMeta.State.Deprecated,
    robotModel = listOf(M_MODEL, A_FTS_MODEL, A_NON_FTS_MODEL, H_MODEL),
)

/**
 * The gripperOpen call takes its arguments by position and reaches the other nodes only through
 * their nodeUUID. The order is: the timeWait value, the outGripperOpen and outGripperClose
 * outputs, the InCheckGripperOpen and InCheckGripperClose inputs, then two text arguments.
 * Changing the nodeUUID of a referenced node, or reordering funArgs, breaks the call without any
 * compile error.
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        nodeUUID = UUID.fromString("f0195bd3-2b92-4776-9c9d-5b6fcd39c289"),
        name = "",
        parent = null,
        delegatedItem = false,
    ),

    // [WorkcellOutputPortComponent]
    skillTreeOf(
        WorkcellOutputPortComponent(
            nodeUUID = UUID.fromString("5aebb59f-9ca8-4e94-87d1-2e37401d4488"),
            name = "gripperCloseUI",
            parent = null,
            active = true,
            workcellItem = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
            ),
            ioItemUUID = UUID.fromString("bb50bd5a-48a3-441b-8df7-8c522f9d8711"),
            boolValue = true,
        ),
    ),

    // [WorkcellOutputPortComponent]
    skillTreeOf(
        WorkcellOutputPortComponent(
            nodeUUID = UUID.fromString("f25ca2bd-6c4d-4e25-bf41-54d3e02b3fe3"),
            name = "gripperOpenUI",
            parent = null,
            active = false,
            workcellItem = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
            ),
            ioItemUUID = UUID.fromString("b4774abe-950a-448f-9d55-27eabad0f75d"),
            boolValue = true,
        ),
    ),

    // [InputPortSignal]
    skillTreeOf(
        InputPortSignal(
            nodeUUID = UUID.fromString("e43be710-1f16-4be4-adf5-121ba9e7e3f9"),
            name = "inGripperCloseUI",
            parent = null,
            event = true,
            boolValue = true,
            signalDetail = InputPortSignalDetail(
                workcellItem = Pair(
                    UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                    UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
                ),
                ioItem = UUID.fromString("3288ad0c-6221-4739-bd53-b51ac9355b85"),
            ),
        ),
    ),

    // [InputPortSignal]
    skillTreeOf(
        InputPortSignal(
            nodeUUID = UUID.fromString("a70a3602-e736-4702-be79-eaa0560f6534"),
            name = "inGripperOpenUI",
            parent = null,
            event = true,
            boolValue = false,
            signalDetail = InputPortSignalDetail(
                workcellItem = Pair(
                    UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                    UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
                ),
                ioItem = UUID.fromString("7d98eae9-8625-4f2d-a5ff-67735608552d"),
            ),
        ),
    ),

    // [PyWorkcellOutputPort]
    skillTreeOf(
        PyWorkcellOutputPort(
            nodeUUID = UUID.fromString("bea8aa70-cc03-4b8e-af05-81d522f1a3d2"),
            name = "outGripperClose",
            parent = null,
            active = true,
            workcellItem = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
            ),
            ioItemUUID = UUID.fromString("bb50bd5a-48a3-441b-8df7-8c522f9d8711"),
            ioItemName = "outGripperClose",
        ),
    ),

    // [PyWorkcellOutputPort]
    skillTreeOf(
        PyWorkcellOutputPort(
            nodeUUID = UUID.fromString("9346e32c-b4a3-4977-9583-329b41e4cafd"),
            name = "outGripperOpen",
            parent = null,
            active = true,
            workcellItem = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
            ),
            ioItemUUID = UUID.fromString("b4774abe-950a-448f-9d55-27eabad0f75d"),
            ioItemName = "outGripperOpen",
        ),
    ),

    // [PyWorkcellInputPort]
    skillTreeOf(
        PyWorkcellInputPort(
            nodeUUID = UUID.fromString("ccdf17d9-c2c3-4322-bcc6-859bd0dfec45"),
            name = "InCheckGripperClose",
            parent = null,
            active = true,
            workcellItem = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
            ),
            ioItemUUID = UUID.fromString("3288ad0c-6221-4739-bd53-b51ac9355b85"),
            ioItemName = "InCheckGripperClose",
        ),
    ),

    // [PyWorkcellInputPort]
    skillTreeOf(
        PyWorkcellInputPort(
            nodeUUID = UUID.fromString("ffd1d61d-eda5-41a0-ac53-68da03d495e8"),
            name = "InCheckGripperOpen",
            parent = null,
            active = true,
            workcellItem = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
            ),
            ioItemUUID = UUID.fromString("7d98eae9-8625-4f2d-a5ff-67735608552d"),
            ioItemName = "InCheckGripperOpen",
        ),
    ),

    // [InputInline]
    skillTreeOf(
        InputInline(
            nodeUUID = UUID.fromString("ccb7d801-f14f-4de1-ac38-a7bb5690f1d3"),
            name = "timeWait",
            parent = null,
            active = true,
            id = NameCode("W_TP_00870_01"),
            value = "0.5",
            name_ = "timeWait",
            userInputType = UserInputDouble(
                listOf(
                    DoubleRange(
                        nodeUUID = UUID.fromString("977387d2-9684-4aa5-a906-058dd436ea16"),
                        from = 0.0,
                        to = 9999.0,
                    ),
                ),
            ),
            unit = UserInputTypeUnit.Defined(Second),
        ),
    ),

    // [PyCallFun]
    skillTreeOf(
        PyCallFun(
            nodeUUID = UUID.fromString("18dd72b3-92b5-43c9-8a76-74fda9d66ace"),
            name = "gripperOpen",
            parent = null,
            active = true,
            workcellItem = Pair(
                UUID.fromString("94edb1ee-3bcf-4b6f-9493-dca03af91f54"),
                UUID.fromString("8eb0fa2c-2194-46d8-b018-0390512f7af0"),
            ),
            funArgs = listOf(
                PyCallFunArg(
                    nodeUUID = UUID.fromString("9123a69f-f387-4350-b4c0-238c1f33fa50"),
                    value = ReferenceNode(
                        nodeUUID = UUID.fromString("ccb7d801-f14f-4de1-ac38-a7bb5690f1d3"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    nodeUUID = UUID.fromString("df1f1c03-3e74-4404-b6f6-0cc987634d6e"),
                    value = ReferenceNode(
                        nodeUUID = UUID.fromString("9346e32c-b4a3-4977-9583-329b41e4cafd"),
                        type = PyReferenceType.PyWorkcellOutputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    nodeUUID = UUID.fromString("7dae3cd4-c631-47ca-a439-5f337ef51682"),
                    value = ReferenceNode(
                        nodeUUID = UUID.fromString("bea8aa70-cc03-4b8e-af05-81d522f1a3d2"),
                        type = PyReferenceType.PyWorkcellOutputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    nodeUUID = UUID.fromString("34a78742-30ef-4a30-80b3-33c92e25140a"),
                    value = ReferenceNode(
                        nodeUUID = UUID.fromString("ffd1d61d-eda5-41a0-ac53-68da03d495e8"),
                        type = PyReferenceType.PyWorkcellInputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    nodeUUID = UUID.fromString("592038ed-dece-4c8b-bdb1-a1b152135e43"),
                    value = ReferenceNode(
                        nodeUUID = UUID.fromString("ccdf17d9-c2c3-4322-bcc6-859bd0dfec45"),
                        type = PyReferenceType.PyWorkcellInputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    nodeUUID = UUID.fromString("6c9cd13b-9228-4f83-b3d5-c1acabef6340"),
                    value = Custom("\"Release Fail.\""),
                ),
                PyCallFunArg(
                    nodeUUID = UUID.fromString("4965b920-9068-4685-9339-4a49f04a51c4"),
                    value = Custom("\"Activate Grasp/Release Command on related Workcell Item.\""),
                ),
            ),
            returnValue = null,
        ),
    ),
)

/**
 * Passes nodeUUID on as id, parent as nameCode and delegatedItem as visible. The root in tree
 * passes parent = null and delegatedItem = false, so the Main node is built with no nameCode and
 * with visible = false. The tree calls this function with nodeUUID and delegatedItem, which are
 * the names this function declares, not the constructor's id and visible.
 */
private fun Main(nodeUUID: java.util.UUID, name: String, parent: String?, delegatedItem: Boolean) = dra.dsl.skill.Main(id = nodeUUID, name = name, nameCode = parent, visible = delegatedItem)
/**
 * Passes active on as visible, workcellItem as workcellTypePrimaryKey, ioItemUUID as outputPortId
 * and boolValue as power. Both UI components pass boolValue = true, so both get power = true. Only
 * active differs between them: true for gripperCloseUI and false for gripperOpenUI, which is the
 * only child built with visible = false.
 */
private fun WorkcellOutputPortComponent(nodeUUID: java.util.UUID, name: String, parent: String?, active: Boolean, workcellItem: Pair<java.util.UUID, java.util.UUID>, ioItemUUID: java.util.UUID, boolValue: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = nodeUUID, name = name, nameCode = parent, visible = active, workcellTypePrimaryKey = workcellItem, outputPortId = ioItemUUID, power = boolValue)
/**
 * In this function boolValue goes to displayArea, not to power as in the output-port function
 * above, and event goes to visible. Both signals pass event = true. inGripperCloseUI passes
 * boolValue = true and inGripperOpenUI passes false, so the two are built alike except for
 * displayArea.
 */
private fun InputPortSignal(nodeUUID: java.util.UUID, name: String, parent: String?, event: Boolean, boolValue: Boolean, signalDetail: dra.dsl.skill.InputPortSignal.InputPortSignalDetail?) = dra.dsl.skill.InputPortSignal(id = nodeUUID, name = name, nameCode = parent, visible = event, displayArea = boolValue, inputPortSignal = signalDetail)
/**
 * Passes workcellItem on as workcellTypePrimaryKey and ioItem as portId. The ioItem set here is
 * the same UUID that the matching PyWorkcellInputPort passes as ioItemUUID: 3288ad0c-… for the
 * close signal and 7d98eae9-… for the open one. If one copy changes and the other does not, the
 * pair no longer points at the same port.
 */
private fun InputPortSignalDetail(workcellItem: Pair<java.util.UUID, java.util.UUID>, ioItem: java.util.UUID) = dra.dsl.skill.InputPortSignal.InputPortSignalDetail(workcellTypePrimaryKey = workcellItem, portId = ioItem)
/**
 * Passes active on as visible, workcellItem as primaryKey, ioItemUUID as portId and ioItemName as
 * assign. The pair goes to primaryKey here but to workcellTypePrimaryKey in the component
 * function, though tree passes the same UUIDs to both. Each call in tree passes an ioItemName
 * equal to the node's name, for example "outGripperClose".
 */
private fun PyWorkcellOutputPort(nodeUUID: java.util.UUID, name: String, parent: String?, active: Boolean, workcellItem: Pair<java.util.UUID, java.util.UUID>, ioItemUUID: java.util.UUID, ioItemName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = nodeUUID, name = name, nameCode = parent, visible = active, primaryKey = workcellItem, portId = ioItemUUID, assign = ioItemName)
/**
 * Uses the same mapping as the output-port function, but builds a PyWorkcellInputPort. The fourth
 * and fifth gripperOpen arguments, typed PyWorkcellInputPortAssign, hold these nodes' nodeUUIDs:
 * ffd1d61d-… for InCheckGripperOpen and ccdf17d9-… for InCheckGripperClose. Those literals must be
 * changed together with the nodeUUIDs.
 */
private fun PyWorkcellInputPort(nodeUUID: java.util.UUID, name: String, parent: String?, active: Boolean, workcellItem: Pair<java.util.UUID, java.util.UUID>, ioItemUUID: java.util.UUID, ioItemName: String?) = dra.dsl.skill.PyWorkcellInputPort(id = nodeUUID, name = name, nameCode = parent, visible = active, primaryKey = workcellItem, portId = ioItemUUID, assign = ioItemName)
/**
 * Here id is the label, not the node id. nodeUUID becomes the constructor's id, id (a NameCode)
 * becomes labelCode, value becomes defaultValue, name_ becomes valueAssignName and userInputType
 * becomes type. So NameCode("W_TP_00870_01") ends up as labelCode and "0.5" as defaultValue.
 * Swapping nodeUUID and id fails to compile, because UUID and NameCode are different types.
 */
private fun InputInline(nodeUUID: java.util.UUID, name: String, parent: String?, active: Boolean, id: dra.common.view.NameCode, value: String?, name_: String?, userInputType: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = nodeUUID, name = name, nameCode = parent, visible = active, labelCode = id, defaultValue = value, valueAssignName = name_, type = userInputType, unit = unit)
/**
 * Passes from on as min and to as max, unchanged. The tree passes 0.0 and 9999.0, so the default
 * "0.5" of timeWait falls inside the range.
 */
private fun DoubleRange(nodeUUID: java.util.UUID, from: Double, to: Double) = dra.dsl.skill.DoubleValidator.DoubleRange(id = nodeUUID, min = from, max = to)
/**
 * Passes active on as visible, workcellItem as funPrimaryKey, funArgs as args in list order, and
 * returnValue as assign. Unlike the port functions, workcellItem may be null here. The tree passes
 * returnValue = null, so the call is built with assign = null.
 */
private fun PyCallFun(nodeUUID: java.util.UUID, name: String, parent: String?, active: Boolean, workcellItem: Pair<java.util.UUID, java.util.UUID>?, funArgs: List<dra.dsl.skill.PyCallFunArg>, returnValue: String?) = dra.dsl.skill.PyCallFun(id = nodeUUID, name = name, nameCode = parent, visible = active, funPrimaryKey = workcellItem, args = funArgs, assign = returnValue)
/**
 * nodeUUID becomes argId, which names the argument itself. The node that the argument refers to is
 * given separately, inside value.
 */
private fun PyCallFunArg(nodeUUID: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = nodeUUID, value = value)
/**
 * Passes nodeUUID on as id and type unchanged. The id must equal the nodeUUID of a node in tree.
 * For example, the first argument's ccb7d801-… with PyInputInlineValue is the nodeUUID of the
 * timeWait node.
 */
private fun ReferenceNode(nodeUUID: java.util.UUID, type: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = nodeUUID, type = type)
