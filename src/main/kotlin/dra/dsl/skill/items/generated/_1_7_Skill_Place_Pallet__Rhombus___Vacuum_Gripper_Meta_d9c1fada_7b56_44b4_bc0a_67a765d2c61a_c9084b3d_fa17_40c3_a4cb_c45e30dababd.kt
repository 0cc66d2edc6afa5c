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
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.Force
import dra.dsl.skill.If
import dra.dsl.skill.IfReference
import dra.dsl.skill.InputInline
import dra.dsl.skill.InputPortSignal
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
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.WorkcellPallet
import dra.dsl.skill.skillTreeOf

/**
 * The SubId value is unique across these objects. The NameCode and listed pairs repeat between
 * variants of the same skill or gripper.
 */
@SubId("c222bea7-376c-4fb5-9289-36da2b38a172")
object `_1_7_Skill_Place_Pallet__Rhombus___Vacuum_Gripper_Meta_d9c1fada_7b56_44b4_bc0a_67a765d2c61a_c9084b3d_fa17_40c3_a4cb_c45e30dababd` : SkillMeta(
    UUID.fromString("d9c1fada-7b56-44b4-bc0a-67a765d2c61a") to UUID.fromString("c9084b3d-fa17-40c3-a4cb-c45e30dababd"),
    "1_7 Skill Place Pallet (Rhombus) (Vacuum Gripper)",
    NameCode("W_TP_02411_01"),
    "palletPlace",
    tree,
    listOf(
        UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9") to UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70"),
        UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
    ),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * The argument list of PatternSkillRev has 34 entries, and none of them carries a name. Each entry
 * is only an id plus either a ReferenceNode or a Custom text, so its list position is the only
 * thing that places it among the others. Inserting, removing or swapping an entry shifts every
 * entry after it.
 */
