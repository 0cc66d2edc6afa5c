/*
 * Defines a deprecated rhombus pallet-stacking skill for a pneumatic gripper: a SkillMeta object
 * and its private tree. The tree is built with the library's vararg skillTreeOf, where each node's
 * children follow it as extra arguments. Nodes are written with named arguments such as title,
 * parentLabel, optional and portLabel, which go through private wrappers declared after the tree
 * and are renamed there onto dra.dsl.skill fields. The palletUI node feeds two Java calls, and
 * PatternSkillRev collects the JavaCoordinate result as literal code and the other inputs by node
 * id.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.Area
import dra.dsl.skill.Compliance
import dra.dsl.skill.ConditionVisible
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.Force
import dra.dsl.skill.If
import dra.dsl.skill.IfReference
import dra.dsl.skill.InputInline
import dra.dsl.skill.InputPortSignal
import dra.dsl.skill.InputPortSignal.InputPortSignalDetail
import dra.dsl.skill.JavaCallFun
import dra.dsl.skill.JavaCallFunArg
import dra.dsl.skill.JavaCallFunArgValue
import dra.dsl.skill.JavaReferenceType
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyCallFunArgValue.Custom
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RepeatValue
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.Second
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.skillTreeOf
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.WorkcellPallet

/**
 * Declares the rhombus pallet's workcell pair first and the pneumatic gripper's pair second. The
 * pallet pair is palletUI's portLabel. The gripper pair is the portLabel of every gripper
 * component, Py port node, input signal detail and the TcpSelect node, so each pair has to change
 * together with those nodes. The skill is marked Deprecated for four robot models, and skillTree
 * is the private tree declared after the object.
 */
@SubId("a9ed2eda-19a0-4ed3-979e-5d4697445585")
object StackingPalletRhombusPneumaticGripperMeta : SkillMeta(
    primaryKey = UUID.fromString("ccf0ec7e-8e34-4580-a740-763305922206") to UUID.fromString("70ce7edf-d3c5-4fcd-9adf-87bca1683a6d"),
    name = "1_7 Skill Stacking Pallet (Rhombus) (Pneumatic Gripper)",
    nameCode = NameCode("W_TP_02413_01"),
    iconCode = "palletPlace",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9") to UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70"),
        UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
    ),
    state = State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL
    )
)

/**
 * Port ids pair up by name: gripperCloseUI and outGripperClose share one behaviorId, and
 * gripperOpenUI and outGripperOpen share the other. Each InputPortSignal detail's signal is the
 * signal of the check node with the same stem. Both RetractDistance nodes give the direction
 * group's id as direction and palletUI's id as targets. Each group's pyVariableGroupId is one of
 * its own option ids: DR_AXIS_Z for direction and 250 for accAppRet. The If node's ___checkTCP___
 * matches its IfReference's componentName, whose componentId is the checkTCP toggle.
 */
