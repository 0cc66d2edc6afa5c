/*
 * Builds the component tree of a pattern skill as a private file-level value, plus five private
 * wrappers used to build it. Under the Main root sit pallet, gripper-port, vision, repeat and
 * inline-input components, an advanced-options subtree with nested conditional groups, and then
 * three call nodes. Nodes are linked by UUID, not by position. The last call has 34 arguments, 25
 * of them references to earlier components by id, so an id and every reference to it must change
 * together. The calls use underscore-prefixed parameter names, and the wrappers forward them to
 * the library under their real names.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.Force
import dra.dsl.skill.InputPortSignal.InputPortSignalDetail
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Second
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.skillTreeOf
import java.util.UUID

// Component tree of the pattern skill; the call arguments at the end refer to the input components by their ids.
private val tree = skillTreeOf(
    data = dra.dsl.skill.Main(
        id = UUID.fromString("5cf79403-3be9-4272-a72a-a519e87e7663"),
        name = "",
        nameCode = null,
        visible = false
    ),
    _items = arrayOf(
        skillTreeOf(
            data = dra.dsl.skill.WorkcellPallet(
                id = UUID.fromString("2b4db676-c902-4e4f-9a50-a38f78368b70"),
                name = "palletUI",
                nameCode = null,
                visible = true,
                workcellTypePrimaryKey = Pair(
                    first = UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9"),
                    second = UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70")
                )
            ),
            _items = emptyArray()
        ),
        skillTreeOf(
            data = dra.dsl.skill.WorkcellOutputPortComponent(
                id = UUID.fromString("1b3a4d22-15ae-40e6-b5ad-962cb73df9a3"),
                name = "gripperCloseUI",
                nameCode = null,
                visible = true,
                workcellTypePrimaryKey = Pair(
                    first = UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                    second = UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
                ),
                outputPortId = UUID.fromString("b2882408-a9d4-46be-8109-2ddafc11dc67"),
                power = true
            ),
            _items = emptyArray()
        ),
        skillTreeOf(
            data = dra.dsl.skill.WorkcellOutputPortComponent(
                id = UUID.fromString("aa9be34d-3586-4f35-b7dd-8dbc21751f2f"),
                name = "gripperOpenUI",
                nameCode = null,
                visible = false,
                workcellTypePrimaryKey = Pair(
                    first = UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                    second = UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
                ),
                outputPortId = UUID.fromString("ee270e0b-7413-485c-83fd-645b77577405"),
                power = true
            ),
            _items = emptyArray()
        ),
        skillTreeOf(
            data = dra.dsl.skill.InputPortSignal(
                id = UUID.fromString("7bb345ca-44e7-415d-a442-3ff0cd33785c"),
                name = "inGripperCloseUI",
                nameCode = null,
                visible = true,
                displayArea = true,
                inputPortSignal = InputPortSignalDetail(
                    _workcellLLocalHierarchicalNumber = Pair(
                        first = UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                        second = UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
                    ),
                    _targetInputPortId = UUID.fromString("78fa57c4-036b-4707-a869-9de17b67255d")
                )
            ),
            _items = emptyArray()
        ),
        skillTreeOf(
            data = dra.dsl.skill.InputPortSignal(
                id = UUID.fromString("fea399ac-e252-4460-9e03-3dc8c87228eb"),
                name = "inGripperOpenUI",
                nameCode = null,
                visible = true,
                displayArea = false,
                inputPortSignal = InputPortSignalDetail(
                    _workcellLLocalHierarchicalNumber = Pair(
                        first = UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                        second = UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
                    ),
                    _targetInputPortId = UUID.fromString("8e161597-83c7-4c50-adb9-a39bfb0ea1e9")
                )
            ),
            _items = emptyArray()
        ),
        skillTreeOf(
            data = dra.dsl.skill.PyWorkcellOutputPort(
                id = UUID.fromString("61c1f45a-d99b-43d6-84bb-abf7eccc98dd"),
                name = "outGripperClose",
                nameCode = null,
                visible = true,
                primaryKey = Pair(
                    first = UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                    second = UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
                ),
                portId = UUID.fromString("b2882408-a9d4-46be-8109-2ddafc11dc67"),
                assign = "outGripperClose"
            ),
            _items = emptyArray()
        ),
        skillTreeOf(
            data = dra.dsl.skill.PyWorkcellOutputPort(
                id = UUID.fromString("bdfd46f2-4935-4710-b99a-2846ddb6e91c"),
                name = "outGripperOpen",
                nameCode = null,
                visible = true,
                primaryKey = Pair(
                    first = UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                    second = UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
                ),
                portId = UUID.fromString("ee270e0b-7413-485c-83fd-645b77577405"),
                assign = "outGripperOpen"
            ),
            _items = emptyArray()
        ),
        skillTreeOf(
            data = dra.dsl.skill.PyWorkcellInputPort(
                id = UUID.fromString("67278fc4-10ba-4ad5-9344-19de16777ab4"),
                name = "checkGripperClose",
                nameCode = null,
                visible = true,
                primaryKey = Pair(
                    first = UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                    second = UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
                ),
                portId = UUID.fromString("78fa57c4-036b-4707-a869-9de17b67255d"),
                assign = "checkGripperClose"
            ),
            _items = emptyArray()
        ),
        skillTreeOf(
            data = dra.dsl.skill.PyWorkcellInputPort(
                id = UUID.fromString("eca942dc-7135-40f1-892b-a0d640b5c1fd"),
                name = "checkGripperOpen",
                nameCode = null,
                visible = true,
                primaryKey = Pair(
                    first = UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                    second = UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
                ),
                portId = UUID.fromString("8e161597-83c7-4c50-adb9-a39bfb0ea1e9"),
                assign = "checkGripperOpen"
            ),
            _items = emptyArray()
        ),
        skillTreeOf(
            data = dra.dsl.skill.InputInline(
                id = UUID.fromString("7d84dce9-a6c6-4e1a-a031-f3fcf3e2ccde"),
                name = "velPick",
                nameCode = null,
                visible = true,
                labelCode = NameCode(
                    code = "W_TP_00980_01"
                ),
                defaultValue = "100",
                valueAssignName = "velPick",
                type = UserInputDouble(
                    _validators = listOf(
                        DoubleRange(
                            _id = UUID.fromString("4b08471a-d53b-4c3b-ace6-3d8a7def8d5b"),
                            min = 1.0,
                            max = 2000.0
                        )
                    )
                ),
                unit = Defined(
                    _unit = MilliMeterPerSecond
                )
            ),
            _items = emptyArray()
        ),
        skillTreeOf(
            data = dra.dsl.skill.RepeatValue(
                id = UUID.fromString("40aa6883-e528-4c46-8e52-cc0f0556bdac"),
                name = "repeatCondition",
                nameCode = null,
                visible = true,
                valueAssignName = "repeatCondition"
            ),
            _items = emptyArray()
        ),
        skillTreeOf(
            data = dra.dsl.skill.VisionJob(
                id = UUID.fromString("c170677f-49a4-4ab5-8e89-78038e6532e9"),
                name = "visionJob",
                nameCode = null,
                visible = true,
                assign = "visionJob"
            ),
            _items = emptyArray()
        ),
        skillTreeOf(
            data = dra.dsl.skill.VisionVariable(
                id = UUID.fromString("1cadecbf-2b7d-4d9f-8242-c271edb73c47"),
                name = "visionVariable",
                nameCode = "W_TP_01026_01",
                visible = true,
                types = listOf(
                    VisionVariableType.Position,
                    VisionVariableType.Job
                ),
                assign = "visionVariable"
            ),
            _items = emptyArray()
        ),
        skillTreeOf(
            data = dra.dsl.skill.AdvancedOptions(
                id = UUID.fromString("5b62d99b-11d0-4dc4-aca9-6dff4a8f907b"),
                name = "",
                nameCode = "W_TP_01144_01",
                visible = true
            ),
            _items = arrayOf(
                skillTreeOf(
                    data = dra.dsl.skill.Area(
                        id = UUID.fromString("814e2835-d8a6-476c-b879-6650377b2070"),
                        name = "app/ret setting",
                        nameCode = null,
                        visible = true,
                        labelCode = NameCode(
                            code = "W_TP_01171_01"
                        ),
                        defaultValue = null
                    ),
                    _items = emptyArray()
                ),
                skillTreeOf(
                    data = dra.dsl.skill.RadioGroup(
                        id = UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"),
                        name = "direction",
                        nameCode = null,
                        visible = true,
                        labelCode = NameCode(
                            code = "W_TP_00261_01"
                        ),
                        defaultValue = UUID.fromString("a6ae9877-c2b0-4e9a-b145-e50e1b8a4aec"),
                        options = listOf(
                            dra.dsl.skill.RadioGroupOption(
                                id = UUID.fromString("b8983513-997f-4879-82e1-736879020a5a"),
                                labelCode = NameCode(
                                    code = "W_TP_00970_01"
                                ),
                                value = "DR_AXIS_X"
                            ),
                            dra.dsl.skill.RadioGroupOption(
                                id = UUID.fromString("45065a8d-38fe-445b-913e-728338f663a6"),
                                labelCode = NameCode(
                                    code = "W_TP_00972_01"
                                ),
                                value = "DR_AXIS_Y"
                            ),
                            dra.dsl.skill.RadioGroupOption(
                                id = UUID.fromString("a6ae9877-c2b0-4e9a-b145-e50e1b8a4aec"),
                                labelCode = NameCode(
                                    code = "W_TP_00976_01"
                                ),
                                value = "DR_AXIS_Z"
                            )
                        ),
                        horizontal = true,
                        valueAssignName = "direction"
                    ),
                    _items = emptyArray()
                ),
                skillTreeOf(
                    data = dra.dsl.skill.RetractDistance(
                        id = UUID.fromString("02c089f5-0646-4d1b-b998-77c09bcf71ef"),
                        name = "distApp",
                        nameCode = "W_TP_00060_01",
                        visible = true,
                        valueAssignName = "distApp",
                        distanceValue = "100",
                        referenceToolAxisId = UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"),
                        referencePoseId = UUID.fromString("2b4db676-c902-4e4f-9a50-a38f78368b70")
                    ),
                    _items = emptyArray()
                ),
                skillTreeOf(
                    data = dra.dsl.skill.RetractDistance(
                        id = UUID.fromString("0a4f4f01-50dd-41e2-bd97-e86cd39665b1"),
                        name = "distRet",
                        nameCode = "W_TP_00662_01",
                        visible = true,
                        valueAssignName = "distRet",
                        distanceValue = "100",
                        referenceToolAxisId = UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"),
                        referencePoseId = UUID.fromString("2b4db676-c902-4e4f-9a50-a38f78368b70")
                    ),
                    _items = emptyArray()
                ),
                skillTreeOf(
                    data = dra.dsl.skill.InputInline(
                        id = UUID.fromString("1c8ae523-9b5a-4ef8-9de1-057bdacb10db"),
                        name = "velApp",
                        nameCode = null,
                        visible = true,
                        labelCode = NameCode(
                            code = "W_TP_01172_01"
                        ),
                        defaultValue = "100",
                        valueAssignName = "velApp",
                        type = UserInputDouble(
                            _validators = listOf(
                                DoubleRange(
                                    _id = UUID.fromString("48b5f3cc-27a0-4f07-aa32-a46b386f450c"),
                                    min = 0.1,
                                    max = 2000.0
                                )
                            )
                        ),
                        unit = Defined(
                            _unit = MilliMeterPerSecond
                        )
                    ),
                    _items = emptyArray()
                ),
                skillTreeOf(
                    data = dra.dsl.skill.InputInline(
                        id = UUID.fromString("b17f294b-56ea-483c-a68d-d79ef03f9a70"),
                        name = "velRet",
                        nameCode = null,
                        visible = true,
                        labelCode = NameCode(
                            code = "W_TP_01173_01"
                        ),
                        defaultValue = "100",
                        valueAssignName = "velRet",
                        type = UserInputDouble(
                            _validators = listOf(
                                DoubleRange(
                                    _id = UUID.fromString("d0d0ca3d-585c-42d0-9ce6-5fed5c560d47"),
                                    min = 0.1,
                                    max = 2000.0
                                )
                            )
                        ),
                        unit = Defined(
                            _unit = MilliMeterPerSecond
                        )
                    ),
                    _items = emptyArray()
                ),
                skillTreeOf(
                    data = dra.dsl.skill.RadioGroup(
                        id = UUID.fromString("7b217be8-e74d-45f2-8125-89014a092ae9"),
                        name = "accAppRet",
                        nameCode = null,
                        visible = true,
                        labelCode = NameCode(
                            code = "W_TP_01174_01"
                        ),
                        defaultValue = UUID.fromString("f5f734ec-43f5-4b27-b8d0-076bf74dbcb5"),
                        options = listOf(
                            dra.dsl.skill.RadioGroupOption(
                                id = UUID.fromString("f5f734ec-43f5-4b27-b8d0-076bf74dbcb5"),
                                labelCode = NameCode(
                                    code = "W_TP_01175_01"
                                ),
                                value = "250"
                            ),
                            dra.dsl.skill.RadioGroupOption(
                                id = UUID.fromString("adfaa1a8-f78f-4027-bdc5-27743953de0c"),
                                labelCode = NameCode(
                                    code = "W_TP_01176_01"
                                ),
                                value = "500"
                            ),
                            dra.dsl.skill.RadioGroupOption(
                                id = UUID.fromString("6bcd4c8a-7991-444c-8947-1716ff3650d0"),
                                labelCode = NameCode(
                                    code = "W_TP_01177_01"
                                ),
                                value = "1000"
                            )
                        ),
                        horizontal = false,
                        valueAssignName = "accAppRet"
                    ),
                    _items = emptyArray()
                ),
                skillTreeOf(
                    data = dra.dsl.skill.InputInline(
                        id = UUID.fromString("0ee5f9bb-be12-4bc1-ac44-e468f58a582c"),
                        name = "bRadius",
                        nameCode = null,
                        visible = true,
                        labelCode = NameCode(
                            code = "W_TP_00630_03"
                        ),
                        defaultValue = "0",
                        valueAssignName = "bRadius",
                        type = UserInputDouble(
                            _validators = listOf(
                                DoubleRange(
                                    _id = UUID.fromString("b9bc7afa-f34a-47ef-979d-d5f3a87e0191"),
                                    min = 0.0,
                                    max = 10000.0
                                )
                            )
                        ),
                        unit = Defined(
                            _unit = MilliMeter
                        )
                    ),
                    _items = emptyArray()
                ),
                skillTreeOf(
                    data = dra.dsl.skill.ConditionVisible(
                        id = UUID.fromString("69472849-71ad-4dcf-b9b7-a6e1f3f74cd6"),
                        name = "check FTS",
                        nameCode = null,
                        visible = true,
                        robotModel = RobotModel.A_NON_FTS_MODEL,
                        isDisabled = true,
                        isRemoved = false
                    ),
                    _items = arrayOf(
                        skillTreeOf(
                            data = dra.dsl.skill.Compliance(
                                id = UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"),
                                name = "compliance",
                                nameCode = null,
                                visible = true,
                                mode = "compMod",
                                stx = "compStx",
                                time = "compTime",
                                onOff = false,
                                pose1 = "3000",
                                pose2 = "3000",
                                pose3 = "3000",
                                pose4 = "200",
                                pose5 = "200",
                                pose6 = "200"
                            ),
                            _items = emptyArray()
                        ),
                        skillTreeOf(
                            data = dra.dsl.skill.ToggleButton(
                                id = UUID.fromString("a6561d3d-e68f-4679-9b1c-e1f5cfaee6d7"),
                                name = "contactCheck",
                                nameCode = null,
                                visible = true,
                                labelCode = NameCode(
                                    code = "W_TP_01178_01"
                                ),
                                defaultValue = false,
                                valueAssignName = "contactCheck"
                            ),
                            _items = emptyArray()
                        ),
                        skillTreeOf(
                            data = dra.dsl.skill.InputInline(
                                id = UUID.fromString("3b910cc9-ddd1-4acc-a77f-6328143e8223"),
                                name = "contact Check Force",
                                nameCode = null,
                                visible = true,
                                labelCode = NameCode(
                                    code = "W_TP_00144_01"
                                ),
                                defaultValue = "10",
                                valueAssignName = "forceContact",
                                type = UserInputDouble(
                                    _validators = listOf(
                                        DoubleRange(
                                            _id = UUID.fromString("358b86b1-347b-4b1f-a422-be711adb392b"),
                                            min = 0.0,
                                            max = 99999.0
                                        )
                                    )
                                ),
                                unit = Defined(
                                    _unit = Force
                                )
                            ),
                            _items = emptyArray()
                        ),
                        skillTreeOf(
                            data = dra.dsl.skill.InputInline(
                                id = UUID.fromString("4a21db0d-65c1-45f2-8fda-b51d03232a58"),
                                name = "contact check margin",
                                nameCode = null,
                                visible = true,
                                labelCode = NameCode(
                                    code = "W_TP_01179_01"
                                ),
                                defaultValue = "2",
                                valueAssignName = "tolContact",
                                type = UserInputDouble(
                                    _validators = listOf(
                                        DoubleRange(
                                            _id = UUID.fromString("e2950721-58cc-45b1-b357-2e3d76633e14"),
                                            min = 0.0,
                                            max = 9999.0
                                        )
                                    )
                                ),
                                unit = Defined(
                                    _unit = MilliMeter
                                )
                            ),
                            _items = emptyArray()
                        ),
                        skillTreeOf(
                            data = dra.dsl.skill.InputInline(
                                id = UUID.fromString("cc668dbd-d28c-4f12-a844-c74ec8d45c07"),
                                name = "contact check Apply Force",
                                nameCode = null,
                                visible = true,
                                labelCode = NameCode(
                                    code = "W_TP_00285_01"
                                ),
                                defaultValue = "15",
                                valueAssignName = "applyForce",
                                type = UserInputDouble(
                                    _validators = listOf(
                                        DoubleRange(
                                            _id = UUID.fromString("7e8fc716-e820-40bd-a2dc-b9f7e7cb8552"),
                                            min = 0.0,
                                            max = 99999.0
                                        )
                                    )
                                ),
                                unit = Defined(
                                    _unit = Force
                                )
                            ),
                            _items = emptyArray()
                        ),
                        skillTreeOf(
                            data = dra.dsl.skill.InputInline(
                                id = UUID.fromString("8b370b56-3ba5-46b6-a0fc-6f3bec2f3e6b"),
                                name = "contact check scratch offset",
                                nameCode = null,
                                visible = true,
                                labelCode = NameCode(
                                    code = "W_TP_01548_01"
                                ),
                                defaultValue = "2",
                                valueAssignName = "scratchOffset",
                                type = UserInputDouble(
                                    _validators = listOf(
                                        DoubleRange(
                                            _id = UUID.fromString("ba2bbf0d-61dd-4bae-a9eb-7cc2c49e42ab"),
                                            min = 0.0,
                                            max = 9999.0
                                        )
                                    )
                                ),
                                unit = Defined(
                                    _unit = MilliMeter
                                )
                            ),
                            _items = emptyArray()
                        )
                    )
                ),
                skillTreeOf(
                    data = dra.dsl.skill.Area(
                        id = UUID.fromString("0051e911-061a-4994-87bc-c19c3fedff9d"),
                        name = "gripper",
                        nameCode = null,
                        visible = true,
                        labelCode = NameCode(
                            code = "W_TP_00945_01"
                        ),
                        defaultValue = null
                    ),
                    _items = emptyArray()
                ),
                skillTreeOf(
                    data = dra.dsl.skill.InputInline(
                        id = UUID.fromString("bd74fe85-9010-40da-be5c-b67a337c3bdc"),
                        name = "Gripper Time",
                        nameCode = null,
                        visible = true,
                        labelCode = NameCode(
                            code = "W_TP_01163_01"
                        ),
                        defaultValue = "0.5",
                        valueAssignName = "timeGripper",
                        type = UserInputDouble(
                            _validators = listOf(
                                DoubleRange(
                                    _id = UUID.fromString("d3f2f62b-b2ce-44b2-9ded-d3a7a0d7607a"),
                                    min = 0.0,
                                    max = 9999.0
                                )
                            )
                        ),
                        unit = Defined(
                            _unit = Second
                        )
                    ),
                    _items = emptyArray()
                ),
                skillTreeOf(
                    data = dra.dsl.skill.ToggleButton(
                        id = UUID.fromString("ee74c0bb-1b29-485f-8ff0-871a47636388"),
                        name = "releaseBeforePick",
                        nameCode = null,
                        visible = true,
                        labelCode = NameCode(
                            code = "W_TP_01617_01"
                        ),
                        defaultValue = true,
                        valueAssignName = "releaseBeforePick"
                    ),
                    _items = emptyArray()
                ),
                skillTreeOf(
                    data = dra.dsl.skill.ToggleButton(
                        id = UUID.fromString("e0bf2e33-b1b4-4622-ab3b-39b7ee73c2d9"),
                        name = "checkTCP",
                        nameCode = null,
                        visible = true,
                        labelCode = NameCode(
                            code = "W_TP_01117_01"
                        ),
                        defaultValue = true,
                        valueAssignName = "checkTCP"
                    ),
                    _items = emptyArray()
                ),
                skillTreeOf(
                    data = dra.dsl.skill.If(
                        id = UUID.fromString("47bf5713-f408-40c3-9a69-98b3ce5b998e"),
                        name = "checkTCP",
                        nameCode = null,
                        visible = false,
                        condition = "___checkTCP___==True",
                        references = listOf(
                            dra.dsl.skill.IfReference(
                                name = "checkTCP",
                                id = UUID.fromString("e0bf2e33-b1b4-4622-ab3b-39b7ee73c2d9"),
                                type = dra.dsl.skill.PyReferenceType.PyToggleButtonValue
                            )
                        )
                    ),
                    _items = arrayOf(
                        skillTreeOf(
                            data = dra.dsl.skill.TcpSelect(
                                id = UUID.fromString("cbfba049-9836-489a-b0c3-0dbb7bd8506c"),
                                name = "setTCP",
                                nameCode = null,
                                visible = false,
                                workcellTypePrimaryKey = Pair(
                                    first = UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"),
                                    second = UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")
                                )
                            ),
                            _items = emptyArray()
                        )
                    )
                ),
                skillTreeOf(
                    data = dra.dsl.skill.ToolWeight(
                        id = UUID.fromString("9e226c08-c491-4c15-aa48-510ab30b18bc"),
                        name = "ToolWeight",
                        nameCode = null,
                        visible = true,
                        assign = "ToolWeight",
                        required = false
                    ),
                    _items = emptyArray()
                )
            )
        ),
        skillTreeOf(
            data = dra.dsl.skill.JavaCallFun(
                id = UUID.fromString("201185f2-80c0-4e56-8dd2-242517ee0bb0"),
                name = "palletRhombus",
                nameCode = null,
                visible = true,
                funPrimaryKey = Pair(
                    first = UUID.fromString("9ef29c10-ef0d-4e38-b7d0-7d7380515e2b"),
                    second = UUID.fromString("345653b1-463e-4bb9-b6c2-b85da7ccd3fc")
                ),
                args = listOf(
                    dra.dsl.skill.JavaCallFunArg(
                        argId = UUID.fromString("f4c004e2-78c1-4733-9366-cbf845dd4c72"),
                        value = dra.dsl.skill.JavaCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("2b4db676-c902-4e4f-9a50-a38f78368b70"),
                            type = dra.dsl.skill.JavaReferenceType.JavaPalletReference
                        )
                    )
                ),
                assign = "PalletedPosexes"
            ),
            _items = emptyArray()
        ),
        skillTreeOf(
            data = dra.dsl.skill.JavaCallFun(
                id = UUID.fromString("0a436b1f-4ff9-4851-881a-be5480c1b347"),
                name = "JavaCoordinate",
                nameCode = null,
                visible = true,
                funPrimaryKey = Pair(
                    first = UUID.fromString("3428120c-8a26-443c-b20a-71e1e94004e4"),
                    second = UUID.fromString("559db4f6-7f17-461b-a79d-e0f6c119d9c8")
                ),
                args = listOf(
                    dra.dsl.skill.JavaCallFunArg(
                        argId = UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
                        value = dra.dsl.skill.JavaCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("2b4db676-c902-4e4f-9a50-a38f78368b70"),
                            type = dra.dsl.skill.JavaReferenceType.JavaPalletReference
                        )
                    )
                ),
                assign = "JavaCoordinate"
            ),
            _items = emptyArray()
        ),
        skillTreeOf(
            data = dra.dsl.skill.PyCallFun(
                id = UUID.fromString("391d9f73-28f0-42cc-94bf-b2cc77398f8a"),
                name = "PatternSkillRev",
                nameCode = null,
                visible = true,
                funPrimaryKey = Pair(
                    first = UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1"),
                    second = UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119")
                ),
                args = listOf(
                    dra.dsl.skill.PyCallFunArg(
                        argId = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("7d84dce9-a6c6-4e1a-a031-f3fcf3e2ccde"),
                            type = dra.dsl.skill.PyReferenceType.PyInputInlineValue
                        )
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                        value = dra.dsl.skill.PyCallFunArgValue.Custom(
                            code = "JavaCoordinate"
                        )
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("1cadecbf-2b7d-4d9f-8242-c271edb73c47"),
                            type = dra.dsl.skill.PyReferenceType.PyVisionVariable
                        )
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"),
                            type = dra.dsl.skill.PyReferenceType.PyRadioGroupValue
                        )
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("02c089f5-0646-4d1b-b998-77c09bcf71ef"),
                            type = dra.dsl.skill.PyReferenceType.PyRetractDistanceValue
                        )
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("0a4f4f01-50dd-41e2-bd97-e86cd39665b1"),
                            type = dra.dsl.skill.PyReferenceType.PyRetractDistanceValue
                        )
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("1c8ae523-9b5a-4ef8-9de1-057bdacb10db"),
                            type = dra.dsl.skill.PyReferenceType.PyInputInlineValue
                        )
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("b17f294b-56ea-483c-a68d-d79ef03f9a70"),
                            type = dra.dsl.skill.PyReferenceType.PyInputInlineValue
                        )
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("7b217be8-e74d-45f2-8125-89014a092ae9"),
                            type = dra.dsl.skill.PyReferenceType.PyRadioGroupValue
                        )
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"),
                            type = dra.dsl.skill.PyReferenceType.PyComplianceMode
                        )
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"),
                            type = dra.dsl.skill.PyReferenceType.PyComplianceStx
                        )
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"),
                            type = dra.dsl.skill.PyReferenceType.PyComplianceTime
                        )
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("a6561d3d-e68f-4679-9b1c-e1f5cfaee6d7"),
                            type = dra.dsl.skill.PyReferenceType.PyToggleButtonValue
                        )
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("3b910cc9-ddd1-4acc-a77f-6328143e8223"),
                            type = dra.dsl.skill.PyReferenceType.PyInputInlineValue
                        )
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("cc668dbd-d28c-4f12-a844-c74ec8d45c07"),
                            type = dra.dsl.skill.PyReferenceType.PyInputInlineValue
                        )
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("4a21db0d-65c1-45f2-8fda-b51d03232a58"),
                            type = dra.dsl.skill.PyReferenceType.PyInputInlineValue
                        )
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("8b370b56-3ba5-46b6-a0fc-6f3bec2f3e6b"),
                            type = dra.dsl.skill.PyReferenceType.PyInputInlineValue
                        )
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("bd74fe85-9010-40da-be5c-b67a337c3bdc"),
                            type = dra.dsl.skill.PyReferenceType.PyInputInlineValue
                        )
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("ee74c0bb-1b29-485f-8ff0-871a47636388"),
                            type = dra.dsl.skill.PyReferenceType.PyToggleButtonValue
                        )
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("9e226c08-c491-4c15-aa48-510ab30b18bc"),
                            type = dra.dsl.skill.PyReferenceType.PyToolWeightName
                        )
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("40aa6883-e528-4c46-8e52-cc0f0556bdac"),
                            type = dra.dsl.skill.PyReferenceType.PyRepeatValue
                        )
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("bdfd46f2-4935-4710-b99a-2846ddb6e91c"),
                            type = dra.dsl.skill.PyReferenceType.PyWorkcellOutputPortAssign
                        )
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("61c1f45a-d99b-43d6-84bb-abf7eccc98dd"),
                            type = dra.dsl.skill.PyReferenceType.PyWorkcellOutputPortAssign
                        )
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("eca942dc-7135-40f1-892b-a0d640b5c1fd"),
                            type = dra.dsl.skill.PyReferenceType.PyWorkcellInputPortAssign
                        )
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("67278fc4-10ba-4ad5-9344-19de16777ab4"),
                            type = dra.dsl.skill.PyReferenceType.PyWorkcellInputPortAssign
                        )
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                        value = dra.dsl.skill.PyCallFunArgValue.Custom(
                            code = "[\"DIO\",\"Pick\"]"
                        )
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                        value = dra.dsl.skill.PyCallFunArgValue.Custom(
                            code = "None"
                        )
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                        value = dra.dsl.skill.PyCallFunArgValue.Custom(
                            code = "None"
                        )
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                        value = dra.dsl.skill.PyCallFunArgValue.Custom(
                            code = "None"
                        )
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                        value = dra.dsl.skill.PyCallFunArgValue.Custom(
                            code = "None"
                        )
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
                        value = dra.dsl.skill.PyCallFunArgValue.Custom(
                            code = "None"
                        )
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"),
                        value = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("0ee5f9bb-be12-4bc1-ac44-e468f58a582c"),
                            type = dra.dsl.skill.PyReferenceType.PyInputInlineValue
                        )
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"),
                        value = dra.dsl.skill.PyCallFunArgValue.Custom(
                            code = "None"
                        )
                    ),
                    dra.dsl.skill.PyCallFunArg(
                        argId = UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"),
                        value = dra.dsl.skill.PyCallFunArgValue.Custom(
                            code = "None"
                        )
                    )
                ),
                assign = null
            ),
            _items = emptyArray()
        )
    )
)

@JvmName("skillTreeOfArray") private fun skillTreeOf(data: dra.dsl.skill.Component, _items: Array<out dra.dsl.skill.SkillTree>) = dra.dsl.skill.skillTreeOf(data, *_items)
/**
 * Renames the two underscore parameters to `workcellTypePrimaryKey` and `portId` and passes the
 * values through unchanged. In the tree, both input-port signals pass the same workcell key pair
 * that the gripper output ports and the Python port nodes carry. Their port ids match the Python
 * input ports: "inGripperCloseUI" targets the same port as "checkGripperClose", and
 * "inGripperOpenUI" the same port as "checkGripperOpen". Changing a port id in one place without
 * the other separates the signal from its Python port.
 */
