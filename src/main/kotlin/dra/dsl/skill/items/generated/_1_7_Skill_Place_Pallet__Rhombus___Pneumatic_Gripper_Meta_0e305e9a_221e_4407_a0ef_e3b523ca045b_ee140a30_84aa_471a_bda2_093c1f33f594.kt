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
import dra.dsl.skill.SkillTree
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.skillTreeOf
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.WorkcellPallet

/**
 * Every object in this set is State.Deprecated and lists the same four robot models in the same
 * order. Only the UUIDs, names and NameCode vary between them.
 */
@SubId("38f35e57-0031-4eea-b625-2e77fa819f08")
object `_1_7_Skill_Place_Pallet__Rhombus___Pneumatic_Gripper_Meta_0e305e9a_221e_4407_a0ef_e3b523ca045b_ee140a30_84aa_471a_bda2_093c1f33f594` : SkillMeta(
    UUID.fromString("0e305e9a-221e-4407-a0ef-e3b523ca045b") to UUID.fromString("ee140a30-84aa-471a-bda2-093c1f33f594"),
    "1_7 Skill Place Pallet (Rhombus) (Pneumatic Gripper)",
    NameCode("W_TP_02411_01"),
    "palletPlace",
    tree,
    listOf(
        UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9") to UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70"),
        UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
    ),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * The whole tree is built once, when this file's top-level properties are initialized, and run
 * only returns what skillTreeOf produces.
 */
