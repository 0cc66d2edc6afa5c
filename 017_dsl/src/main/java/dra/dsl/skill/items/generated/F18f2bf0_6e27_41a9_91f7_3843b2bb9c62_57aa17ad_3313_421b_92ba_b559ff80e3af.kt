package dra.dsl.skill.items.generated

import dra.common.view.NameCode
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

import java.util.UUID

/**
 * The gripperOpen call takes its arguments by position and reaches the other nodes only through
 * their nodeUUID. The order is: the timeWait value, the outGripperOpen and outGripperClose
 * outputs, the InCheckGripperOpen and InCheckGripperClose inputs, then two text arguments.
 * Changing the nodeUUID of a referenced node, or reordering funArgs, breaks the call without any
 * compile error.
 */
val tree: SkillTree = skillTreeOf(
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
            name = "inGripperCloseUI",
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