private fun InputPortSignalDetail(_workcellLLocalHierarchicalNumber: Pair<java.util.UUID, java.util.UUID>, _targetInputPortId: java.util.UUID) = dra.dsl.skill.InputPortSignal.InputPortSignalDetail(workcellTypePrimaryKey = _workcellLLocalHierarchicalNumber, portId = _targetInputPortId)
/**
 * Passes the validator list through to the `validators` parameter, in the order given. Every
 * inline double input in the tree passes a list with exactly one DoubleRange. The list is typed as
 * `List<DoubleValidator>`, so another validator kind could be added beside the range without
 * changing this wrapper. The default value of each input is a string such as "100" or "0.5", while
 * the bounds are Doubles.
 */
private fun UserInputDouble(_validators: List<dra.dsl.skill.DoubleValidator>) = dra.dsl.skill.UserInputType.UserInputDouble(validators = _validators)
/**
 * Maps `_id` to `id` and passes `min` and `max` through by name. Each range carries its own UUID,
 * separate from the id of the input that holds it, so the two must not be confused when wiring
 * references. In every range in the tree, `min` is at most `max`. For example, velPick has bounds
 * 1.0 to 2000.0 with default "100", velApp and velRet allow down to 0.1, and bRadius runs from 0.0
 * to 10000.0 with default "0".
 */
private fun DoubleRange(_id: java.util.UUID, min: Double, max: Double) = dra.dsl.skill.DoubleValidator.DoubleRange(id = _id, min = min, max = max)
/**
 * Wraps a single SiUnit as a defined unit for an inline input. The tree passes four units:
 * MilliMeterPerSecond for the three speeds velPick, velApp and velRet, MilliMeter for bRadius,
 * tolContact and scratchOffset, Force for forceContact and applyForce, and Second for timeGripper.
 * All four must be SiUnit values for these calls to compile. The unit travels with the input
 * component and does not change the range bounds set by DoubleRange.
 */
private fun Defined(_unit: dra.dsl.skill.SiUnit) = dra.dsl.skill.UserInputTypeUnit.Defined(unit = _unit)