private val tree: SkillTree = run {
    // PatternSkillRev receives 34 arguments, and each entry here gives only its own UUID and a
    // value, with no parameter name. The order of the list is therefore what this file offers to
    // match each entry to a parameter of the Python function. Inserting, dropping or swapping one
    // entry moves every later entry by one place.
    skillTreeOf(
        Main(
            uuid = UUID.fromString("66a71f4f-42a4-41df-8a92-e5b0bfd575d6"),
            name = "",
            code = null,
            isCheckVariable = false,
        ),
        skillTreeOf(
            WorkcellPallet(
                uuid = UUID.fromString("b79c2ba8-cbd3-4131-83a6-24d5c66b6326"),
                name = "palletUI",
                code = null,
                isCheckVariable = true,
                output = Pair(
                    UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9"),
                    UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70"),
                ),
            ),
        ),
        skillTreeOf(
            WorkcellOutputPortComponent(
                uuid = UUID.fromString("eb99d858-76bd-454b-b268-def357567fa9"),
                name = "gripperCloseUI",
                code = null,
                isCheckVariable = true,
                output = Pair(
                    UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                    UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
                ),
                detailUuid = UUID.fromString("bb50bd5a-48a3-441b-8df7-8c522f9d8711"),
                detailEnable = true,
            ),
        ),
        skillTreeOf(
            WorkcellOutputPortComponent(
                uuid = UUID.fromString("e578194c-073d-48ea-ba7c-44d88f808e20"),
                name = "gripperOpenUI",
                code = null,
                isCheckVariable = false,
                output = Pair(
                    UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                    UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
                ),
                detailUuid = UUID.fromString("b4774abe-950a-448f-9d55-27eabad0f75d"),
                detailEnable = true,
            ),
        ),
        skillTreeOf(
            InputPortSignal(
                uuid = UUID.fromString("376ed4db-b2bf-42eb-b33d-eb03b5e1fdbc"),
                name = "inGripperCloseUI",
                code = null,
                isCheckVariable = true,
                signal = true,
                portSignalDetail = InputPortSignal.InputPortSignalDetail(
                    Pair(
                        UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                        UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
                    ),
                    UUID.fromString("3288ad0c-6221-4739-bd53-b51ac9355b85"),
                ),
            ),
        ),
        skillTreeOf(
            InputPortSignal(
                uuid = UUID.fromString("3a37e269-dfc9-4c04-9f4b-e673960e9af9"),
                name = "inGripperOpenUI",
                code = null,
                isCheckVariable = true,
                signal = false,
                portSignalDetail = InputPortSignal.InputPortSignalDetail(
                    Pair(
                        UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                        UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
                    ),
                    UUID.fromString("7d98eae9-8625-4f2d-a5ff-67735608552d"),
                ),
            ),
        ),
        skillTreeOf(
            PyWorkcellOutputPort(
                uuid = UUID.fromString("90191273-17ab-438d-a362-1b62c1ce312b"),
                name = "outGripperClose",
                code = null,
                isCheckVariable = true,
                output = Pair(
                    UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                    UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
                ),
                detailUuid = UUID.fromString("bb50bd5a-48a3-441b-8df7-8c522f9d8711"),
                customNode = "outGripperClose",
            ),
        ),
        skillTreeOf(
            PyWorkcellOutputPort(
                uuid = UUID.fromString("b26c6949-2259-4cb7-a341-62bbac506e8f"),
                name = "outGripperOpen",
                code = null,
                isCheckVariable = true,
                output = Pair(
                    UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                    UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
                ),
                detailUuid = UUID.fromString("b4774abe-950a-448f-9d55-27eabad0f75d"),
                customNode = "outGripperOpen",
            ),
        ),
        skillTreeOf(
            PyWorkcellInputPort(
                uuid = UUID.fromString("7652ec5c-5329-4b33-9ef7-e622462a443b"),
                name = "checkGripperClose",
                code = null,
                isCheckVariable = true,
                output = Pair(
                    UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                    UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
                ),
                detailUuid = UUID.fromString("3288ad0c-6221-4739-bd53-b51ac9355b85"),
                customNode = "checkGripperClose",
            ),
        ),
        skillTreeOf(
            PyWorkcellInputPort(
                uuid = UUID.fromString("6c7776d5-ce9d-4fff-9b4b-3ba03b8dd610"),
                name = "checkGripperOpen",
                code = null,
                isCheckVariable = true,
                output = Pair(
                    UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                    UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
                ),
                detailUuid = UUID.fromString("7d98eae9-8625-4f2d-a5ff-67735608552d"),
                customNode = "checkGripperOpen",
            ),
        ),
        skillTreeOf(
            InputInline(
                uuid = UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
                name = "velPick",
                code = null,
                isCheckVariable = true,
                codeName = NameCode(code = "W_TP_00980_01"),
                defaultValue = "100",
                customNode = "velPlace",
                userInputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("9432b227-25a5-4d89-963f-a4d14fd3b87d"),
                            min = 1.0,
                            max = 2000.0,
                        ),
                    ),
                ),
                userInputUnit = UserInputTypeUnit.Defined(
                    unit = MilliMeterPerSecond,
                ),
            ),
        ),
        skillTreeOf(
            RepeatValue(
                uuid = UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
                name = "repeatValue",
                code = null,
                isCheckVariable = true,
                customNode = "repeatValue",
            ),
        ),
        skillTreeOf(
            VisionJob(
                uuid = UUID.fromString("9d78f570-25be-458f-a243-7132d7472ea7"),
                name = "visionJob",
                code = null,
                isCheckVariable = false,
                customNode = "visionJob",
            ),
        ),
        skillTreeOf(
            VisionVariable(
                uuid = UUID.fromString("ec291a6d-bf0c-479f-8422-1c11a76aad28"),
                name = "visionVariable",
                code = "W_TP_01026_01",
                isCheckVariable = false,
                allowedProperties = listOf(
                    VisionVariableType.Position,
                    VisionVariableType.Job,
                    ),
                customNode = "visionVariable",
            ),
        ),
        skillTreeOf(
            AdvancedOptions(
                uuid = UUID.fromString("2b960a32-a178-4b5a-9486-f37a5e1498fe"),
                name = "",
                code = "W_TP_01144_01",
                isCheckVariable = true,
            ),
            skillTreeOf(
                Area(
                    uuid = UUID.fromString("2118043d-df5e-472c-ab0c-d2d299ecd81d"),
                    name = "app ret setting",
                    code = null,
                    isCheckVariable = true,
                    codeName = NameCode(code = "W_TP_01171_01"),
                    codeTooltip = null,
                ),
            ),
            skillTreeOf(
                RadioGroup(
                    uuid = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                    name = "direction",
                    code = null,
                    isCheckVariable = true,
                    codeName = NameCode(code = "W_TP_00261_01"),
                    uuidDescription = UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
                    groupText =
                        listOf(
                            RadioGroupOption(
                                uuid = UUID.fromString("b412cd8e-4de4-4744-9f96-92bb26ad855c"),
                                codeName = NameCode(code = "W_TP_00970_01"),
                                name = "DR_AXIS_X",
                            ),
                            RadioGroupOption(
                                uuid = UUID.fromString("5c0a6551-8dc9-435b-99cf-6d88941d4055"),
                                codeName = NameCode(code = "W_TP_00972_01"),
                                name = "DR_AXIS_Y",
                            ),
                            RadioGroupOption(
                                uuid = UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
                                codeName = NameCode(code = "W_TP_00976_01"),
                                name = "DR_AXIS_Z",
                            ),
                        ),
                    defaultValue = true,
                    customNode = "direction",
                ),
            ),
            skillTreeOf(
                RetractDistance(
                    uuid = UUID.fromString("014638df-49c0-4ca3-b951-4842e4a2f089"),
                    name = "distApp",
                    code = "W_TP_00060_01",
                    isCheckVariable = true,
                    customNode = "distApp",
                    defaultValue = "100",
                    directionUuid = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                    retractType = UUID.fromString("b79c2ba8-cbd3-4131-83a6-24d5c66b6326"),
                ),
            ),
            skillTreeOf(
                RetractDistance(
                    uuid = UUID.fromString("ba1348fd-b501-4092-a90f-048e7c152b56"),
                    name = "distRet",
                    code = "W_TP_00662_01",
                    isCheckVariable = true,
                    customNode = "distRet",
                    defaultValue = "100",
                    directionUuid = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                    retractType = UUID.fromString("b79c2ba8-cbd3-4131-83a6-24d5c66b6326"),
                ),
            ),
            skillTreeOf(
                InputInline(
                    uuid = UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"),
                    name = "velApp",
                    code = null,
                    isCheckVariable = true,
                    codeName = NameCode(code = "W_TP_01172_01"),
                    defaultValue = "100",
                    customNode = "velApp",
                    userInputType = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("5d12b9dc-93f5-4675-bc15-6ee4c65bb771"),
                                min = 0.1,
                                max = 2000.0,
                            ),
                        ),
                    ),
                    userInputUnit = UserInputTypeUnit.Defined(
                        unit = MilliMeterPerSecond,
                    ),
                ),
            ),
            skillTreeOf(
                InputInline(
                    uuid = UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"),
                    name = "velRet",
                    code = null,
                    isCheckVariable = true,
                    codeName = NameCode(code = "W_TP_01173_01"),
                    defaultValue = "100",
                    customNode = "velRet",
                    userInputType = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("c23048c7-90b0-41d2-8a53-99536eb79d6d"),
                                min = 0.1,
                                max = 2000.0,
                            ),
                        ),
                    ),
                    userInputUnit = UserInputTypeUnit.Defined(
                        unit = MilliMeterPerSecond,
                    ),
                ),
            ),
            skillTreeOf(
                RadioGroup(
                    uuid = UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
                    name = "accAppRet",
                    code = null,
                    isCheckVariable = true,
                    codeName = NameCode(code = "W_TP_01174_01"),
                    uuidDescription = UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"),
                    groupText =
                        listOf(
                            RadioGroupOption(
                                uuid = UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"),
                                codeName = NameCode(code = "W_TP_01175_01"),
                                name = "250",
                            ),
                            RadioGroupOption(
                                uuid = UUID.fromString("a2a99ba9-6f88-408b-be4c-ebfe21549010"),
                                codeName = NameCode(code = "W_TP_01176_01"),
                                name = "500",
                            ),
                            RadioGroupOption(
                                uuid = UUID.fromString("506743af-6493-4283-8ee9-a0049b28907c"),
                                codeName = NameCode(code = "W_TP_01177_01"),
                                name = "1000",
                            ),
                        ),
                    defaultValue = false,
                    customNode = "accAppRet",
                ),
            ),
            skillTreeOf(
                InputInline(
                    uuid = UUID.fromString("d92dd1f3-5cb7-4340-9b08-34fb12ea7290"),
                    name = "bRadius",
                    code = null,
                    isCheckVariable = true,
                    codeName = NameCode(code = "W_TP_00630_03"),
                    defaultValue = "0",
                    customNode = "bRadius",
                    userInputType = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("8f239733-9b9f-40cd-b08c-e3b0639b3d69"),
                                min = 0.0,
                                max = 10000.0,
                            ),
                        ),
                    ),
                    userInputUnit = UserInputTypeUnit.Defined(
                        unit = MilliMeter,
                    ),
                ),
            ),
            skillTreeOf(
                ConditionVisible(
                    uuid = UUID.fromString("6c08f9e9-35d5-48ab-8e77-014e1f9bba4b"),
                    name = "check FTS",
                    code = null,
                    isCheckVariable = true,
                    robotModel = SkillMeta.RobotModel.A_NON_FTS_MODEL,
                    visibleOrInvisible = true,
                    signal = false,
                ),
                skillTreeOf(
                    Compliance(
                        uuid = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                        name = "compliance",
                        code = null,
                        isCheckVariable = true,
                        compMod = "compMod",
                        compStx = "compStx",
                        compTime = "compTime",
                        showBooleanCompliance = false,
                        elastictyX = "3000",
                        elastictyY = "3000",
                        elastictyZ = "3000",
                        rotAngleA = "200",
                        rotAngleB = "200",
                        rotAngleC = "200",
                    ),
                ),
                skillTreeOf(
                    ToggleButton(
                        uuid = UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
                        name = "contactCheck",
                        code = null,
                        isCheckVariable = true,
                        codeName = NameCode(code = "W_TP_01178_01"),
                        defaultValue = false,
                        customNode = "contactCheck",
                    ),
                ),
                skillTreeOf(
                    InputInline(
                        uuid = UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"),
                        name = "contact Check Force",
                        code = null,
                        isCheckVariable = true,
                        codeName = NameCode(code = "W_TP_00144_01"),
                        defaultValue = "10",
                        customNode = "forceContact",
                        userInputType = UserInputType.UserInputDouble(
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("c8a9fb75-d9a7-4e1a-9625-4415b78f2f8e"),
                                    min = 0.0,
                                    max = 99999.0,
                                ),
                            ),
                        ),
                        userInputUnit = UserInputTypeUnit.Defined(
                            unit = Force,
                        ),
                    ),
                ),
                skillTreeOf(
                    InputInline(
                        uuid = UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
                        name = "contact check margin",
                        code = null,
                        isCheckVariable = true,
                        codeName = NameCode(code = "W_TP_01179_01"),
                        defaultValue = "2",
                        customNode = "tolContact",
                        userInputType = UserInputType.UserInputDouble(
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("d73ffe41-e051-40f5-9b25-d8d15ebe0167"),
                                    min = 0.0,
                                    max = 9999.0,
                                ),
                            ),
                        ),
                        userInputUnit = UserInputTypeUnit.Defined(
                            unit = MilliMeter,
                        ),
                    ),
                ),
                skillTreeOf(
                    InputInline(
                        uuid = UUID.fromString("a74ec26d-6e30-4a89-b51a-c25da65cc2dc"),
                        name = "contact check Apply Force",
                        code = null,
                        isCheckVariable = true,
                        codeName = NameCode(code = "W_TP_00285_01"),
                        defaultValue = "15",
                        customNode = "applyForce",
                        userInputType = UserInputType.UserInputDouble(
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("dcdabee0-dd05-4b57-80b9-7c9098a566b0"),
                                    min = 0.0,
                                    max = 99999.0,
                                ),
                            ),
                        ),
                        userInputUnit = UserInputTypeUnit.Defined(
                            unit = Force,
                        ),
                    ),
                ),
            ),
            skillTreeOf(
                Area(
                    uuid = UUID.fromString("4ec383ed-e274-4388-acba-718370024b25"),
                    name = "wait time",
                    code = null,
                    isCheckVariable = true,
                    codeName = NameCode(code = "W_TP_00945_01"),
                    codeTooltip = null,
                ),
            ),
            skillTreeOf(
                InputInline(
                    uuid = UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"),
                    name = "timeGripper",
                    code = null,
                    isCheckVariable = true,
                    codeName = NameCode(code = "W_TP_01163_01"),
                    defaultValue = "0.5",
                    customNode = "timeGripper",
                    userInputType = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("3dcea178-4bc9-4ce2-9f77-f0277b6cab46"),
                                min = 0.0,
                                max = 9999.0,
                            ),
                        ),
                    ),
                    userInputUnit = UserInputTypeUnit.Defined(
                        unit = Second,
                    ),
                ),
            ),
            skillTreeOf(
                ToggleButton(
                    uuid = UUID.fromString("af8962af-2b7c-49fb-a583-1c248bc48655"),
                    name = "checkTCP",
                    code = null,
                    isCheckVariable = true,
                    codeName = NameCode(code = "W_TP_01117_01"),
                    defaultValue = true,
                    customNode = "checkTCP",
                ),
            ),
            skillTreeOf(
                If(
                    uuid = UUID.fromString("7ee27ef8-578f-422f-a458-6c9c88626aca"),
                    name = "checkTCP",
                    code = null,
                    isCheckVariable = false,
                    condition = "___checkTCP___==True",
                    ifVariable =
                        listOf(
                            IfReference(
                                name = "checkTCP",
                                reference = UUID.fromString("af8962af-2b7c-49fb-a583-1c248bc48655"),
                                type = PyReferenceType.PyToggleButtonValue,
                            ),
                        ),
                ),
                skillTreeOf(
                    TcpSelect(
                        uuid = UUID.fromString("8ebafd4c-6ee8-4c6f-b05e-4973a0cfded6"),
                        name = "setTCP",
                        code = null,
                        isCheckVariable = false,
                        detailUuid = Pair(
                            UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"),
                            UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
                        ),
                    ),
                ),
            ),
            skillTreeOf(
                ToolWeight(
                    uuid = UUID.fromString("f33d7983-d0d1-4452-ab2e-d9abd49d11dc"),
                    name = "ToolWeight",
                    code = null,
                    isCheckVariable = true,
                    customNode = "ToolWeight",
                    unit = false,
                ),
            ),
        ),
        skillTreeOf(
            JavaCallFun(
                uuid = UUID.fromString("6f8de527-c372-434f-b677-799261c66556"),
                name = "palletRhombus",
                code = null,
                isCheckVariable = true,
                javaLibrary =
                    Pair(
                        UUID.fromString("9ef29c10-ef0d-4e38-b7d0-7d7380515e2b"),
                        UUID.fromString("345653b1-463e-4bb9-b6c2-b85da7ccd3fc"),
                    ),
                parameter =
                    listOf(
                        JavaCallFunArg(
                            uuid = UUID.fromString("f4c004e2-78c1-4733-9366-cbf845dd4c72"),
                            node =
                                JavaCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("b79c2ba8-cbd3-4131-83a6-24d5c66b6326"),
                                    type = JavaReferenceType.JavaPalletReference,
                                ),
                        ),
                    ),
                customNode = "PalletedPosexes",
            ),
        ),
        skillTreeOf(
            JavaCallFun(
                uuid = UUID.fromString("8dab7663-d4db-4749-8e2f-59f8577fe451"),
                name = "JavaCoordinate",
                code = null,
                isCheckVariable = true,
                javaLibrary =
                    Pair(
                        UUID.fromString("3428120c-8a26-443c-b20a-71e1e94004e4"),
                        UUID.fromString("559db4f6-7f17-461b-a79d-e0f6c119d9c8"),
                    ),
                parameter =
                    listOf(
                        JavaCallFunArg(
                            uuid = UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
                            node =
                                JavaCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("b79c2ba8-cbd3-4131-83a6-24d5c66b6326"),
                                    type = JavaReferenceType.JavaPalletReference,
                                ),
                        ),
                    ),
                customNode = "JavaCoordinate",
            ),
        ),
        skillTreeOf(
            PyCallFun(
                uuid = UUID.fromString("37543630-5897-4068-8324-a3758081003f"),
                name = "PatternSkillRev",
                code = null,
                isCheckVariable = true,
                pyLibrary =
                    Pair(
                        UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1"),
                        UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119"),
                    ),
                parameter =
                    listOf(
                        PyCallFunArg(
                            uuid = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                            node =
                                PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
                                    type = PyReferenceType.PyInputInlineValue,
                                ),
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                            node =
                                PyCallFunArgValue.Custom(
                                    code = "JavaCoordinate",
                                ),
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                            node =
                                PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("ec291a6d-bf0c-479f-8422-1c11a76aad28"),
                                    type = PyReferenceType.PyVisionVariable,
                                ),
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                            node =
                                PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                                    type = PyReferenceType.PyRadioGroupValue,
                                ),
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                            node =
                                PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("014638df-49c0-4ca3-b951-4842e4a2f089"),
                                    type = PyReferenceType.PyRetractDistanceValue,
                                ),
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                            node =
                                PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("ba1348fd-b501-4092-a90f-048e7c152b56"),
                                    type = PyReferenceType.PyRetractDistanceValue,
                                ),
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                            node =
                                PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"),
                                    type = PyReferenceType.PyInputInlineValue,
                                ),
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                            node =
                                PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"),
                                    type = PyReferenceType.PyInputInlineValue,
                                ),
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                            node =
                                PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
                                    type = PyReferenceType.PyRadioGroupValue,
                                ),
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                            node =
                                PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                                    type = PyReferenceType.PyComplianceMode,
                                ),
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                            node =
                                PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                                    type = PyReferenceType.PyComplianceStx,
                                ),
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                            node =
                                PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                                    type = PyReferenceType.PyComplianceTime,
                                ),
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                            node =
                                PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
                                    type = PyReferenceType.PyToggleButtonValue,
                                ),
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                            node =
                                PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"),
                                    type = PyReferenceType.PyInputInlineValue,
                                ),
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                            node =
                                PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("a74ec26d-6e30-4a89-b51a-c25da65cc2dc"),
                                    type = PyReferenceType.PyInputInlineValue,
                                ),
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                            node =
                                PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
                                    type = PyReferenceType.PyInputInlineValue,
                                ),
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                            node =
                                PyCallFunArgValue.Custom(
                                    code = "0",
                                ),
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                            node =
                                PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"),
                                    type = PyReferenceType.PyInputInlineValue,
                                ),
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                            node =
                                PyCallFunArgValue.Custom(
                                    code = "None",
                                ),
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                            node =
                                PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("f33d7983-d0d1-4452-ab2e-d9abd49d11dc"),
                                    type = PyReferenceType.PyToolWeightName,
                                ),
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                            node =
                                PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
                                    type = PyReferenceType.PyRepeatValue,
                                ),
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
                            node =
                                PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("b26c6949-2259-4cb7-a341-62bbac506e8f"),
                                    type = PyReferenceType.PyWorkcellOutputPortAssign,
                                ),
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
                            node =
                                PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("90191273-17ab-438d-a362-1b62c1ce312b"),
                                    type = PyReferenceType.PyWorkcellOutputPortAssign,
                                ),
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
                            node =
                                PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("6c7776d5-ce9d-4fff-9b4b-3ba03b8dd610"),
                                    type = PyReferenceType.PyWorkcellInputPortAssign,
                                ),
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
                            node =
                                PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("7652ec5c-5329-4b33-9ef7-e622462a443b"),
                                    type = PyReferenceType.PyWorkcellInputPortAssign,
                                ),
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                            node =
                                PyCallFunArgValue.Custom(
                                    code = "[\"DIO\",\"Place\"]",
                                ),
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                            node =
                                PyCallFunArgValue.Custom(
                                    code = "None",
                                ),
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                            node =
                                PyCallFunArgValue.Custom(
                                    code = "None",
                                ),
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                            node =
                                PyCallFunArgValue.Custom(
                                    code = "None",
                                ),
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                            node =
                                PyCallFunArgValue.Custom(
                                    code = "None",
                                ),
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
                            node =
                                PyCallFunArgValue.Custom(
                                    code = "None",
                                ),
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"),
                            node =
                                PyCallFunArgValue.ReferenceNode(
                                    id = UUID.fromString("d92dd1f3-5cb7-4340-9b08-34fb12ea7290"),
                                    type = PyReferenceType.PyInputInlineValue,
                                ),
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"),
                            node =
                                PyCallFunArgValue.Custom(
                                    code = "None",
                                ),
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"),
                            node =
                                PyCallFunArgValue.Custom(
                                    code = "None",
                                ),
                        ),
                    ),
                customNode = null,
            ),
        ),
    )
}

