/*
 * Declares one deprecated pallet pick skill as a SkillMeta singleton and builds the node tree it
 * carries. The tree nests skillTreeOf calls under a Main root. The root holds the top-level input
 * nodes (pallet, output-port select, pick speed, repeat, vision job and variable, TCP select),
 * then an AdvancedOptions group with approach, retract, contact and gripper settings, then two
 * JavaCallFun nodes that both read the pallet node, then one PyCallFun node. That node's 31
 * arguments either name other nodes by uuid or carry literal code. The tree calls the private
 * wrappers at the end of the file, whose parameter names differ from the dra.dsl.skill
 * constructors they forward to, so each wrapper is where to check which field a value lands in.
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
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.Force
import dra.dsl.skill.InputInline
import dra.dsl.skill.JavaCallFun
import dra.dsl.skill.JavaCallFunArg
import dra.dsl.skill.JavaCallFunArgValue
import dra.dsl.skill.JavaReferenceType
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.OutputPortSignalSelect
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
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
import dra.dsl.skill.WorkcellPallet
import dra.dsl.skill.skillTreeOf

/**
 * The object name ends with the same two UUIDs as the first pair passed to SkillMeta, so they must
 * change together. Its second list pair equals that of the place-pallet object with the same name
 * suffix.
 */
@SubId("93309ceb-ca19-4916-9874-b95785165c03")
object _1_6_3_Skill_Pick_Pallet__Zimmer_Meta_57d87e03_4ab3_43e4_85e9_1e7cda3e256c_75fab19a_c164_4d0e_8637_4b56c91acd32 :
    SkillMeta(
        UUID.fromString("57d87e03-4ab3-43e4-85e9-1e7cda3e256c") to UUID.fromString("75fab19a-c164-4d0e-8637-4b56c91acd32"),
        "1_6_3 Skill Pick Pallet (Zimmer)",
        NameCode("W_TP_01074_01"),
        "palletPick",
        tree,
        listOf(
            UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
            UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce") to UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d"),
        ),
        State.Deprecated,
        listOf(
 RobotModel.M_MODEL,
 RobotModel.A_FTS_MODEL,
 RobotModel.A_NON_FTS_MODEL,
 RobotModel.H_MODEL,
 )
    )

/**
 * Every cross-link in this tree is by uuid, never by id or variableName. The uuids are what the
 * RetractDistance, JavaCallFun and PyCallFun nodes point at, so changing a node's uuid without
 * updating every nodeId, direction or feature that names it leaves a reference to a node that no
 * longer exists.
 */