private val tree = skillTreeOf(
    Main(
        id = UUID.fromString("66a71f4f-42a4-41df-8a92-e5b0bfd575d6"),
        title = "",
        parentLabel = null,
        optional = false
    ),
    skillTreeOf(
        WorkcellPallet(
            id = UUID.fromString("b2f39859-8593-45e6-8af7-b6a75f45091d"),
            title = "palletUI",
            parentLabel = null,
            optional = true,
            portLabel = Pair(
                UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9"),
                UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70")
            )
        ),
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            id = UUID.fromString("eb99d858-76bd-454b-b268-def357567fa9"),
            title = "gripperCloseUI",
            parentLabel = null,
            optional = true,
            portLabel = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
            ),
            behaviorId = UUID.fromString("bb50bd5a-48a3-441b-8df7-8c522f9d8711"),
            signal = true
        ),
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            id = UUID.fromString("e578194c-073d-48ea-ba7c-44d88f808e20"),
            title = "gripperOpenUI",
            parentLabel = null,
            optional = false,
            portLabel = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
            ),
            behaviorId = UUID.fromString("b4774abe-950a-448f-9d55-27eabad0f75d"),
            signal = true
        ),
    ),
    skillTreeOf(
        InputPortSignal(
            id = UUID.fromString("af0c995d-b609-4905-9cb2-ac7065f0b4fa"),
            title = "inGripperCloseUI",
            parentLabel = null,
            optional = true,
            checked = true,
            inputPortSignalDetail = InputPortSignalDetail(
                portLabel = Pair(
                    UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                    UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
                ),
                signal = UUID.fromString("3288ad0c-6221-4739-bd53-b51ac9355b85")
            )
        ),
    ),
    skillTreeOf(
        InputPortSignal(
            id = UUID.fromString("33ed599c-8ec9-479c-b0d9-f0abd8dad061"),
            title = "inGripperOpenUI",
            parentLabel = null,
            optional = true,
            checked = false,
            inputPortSignalDetail = InputPortSignalDetail(
                portLabel = Pair(
                    UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                    UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
                ),
                signal = UUID.fromString("7d98eae9-8625-4f2d-a5ff-67735608552d")
            )
        ),
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            id = UUID.fromString("90191273-17ab-438d-a362-1b62c1ce312b"),
            title = "outGripperClose",
            parentLabel = null,
            optional = true,
            portLabel = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
            ),
            behaviorId = UUID.fromString("bb50bd5a-48a3-441b-8df7-8c522f9d8711"),
            behaviorDisplayName = "outGripperClose"
        ),
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            id = UUID.fromString("b26c6949-2259-4cb7-a341-62bbac506e8f"),
            title = "outGripperOpen",
            parentLabel = null,
            optional = true,
            portLabel = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
            ),
            behaviorId = UUID.fromString("b4774abe-950a-448f-9d55-27eabad0f75d"),
            behaviorDisplayName = "outGripperOpen"
        ),
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            id = UUID.fromString("7652ec5c-5329-4b33-9ef7-e622462a443b"),
            title = "checkGripperClose",
            parentLabel = null,
            optional = true,
            portLabel = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
            ),
            signal = UUID.fromString("3288ad0c-6221-4739-bd53-b51ac9355b85"),
            signalDisplayName = "checkGripperClose"
        ),
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            id = UUID.fromString("6c7776d5-ce9d-4fff-9b4b-3ba03b8dd610"),
            title = "checkGripperOpen",
            parentLabel = null,
            optional = true,
            portLabel = Pair(
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
            ),
            signal = UUID.fromString("7d98eae9-8625-4f2d-a5ff-67735608552d"),
            signalDisplayName = "checkGripperOpen"
        ),
    ),
    skillTreeOf(
        InputInline(
            id = UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
            title = "velPick",
            parentLabel = null,
            optional = true,
            key = NameCode(code = "W_TP_00980_01"),
            value = "100",
            pyVariableDisplayName = "velPlace",
            inputType = UserInputDouble(
                ranges = listOf(
                    DoubleRange(
                        id = UUID.fromString("9432b227-25a5-4d89-963f-a4d14fd3b87d"),
                        min = 1.0,
                        max = 2000.0
                    )
                )
            ),
            unit = Defined(MilliMeterPerSecond)
        ),
    ),
    skillTreeOf(
        RepeatValue(
            id = UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
            title = "repeatValue",
            parentLabel = null,
            optional = true,
            labelDisplayName = "repeatValue"
        ),
    ),
    skillTreeOf(
        VisionJob(
            id = UUID.fromString("a8e6e8e3-8dcc-438d-a60d-8695045eef90"),
            title = "visionJob",
            parentLabel = null,
            optional = true,
            labelDisplayName = "visionJob"
        ),
    ),
    skillTreeOf(
        VisionVariable(
            id = UUID.fromString("7d15e881-aea8-4b01-be4a-68e9511e9f4f"),
            title = "visionVariable",
            parentLabel = "W_TP_01026_01",
            optional = true,
            types = listOf(VisionVariableType.Position, VisionVariableType.Job),
            variableDisplayName = "visionVariable"
        ),
    ),
    skillTreeOf(
        AdvancedOptions(
            id = UUID.fromString("2b960a32-a178-4b5a-9486-f37a5e1498fe"),
            title = "",
            parentLabel = "W_TP_01144_01",
            optional = true
        ),
        skillTreeOf(
            Area(
                id = UUID.fromString("2118043d-df5e-472c-ab0c-d2d299ecd81d"),
                title = "app ret setting",
                parentLabel = null,
                optional = true,
                key = NameCode(code = "W_TP_01171_01"),
                values = null
            ),
        ),
        skillTreeOf(
            RadioGroup(
                id = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                title = "direction",
                parentLabel = null,
                optional = true,
                key = NameCode(code = "W_TP_00261_01"),
                pyVariableGroupId = UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
                options = listOf(
                    RadioGroupOption(
                        id = UUID.fromString("b412cd8e-4de4-4744-9f96-92bb26ad855c"),
                        key = NameCode(code = "W_TP_00970_01"),
                        pyVariableValue = "DR_AXIS_X"
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("5c0a6551-8dc9-435b-99cf-6d88941d4055"),
                        key = NameCode(code = "W_TP_00972_01"),
                        pyVariableValue = "DR_AXIS_Y"
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
                        key = NameCode(code = "W_TP_00976_01"),
                        pyVariableValue = "DR_AXIS_Z"
                    )
                ),
                defaultChecked = true,
                pyVariableDisplayName = "direction"
            ),
        ),
        skillTreeOf(
            RetractDistance(
                id = UUID.fromString("095a6d7a-d11c-4a4c-a32c-4db6a8803a4a"),
                title = "distApp",
                parentLabel = "W_TP_00060_01",
                optional = true,
                pyVariableDisplayName = "distApp",
                defaultValue = "100",
                direction = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                targets = UUID.fromString("b2f39859-8593-45e6-8af7-b6a75f45091d")
            ),
        ),
        skillTreeOf(
            RetractDistance(
                id = UUID.fromString("0e29df45-2ebb-412b-adc6-6379e0410eee"),
                title = "distRet",
                parentLabel = "W_TP_00662_01",
                optional = true,
                pyVariableDisplayName = "distRet",
                defaultValue = "100",
                direction = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                targets = UUID.fromString("b2f39859-8593-45e6-8af7-b6a75f45091d")
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"),
                title = "velApp",
                parentLabel = null,
                optional = true,
                key = NameCode(code = "W_TP_01172_01"),
                value = "100",
                pyVariableDisplayName = "velApp",
                inputType = UserInputDouble(
                    ranges = listOf(
                        DoubleRange(
                            id = UUID.fromString("5d12b9dc-93f5-4675-bc15-6ee4c65bb771"),
                            min = 0.1,
                            max = 2000.0
                        )
                    )
                ),
                unit = Defined(MilliMeterPerSecond)
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"),
                title = "velRet",
                parentLabel = null,
                optional = true,
                key = NameCode(code = "W_TP_01173_01"),
                value = "100",
                pyVariableDisplayName = "velRet",
                inputType = UserInputDouble(
                    ranges = listOf(
                        DoubleRange(
                            id = UUID.fromString("c23048c7-90b0-41d2-8a53-99536eb79d6d"),
                            min = 0.1,
                            max = 2000.0
                        )
                    )
                ),
                unit = Defined(MilliMeterPerSecond)
            ),
        ),
        skillTreeOf(
            RadioGroup(
                id = UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
                title = "accAppRet",
                parentLabel = null,
                optional = true,
                key = NameCode(code = "W_TP_01174_01"),
                pyVariableGroupId = UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"),
                options = listOf(
                    RadioGroupOption(
                        id = UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"),
                        key = NameCode(code = "W_TP_01175_01"),
                        pyVariableValue = "250"
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("a2a99ba9-6f88-408b-be4c-ebfe21549010"),
                        key = NameCode(code = "W_TP_01176_01"),
                        pyVariableValue = "500"
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("506743af-6493-4283-8ee9-a0049b28907c"),
                        key = NameCode(code = "W_TP_01177_01"),
                        pyVariableValue = "1000"
                    )
                ),
                defaultChecked = false,
                pyVariableDisplayName = "accAppRet"
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("4746aa2b-beb3-4bcf-9bad-3b9c8d86ad42"),
                title = "bRadius",
                parentLabel = null,
                optional = true,
                key = NameCode(code = "W_TP_00630_03"),
                value = "0",
                pyVariableDisplayName = "bRadius",
                inputType = UserInputDouble(
                    ranges = listOf(
                        DoubleRange(
                            id = UUID.fromString("ac030b0b-3505-4ac1-9f45-efef9f7b57e0"),
                            min = 0.0,
                            max = 10000.0
                        )
                    )
                ),
                unit = Defined(MilliMeter)
            ),
        ),
        skillTreeOf(
            ConditionVisible(
                id = UUID.fromString("b0dd99ec-19c0-4107-979a-948eadaa878d"),
                title = "check FTS",
                parentLabel = null,
                optional = true,
                robotModel = RobotModel.A_NON_FTS_MODEL,
                checked = true,
                forceSensorDetected = false
            ),
            skillTreeOf(
                Compliance(
                    id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                    title = "compliance",
                    parentLabel = null,
                    optional = true,
                    pyVariableDisplayNameMode = "compMod",
                    pyVariableDisplayNameStx = "compStx",
                    pyVariableDisplayNameTime = "compTime",
                    defaultChecked = false,
                    defaultFx = "3000",
                    defaultFy = "3000",
                    defaultFz = "3000",
                    defaultTx = "200",
                    defaultTy = "200",
                    defaultTz = "200"
                ),
            ),
            skillTreeOf(
                ToggleButton(
                    id = UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
                    title = "contactCheck",
                    parentLabel = null,
                    optional = true,
                    key = NameCode(code = "W_TP_01178_01"),
                    defaultChecked = false,
                    pyVariableDisplayName = "contactCheck"
                ),
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"),
                    title = "contact Check Force",
                    parentLabel = null,
                    optional = true,
                    key = NameCode(code = "W_TP_00144_01"),
                    value = "10",
                    pyVariableDisplayName = "forceContact",
                    inputType = UserInputDouble(
                        ranges = listOf(
                            DoubleRange(
                                id = UUID.fromString("d9debb6b-b5a0-43d9-b340-4165df74afa2"),
                                min = 0.0,
                                max = 99999.0
                            )
                        )
                    ),
                    unit = Defined(Force)
                ),
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
                    title = "contact check margin",
                    parentLabel = null,
                    optional = true,
                    key = NameCode(code = "W_TP_01179_01"),
                    value = "2",
                    pyVariableDisplayName = "tolContact",
                    inputType = UserInputDouble(
                        ranges = listOf(
                            DoubleRange(
                                id = UUID.fromString("e2de3631-0162-4ba6-8e23-0837af643fed"),
                                min = 0.0,
                                max = 9999.0
                            )
                        )
                    ),
                    unit = Defined(MilliMeter)
                ),
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("5554d2d8-0415-463f-8b0b-c4202d7f222f"),
                    title = "contact check Apply Force",
                    parentLabel = null,
                    optional = true,
                    key = NameCode(code = "W_TP_00285_01"),
                    value = "15",
                    pyVariableDisplayName = "applyForce",
                    inputType = UserInputDouble(
                        ranges = listOf(
                            DoubleRange(
                                id = UUID.fromString("bb6d4d84-d1ce-4ae0-a1fb-e6b938c6e5af"),
                                min = 0.0,
                                max = 99999.0
                            )
                        )
                    ),
                    unit = Defined(Force)
                ),
            ),
        ),
        skillTreeOf(
            Area(
                id = UUID.fromString("4ec383ed-e274-4388-acba-718370024b25"),
                title = "wait time",
                parentLabel = null,
                optional = true,
                key = NameCode(code = "W_TP_00945_01"),
                values = null
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"),
                title = "timeGripper",
                parentLabel = null,
                optional = true,
                key = NameCode(code = "W_TP_01163_01"),
                value = "0.5",
                pyVariableDisplayName = "timeGripper",
                inputType = UserInputDouble(
                    ranges = listOf(
                        DoubleRange(
                            id = UUID.fromString("50975fc4-b155-4509-ae7c-43b992b249ad"),
                            min = 0.0,
                            max = 9999.0
                        )
                    )
                ),
                unit = Defined(Second)
            ),
        ),
        skillTreeOf(
            ToggleButton(
                id = UUID.fromString("457e7292-e48b-4e80-b682-6ace353690b6"),
                title = "checkTCP",
                parentLabel = null,
                optional = true,
                key = NameCode(code = "W_TP_01117_01"),
                defaultChecked = true,
                pyVariableDisplayName = "checkTCP"
            ),
        ),
        skillTreeOf(
            If(
                id = UUID.fromString("b5fe3b26-51bd-4072-9fa1-201876339f59"),
                title = "checkTCP",
                parentLabel = null,
                optional = false,
                pyExpression = "___checkTCP___==True",
                referenceIfList = listOf(
                    IfReference(
                        componentName = "checkTCP",
                        componentId = UUID.fromString("457e7292-e48b-4e80-b682-6ace353690b6"),
                        SkillToPython = PyReferenceType.PyToggleButtonValue
                    )
                )
            ),
            skillTreeOf(
                TcpSelect(
                    id = UUID.fromString("8ebafd4c-6ee8-4c6f-b05e-4973a0cfded6"),
                    title = "setTCP",
                    parentLabel = null,
                    optional = false,
                    portLabel = Pair(
                        UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                        UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
                    )
                ),
            ),
        ),
        skillTreeOf(
            ToolWeight(
                id = UUID.fromString("a6438c97-ebc8-4b29-ae98-48eefa7951a5"),
                title = "ToolWeight",
                parentLabel = null,
                optional = true,
                pyVariableDisplayName = "ToolWeight",
                defaultChecked = false
            ),
        ),
    ),
    skillTreeOf(
        JavaCallFun(
            id = UUID.fromString("630446de-82d7-471e-ad3b-3110457041ec"),
            title = "pallet",
            parentLabel = null,
            optional = true,
            classLabel = Pair(
                UUID.fromString("ae40035a-441a-425c-971c-ee1ac6d86b10"),
                UUID.fromString("acbc08d2-3db6-4abd-9f78-63629a36b027")
            ),
            args = listOf(
                JavaCallFunArg(
                    id = UUID.fromString("b5091c72-b80e-44e1-b95c-3ac6b223fb26"),
                    value = JavaCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("b2f39859-8593-45e6-8af7-b6a75f45091d"),
                        type = JavaReferenceType.JavaPalletReference
                    )
                )
            ),
            functionName = "PalletedPosexes"
        ),
    ),
    skillTreeOf(
        JavaCallFun(
            id = UUID.fromString("e9410e97-6da3-4f86-84ff-687008f522c0"),
            title = "JavaCoordinate",
            parentLabel = null,
            optional = true,
            classLabel = Pair(
                UUID.fromString("3428120c-8a26-443c-b20a-71e1e94004e4"),
                UUID.fromString("559db4f6-7f17-461b-a79d-e0f6c119d9c8")
            ),
            args = listOf(
                JavaCallFunArg(
                    id = UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
                    value = JavaCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("b2f39859-8593-45e6-8af7-b6a75f45091d"),
                        type = JavaReferenceType.JavaPalletReference
                    )
                )
            ),
            functionName = "JavaCoordinate"
        ),
    ),
    skillTreeOf(
        PyCallFun(
            id = UUID.fromString("a8861aed-fe00-49fb-9911-95862134172b"),
            title = "PatternSkillRev",
            parentLabel = null,
            optional = true,
            classLabel = Pair(
                UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1"),
                UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119")
            ),
            args = listOf(
                PyCallFunArg(
                    id = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                    value = Custom(
                        code = "JavaCoordinate"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("7d15e881-aea8-4b01-be4a-68e9511e9f4f"),
                        type = PyReferenceType.PyVisionVariable
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                        type = PyReferenceType.PyRadioGroupValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("095a6d7a-d11c-4a4c-a32c-4db6a8803a4a"),
                        type = PyReferenceType.PyRetractDistanceValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("0e29df45-2ebb-412b-adc6-6379e0410eee"),
                        type = PyReferenceType.PyRetractDistanceValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
                        type = PyReferenceType.PyRadioGroupValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                        type = PyReferenceType.PyComplianceMode
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                        type = PyReferenceType.PyComplianceStx
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                        type = PyReferenceType.PyComplianceTime
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
                        type = PyReferenceType.PyToggleButtonValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("5554d2d8-0415-463f-8b0b-c4202d7f222f"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                    value = Custom(
                        code = "0"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                    value = Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("a6438c97-ebc8-4b29-ae98-48eefa7951a5"),
                        type = PyReferenceType.PyToolWeightName
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
                        type = PyReferenceType.PyRepeatValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("b26c6949-2259-4cb7-a341-62bbac506e8f"),
                        type = PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("90191273-17ab-438d-a362-1b62c1ce312b"),
                        type = PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("6c7776d5-ce9d-4fff-9b4b-3ba03b8dd610"),
                        type = PyReferenceType.PyWorkcellInputPortAssign
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("7652ec5c-5329-4b33-9ef7-e622462a443b"),
                        type = PyReferenceType.PyWorkcellInputPortAssign
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                    value = Custom(
                        code = "[\"DIO\",\"Stack\"]"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                    value = Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                    value = Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                    value = Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                    value = Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
                    value = Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("4746aa2b-beb3-4bcf-9bad-3b9c8d86ad42"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"),
                    value = Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"),
                    value = Custom(
                        code = "None"
                    )
                )
            ),
            Return = null
        ),
    )
)

/**
 * Maps id, title, parentLabel and optional to id, name, nameCode and visible; every node wrapper
 * in this file opens the same way. The root passes an empty title, null parentLabel and optional
 * false, so its visible is false.
 */
private fun Main(id: java.util.UUID, title: String, parentLabel: String?, optional: Boolean) = dra.dsl.skill.Main(id = id, name = title, nameCode = parentLabel, visible = optional)
/**
 * Forwards portLabel as workcellTypePrimaryKey. palletUI's id is quoted by both Java calls as a
 * JavaPalletReference and by both RetractDistance nodes as targets, so renumbering it means
 * editing those four places.
 */
private fun WorkcellPallet(id: java.util.UUID, title: String, parentLabel: String?, optional: Boolean, portLabel: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WorkcellPallet(id = id, name = title, nameCode = parentLabel, visible = optional, workcellTypePrimaryKey = portLabel)
/**
 * Forwards portLabel as workcellTypePrimaryKey, behaviorId as outputPortId and signal as power.
 * Both gripper nodes pass signal true. gripperCloseUI passes optional true and gripperOpenUI
 * passes false.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, title: String, parentLabel: String?, optional: Boolean, portLabel: Pair<java.util.UUID, java.util.UUID>, behaviorId: java.util.UUID, signal: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = title, nameCode = parentLabel, visible = optional, workcellTypePrimaryKey = portLabel, outputPortId = behaviorId, power = signal)
/**
 * Forwards checked as displayArea and inputPortSignalDetail as inputPortSignal. inGripperCloseUI
 * passes checked true and inGripperOpenUI passes false, while both pass optional true.
 */
private fun InputPortSignal(id: java.util.UUID, title: String, parentLabel: String?, optional: Boolean, checked: Boolean, inputPortSignalDetail: dra.dsl.skill.InputPortSignal.InputPortSignalDetail?) = dra.dsl.skill.InputPortSignal(id = id, name = title, nameCode = parentLabel, visible = optional, displayArea = checked, inputPortSignal = inputPortSignalDetail)
/**
 * Builds the nested detail from portLabel as workcellTypePrimaryKey and signal as portId. This
 * lets the tree use the same portLabel and signal names it uses on the port nodes. Both details
 * carry the gripper pair and the port id of the matching check node.
 */
private fun InputPortSignalDetail(portLabel: Pair<java.util.UUID, java.util.UUID>, signal: java.util.UUID) = dra.dsl.skill.InputPortSignal.InputPortSignalDetail(workcellTypePrimaryKey = portLabel, portId = signal)
/**
 * Forwards portLabel as primaryKey, behaviorId as portId and behaviorDisplayName as assign; each
 * node's behaviorDisplayName equals its title. PatternSkillRev reads outGripperOpen and then
 * outGripperClose with PyWorkcellOutputPortAssign.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, title: String, parentLabel: String?, optional: Boolean, portLabel: Pair<java.util.UUID, java.util.UUID>, behaviorId: java.util.UUID, behaviorDisplayName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = title, nameCode = parentLabel, visible = optional, primaryKey = portLabel, portId = behaviorId, assign = behaviorDisplayName)
/**
 * Forwards portLabel as primaryKey, signal as portId and signalDisplayName as assign.
 * PatternSkillRev reads checkGripperOpen and then checkGripperClose with
 * PyWorkcellInputPortAssign.
 */
private fun PyWorkcellInputPort(id: java.util.UUID, title: String, parentLabel: String?, optional: Boolean, portLabel: Pair<java.util.UUID, java.util.UUID>, signal: java.util.UUID, signalDisplayName: String?) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = title, nameCode = parentLabel, visible = optional, primaryKey = portLabel, portId = signal, assign = signalDisplayName)
/**
 * Forwards key as labelCode, value as defaultValue, pyVariableDisplayName as valueAssignName,
 * inputType as type and unit as unit, with parentLabel becoming nameCode. Each default lies inside
 * its range: velPick 100 within 1.0 to 2000.0, contact Check Force 10 within 0.0 to 99999.0, and
 * timeGripper 0.5 within 0.0 to 9999.0. velPick's pyVariableDisplayName is velPlace, not its
 * title.
 */
private fun InputInline(id: java.util.UUID, title: String, parentLabel: String?, optional: Boolean, key: dra.common.view.NameCode, value: String?, pyVariableDisplayName: String?, inputType: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = title, nameCode = parentLabel, visible = optional, labelCode = key, defaultValue = value, valueAssignName = pyVariableDisplayName, type = inputType, unit = unit)
/**
 * Wraps the library UserInputDouble so the tree can call its list ranges, and forwards the list
 * unchanged as validators. Every call in the tree passes a single DoubleRange.
 */
private fun UserInputDouble(ranges: List<dra.dsl.skill.DoubleValidator>) = dra.dsl.skill.UserInputType.UserInputDouble(validators = ranges)
/**
 * Forwards labelDisplayName as valueAssignName. PatternSkillRev reads the node with PyRepeatValue.
 */
private fun RepeatValue(id: java.util.UUID, title: String, parentLabel: String?, optional: Boolean, labelDisplayName: String?) = dra.dsl.skill.RepeatValue(id = id, name = title, nameCode = parentLabel, visible = optional, valueAssignName = labelDisplayName)
/**
 * Forwards labelDisplayName as assign, where the RepeatValue wrapper forwards the same parameter
 * as valueAssignName.
 */
private fun VisionJob(id: java.util.UUID, title: String, parentLabel: String?, optional: Boolean, labelDisplayName: String?) = dra.dsl.skill.VisionJob(id = id, name = title, nameCode = parentLabel, visible = optional, assign = labelDisplayName)
/**
 * Forwards types unchanged and variableDisplayName as assign. The node allows Position and Job,
 * passes a W_TP code as parentLabel, and is read by PatternSkillRev with PyVisionVariable.
 */
private fun VisionVariable(id: java.util.UUID, title: String, parentLabel: String?, optional: Boolean, types: List<dra.dsl.skill.VisionVariableType>, variableDisplayName: String?) = dra.dsl.skill.VisionVariable(id = id, name = title, nameCode = parentLabel, visible = optional, types = types, assign = variableDisplayName)
/**
 * Takes only the four shared fields. The tree passes the node's children as further skillTreeOf
 * arguments, from the app ret setting area to ToolWeight.
 */
private fun AdvancedOptions(id: java.util.UUID, title: String, parentLabel: String?, optional: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = title, nameCode = parentLabel, visible = optional)
/**
 * Forwards key as labelCode and values, a nullable UUID, as defaultValue. Both areas pass null.
 */
private fun Area(id: java.util.UUID, title: String, parentLabel: String?, optional: Boolean, key: dra.common.view.NameCode, values: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = title, nameCode = parentLabel, visible = optional, labelCode = key, defaultValue = values)
/**
 * Forwards key as labelCode, pyVariableGroupId as defaultValue, defaultChecked as horizontal and
 * pyVariableDisplayName as valueAssignName, and passes options unchanged. pyVariableGroupId is an
 * option id of the same group. direction passes defaultChecked true and accAppRet passes false.
 */
private fun RadioGroup(id: java.util.UUID, title: String, parentLabel: String?, optional: Boolean, key: dra.common.view.NameCode, pyVariableGroupId: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, defaultChecked: Boolean, pyVariableDisplayName: String?) = dra.dsl.skill.RadioGroup(id = id, name = title, nameCode = parentLabel, visible = optional, labelCode = key, defaultValue = pyVariableGroupId, options = options, horizontal = defaultChecked, valueAssignName = pyVariableDisplayName)
/**
 * Forwards key as labelCode and pyVariableValue as value. The values are DR_AXIS_X, DR_AXIS_Y and
 * DR_AXIS_Z, and 250, 500 and 1000.
 */
private fun RadioGroupOption(id: java.util.UUID, key: dra.common.view.NameCode, pyVariableValue: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = key, value = pyVariableValue)
/**
 * Forwards pyVariableDisplayName as valueAssignName, defaultValue as distanceValue, direction as
 * referenceToolAxisId and targets as referencePoseId. distApp and distRet both pass 100, the
 * direction group's id and palletUI's id. PatternSkillRev reads distApp and then distRet with
 * PyRetractDistanceValue.
 */
private fun RetractDistance(id: java.util.UUID, title: String, parentLabel: String?, optional: Boolean, pyVariableDisplayName: String?, defaultValue: String?, direction: java.util.UUID?, targets: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = title, nameCode = parentLabel, visible = optional, valueAssignName = pyVariableDisplayName, distanceValue = defaultValue, referenceToolAxisId = direction, referencePoseId = targets)
/**
 * Forwards robotModel unchanged, checked as isDisabled and forceSensorDetected as isRemoved. check
 * FTS passes A_NON_FTS_MODEL, true and false. It wraps the compliance node, the contactCheck
 * toggle and three contact check inputs.
 */
private fun ConditionVisible(id: java.util.UUID, title: String, parentLabel: String?, optional: Boolean, robotModel: dra.dsl.skill.SkillMeta.RobotModel, checked: Boolean, forceSensorDetected: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = title, nameCode = parentLabel, visible = optional, robotModel = robotModel, isDisabled = checked, isRemoved = forceSensorDetected)
/**
 * Forwards the three pyVariableDisplayName values as mode, stx and time, defaultChecked as onOff,
 * and defaultFx, Fy, Fz, Tx, Ty and Tz in order as pose1 to pose6. The node passes false, then
 * 3000 three times and 200 three times. PatternSkillRev reads it with PyComplianceMode,
 * PyComplianceStx and PyComplianceTime.
 */
private fun Compliance(id: java.util.UUID, title: String, parentLabel: String?, optional: Boolean, pyVariableDisplayNameMode: String?, pyVariableDisplayNameStx: String?, pyVariableDisplayNameTime: String?, defaultChecked: Boolean, defaultFx: String?, defaultFy: String?, defaultFz: String?, defaultTx: String?, defaultTy: String?, defaultTz: String?) = dra.dsl.skill.Compliance(id = id, name = title, nameCode = parentLabel, visible = optional, mode = pyVariableDisplayNameMode, stx = pyVariableDisplayNameStx, time = pyVariableDisplayNameTime, onOff = defaultChecked, pose1 = defaultFx, pose2 = defaultFy, pose3 = defaultFz, pose4 = defaultTx, pose5 = defaultTy, pose6 = defaultTz)
/**
 * Forwards key as labelCode, defaultChecked as defaultValue and pyVariableDisplayName as
 * valueAssignName. contactCheck starts false and checkTCP starts true.
 */
private fun ToggleButton(id: java.util.UUID, title: String, parentLabel: String?, optional: Boolean, key: dra.common.view.NameCode, defaultChecked: Boolean, pyVariableDisplayName: String?) = dra.dsl.skill.ToggleButton(id = id, name = title, nameCode = parentLabel, visible = optional, labelCode = key, defaultValue = defaultChecked, valueAssignName = pyVariableDisplayName)
/**
 * Forwards pyExpression as condition and referenceIfList as references. The node passes optional
 * false, and its one child is setTCP.
 */
private fun If(id: java.util.UUID, title: String, parentLabel: String?, optional: Boolean, pyExpression: String, referenceIfList: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = id, name = title, nameCode = parentLabel, visible = optional, condition = pyExpression, references = referenceIfList)
/**
 * Forwards componentName as name, componentId as id and SkillToPython as type. The tree's
 * reference is named checkTCP, the word inside the If expression's triple underscores, and points
 * at the checkTCP toggle with PyToggleButtonValue.
 */
private fun IfReference(componentName: String, componentId: java.util.UUID, SkillToPython: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = componentName, id = componentId, type = SkillToPython)
/**
 * Forwards portLabel, which may be null, as workcellTypePrimaryKey. setTCP passes the gripper pair
 * and optional false.
 */
private fun TcpSelect(id: java.util.UUID, title: String, parentLabel: String?, optional: Boolean, portLabel: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = title, nameCode = parentLabel, visible = optional, workcellTypePrimaryKey = portLabel)
/**
 * Forwards pyVariableDisplayName as assign and defaultChecked as required. The node passes
 * ToolWeight and false, and PatternSkillRev reads it with PyToolWeightName.
 */
private fun ToolWeight(id: java.util.UUID, title: String, parentLabel: String?, optional: Boolean, pyVariableDisplayName: String?, defaultChecked: Boolean?) = dra.dsl.skill.ToolWeight(id = id, name = title, nameCode = parentLabel, visible = optional, assign = pyVariableDisplayName, required = defaultChecked)
/**
 * Forwards classLabel as funPrimaryKey, args unchanged and functionName as assign. pallet assigns
 * PalletedPosexes and JavaCoordinate assigns JavaCoordinate, each from one JavaPalletReference to
 * palletUI.
 */
private fun JavaCallFun(id: java.util.UUID, title: String, parentLabel: String?, optional: Boolean, classLabel: Pair<java.util.UUID, java.util.UUID>, args: List<dra.dsl.skill.JavaCallFunArg>, functionName: String?) = dra.dsl.skill.JavaCallFun(id = id, name = title, nameCode = parentLabel, visible = optional, funPrimaryKey = classLabel, args = args, assign = functionName)
/**
 * Forwards id as argId and value as value. Each Java call passes one ReferenceNode argument.
 */
private fun JavaCallFunArg(id: java.util.UUID, value: dra.dsl.skill.JavaCallFunArgValue) = dra.dsl.skill.JavaCallFunArg(argId = id, value = value)
/**
 * Forwards classLabel, a nullable pair, as funPrimaryKey, args unchanged and Return as assign.
 * PatternSkillRev passes thirty-four arguments and null for Return. Its second argument is the
 * literal JavaCoordinate, the name the second Java call assigns.
 */
private fun PyCallFun(id: java.util.UUID, title: String, parentLabel: String?, optional: Boolean, classLabel: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, Return: String?) = dra.dsl.skill.PyCallFun(id = id, name = title, nameCode = parentLabel, visible = optional, funPrimaryKey = classLabel, args = args, assign = Return)
/**
 * Forwards id as argId and value as value. Values are ReferenceNode entries that name a node id
 * and a PyReferenceType, or Custom literal code such as 0, None and ["DIO","Stack"], imported here
 * under the short name Custom.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