private val tree = skillTreeOf(
    Item = Main(
        id = UUID.fromString("66a71f4f-42a4-41df-8a92-e5b0bfd575d6"),
        description = "",
        overviewPhoto = null,
        isRequired = false,
    ),
    children = arrayOf(
        skillTreeOf(
            Item = WorkcellPallet(
                id = UUID.fromString("b79c2ba8-cbd3-4131-83a6-24d5c66b6326"),
                name = "palletUI",
                description = null,
                isRequired = true,
                linkedWorkcell = UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9") to UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70"),
            ),
            children = arrayOf(),
        ),
        skillTreeOf(
            Item = WorkcellOutputPortComponent(
                id = UUID.fromString("a547e086-a5a1-4192-9272-959c80a3a03e"),
                name = "gripperCloseUI",
                description = null,
                isRequired = true,
                linkedWorkcell = UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
                outputPortId = UUID.fromString("b2882408-a9d4-46be-8109-2ddafc11dc67"),
                isTool = true,
            ),
            children = arrayOf(),
        ),
        skillTreeOf(
            Item = WorkcellOutputPortComponent(
                id = UUID.fromString("dbf748c2-acfb-46fd-9aaf-501878d543a8"),
                name = "gripperOpenUI",
                description = null,
                isRequired = false,
                linkedWorkcell = UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
                outputPortId = UUID.fromString("ee270e0b-7413-485c-83fd-645b77577405"),
                isTool = true,
            ),
            children = arrayOf(),
        ),
        skillTreeOf(
            Item = InputPortSignal(
                id = UUID.fromString("a405b217-80b3-46cf-bce6-e29e833a1e83"),
                name = "inGripperCloseUI",
                description = null,
                isRequired = true,
                linkedToUserInput = true,
                information = InputPortSignal.InputPortSignalDetail(
                    workcellTypePrimaryKey = UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
                    portId = UUID.fromString("78fa57c4-036b-4707-a869-9de17b67255d"),
                ),
            ),
            children = arrayOf(),
        ),
        skillTreeOf(
            Item = InputPortSignal(
                id = UUID.fromString("3130e113-ef78-4e8e-aa05-363681ad4fa8"),
                name = "inGripperOpenUI",
                description = null,
                isRequired = true,
                linkedToUserInput = false,
                information = InputPortSignal.InputPortSignalDetail(
                    workcellTypePrimaryKey = UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
                    portId = UUID.fromString("8e161597-83c7-4c50-adb9-a39bfb0ea1e9"),
                ),
            ),
            children = arrayOf(),
        ),
        skillTreeOf(
            Item = PyWorkcellOutputPort(
                id = UUID.fromString("6a1787cb-5070-4a41-b23c-91c5202179f1"),
                name = "outGripperClose",
                description = null,
                isRequired = true,
                linkedWorkcell = UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
                outputPortId = UUID.fromString("b2882408-a9d4-46be-8109-2ddafc11dc67"),
                argName = "outGripperClose",
            ),
            children = arrayOf(),
        ),
        skillTreeOf(
            Item = PyWorkcellOutputPort(
                id = UUID.fromString("b899cf8b-9f18-4ba3-ac46-0188b7dcdea9"),
                name = "outGripperOpen",
                description = null,
                isRequired = true,
                linkedWorkcell = UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
                outputPortId = UUID.fromString("ee270e0b-7413-485c-83fd-645b77577405"),
                argName = "outGripperOpen",
            ),
            children = arrayOf(),
        ),
        skillTreeOf(
            Item = PyWorkcellInputPort(
                id = UUID.fromString("1831a912-f143-4a33-a011-1a5c4b7fb563"),
                name = "checkGripperClose",
                description = null,
                isRequired = true,
                linkedWorkcell = UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
                inputPortId = UUID.fromString("78fa57c4-036b-4707-a869-9de17b67255d"),
                checkInputPort = "checkGripperClose",
            ),
            children = arrayOf(),
        ),
        skillTreeOf(
            Item = PyWorkcellInputPort(
                id = UUID.fromString("ac697def-3b4d-4576-8400-94c28e332d04"),
                name = "checkGripperOpen",
                description = null,
                isRequired = true,
                linkedWorkcell = UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
                inputPortId = UUID.fromString("8e161597-83c7-4c50-adb9-a39bfb0ea1e9"),
                checkInputPort = "checkGripperOpen",
            ),
            children = arrayOf(),
        ),
        skillTreeOf(
            Item = InputInline(
                id = UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
                name = "velPick",
                description = null,
                isRequired = true,
                label = NameCode(text = "W_TP_00980_01"),
                defaultValue = "100",
                argName = "velPlace",
                userInputType = UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("9432b227-25a5-4d89-963f-a4d14fd3b87d"),
                            max = 2000.0,
                            min = 1.0,
                        ),
                    ),
                ),
                userInputTypeUnit = UserInputTypeUnit.Defined(
                    unit = MilliMeterPerSecond,
                ),
            ),
            children = arrayOf(),
        ),
        skillTreeOf(
            Item = RepeatValue(
                id = UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
                name = "repeatValue",
                description = null,
                isRequired = true,
                argName = "repeatValue",
            ),
            children = arrayOf(),
        ),
        skillTreeOf(
            Item = VisionJob(
                id = UUID.fromString("9d78f570-25be-458f-a243-7132d7472ea7"),
                name = "visionJob",
                description = null,
                isRequired = false,
                argName = "visionJob",
            ),
            children = arrayOf(),
        ),
        skillTreeOf(
            Item = VisionVariable(
                id = UUID.fromString("ec291a6d-bf0c-479f-8422-1c11a76aad28"),
                name = "visionVariable",
                description = "W_TP_01026_01",
                isRequired = false,
                visionVariableTypes = listOf(VisionVariableType.Position, VisionVariableType.Job),
                argName = "visionVariable",
            ),
            children = arrayOf(),
        ),
        skillTreeOf(
            Item = AdvancedOptions(
                id = UUID.fromString("2b960a32-a178-4b5a-9486-f37a5e1498fe"),
                name = "",
                description = "W_TP_01144_01",
                isRequired = true,
            ),
            children = arrayOf(
                skillTreeOf(
                    Item = Area(
                        id = UUID.fromString("2118043d-df5e-472c-ab0c-d2d299ecd81d"),
                        name = "app ret setting",
                        description = null,
                        isRequired = true,
                        isToggle = NameCode(text = "W_TP_01171_01"),
                        link = null,
                    ),
                    children = arrayOf(),
                ),
                skillTreeOf(
                    Item = RadioGroup(
                        id = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                        name = "direction",
                        description = null,
                        isRequired = true,
                        label = NameCode(text = "W_TP_00261_01"),
                        defaultOptionId = UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
                        options = listOf(
                            RadioGroupOption(
                                id = UUID.fromString("b412cd8e-4de4-4744-9f96-92bb26ad855c"),
                                label = NameCode(text = "W_TP_00970_01"),
                                argValue = "DR_AXIS_X",
                            ),
                            RadioGroupOption(
                                id = UUID.fromString("5c0a6551-8dc9-435b-99cf-6d88941d4055"),
                                label = NameCode(text = "W_TP_00972_01"),
                                argValue = "DR_AXIS_Y",
                            ),
                            RadioGroupOption(
                                id = UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
                                label = NameCode(text = "W_TP_00976_01"),
                                argValue = "DR_AXIS_Z",
                            ),
                        ),
                        isHorizontallyItem = true,
                        argName = "direction",
                    ),
                    children = arrayOf(),
                ),
                skillTreeOf(
                    Item = RetractDistance(
                        id = UUID.fromString("28eeaa65-ca11-41d3-a3a9-fa193757a26a"),
                        name = "distApp",
                        description = "W_TP_00060_01",
                        isRequired = true,
                        label = "distApp",
                        defaultValue = "100",
                        directionId = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                        workCellId = UUID.fromString("b79c2ba8-cbd3-4131-83a6-24d5c66b6326"),
                    ),
                    children = arrayOf(),
                ),
                skillTreeOf(
                    Item = RetractDistance(
                        id = UUID.fromString("1e12907b-eb19-445e-a12d-a7c5cc989a6e"),
                        name = "distRet",
                        description = "W_TP_00662_01",
                        isRequired = true,
                        label = "distRet",
                        defaultValue = "100",
                        directionId = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                        workCellId = UUID.fromString("b79c2ba8-cbd3-4131-83a6-24d5c66b6326"),
                    ),
                    children = arrayOf(),
                ),
                skillTreeOf(
                    Item = InputInline(
                        id = UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"),
                        name = "velApp",
                        description = null,
                        isRequired = true,
                        label = NameCode(text = "W_TP_01172_01"),
                        defaultValue = "100",
                        argName = "velApp",
                        userInputType = UserInputType.UserInputDouble(
                            listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("5d12b9dc-93f5-4675-bc15-6ee4c65bb771"),
                                    max = 2000.0,
                                    min = 0.1,
                                ),
                            ),
                        ),
                        userInputTypeUnit = UserInputTypeUnit.Defined(
                            unit = MilliMeterPerSecond,
                        ),
                    ),
                    children = arrayOf(),
                ),
                skillTreeOf(
                    Item = InputInline(
                        id = UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"),
                        name = "velRet",
                        description = null,
                        isRequired = true,
                        label = NameCode(text = "W_TP_01173_01"),
                        defaultValue = "100",
                        argName = "velRet",
                        userInputType = UserInputType.UserInputDouble(
                            listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("c23048c7-90b0-41d2-8a53-99536eb79d6d"),
                                    max = 2000.0,
                                    min = 0.1,
                                ),
                            ),
                        ),
                        userInputTypeUnit = UserInputTypeUnit.Defined(
                            unit = MilliMeterPerSecond,
                        ),
                    ),
                    children = arrayOf(),
                ),
                skillTreeOf(
                    Item = RadioGroup(
                        id = UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
                        name = "accAppRet",
                        description = null,
                        isRequired = true,
                        label = NameCode(text = "W_TP_01174_01"),
                        defaultOptionId = UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"),
                        options = listOf(
                            RadioGroupOption(
                                id = UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"),
                                label = NameCode(text = "W_TP_01175_01"),
                                argValue = "250",
                            ),
                            RadioGroupOption(
                                id = UUID.fromString("a2a99ba9-6f88-408b-be4c-ebfe21549010"),
                                label = NameCode(text = "W_TP_01176_01"),
                                argValue = "500",
                            ),
                            RadioGroupOption(
                                id = UUID.fromString("506743af-6493-4283-8ee9-a0049b28907c"),
                                label = NameCode(text = "W_TP_01177_01"),
                                argValue = "1000",
                            ),
                        ),
                        isHorizontallyItem = false,
                        argName = "accAppRet",
                    ),
                    children = arrayOf(),
                ),
                skillTreeOf(
                    Item = InputInline(
                        id = UUID.fromString("10819a79-0680-4cfb-96cf-b3b841a9a8b4"),
                        name = "bRadius",
                        description = null,
                        isRequired = true,
                        label = NameCode(text = "W_TP_00630_03"),
                        defaultValue = "0",
                        argName = "bRadius",
                        userInputType = UserInputType.UserInputDouble(
                            listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("0e8da957-5c53-42ee-878f-4151b2f434e3"),
                                    max = 10000.0,
                                    min = 0.0,
                                ),
                            ),
                        ),
                        userInputTypeUnit = UserInputTypeUnit.Defined(
                            unit = MilliMeter,
                        ),
                    ),
                    children = arrayOf(),
                ),
                skillTreeOf(
                    Item = ConditionVisible(
                        id = UUID.fromString("53c64bfd-b639-4871-aa0d-780975586fad"),
                        name = "check FTS",
                        description = null,
                        isRequired = true,
                        condition = SkillMeta.RobotModel.A_NON_FTS_MODEL,
                        showInvisibleChildren = true,
                        disabledByConditionInNonProductionMode = false,
                    ),
                    children = arrayOf(
                        skillTreeOf(
                            Item = Compliance(
                                id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                                name = "compliance",
                                description = null,
                                isRequired = true,
                                complianceMode = "compMod",
                                complianceStiffness = "compStx",
                                complianceErrorTimeLimit = "compTime",
                                useCompliance = false,
                                xTranslation = "3000",
                                yTranslation = "3000",
                                zTranslation = "3000",
                                xRotation = "200",
                                yRotation = "200",
                                zRotation = "200",
                            ),
                            children = arrayOf(),
                        ),
                        skillTreeOf(
                            Item = ToggleButton(
                                id = UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
                                name = "contactCheck",
                                description = null,
                                isRequired = true,
                                label = NameCode(text = "W_TP_01178_01"),
                                defaultValue = false,
                                argName = "contactCheck",
                            ),
                            children = arrayOf(),
                        ),
                        skillTreeOf(
                            Item = InputInline(
                                id = UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"),
                                name = "contact Check Force",
                                description = null,
                                isRequired = true,
                                label = NameCode(text = "W_TP_00144_01"),
                                defaultValue = "10",
                                argName = "forceContact",
                                userInputType = UserInputType.UserInputDouble(
                                    listOf(
                                        DoubleValidator.DoubleRange(
                                            id = UUID.fromString("c8a9fb75-d9a7-4e1a-9625-4415b78f2f8e"),
                                            max = 99999.0,
                                            min = 0.0,
                                        ),
                                    ),
                                ),
                                userInputTypeUnit = UserInputTypeUnit.Defined(
                                    unit = Force,
                                ),
                            ),
                            children = arrayOf(),
                        ),
                        skillTreeOf(
                            Item = InputInline(
                                id = UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
                                name = "contact check margin",
                                description = null,
                                isRequired = true,
                                label = NameCode(text = "W_TP_01179_01"),
                                defaultValue = "2",
                                argName = "tolContact",
                                userInputType = UserInputType.UserInputDouble(
                                    listOf(
                                        DoubleValidator.DoubleRange(
                                            id = UUID.fromString("d73ffe41-e051-40f5-9b25-d8d15ebe0167"),
                                            max = 9999.0,
                                            min = 0.0,
                                        ),
                                    ),
                                ),
                                userInputTypeUnit = UserInputTypeUnit.Defined(
                                    unit = MilliMeter,
                                ),
                            ),
                            children = arrayOf(),
                        ),
                        skillTreeOf(
                            Item = InputInline(
                                id = UUID.fromString("1d9347e3-6448-4728-b88f-b0674435f58c"),
                                name = "contact check Apply Force",
                                description = null,
                                isRequired = true,
                                label = NameCode(text = "W_TP_00285_01"),
                                defaultValue = "15",
                                argName = "applyForce",
                                userInputType = UserInputType.UserInputDouble(
                                    listOf(
                                        DoubleValidator.DoubleRange(
                                            id = UUID.fromString("4ff39a5d-8ade-47c7-90b6-c54d8a88e4af"),
                                            max = 99999.0,
                                            min = 0.0,
                                        ),
                                    ),
                                ),
                                userInputTypeUnit = UserInputTypeUnit.Defined(
                                    unit = Force,
                                ),
                            ),
                            children = arrayOf(),
                        ),
                    ),
                ),
                skillTreeOf(
                    Item = Area(
                        id = UUID.fromString("4ec383ed-e274-4388-acba-718370024b25"),
                        name = "wait time",
                        description = null,
                        isRequired = true,
                        isToggle = NameCode(text = "W_TP_00945_01"),
                        link = null,
                    ),
                    children = arrayOf(),
                ),
                skillTreeOf(
                    Item = InputInline(
                        id = UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"),
                        name = "timeGripper",
                        description = null,
                        isRequired = true,
                        label = NameCode(text = "W_TP_01163_01"),
                        defaultValue = "0.5",
                        argName = "timeGripper",
                        userInputType = UserInputType.UserInputDouble(
                            listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("3dcea178-4bc9-4ce2-9f77-f0277b6cab46"),
                                    max = 9999.0,
                                    min = 0.0,
                                ),
                            ),
                        ),
                        userInputTypeUnit = UserInputTypeUnit.Defined(
                            unit = Second,
                        ),
                    ),
                    children = arrayOf(),
                ),
                skillTreeOf(
                    Item = ToggleButton(
                        id = UUID.fromString("ee58a19a-1452-4f94-a528-93b5f6a0dcdf"),
                        name = "checkTCP",
                        description = null,
                        isRequired = true,
                        label = NameCode(text = "W_TP_01117_01"),
                        defaultValue = true,
                        argName = "checkTCP",
                    ),
                    children = arrayOf(),
                ),
                skillTreeOf(
                    Item = If(
                        id = UUID.fromString("f3dca97a-0f8e-47b0-b0b0-0ce42ae6e6c8"),
                        name = "checkTCP",
                        description = null,
                        isRequired = false,
                        expression = "___checkTCP___==True",
                        references = listOf(
                            IfReference(
                                name = "checkTCP",
                                id = UUID.fromString("ee58a19a-1452-4f94-a528-93b5f6a0dcdf"),
                                type = PyReferenceType.PyToggleButtonValue,
                            ),
                        ),
                    ),
                    children = arrayOf(
                        skillTreeOf(
                            Item = TcpSelect(
                                id = UUID.fromString("8ebafd4c-6ee8-4c6f-b05e-4973a0cfded6"),
                                name = "setTCP",
                                description = null,
                                isRequired = false,
                                targetWorkCell = UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619") to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"),
                            ),
                            children = arrayOf(),
                        ),
                    ),
                ),
                skillTreeOf(
                    Item = ToolWeight(
                        id = UUID.fromString("e9b64d73-ad70-4b74-abea-1f0c853ad5e5"),
                        name = "ToolWeight",
                        description = null,
                        isRequired = true,
                        argName = "ToolWeight",
                        useTool = false,
                    ),
                    children = arrayOf(),
                ),
            ),
        ),
        skillTreeOf(
            Item = JavaCallFun(
                id = UUID.fromString("6f8de527-c372-434f-b677-799261c66556"),
                name = "palletRhombus",
                description = null,
                isRequired = true,
                argsName = UUID.fromString("9ef29c10-ef0d-4e38-b7d0-7d7380515e2b") to UUID.fromString("345653b1-463e-4bb9-b6c2-b85da7ccd3fc"),
                removableArgs = listOf(
                    JavaCallFunArg(
                        id = UUID.fromString("f4c004e2-78c1-4733-9366-cbf845dd4c72"),
                        data = JavaCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("b79c2ba8-cbd3-4131-83a6-24d5c66b6326"),
                            type = JavaReferenceType.JavaPalletReference,
                        ),
                    ),
                ),
                returnMappingName = "PalletedPosexes",
            ),
            children = arrayOf(),
        ),
        skillTreeOf(
            Item = JavaCallFun(
                id = UUID.fromString("07861b63-ba0c-4a06-822f-9f29e5b1cf16"),
                name = "JavaCoordinate",
                description = null,
                isRequired = true,
                argsName = UUID.fromString("3428120c-8a26-443c-b20a-71e1e94004e4") to UUID.fromString("559db4f6-7f17-461b-a79d-e0f6c119d9c8"),
                removableArgs = listOf(
                    JavaCallFunArg(
                        id = UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
                        data = JavaCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("b79c2ba8-cbd3-4131-83a6-24d5c66b6326"),
                            type = JavaReferenceType.JavaPalletReference,
                        ),
                    ),
                ),
                returnMappingName = "JavaCoordinate",
            ),
            children = arrayOf(),
        ),
        skillTreeOf(
            Item = PyCallFun(
                id = UUID.fromString("e98ce810-a4df-4d35-b235-000dd63eb60e"),
                name = "PatternSkillRev",
                description = null,
                isRequired = true,
                argsName = UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1") to UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119"),
                removableArgs = listOf(
                    PyCallFunArg(
                        id = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                        data = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
                            type = PyReferenceType.PyInputInlineValue,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                        data = PyCallFunArgValue.Custom(
                            code = "JavaCoordinate",
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                        data = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("ec291a6d-bf0c-479f-8422-1c11a76aad28"),
                            type = PyReferenceType.PyVisionVariable,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                        data = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                            type = PyReferenceType.PyRadioGroupValue,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                        data = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("28eeaa65-ca11-41d3-a3a9-fa193757a26a"),
                            type = PyReferenceType.PyRetractDistanceValue,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                        data = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("1e12907b-eb19-445e-a12d-a7c5cc989a6e"),
                            type = PyReferenceType.PyRetractDistanceValue,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                        data = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"),
                            type = PyReferenceType.PyInputInlineValue,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                        data = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"),
                            type = PyReferenceType.PyInputInlineValue,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                        data = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
                            type = PyReferenceType.PyRadioGroupValue,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                        data = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                            type = PyReferenceType.PyComplianceMode,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                        data = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                            type = PyReferenceType.PyComplianceStx,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                        data = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                            type = PyReferenceType.PyComplianceTime,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                        data = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
                            type = PyReferenceType.PyToggleButtonValue,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                        data = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"),
                            type = PyReferenceType.PyInputInlineValue,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                        data = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("1d9347e3-6448-4728-b88f-b0674435f58c"),
                            type = PyReferenceType.PyInputInlineValue,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                        data = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
                            type = PyReferenceType.PyInputInlineValue,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                        data = PyCallFunArgValue.Custom(
                            code = "0",
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                        data = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"),
                            type = PyReferenceType.PyInputInlineValue,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                        data = PyCallFunArgValue.Custom(
                            code = "None",
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                        data = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("e9b64d73-ad70-4b74-abea-1f0c853ad5e5"),
                            type = PyReferenceType.PyToolWeightName,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                        data = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
                            type = PyReferenceType.PyRepeatValue,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
                        data = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("b899cf8b-9f18-4ba3-ac46-0188b7dcdea9"),
                            type = PyReferenceType.PyWorkcellOutputPortAssign,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
                        data = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("6a1787cb-5070-4a41-b23c-91c5202179f1"),
                            type = PyReferenceType.PyWorkcellOutputPortAssign,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
                        data = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("ac697def-3b4d-4576-8400-94c28e332d04"),
                            type = PyReferenceType.PyWorkcellInputPortAssign,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
                        data = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("1831a912-f143-4a33-a011-1a5c4b7fb563"),
                            type = PyReferenceType.PyWorkcellInputPortAssign,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                        data = PyCallFunArgValue.Custom(
                            code = "[\"DIO\",\"Place\"]",
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                        data = PyCallFunArgValue.Custom(
                            code = "None",
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                        data = PyCallFunArgValue.Custom(
                            code = "None",
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                        data = PyCallFunArgValue.Custom(
                            code = "None",
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                        data = PyCallFunArgValue.Custom(
                            code = "None",
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
                        data = PyCallFunArgValue.Custom(
                            code = "None",
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"),
                        data = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("10819a79-0680-4cfb-96cf-b3b841a9a8b4"),
                            type = PyReferenceType.PyInputInlineValue,
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"),
                        data = PyCallFunArgValue.Custom(
                            code = "None",
                        ),
                    ),
                    PyCallFunArg(
                        id = UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"),
                        data = PyCallFunArgValue.Custom(
                            code = "None",
                        ),
                    ),
                ),
                documentPath = null,
            ),
            children = arrayOf(),
        ),
    ),
)

@JvmName("skillTreeOfArray") private fun skillTreeOf(Item: dra.dsl.skill.Component, children: Array<out dra.dsl.skill.SkillTree>) = dra.dsl.skill.skillTreeOf(Item, *children)
private fun Main(id: java.util.UUID, description: String, overviewPhoto: String?, isRequired: Boolean) = dra.dsl.skill.Main(id = id, name = description, nameCode = overviewPhoto, visible = isRequired)
private fun WorkcellPallet(id: java.util.UUID, name: String, description: String?, isRequired: Boolean, linkedWorkcell: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WorkcellPallet(id = id, name = name, nameCode = description, visible = isRequired, workcellTypePrimaryKey = linkedWorkcell)
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, description: String?, isRequired: Boolean, linkedWorkcell: Pair<java.util.UUID, java.util.UUID>, outputPortId: java.util.UUID, isTool: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = description, visible = isRequired, workcellTypePrimaryKey = linkedWorkcell, outputPortId = outputPortId, power = isTool)
private fun InputPortSignal(id: java.util.UUID, name: String, description: String?, isRequired: Boolean, linkedToUserInput: Boolean, information: dra.dsl.skill.InputPortSignal.InputPortSignalDetail?) = dra.dsl.skill.InputPortSignal(id = id, name = name, nameCode = description, visible = isRequired, displayArea = linkedToUserInput, inputPortSignal = information)
private fun PyWorkcellOutputPort(id: java.util.UUID, name: String, description: String?, isRequired: Boolean, linkedWorkcell: Pair<java.util.UUID, java.util.UUID>, outputPortId: java.util.UUID, argName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = name, nameCode = description, visible = isRequired, primaryKey = linkedWorkcell, portId = outputPortId, assign = argName)
private fun PyWorkcellInputPort(id: java.util.UUID, name: String, description: String?, isRequired: Boolean, linkedWorkcell: Pair<java.util.UUID, java.util.UUID>, inputPortId: java.util.UUID, checkInputPort: String?) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = name, nameCode = description, visible = isRequired, primaryKey = linkedWorkcell, portId = inputPortId, assign = checkInputPort)
private fun InputInline(id: java.util.UUID, name: String, description: String?, isRequired: Boolean, label: dra.common.view.NameCode, defaultValue: String?, argName: String?, userInputType: dra.dsl.skill.UserInputType?, userInputTypeUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = description, visible = isRequired, labelCode = label, defaultValue = defaultValue, valueAssignName = argName, type = userInputType, unit = userInputTypeUnit)
private fun NameCode(text: String) = dra.common.view.NameCode(code = text)
private fun RepeatValue(id: java.util.UUID, name: String, description: String?, isRequired: Boolean, argName: String?) = dra.dsl.skill.RepeatValue(id = id, name = name, nameCode = description, visible = isRequired, valueAssignName = argName)
private fun VisionJob(id: java.util.UUID, name: String, description: String?, isRequired: Boolean, argName: String?) = dra.dsl.skill.VisionJob(id = id, name = name, nameCode = description, visible = isRequired, assign = argName)
private fun VisionVariable(id: java.util.UUID, name: String, description: String?, isRequired: Boolean, visionVariableTypes: List<dra.dsl.skill.VisionVariableType>, argName: String?) = dra.dsl.skill.VisionVariable(id = id, name = name, nameCode = description, visible = isRequired, types = visionVariableTypes, assign = argName)
private fun AdvancedOptions(id: java.util.UUID, name: String, description: String?, isRequired: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = description, visible = isRequired)
private fun Area(id: java.util.UUID, name: String, description: String?, isRequired: Boolean, isToggle: dra.common.view.NameCode, link: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = name, nameCode = description, visible = isRequired, labelCode = isToggle, defaultValue = link)
private fun RadioGroup(id: java.util.UUID, name: String, description: String?, isRequired: Boolean, label: dra.common.view.NameCode, defaultOptionId: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, isHorizontallyItem: Boolean, argName: String?) = dra.dsl.skill.RadioGroup(id = id, name = name, nameCode = description, visible = isRequired, labelCode = label, defaultValue = defaultOptionId, options = options, horizontal = isHorizontallyItem, valueAssignName = argName)
private fun RadioGroupOption(id: java.util.UUID, label: dra.common.view.NameCode, argValue: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = label, value = argValue)
private fun RetractDistance(id: java.util.UUID, name: String, description: String?, isRequired: Boolean, label: String?, defaultValue: String?, directionId: java.util.UUID?, workCellId: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = name, nameCode = description, visible = isRequired, valueAssignName = label, distanceValue = defaultValue, referenceToolAxisId = directionId, referencePoseId = workCellId)
private fun ConditionVisible(id: java.util.UUID, name: String, description: String?, isRequired: Boolean, condition: dra.dsl.skill.SkillMeta.RobotModel, showInvisibleChildren: Boolean, disabledByConditionInNonProductionMode: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = name, nameCode = description, visible = isRequired, robotModel = condition, isDisabled = showInvisibleChildren, isRemoved = disabledByConditionInNonProductionMode)
private fun Compliance(id: java.util.UUID, name: String, description: String?, isRequired: Boolean, complianceMode: String?, complianceStiffness: String?, complianceErrorTimeLimit: String?, useCompliance: Boolean, xTranslation: String?, yTranslation: String?, zTranslation: String?, xRotation: String?, yRotation: String?, zRotation: String?) = dra.dsl.skill.Compliance(id = id, name = name, nameCode = description, visible = isRequired, mode = complianceMode, stx = complianceStiffness, time = complianceErrorTimeLimit, onOff = useCompliance, pose1 = xTranslation, pose2 = yTranslation, pose3 = zTranslation, pose4 = xRotation, pose5 = yRotation, pose6 = zRotation)
private fun ToggleButton(id: java.util.UUID, name: String, description: String?, isRequired: Boolean, label: dra.common.view.NameCode, defaultValue: Boolean, argName: String?) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = description, visible = isRequired, labelCode = label, defaultValue = defaultValue, valueAssignName = argName)
private fun If(id: java.util.UUID, name: String, description: String?, isRequired: Boolean, expression: String, references: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = id, name = name, nameCode = description, visible = isRequired, condition = expression, references = references)
private fun TcpSelect(id: java.util.UUID, name: String, description: String?, isRequired: Boolean, targetWorkCell: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = name, nameCode = description, visible = isRequired, workcellTypePrimaryKey = targetWorkCell)
private fun ToolWeight(id: java.util.UUID, name: String, description: String?, isRequired: Boolean, argName: String?, useTool: Boolean?) = dra.dsl.skill.ToolWeight(id = id, name = name, nameCode = description, visible = isRequired, assign = argName, required = useTool)
private fun JavaCallFun(id: java.util.UUID, name: String, description: String?, isRequired: Boolean, argsName: Pair<java.util.UUID, java.util.UUID>, removableArgs: List<dra.dsl.skill.JavaCallFunArg>, returnMappingName: String?) = dra.dsl.skill.JavaCallFun(id = id, name = name, nameCode = description, visible = isRequired, funPrimaryKey = argsName, args = removableArgs, assign = returnMappingName)
private fun JavaCallFunArg(id: java.util.UUID, data: dra.dsl.skill.JavaCallFunArgValue) = dra.dsl.skill.JavaCallFunArg(argId = id, value = data)
private fun PyCallFun(id: java.util.UUID, name: String, description: String?, isRequired: Boolean, argsName: Pair<java.util.UUID, java.util.UUID>?, removableArgs: List<dra.dsl.skill.PyCallFunArg>, documentPath: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = description, visible = isRequired, funPrimaryKey = argsName, args = removableArgs, assign = documentPath)
private fun PyCallFunArg(id: java.util.UUID, data: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = data)