private val tree = skillTreeOf(
	Main(
        uuid = UUID.fromString("5cf79403-3be9-4272-a72a-a519e87e7663"),
        id = "",
        comment = null,
        selected = false,
	),
	skillTreeOf(
        WorkcellPallet(
            uuid = UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf"),
            id = "palletUI",
            comment = null,
            selected = true,
            input = Pair(
                UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"),
                UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
            ),
        ),
    ),
	skillTreeOf(
        OutputPortSignalSelect(
            uuid = UUID.fromString("a22c9e62-97ed-4a36-a86c-8ed966aed29c"),
            id = "selectWPZimmer",
            comment = null,
            selected = true,
            func = Pair(
                UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce"),
                UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d"),
            ),
            name = "selectWPZimmer",
        ),
    ),
	skillTreeOf(
        InputInline(
            uuid = UUID.fromString("7d84dce9-a6c6-4e1a-a031-f3fcf3e2ccde"),
            id = "velPick",
            comment = null,
            selected = true,
            name = NameCode(code = "W_TP_00980_01"),
            value = "100",
            variableName = "velPick",
            valueType = UserInputType.UserInputDouble(
                validators = listOf(
                    DoubleValidator.DoubleRange(
                        id = UUID.fromString("4b08471a-d53b-4c3b-ace6-3d8a7def8d5b"),
                        min = 1.0,
                        max = 2000.0,
                    ),
                ),
            ),
            unit = UserInputTypeUnit.Defined(
                unit = MilliMeterPerSecond,
            ),
        ),
    ),
	skillTreeOf(
        RepeatValue(
            uuid = UUID.fromString("40aa6883-e528-4c46-8e52-cc0f0556bdac"),
            id = "repeatCondition",
            comment = null,
            selected = true,
            name = "repeatCondition",
        ),
    ),
	skillTreeOf(
        VisionJob(
            uuid = UUID.fromString("dc072b1c-b7dc-41e4-b036-e116bcb88c82"),
            id = "visionJob",
            comment = null,
            selected = true,
            name = "visionJob",
        ),
    ),
	skillTreeOf(
        VisionVariable(
            uuid = UUID.fromString("827d047e-bb9f-45fb-bf7d-2cce78a95514"),
            id = "visionVariable",
            comment = "W_TP_01026_01",
            selected = true,
            type = listOf(
                VisionVariableType.Position,
                VisionVariableType.Job,
            ),
            name = "visionVariable",
        ),
    ),
	skillTreeOf(
        TcpSelect(
            uuid = UUID.fromString("cbfba049-9836-489a-b0c3-0dbb7bd8506c"),
            id = "setTCP",
            comment = null,
            selected = false,
            func = Pair(
                UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce"),
                UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d"),
            ),
        ),
    ),
	skillTreeOf(
        AdvancedOptions(
            uuid = UUID.fromString("5b62d99b-11d0-4dc4-aca9-6dff4a8f907b"),
            id = "",
            comment = "W_TP_01144_01",
            selected = true,
        ),
        skillTreeOf(
            Area(
                uuid = UUID.fromString("814e2835-d8a6-476c-b879-6650377b2070"),
                id = "app/ret setting",
                comment = null,
                selected = true,
                name = NameCode(code = "W_TP_01171_01"),
                description = null,
            ),
        ),
        skillTreeOf(
            RadioGroup(
                uuid = UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"),
                id = "direction",
                comment = null,
                selected = true,
                name = NameCode(code = "W_TP_00261_01"),
                default = UUID.fromString("a6ae9877-c2b0-4e9a-b145-e50e1b8a4aec"),
                options = listOf(
                    RadioGroupOption(UUID.fromString("b8983513-997f-4879-82e1-736879020a5a"), NameCode(code = "W_TP_00970_01"), "DR_AXIS_X"),
                    RadioGroupOption(UUID.fromString("45065a8d-38fe-445b-913e-728338f663a6"), NameCode(code = "W_TP_00972_01"), "DR_AXIS_Y"),
                    RadioGroupOption(UUID.fromString("a6ae9877-c2b0-4e9a-b145-e50e1b8a4aec"), NameCode(code = "W_TP_00976_01"), "DR_AXIS_Z"),
                ),
                true,
                variableName = "direction",
            ),
        ),
        skillTreeOf(
            RetractDistance(
                uuid = UUID.fromString("11476f51-10d9-4812-8417-d592124f628d"),
                id = "distApp",
                comment = "W_TP_00060_01",
                selected = true,
                name = "distApp",
                default = "100",
                direction = UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"),
                feature = UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf"),
            ),
        ),
        skillTreeOf(
            RetractDistance(
                uuid = UUID.fromString("6e2a00f3-f63a-4508-af6a-6cf2d983f42a"),
                id = "distRet",
                comment = "W_TP_00662_01",
                selected = true,
                name = "distRet",
                default = "100",
                direction = UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"),
                feature = UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf"),
            ),
        ),
        skillTreeOf(
            InputInline(
                uuid = UUID.fromString("1c8ae523-9b5a-4ef8-9de1-057bdacb10db"),
                id = "velApp",
                comment = null,
                selected = true,
                name = NameCode(code = "W_TP_01172_01"),
                value = "250",
                variableName = "velApp",
                valueType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("48b5f3cc-27a0-4f07-aa32-a46b386f450c"),
                            min = 1.0,
                            max = 2000.0,
                        ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = MilliMeterPerSecond,
                ),
            ),
        ),
        skillTreeOf(
            InputInline(
                uuid = UUID.fromString("b17f294b-56ea-483c-a68d-d79ef03f9a70"),
                id = "velRet",
                comment = null,
                selected = true,
                name = NameCode(code = "W_TP_01173_01"),
                value = "250",
                variableName = "velRet",
                valueType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("d0d0ca3d-585c-42d0-9ce6-5fed5c560d47"),
                            min = 1.0,
                            max = 2000.0,
                        ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = MilliMeterPerSecond,
                ),
            ),
        ),
        skillTreeOf(
            RadioGroup(
                uuid = UUID.fromString("7b217be8-e74d-45f2-8125-89014a092ae9"),
                id = "accAppRet",
                comment = null,
                selected = true,
                name = NameCode(code = "W_TP_01174_01"),
                default = UUID.fromString("6bcd4c8a-7991-444c-8947-1716ff3650d0"),
                options = listOf(
                    RadioGroupOption(UUID.fromString("f5f734ec-43f5-4b27-b8d0-076bf74dbcb5"), NameCode(code = "W_TP_01175_01"), "250"),
                    RadioGroupOption(UUID.fromString("adfaa1a8-f78f-4027-bdc5-27743953de0c"), NameCode(code = "W_TP_01176_01"), "500"),
                    RadioGroupOption(UUID.fromString("6bcd4c8a-7991-444c-8947-1716ff3650d0"), NameCode(code = "W_TP_01177_01"), "1000"),
                ),
                false,
                variableName = "accAppRet",
            ),
        ),
        skillTreeOf(
            ConditionVisible(
                uuid = UUID.fromString("c90d18f0-cec2-4542-90b7-fbedaf2ea14f"),
                id = "check FTS",
                comment = null,
                selected = true,
                conditionRobotModel = SkillMeta.RobotModel.A_NON_FTS_MODEL,
                showIf = true,
                showEqual = false,
            ),
            skillTreeOf(
                Compliance(
                    uuid = UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"),
                    id = "compliance",
                    comment = null,
                    selected = true,
                    mode = "compMod",
                    stx = "compStx",
                    time = "compTime",
                    toggle = false,
                    st_x = "3000",
                    st_y = "3000",
                    st_z = "3000",
                    st_rx = "200",
                    st_ry = "200",
                    st_rz = "200",
                ),
            ),
            skillTreeOf(
                ToggleButton(
                    uuid = UUID.fromString("a6561d3d-e68f-4679-9b1c-e1f5cfaee6d7"),
                    id = "contactCheck",
                    comment = null,
                    selected = true,
                    name = NameCode(code = "W_TP_01178_01"),
                    default = false,
                    variableName = "contactCheck",
                ),
            ),
            skillTreeOf(
                InputInline(
                    uuid = UUID.fromString("3b910cc9-ddd1-4acc-a77f-6328143e8223"),
                    id = "contact Check Force",
                    comment = null,
                    selected = true,
                    name = NameCode(code = "W_TP_00144_01"),
                    value = "10",
                    variableName = "contactForce",
                    valueType = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("7cd41121-f85c-4ce4-9a6f-77e34327dd2f"),
                                min = 0.0,
                                max = 99999.0,
                            ),
                        ),
                    ),
                    unit = UserInputTypeUnit.Defined(
                        unit = Force,
                    ),
                ),
            ),
            skillTreeOf(
                InputInline(
                    uuid = UUID.fromString("4a21db0d-65c1-45f2-8fda-b51d03232a58"),
                    id = "tolerance",
                    comment = null,
                    selected = true,
                    name = NameCode(code = "W_TP_01179_01"),
                    value = "2",
                    variableName = "tolerance",
                    valueType = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("cbd76b2d-9932-40ac-8b6a-888387504284"),
                                min = 0.0,
                                max = 9999.0,
                            ),
                        ),
                    ),
                    unit = UserInputTypeUnit.Defined(
                        unit = MilliMeter,
                    ),
                ),
            ),
            skillTreeOf(
                InputInline(
                    uuid = UUID.fromString("fb0fccdf-7fc5-4b36-b55c-d91b543ceb8d"),
                    id = "applyForce",
                    comment = null,
                    selected = true,
                    name = NameCode(code = "W_TP_00285_01"),
                    value = "15",
                    variableName = "applyForce",
                    valueType = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("c34101f3-2a75-4b50-bfbd-75ec5cc8fbce"),
                                min = 0.0,
                                max = 99999.0,
                            ),
                        ),
                    ),
                    unit = UserInputTypeUnit.Defined(
                        unit = Force,
                    ),
                ),
            ),
            skillTreeOf(
                InputInline(
                    uuid = UUID.fromString("cb98b0a0-4eef-4540-a5b1-4db20ca7acc0"),
                    id = "scratchoffset",
                    comment = null,
                    selected = true,
                    name = NameCode(code = "W_TP_01548_01"),
                    value = "2",
                    variableName = "scratchoffset",
                    valueType = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("8db767ea-5750-4980-8b8f-cfb2516c903e"),
                                min = 0.0,
                                max = 99999.0,
                            ),
                        ),
                    ),
                    unit = UserInputTypeUnit.Defined(
                        unit = MilliMeter,
                    ),
                ),
            ),
        ),
        skillTreeOf(
            Area(
                uuid = UUID.fromString("0051e911-061a-4994-87bc-c19c3fedff9d"),
                id = "gripper",
                comment = null,
                selected = true,
                name = NameCode(code = "W_TP_00945_01"),
                description = null,
            ),
        ),
        skillTreeOf(
            InputInline(
                uuid = UUID.fromString("bd74fe85-9010-40da-be5c-b67a337c3bdc"),
                id = "Gripper Time",
                comment = null,
                selected = true,
                name = NameCode(code = "W_TP_01163_01"),
                value = "0.5",
                variableName = "timeGripper",
                valueType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("065e8f2c-95a3-4514-aa19-a46459bd79d8"),
                            min = 0.0,
                            max = 9999.0,
                        ),
                    ),
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = Second,
                ),
            ),
        ),
        skillTreeOf(
            ToggleButton(
                uuid = UUID.fromString("417583e7-09f9-4992-ac12-51ac3f8c78b4"),
                id = "releaseBeforePick",
                comment = null,
                selected = true,
                name = NameCode(code = "W_TP_01617_01"),
                default = false,
                variableName = "releaseBeforePick",
            ),
        ),
        skillTreeOf(
            ToolWeight(
                uuid = UUID.fromString("63e8ebfb-d39b-4b0d-a25b-58796f9b7f21"),
                id = "ToolWeight",
                comment = null,
                selected = true,
                name = "ToolWeight",
                feature = false,
            ),
        ),
    ),
	skillTreeOf(
        JavaCallFun(
            uuid = UUID.fromString("78593eeb-fad7-4ecc-ab87-244630dca831"),
            id = "cal pallet Pose",
            comment = null,
            selected = true,
            func = Pair(
                UUID.fromString("889a67b5-ad02-4319-bb20-0985797ec42a"),
                UUID.fromString("e8258181-e181-403b-be8d-8072356cedfd"),
            ),
            args = listOf(
                JavaCallFunArg(
                    uuid = UUID.fromString("2e8e03a1-035b-4a0c-9bb1-d41baaf972e5"),
                    value = JavaCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf"),
                        type = JavaReferenceType.JavaPalletReference,
                    ),
                ),
            ),
            returnName = "PalletedPosexes",
        ),
    ),
	skillTreeOf(
        JavaCallFun(
            uuid = UUID.fromString("68de24c5-6db3-4a9d-ab1f-7c3f427d98c2"),
            id = "JavaCoordinate",
            comment = null,
            selected = true,
            func = Pair(
                UUID.fromString("0277eab4-13d5-467e-92fa-f0a70341fdf0"),
                UUID.fromString("fe9c7a5e-e377-49b7-8de2-f72960c46e1e"),
            ),
            args = listOf(
                JavaCallFunArg(
                    uuid = UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
                    value = JavaCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf"),
                        type = JavaReferenceType.JavaPalletReference,
                    ),
                ),
            ),
            returnName = "JavaCoordinate",
        ),
    ),
	skillTreeOf(
        PyCallFun(
            uuid = UUID.fromString("44fb2673-ea6a-4e2a-b0c4-c68955649f68"),
            id = "PickZimmerPallet",
            comment = null,
            selected = true,
            entry = Pair(
                UUID.fromString("8571620c-69ac-4e5f-ae87-99ba40c94673"),
                UUID.fromString("675bed80-d7d5-4fa0-8f4b-8184d772d0a3"),
            ),
            args = listOf(
                PyCallFunArg(
                    uuid = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("7d84dce9-a6c6-4e1a-a031-f3fcf3e2ccde"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                    value = PyCallFunArgValue.Custom("JavaCoordinate"),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("827d047e-bb9f-45fb-bf7d-2cce78a95514"),
                        type = PyReferenceType.PyVisionVariable,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"),
                        type = PyReferenceType.PyRadioGroupValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("11476f51-10d9-4812-8417-d592124f628d"),
                        type = PyReferenceType.PyRetractDistanceValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("6e2a00f3-f63a-4508-af6a-6cf2d983f42a"),
                        type = PyReferenceType.PyRetractDistanceValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("1c8ae523-9b5a-4ef8-9de1-057bdacb10db"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("b17f294b-56ea-483c-a68d-d79ef03f9a70"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("7b217be8-e74d-45f2-8125-89014a092ae9"),
                        type = PyReferenceType.PyRadioGroupValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"),
                        type = PyReferenceType.PyComplianceMode,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"),
                        type = PyReferenceType.PyComplianceStx,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"),
                        type = PyReferenceType.PyComplianceTime,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("a6561d3d-e68f-4679-9b1c-e1f5cfaee6d7"),
                        type = PyReferenceType.PyToggleButtonValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("3b910cc9-ddd1-4acc-a77f-6328143e8223"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("fb0fccdf-7fc5-4b36-b55c-d91b543ceb8d"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("4a21db0d-65c1-45f2-8fda-b51d03232a58"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("cb98b0a0-4eef-4540-a5b1-4db20ca7acc0"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("bd74fe85-9010-40da-be5c-b67a337c3bdc"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("417583e7-09f9-4992-ac12-51ac3f8c78b4"),
                        type = PyReferenceType.PyToggleButtonValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("63e8ebfb-d39b-4b0d-a25b-58796f9b7f21"),
                        type = PyReferenceType.PyToolWeightName,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("40aa6883-e528-4c46-8e52-cc0f0556bdac"),
                        type = PyReferenceType.PyRepeatValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
                    value = PyCallFunArgValue.Custom("None"),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
                    value = PyCallFunArgValue.Custom("None"),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
                    value = PyCallFunArgValue.Custom("None"),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
                    value = PyCallFunArgValue.Custom("None"),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                    value = PyCallFunArgValue.Custom("[\"Zimmer\",\"Pick\"]"),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("a22c9e62-97ed-4a36-a86c-8ed966aed29c"),
                        type = PyReferenceType.PyOutputPortSignalSelect,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                    value = PyCallFunArgValue.Custom("None"),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                    value = PyCallFunArgValue.Custom("None"),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                    value = PyCallFunArgValue.Custom("None"),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
                    value = PyCallFunArgValue.Custom("None"),
                ),
            ),
            returnName = null,
        ),
    ),
)

/**
 * Maps the tree's vocabulary onto the library Main: uuid becomes id, the string id becomes name,
 * comment becomes nameCode and selected becomes visible. The same shift repeats in every node
 * wrapper below, so a field written as id = "palletUI" in the tree is the node's name, while its
 * key is the uuid. The root gets an empty name, no nameCode and selected false. Apart from the
 * root, only the TcpSelect node passes false.
 */
private fun Main(uuid: java.util.UUID, id: String, comment: String?, selected: Boolean) = dra.dsl.skill.Main(id = uuid, name = id, nameCode = comment, visible = selected)
/**
 * Sends input to workcellTypePrimaryKey, so the node stores a workcell type pair rather than a
 * link to another node; the tree passes the first pair of the SkillMeta list. Other nodes reach
 * this node through its own uuid c442c8a2…, which both RetractDistance feature fields and the
 * single argument of each JavaCallFun use. input is non-null here, unlike the pair parameters of
 * OutputPortSignalSelect and TcpSelect.
 */
private fun WorkcellPallet(uuid: java.util.UUID, id: String, comment: String?, selected: Boolean, input: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WorkcellPallet(id = uuid, name = id, nameCode = comment, visible = selected, workcellTypePrimaryKey = input)
/**
 * func goes to workcellTypePrimaryKey and name to valueAssignName, and both may be null. The tree
 * passes the second SkillMeta pair here, the same pair the TcpSelect node receives, and gives the
 * same string for id and name, so the node's name and its assigned variable match although they
 * fill different fields. The Python call reaches this node by uuid as its 27th argument, with
 * PyOutputPortSignalSelect.
 */
private fun OutputPortSignalSelect(uuid: java.util.UUID, id: String, comment: String?, selected: Boolean, func: Pair<java.util.UUID, java.util.UUID>?, name: String?) = dra.dsl.skill.OutputPortSignalSelect(id = uuid, name = id, nameCode = comment, visible = selected, workcellTypePrimaryKey = func, valueAssignName = name)
/**
 * Routes name (a NameCode) to labelCode, value to defaultValue, variableName to valueAssignName,
 * valueType to type and unit to unit. value is forwarded as the string given; this wrapper neither
 * parses it nor tests it against valueType, so any check of "100" against its range happens
 * outside it. Each InputInline in the tree has one DoubleRange: 1.0 to 2000.0 mm/s for the three
 * speeds, 0.0 to 99999.0 for the two forces and the scratch offset, 0.0 to 9999.0 for tolerance
 * and gripper time.
 */
private fun InputInline(uuid: java.util.UUID, id: String, comment: String?, selected: Boolean, name: dra.common.view.NameCode, value: String?, variableName: String?, valueType: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = uuid, name = id, nameCode = comment, visible = selected, labelCode = name, defaultValue = value, valueAssignName = variableName, type = valueType, unit = unit)
/**
 * name becomes valueAssignName. The only RepeatValue node is the Python call's 21st argument, read
 * with PyRepeatValue, so its uuid 40aa6883… and that argument must change together.
 */
private fun RepeatValue(uuid: java.util.UUID, id: String, comment: String?, selected: Boolean, name: String?) = dra.dsl.skill.RepeatValue(id = uuid, name = id, nameCode = comment, visible = selected, valueAssignName = name)
/**
 * name goes to assign, not to valueAssignName as in RepeatValue, so these two similar wrappers
 * fill different library fields. No argument of either call references the VisionJob node's uuid;
 * only the VisionVariable node is passed on.
 */
private fun VisionJob(uuid: java.util.UUID, id: String, comment: String?, selected: Boolean, name: String?) = dra.dsl.skill.VisionJob(id = uuid, name = id, nameCode = comment, visible = selected, assign = name)
/**
 * type becomes types and name becomes assign. The tree lists Position then Job and passes a
 * NameCode-style string as comment, which lands in nameCode. The node's uuid 827d047e… is the
 * Python call's third argument, read with PyVisionVariable.
 */
private fun VisionVariable(uuid: java.util.UUID, id: String, comment: String?, selected: Boolean, type: List<dra.dsl.skill.VisionVariableType>, name: String?) = dra.dsl.skill.VisionVariable(id = uuid, name = id, nameCode = comment, visible = selected, types = type, assign = name)
/**
 * func goes to workcellTypePrimaryKey. The tree gives the TcpSelect node the same pair as the
 * output-port select node and selected false, which becomes visible false. No Python or Java
 * argument references the TcpSelect uuid.
 */
private fun TcpSelect(uuid: java.util.UUID, id: String, comment: String?, selected: Boolean, func: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = uuid, name = id, nameCode = comment, visible = selected, workcellTypePrimaryKey = func)
/**
 * Carries only the four common fields and holds no value of its own. In the tree it heads a
 * skillTreeOf whose other arguments become its children, so the area, radio, retract, speed,
 * condition, gripper and tool nodes all sit under it. Its nameCode comes from the comment string,
 * and its name is empty, as Main's is.
 */
private fun AdvancedOptions(uuid: java.util.UUID, id: String, comment: String?, selected: Boolean) = dra.dsl.skill.AdvancedOptions(id = uuid, name = id, nameCode = comment, visible = selected)
/**
 * name, a NameCode, goes to labelCode, and description, typed UUID?, goes to defaultValue. Both
 * Area nodes pass null, and no call argument references either one. One comes before the approach
 * and retract nodes and the other before the gripper time input.
 */
private fun Area(uuid: java.util.UUID, id: String, comment: String?, selected: Boolean, name: dra.common.view.NameCode, description: java.util.UUID?) = dra.dsl.skill.Area(id = uuid, name = id, nameCode = comment, visible = selected, labelCode = name, defaultValue = description)
/**
 * default goes to defaultValue, options to options, horizontal to horizontal and variableName to
 * valueAssignName. The tree passes horizontal as a bare true or false after the named options,
 * which Kotlin accepts because it sits in its own eighth position. In both groups default equals
 * the third option's id: a6ae9877… is the DR_AXIS_Z option of the axis group and 6bcd4c8a… the
 * "1000" option of accAppRet. Changing an option id without its default leaves the default
 * matching no option.
 */
private fun RadioGroup(uuid: java.util.UUID, id: String, comment: String?, selected: Boolean, name: dra.common.view.NameCode, default: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, horizontal: Boolean, variableName: String?) = dra.dsl.skill.RadioGroup(id = uuid, name = id, nameCode = comment, visible = selected, labelCode = name, defaultValue = default, options = options, horizontal = horizontal, valueAssignName = variableName)
/**
 * name goes to valueAssignName, default to distanceValue, direction to referenceToolAxisId and
 * feature to referencePoseId. Both nodes take direction from the axis RadioGroup dadc2b27…,
 * feature from the WorkcellPallet node c442c8a2…, and default "100". The Python call reads distApp
 * as its fifth argument and distRet as its sixth, both with PyRetractDistanceValue, so swapping
 * those two uuids swaps the approach and retract distances.
 */
private fun RetractDistance(uuid: java.util.UUID, id: String, comment: String?, selected: Boolean, name: String?, default: String?, direction: java.util.UUID?, feature: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = uuid, name = id, nameCode = comment, visible = selected, valueAssignName = name, distanceValue = default, referenceToolAxisId = direction, referencePoseId = feature)
/**
 * conditionRobotModel goes to robotModel, showIf to isDisabled and showEqual to isRemoved; the
 * parameter names do not match the fields they fill, so go by the right-hand side when changing
 * them. The tree passes A_NON_FTS_MODEL, true and false. The node's children are given in the same
 * skillTreeOf call, so compliance, the contact toggle, contact force, tolerance, apply force and
 * scratch offset are all nested under this one condition.
 */
private fun ConditionVisible(uuid: java.util.UUID, id: String, comment: String?, selected: Boolean, conditionRobotModel: dra.dsl.skill.SkillMeta.RobotModel, showIf: Boolean, showEqual: Boolean) = dra.dsl.skill.ConditionVisible(id = uuid, name = id, nameCode = comment, visible = selected, robotModel = conditionRobotModel, isDisabled = showIf, isRemoved = showEqual)
/**
 * mode, stx and time are variable names passed to the same-named fields, and toggle becomes onOff.
 * st_x through st_rz fill pose1 through pose6 in that order, so the tree's "3000", "3000", "3000",
 * "200", "200", "200" give pose1 to pose3 = 3000 and pose4 to pose6 = 200. The Python call
 * references this one node three times, with PyComplianceMode, PyComplianceStx and
 * PyComplianceTime, as its tenth to twelfth arguments.
 */
private fun Compliance(uuid: java.util.UUID, id: String, comment: String?, selected: Boolean, mode: String?, stx: String?, time: String?, toggle: Boolean, st_x: String?, st_y: String?, st_z: String?, st_rx: String?, st_ry: String?, st_rz: String?) = dra.dsl.skill.Compliance(id = uuid, name = id, nameCode = comment, visible = selected, mode = mode, stx = stx, time = time, onOff = toggle, pose1 = st_x, pose2 = st_y, pose3 = st_z, pose4 = st_rx, pose5 = st_ry, pose6 = st_rz)
/**
 * name goes to labelCode, default to defaultValue and variableName to valueAssignName. Both
 * toggles in the tree default to false. contactCheck is the 13th Python argument and
 * releaseBeforePick the 19th, each read with PyToggleButtonValue.
 */
private fun ToggleButton(uuid: java.util.UUID, id: String, comment: String?, selected: Boolean, name: dra.common.view.NameCode, default: Boolean, variableName: String?) = dra.dsl.skill.ToggleButton(id = uuid, name = id, nameCode = comment, visible = selected, labelCode = name, defaultValue = default, valueAssignName = variableName)
/**
 * name goes to assign, and feature, a nullable Boolean, goes to required rather than to any
 * default field. The tree passes false. The node is the Python call's 20th argument, read with
 * PyToolWeightName.
 */
private fun ToolWeight(uuid: java.util.UUID, id: String, comment: String?, selected: Boolean, name: String?, feature: Boolean?) = dra.dsl.skill.ToolWeight(id = uuid, name = id, nameCode = comment, visible = selected, assign = name, required = feature)
/**
 * func goes to funPrimaryKey, args to args and returnName to assign; func is non-null here, while
 * PyCallFun's entry may be null. Each Java call passes one JavaPalletReference to the pallet node
 * and stores its result as PalletedPosexes or JavaCoordinate. Nothing references PalletedPosexes.
 * JavaCoordinate is written as raw code in the Python call's second argument, so renaming that
 * returnName without the Custom string leaves the call naming a variable that nothing assigns.
 */
private fun JavaCallFun(uuid: java.util.UUID, id: String, comment: String?, selected: Boolean, func: Pair<java.util.UUID, java.util.UUID>, args: List<dra.dsl.skill.JavaCallFunArg>, returnName: String?) = dra.dsl.skill.JavaCallFun(id = uuid, name = id, nameCode = comment, visible = selected, funPrimaryKey = func, args = args, assign = returnName)
/**
 * uuid becomes argId and value passes through unchanged. The two Java argument ids, 2e8e03a1… and
 * d7427cb7…, are the same ones the place-pallet tree uses for its Java calls, so these argIds
 * repeat between the two skills.
 */
private fun JavaCallFunArg(uuid: java.util.UUID, value: dra.dsl.skill.JavaCallFunArgValue) = dra.dsl.skill.JavaCallFunArg(argId = uuid, value = value)
/**
 * entry goes to funPrimaryKey, args to args and returnName to assign. The tree passes null as
 * returnName, so no result name is set. Of the 31 arguments, 21 are ReferenceNode values, each a
 * node uuid plus a reference type. The other 10 are Custom values that insert literal code: the
 * name JavaCoordinate, eight None entries and one Python list literal of two strings.
 */
private fun PyCallFun(uuid: java.util.UUID, id: String, comment: String?, selected: Boolean, entry: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, returnName: String?) = dra.dsl.skill.PyCallFun(id = uuid, name = id, nameCode = comment, visible = selected, funPrimaryKey = entry, args = args, assign = returnName)
/**
 * uuid becomes argId and value passes through unchanged. Every argId here also appears, in the
 * same slot, in the place-pallet tree's Python call; d767eada… is first in both and 556b8f7a…
 * holds the list literal in both. The values in some shared slots differ: slot 17 (6cc151e9…)
 * references the scratch offset input here but is None there, and slot 19 (6d90a87d…) references
 * the release toggle here but is None there.
 */
private fun PyCallFunArg(uuid: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = uuid, value = value)