private fun Main(uuid: java.util.UUID, name: String, code: String?, isCheckVariable: Boolean) = dra.dsl.skill.Main(id = uuid, name = name, nameCode = code, visible = isCheckVariable)
private fun WorkcellPallet(uuid: java.util.UUID, name: String, code: String?, isCheckVariable: Boolean, output: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WorkcellPallet(id = uuid, name = name, nameCode = code, visible = isCheckVariable, workcellTypePrimaryKey = output)
private fun WorkcellOutputPortComponent(uuid: java.util.UUID, name: String, code: String?, isCheckVariable: Boolean, output: Pair<java.util.UUID, java.util.UUID>, detailUuid: java.util.UUID, detailEnable: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = uuid, name = name, nameCode = code, visible = isCheckVariable, workcellTypePrimaryKey = output, outputPortId = detailUuid, power = detailEnable)
private fun InputPortSignal(uuid: java.util.UUID, name: String, code: String?, isCheckVariable: Boolean, signal: Boolean, portSignalDetail: dra.dsl.skill.InputPortSignal.InputPortSignalDetail?) = dra.dsl.skill.InputPortSignal(id = uuid, name = name, nameCode = code, visible = isCheckVariable, displayArea = signal, inputPortSignal = portSignalDetail)
private fun PyWorkcellOutputPort(uuid: java.util.UUID, name: String, code: String?, isCheckVariable: Boolean, output: Pair<java.util.UUID, java.util.UUID>, detailUuid: java.util.UUID, customNode: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = uuid, name = name, nameCode = code, visible = isCheckVariable, primaryKey = output, portId = detailUuid, assign = customNode)
private fun PyWorkcellInputPort(uuid: java.util.UUID, name: String, code: String?, isCheckVariable: Boolean, output: Pair<java.util.UUID, java.util.UUID>, detailUuid: java.util.UUID, customNode: String?) = dra.dsl.skill.PyWorkcellInputPort(id = uuid, name = name, nameCode = code, visible = isCheckVariable, primaryKey = output, portId = detailUuid, assign = customNode)
private fun InputInline(uuid: java.util.UUID, name: String, code: String?, isCheckVariable: Boolean, codeName: dra.common.view.NameCode, defaultValue: String?, customNode: String?, userInputType: dra.dsl.skill.UserInputType?, userInputUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = uuid, name = name, nameCode = code, visible = isCheckVariable, labelCode = codeName, defaultValue = defaultValue, valueAssignName = customNode, type = userInputType, unit = userInputUnit)
private fun RepeatValue(uuid: java.util.UUID, name: String, code: String?, isCheckVariable: Boolean, customNode: String?) = dra.dsl.skill.RepeatValue(id = uuid, name = name, nameCode = code, visible = isCheckVariable, valueAssignName = customNode)
private fun VisionJob(uuid: java.util.UUID, name: String, code: String?, isCheckVariable: Boolean, customNode: String?) = dra.dsl.skill.VisionJob(id = uuid, name = name, nameCode = code, visible = isCheckVariable, assign = customNode)
private fun VisionVariable(uuid: java.util.UUID, name: String, code: String?, isCheckVariable: Boolean, allowedProperties: List<dra.dsl.skill.VisionVariableType>, customNode: String?) = dra.dsl.skill.VisionVariable(id = uuid, name = name, nameCode = code, visible = isCheckVariable, types = allowedProperties, assign = customNode)
private fun AdvancedOptions(uuid: java.util.UUID, name: String, code: String?, isCheckVariable: Boolean) = dra.dsl.skill.AdvancedOptions(id = uuid, name = name, nameCode = code, visible = isCheckVariable)
private fun Area(uuid: java.util.UUID, name: String, code: String?, isCheckVariable: Boolean, codeName: dra.common.view.NameCode, codeTooltip: java.util.UUID?) = dra.dsl.skill.Area(id = uuid, name = name, nameCode = code, visible = isCheckVariable, labelCode = codeName, defaultValue = codeTooltip)
private fun RadioGroup(uuid: java.util.UUID, name: String, code: String?, isCheckVariable: Boolean, codeName: dra.common.view.NameCode, uuidDescription: java.util.UUID?, groupText: List<dra.dsl.skill.RadioGroupOption>, defaultValue: Boolean, customNode: String?) = dra.dsl.skill.RadioGroup(id = uuid, name = name, nameCode = code, visible = isCheckVariable, labelCode = codeName, defaultValue = uuidDescription, options = groupText, horizontal = defaultValue, valueAssignName = customNode)
private fun RadioGroupOption(uuid: java.util.UUID, codeName: dra.common.view.NameCode, name: String) = dra.dsl.skill.RadioGroupOption(id = uuid, labelCode = codeName, value = name)
private fun RetractDistance(uuid: java.util.UUID, name: String, code: String?, isCheckVariable: Boolean, customNode: String?, defaultValue: String?, directionUuid: java.util.UUID?, retractType: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = uuid, name = name, nameCode = code, visible = isCheckVariable, valueAssignName = customNode, distanceValue = defaultValue, referenceToolAxisId = directionUuid, referencePoseId = retractType)
private fun ConditionVisible(uuid: java.util.UUID, name: String, code: String?, isCheckVariable: Boolean, robotModel: dra.dsl.skill.SkillMeta.RobotModel, visibleOrInvisible: Boolean, signal: Boolean) = dra.dsl.skill.ConditionVisible(id = uuid, name = name, nameCode = code, visible = isCheckVariable, robotModel = robotModel, isDisabled = visibleOrInvisible, isRemoved = signal)
private fun Compliance(uuid: java.util.UUID, name: String, code: String?, isCheckVariable: Boolean, compMod: String?, compStx: String?, compTime: String?, showBooleanCompliance: Boolean, elastictyX: String?, elastictyY: String?, elastictyZ: String?, rotAngleA: String?, rotAngleB: String?, rotAngleC: String?) = dra.dsl.skill.Compliance(id = uuid, name = name, nameCode = code, visible = isCheckVariable, mode = compMod, stx = compStx, time = compTime, onOff = showBooleanCompliance, pose1 = elastictyX, pose2 = elastictyY, pose3 = elastictyZ, pose4 = rotAngleA, pose5 = rotAngleB, pose6 = rotAngleC)
private fun ToggleButton(uuid: java.util.UUID, name: String, code: String?, isCheckVariable: Boolean, codeName: dra.common.view.NameCode, defaultValue: Boolean, customNode: String?) = dra.dsl.skill.ToggleButton(id = uuid, name = name, nameCode = code, visible = isCheckVariable, labelCode = codeName, defaultValue = defaultValue, valueAssignName = customNode)
private fun If(uuid: java.util.UUID, name: String, code: String?, isCheckVariable: Boolean, condition: String, ifVariable: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = uuid, name = name, nameCode = code, visible = isCheckVariable, condition = condition, references = ifVariable)
private fun IfReference(name: String, reference: java.util.UUID, type: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = name, id = reference, type = type)
private fun TcpSelect(uuid: java.util.UUID, name: String, code: String?, isCheckVariable: Boolean, detailUuid: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = uuid, name = name, nameCode = code, visible = isCheckVariable, workcellTypePrimaryKey = detailUuid)
private fun ToolWeight(uuid: java.util.UUID, name: String, code: String?, isCheckVariable: Boolean, customNode: String?, unit: Boolean?) = dra.dsl.skill.ToolWeight(id = uuid, name = name, nameCode = code, visible = isCheckVariable, assign = customNode, required = unit)
private fun JavaCallFun(uuid: java.util.UUID, name: String, code: String?, isCheckVariable: Boolean, javaLibrary: Pair<java.util.UUID, java.util.UUID>, parameter: List<dra.dsl.skill.JavaCallFunArg>, customNode: String?) = dra.dsl.skill.JavaCallFun(id = uuid, name = name, nameCode = code, visible = isCheckVariable, funPrimaryKey = javaLibrary, args = parameter, assign = customNode)
private fun JavaCallFunArg(uuid: java.util.UUID, node: dra.dsl.skill.JavaCallFunArgValue) = dra.dsl.skill.JavaCallFunArg(argId = uuid, value = node)
private fun PyCallFun(uuid: java.util.UUID, name: String, code: String?, isCheckVariable: Boolean, pyLibrary: Pair<java.util.UUID, java.util.UUID>?, parameter: List<dra.dsl.skill.PyCallFunArg>, customNode: String?) = dra.dsl.skill.PyCallFun(id = uuid, name = name, nameCode = code, visible = isCheckVariable, funPrimaryKey = pyLibrary, args = parameter, assign = customNode)
private fun PyCallFunArg(uuid: java.util.UUID, node: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = uuid, value = node)
