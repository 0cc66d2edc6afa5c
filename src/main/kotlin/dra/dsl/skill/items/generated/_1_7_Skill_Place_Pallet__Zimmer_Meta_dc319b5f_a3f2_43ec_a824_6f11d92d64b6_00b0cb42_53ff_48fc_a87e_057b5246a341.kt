/*
 * Declares a deprecated SkillMeta and the private tree it uses. The tree has the same layout as
 * the other full pallet tree: root Main, a pallet node, inputs, an advanced-options group, two
 * JavaCallFun nodes and a final PyCallFun. Here one OutputPortSignalSelect node replaces the
 * separate port nodes. The PyCallFun reads it through one PyOutputPortSignalSelect argument, and
 * its three port arguments are Custom("None"). Each node passes through a private adapter at the
 * end of the file. Its parameter names, such as comment, disable, value and value2, map onto the
 * dra.dsl.skill constructor parameters.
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
import dra.dsl.skill.If
import dra.dsl.skill.IfReference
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
import dra.dsl.skill.skillTreeOf
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellPallet

/**
 * This is marked Deprecated like every meta in this set. subskillTree refers to tree, which is not
 * imported and so resolves to a declaration visible within this package.
 */
@SubId("1481d9ba-a62a-4579-9d64-8f3c46077686")
object _1_7_Skill_Place_Pallet__Zimmer_Meta_dc319b5f_a3f2_43ec_a824_6f11d92d64b6_00b0cb42_53ff_48fc_a87e_057b5246a341 : SkillMeta(
	primaryKey = UUID.fromString("dc319b5f-a3f2-43ec-a824-6f11d92d64b6") to UUID.fromString("00b0cb42-53ff-48fc-a87e-057b5246a341"),
	name = "1_7 Skill Place Pallet (Zimmer)",
	nameCode = NameCode("W_TP_01075_01"),
	iconCode = "palletPlace",
	skillTree = tree,
	workcellTypePrimaryKeys = listOf(
		("4ed32fe8-0584-4b52-948e-741edd941169".let(UUID::fromString) to "46e49c31-8f84-48a3-8cea-1e9d07979237".let(UUID::fromString)),
		("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce".let(UUID::fromString) to "ced9a16d-f77c-458b-bf14-cb9ce0673f6d".let(UUID::fromString))
	),
	state = State.Deprecated,
	robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * Nodes refer to each other by UUID, not by name. When a node's id changes, every field that
 * quotes it must change too: RetractDistance direction and placePallet, each ReferenceNode value,
 * the If reference and each RadioGroup defaultId.
 */
private val tree =
    skillTreeOf(
        Main(
            id = UUID.fromString("66a71f4f-42a4-41df-8a92-e5b0bfd575d6"),
            name = "",
            comment = null,
            disable = false
        ),
        skillTreeOf(WorkcellPallet(
            id = UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"),
            name = "palletUI",
            comment = null,
            disable = true,
            value = Pair(
                UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"),
                UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")
            )
        )),
        skillTreeOf(OutputPortSignalSelect(
            id = UUID.fromString("cda5f037-bfe4-4768-a87f-cccf0aeec360"),
            name = "selectWPZimmer",
            comment = null,
            disable = true,
            value = Pair(
                UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce"),
                UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d")
            ),
            value2 = "selectWPZimmer"
        )),
        skillTreeOf(InputInline(
            id = UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
            name = "velPick",
            comment = null,
            disable = true,
            nameCode = NameCode("W_TP_00980_01"),
            defaultValue = "100",
            value = "velPlace",
            validator = UserInputType.UserInputDouble(
                validators = listOf(
                    DoubleValidator.DoubleRange(
                        id = UUID.fromString("9432b227-25a5-4d89-963f-a4d14fd3b87d"),
                        min = 1.0,
                        max = 2000.0
                    )
                )
            ),
            unit = UserInputTypeUnit.Defined(
                unit = MilliMeterPerSecond
            )
        )),
        skillTreeOf(RepeatValue(
            id = UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
            name = "repeatValue",
            comment = null,
            disable = true,
            value = "repeatValue"
        )),
        skillTreeOf(VisionJob(
            id = UUID.fromString("0a63b46e-a102-41dc-a8f3-c70a65dd32db"),
            name = "visionJob",
            comment = null,
            disable = true,
            value = "visionJob"
        )),
        skillTreeOf(VisionVariable(
            id = UUID.fromString("d17b9694-81ab-4561-b0e3-d7357c7b7d52"),
            name = "visionVariable",
            nameCode = "W_TP_01026_01",
            disable = true,
            value = listOf(
                VisionVariableType.Position,
                VisionVariableType.Job
            ),
            value2 = "visionVariable"
        )),
        skillTreeOf(
            AdvancedOptions(
                id = UUID.fromString("2b960a32-a178-4b5a-9486-f37a5e1498fe"),
                name = "",
                nameCode = "W_TP_01144_01",
                disable = true
            ),
            skillTreeOf(Area(
                id = UUID.fromString("2118043d-df5e-472c-ab0c-d2d299ecd81d"),
                name = "app ret setting",
                comment = null,
                disable = true,
                nameCode = NameCode("W_TP_01171_01"),
                null
            )),
            skillTreeOf(RadioGroup(
                id = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                name = "direction",
                comment = null,
                disable = true,
                nameCode = NameCode("W_TP_00261_01"),
                defaultId = UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
                option = listOf(
                    RadioGroupOption(
                        id = UUID.fromString("b412cd8e-4de4-4744-9f96-92bb26ad855c"),
                        nameCode = NameCode("W_TP_00970_01"),
                        translation = "DR_AXIS_X"
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("5c0a6551-8dc9-435b-99cf-6d88941d4055"),
                        nameCode = NameCode("W_TP_00972_01"),
                        translation = "DR_AXIS_Y"
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
                        nameCode = NameCode("W_TP_00976_01"),
                        translation = "DR_AXIS_Z"
                    )
                ),
                frozenOption = true,
                value = "direction"
            )),
            skillTreeOf(RetractDistance(
                id = UUID.fromString("a7ae23f1-84b5-4c78-9dba-1cbb958f50f3"),
                name = "distApp",
                nameCode = "W_TP_00060_01",
                disable = true,
                value = "distApp",
                distanceValue = "100",
                direction = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                placePallet = UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace")
            )),
            skillTreeOf(RetractDistance(
                id = UUID.fromString("a0079f63-0319-471d-8767-c14441b28ea1"),
                name = "distRet",
                nameCode = "W_TP_00662_01",
                disable = true,
                value = "distRet",
                distanceValue = "100",
                direction = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
                placePallet = UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace")
            )),
            skillTreeOf(InputInline(
                id = UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"),
                name = "velApp",
                comment = null,
                disable = true,
                nameCode = NameCode("W_TP_01172_01"),
                defaultValue = "100",
                value = "velApp",
                validator = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("5d12b9dc-93f5-4675-bc15-6ee4c65bb771"),
                            min = 0.1,
                            max = 2000.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = MilliMeterPerSecond
                )
            )),
            skillTreeOf(InputInline(
                id = UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"),
                name = "velRet",
                comment = null,
                disable = true,
                nameCode = NameCode("W_TP_01173_01"),
                defaultValue = "100",
                value = "velRet",
                validator = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("c23048c7-90b0-41d2-8a53-99536eb79d6d"),
                            min = 0.1,
                            max = 2000.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = MilliMeterPerSecond
                )
            )),
            skillTreeOf(RadioGroup(
                id = UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
                name = "accAppRet",
                comment = null,
                disable = true,
                nameCode = NameCode("W_TP_01174_01"),
                defaultId = UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"),
                option = listOf(
                    RadioGroupOption(
                        id = UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"),
                        nameCode = NameCode("W_TP_01175_01"),
                        translation = "250"
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("a2a99ba9-6f88-408b-be4c-ebfe21549010"),
                        nameCode = NameCode("W_TP_01176_01"),
                        translation = "500"
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("506743af-6493-4283-8ee9-a0049b28907c"),
                        nameCode = NameCode("W_TP_01177_01"),
                        translation = "1000"
                    )
                ),
                frozenOption = false,
                value = "accAppRet"
            )),
            skillTreeOf(InputInline(
                id = UUID.fromString("9c77b7d6-6bb0-499a-91c0-cb2cfaef6634"),
                name = "bRadius",
                comment = null,
                disable = true,
                nameCode = NameCode("W_TP_00630_03"),
                defaultValue = "0",
                value = "bRadius",
                validator = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("170faa2f-71ab-46b9-b293-2690e7d5f95f"),
                            min = 0.0,
                            max = 10000.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = MilliMeter
                )
            )),
            skillTreeOf(
                ConditionVisible(
                    id = UUID.fromString("dbc1a2ce-4c27-49c2-b81e-1a22aac24725"),
                    name = "check FTS",
                    comment = null,
                    disable = true,
                    value = SkillMeta.RobotModel.A_NON_FTS_MODEL,
                    invert = true,
                    false
                ),
                skillTreeOf(Compliance(
                    id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
                    name = "compliance",
                    comment = null,
                    disable = true,
                    complianceMode = "compMod",
                    complianceStx = "compStx",
                    complianceTime = "compTime",
                    frozenComplianceMode = false,
                    complianceForceX = "3000",
                    complianceForceY = "3000",
                    complianceForceZ = "3000",
                    complianceStiffnessX = "200",
                    complianceStiffnessY = "200",
                    complianceStiffnessZ = "200"
                )),
                skillTreeOf(ToggleButton(
                    id = UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
                    name = "contactCheck",
                    comment = null,
                    disable = true,
                    nameCode = NameCode("W_TP_01178_01"),
                    defaultValue = false,
                    value = "contactCheck"
                )),
                skillTreeOf(InputInline(
                    id = UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"),
                    name = "contact Check Force",
                    comment = null,
                    disable = true,
                    nameCode = NameCode("W_TP_00144_01"),
                    defaultValue = "10",
                    value = "contactForce",
                    validator = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("19770fe3-b903-46e7-aca4-090412bfc9c7"),
                                min = 0.0,
                                max = 99999.0
                            )
                        )
                    ),
                    unit = UserInputTypeUnit.Defined(
                        unit = Force
                    )
                )),
                skillTreeOf(InputInline(
                    id = UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
                    name = "tolerance",
                    comment = null,
                    disable = true,
                    nameCode = NameCode("W_TP_01179_01"),
                    defaultValue = "2",
                    value = "tolerance",
                    validator = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("393996f5-2d29-4275-b2eb-246133e08cff"),
                                min = 0.0,
                                max = 9999.0
                            )
                        )
                    ),
                    unit = UserInputTypeUnit.Defined(
                        unit = MilliMeter
                    )
                )),
                skillTreeOf(InputInline(
                    id = UUID.fromString("a46d9dad-0dc2-4d61-9c63-d9a4092ae6e6"),
                    name = "applyForce",
                    comment = null,
                    disable = true,
                    nameCode = NameCode("W_TP_00285_01"),
                    defaultValue = "15",
                    value = "applyForce",
                    validator = UserInputType.UserInputDouble(
                        validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("80f76cbe-c77a-42bb-a91b-59c863f424e1"),
                                min = 0.0,
                                max = 99999.0
                            )
                        )
                    ),
                    unit = UserInputTypeUnit.Defined(
                        unit = Force
                    )
                ))
            ),
            skillTreeOf(Area(
                id = UUID.fromString("4ec383ed-e274-4388-acba-718370024b25"),
                name = "wait time",
                comment = null,
                disable = true,
                nameCode = NameCode("W_TP_00945_01"),
                null
            )),
            skillTreeOf(InputInline(
                id = UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"),
                name = "timeGripper",
                comment = null,
                disable = true,
                nameCode = NameCode("W_TP_01163_01"),
                defaultValue = "0.5",
                value = "timeGripper",
                validator = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("839a8bc5-89a9-4d88-9b51-d5da559d9c07"),
                            min = 0.0,
                            max = 9999.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(
                    unit = Second
                )
            )),
            skillTreeOf(ToggleButton(
                id = UUID.fromString("b36c6ca4-ae0e-49b4-a753-34996e90f6c8"),
                name = "checkTCP",
                comment = null,
                disable = true,
                nameCode = NameCode("W_TP_01117_01"),
                defaultValue = true,
                value = "checkTCP"
            )),
            skillTreeOf(If(
                id = UUID.fromString("3a14c734-2563-48c0-ae0d-022b5ca02ed4"),
                name = "checkTCP",
                comment = null,
                disable = true,
                value = "___checkTCP___==True",
                reference = listOf(
                    IfReference(
                        alias = "checkTCP",
                        value = UUID.fromString("b36c6ca4-ae0e-49b4-a753-34996e90f6c8"),
                        type = PyReferenceType.PyToggleButtonValue
                    )
                )
            ),
            skillTreeOf(TcpSelect(
                id = UUID.fromString("8ebafd4c-6ee8-4c6f-b05e-4973a0cfded6"),
                name = "setTCP",
                comment = null,
                disable = false,
                value = Pair(
                    UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce"),
                    UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d")
                )
            ))),
            skillTreeOf(ToolWeight(
                id = UUID.fromString("f4eb7aa0-5ddb-4500-8bb4-f931280e1bae"),
                name = "ToolWeight",
                comment = null,
                disable = true,
                value = "ToolWeight",
                false
            ))
        ),
        skillTreeOf(JavaCallFun(
            id = UUID.fromString("7796494f-f4e5-4152-81f4-df9b1755d80e"),
            name = "cal pallet Pose",
            comment = null,
            disable = true,
            value = Pair(
                UUID.fromString("889a67b5-ad02-4319-bb20-0985797ec42a"),
                UUID.fromString("e8258181-e181-403b-be8d-8072356cedfd")
            ),
            arg = listOf(
                JavaCallFunArg(
                    id = UUID.fromString("2e8e03a1-035b-4a0c-9bb1-d41baaf972e5"),
                    value = JavaCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"),
                        type = JavaReferenceType.JavaPalletReference
                    )
                )
            ),
            value2 = "PalletedPosexes"
        )),
        skillTreeOf(JavaCallFun(
            id = UUID.fromString("9fdbffdb-f7c6-4651-bbc9-3410dfda4603"),
            name = "JavaCoordinate",
            comment = null,
            disable = true,
            value = Pair(
                UUID.fromString("0277eab4-13d5-467e-92fa-f0a70341fdf0"),
                UUID.fromString("fe9c7a5e-e377-49b7-8de2-f72960c46e1e")
            ),
            arg = listOf(
                JavaCallFunArg(
                    id = UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
                    value = JavaCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"),
                        type = JavaReferenceType.JavaPalletReference
                    )
                )
            ),
            value2 = "JavaCoordinate"
        )),
        skillTreeOf(PyCallFun(
            id = UUID.fromString("eebb27da-dea4-4e69-b995-2f8ea6262bf3"),
            name = "PatternSkillECORev",
            comment = null,
            disable = true,
            value = Pair(
                UUID.fromString("5a313cb7-0b58-4847-b9c8-facea3f6fa30"),
                UUID.fromString("4859476b-55de-4af3-9a0e-7e448cc3f65d")
            ),
            arg = listOf(
                PyCallFunArg(
                    id = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
                    value = PyCallFunArgValue.Custom(
                        code = "JavaCoordinate"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("d17b9694-81ab-4561-b0e3-d7357c7b7d52"),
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
                        id = UUID.fromString("a7ae23f1-84b5-4c78-9dba-1cbb958f50f3"),
                        type = PyReferenceType.PyRetractDistanceValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("a0079f63-0319-471d-8767-c14441b28ea1"),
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
                        id = UUID.fromString("a46d9dad-0dc2-4d61-9c63-d9a4092ae6e6"),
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
                    value = PyCallFunArgValue.Custom(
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
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("f4eb7aa0-5ddb-4500-8bb4-f931280e1bae"),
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
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
                    value = PyCallFunArgValue.Custom(
                        code = "[\"Zimmer\",\"Place\"]"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("cda5f037-bfe4-4768-a87f-cccf0aeec360"),
                        type = PyReferenceType.PyOutputPortSignalSelect
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("9c77b7d6-6bb0-499a-91c0-cb2cfaef6634"),
                        type = PyReferenceType.PyInputInlineValue
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"),
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"),
                    value = PyCallFunArgValue.Custom(
                        code = "None"
                    )
                )
            ),
            null
        ))
    )

/**
 * Root adapter with this file's names: comment becomes nameCode and disable becomes visible. The
 * tree's root passes disable = false and comment null, so the Main node is built with visible
 * false and no nameCode.
 */
private fun Main(id: java.util.UUID, name: String, comment: String?, disable: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = comment, visible = disable)
/**
 * Pallet adapter: value, the workcell pair, becomes workcellTypePrimaryKey. The tree passes
 * 4ed32fe8/46e49c31, matching the first entry of the meta's workcellTypePrimaryKeys, for node
 * a1a28db6. Both RetractDistance nodes and both JavaCallFun arguments point at that node.
 */
private fun WorkcellPallet(id: java.util.UUID, name: String, comment: String?, disable: Boolean, value: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WorkcellPallet(id = id, name = name, nameCode = comment, visible = disable, workcellTypePrimaryKey = value)
/**
 * Builds the output-signal selector: value, a nullable workcell pair, becomes
 * workcellTypePrimaryKey and value2 becomes valueAssignName. The tree's selector node cda5f037
 * uses f840eb6d/ced9a16d, the second meta pair, with value2 equal to its own node name. The
 * PyCallFun reads it through argument 4833b6b0 as PyOutputPortSignalSelect.
 */
private fun OutputPortSignalSelect(id: java.util.UUID, name: String, comment: String?, disable: Boolean, value: Pair<java.util.UUID, java.util.UUID>?, value2: String?) = dra.dsl.skill.OutputPortSignalSelect(id = id, name = name, nameCode = comment, visible = disable, workcellTypePrimaryKey = value, valueAssignName = value2)
/**
 * Inline value adapter. comment becomes nameCode, the NameCode parameter nameCode becomes
 * labelCode, value becomes valueAssignName and validator becomes type. For example, the velApp
 * call passes defaultValue "100", value "velApp" and a DoubleRange of 0.1 to 2000.0 in
 * MilliMeterPerSecond. That gives a field that starts at 100 and assigns to velApp. The bRadius
 * call has the widest range, 0.0 to 10000.0 in MilliMeter, with default "0".
 */
private fun InputInline(id: java.util.UUID, name: String, comment: String?, disable: Boolean, nameCode: dra.common.view.NameCode, defaultValue: String?, value: String?, validator: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = comment, visible = disable, labelCode = nameCode, defaultValue = defaultValue, valueAssignName = value, type = validator, unit = unit)
/**
 * Repeat-value adapter: value becomes valueAssignName. The tree's node f2fa49c6 assigns to
 * "repeatValue". One PyCallFun argument reads it as PyRepeatValue.
 */
private fun RepeatValue(id: java.util.UUID, name: String, comment: String?, disable: Boolean, value: String?) = dra.dsl.skill.RepeatValue(id = id, name = name, nameCode = comment, visible = disable, valueAssignName = value)
/**
 * Vision-job adapter: value becomes assign. The tree gives node 0a63b46e the assign name
 * "visionJob".
 */
private fun VisionJob(id: java.util.UUID, name: String, comment: String?, disable: Boolean, value: String?) = dra.dsl.skill.VisionJob(id = id, name = name, nameCode = comment, visible = disable, assign = value)
/**
 * Vision-variable adapter. nameCode is a plain String passed through, value (the type list)
 * becomes types and value2 becomes assign. The tree passes "W_TP_01026_01", Position and Job, and
 * "visionVariable" for node d17b9694. The PyCallFun reads that node as PyVisionVariable.
 */
private fun VisionVariable(id: java.util.UUID, name: String, nameCode: String?, disable: Boolean, value: List<dra.dsl.skill.VisionVariableType>, value2: String?) = dra.dsl.skill.VisionVariable(id = id, name = name, nameCode = nameCode, visible = disable, types = value, assign = value2)
/**
 * Advanced-options adapter; the String nameCode passes straight through. The tree's group node
 * 2b960a32 has an empty name and nameCode "W_TP_01144_01". The skillTreeOf arguments after it
 * become its children.
 */
private fun AdvancedOptions(id: java.util.UUID, name: String, nameCode: String?, disable: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = nameCode, visible = disable)
/**
 * Section adapter: nameCode, a NameCode, becomes labelCode, and defaultValue, a nullable UUID,
 * passes through. Both tree calls give that last argument as a positional null after the named
 * ones. Kotlin accepts this because the null sits in defaultValue's own position.
 */
private fun Area(id: java.util.UUID, name: String, comment: String?, disable: Boolean, nameCode: dra.common.view.NameCode, defaultValue: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = name, nameCode = comment, visible = disable, labelCode = nameCode, defaultValue = defaultValue)
/**
 * Radio group adapter. defaultId becomes defaultValue, option becomes options, frozenOption
 * becomes horizontal and value becomes valueAssignName. The direction group defaults to 58bd8e4c,
 * the DR_AXIS_Z option, with frozenOption true. accAppRet defaults to a681baa9, the "250" option,
 * with frozenOption false. In both groups defaultId equals the id of one listed option.
 */
private fun RadioGroup(id: java.util.UUID, name: String, comment: String?, disable: Boolean, nameCode: dra.common.view.NameCode, defaultId: java.util.UUID?, option: List<dra.dsl.skill.RadioGroupOption>, frozenOption: Boolean, value: String?) = dra.dsl.skill.RadioGroup(id = id, name = name, nameCode = comment, visible = disable, labelCode = nameCode, defaultValue = defaultId, options = option, horizontal = frozenOption, valueAssignName = value)
/**
 * Radio option adapter: nameCode becomes labelCode and translation becomes value. So translation
 * carries the option's value string, for example "DR_AXIS_Y" or "1000".
 */
private fun RadioGroupOption(id: java.util.UUID, nameCode: dra.common.view.NameCode, translation: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = nameCode, value = translation)
/**
 * Approach/retract adapter: value becomes valueAssignName, distanceValue passes through, direction
 * becomes referenceToolAxisId and placePallet becomes referencePoseId. The distApp node a7ae23f1
 * passes value "distApp", distance "100", the direction group 5eb29e51 and the pallet node
 * a1a28db6. The distRet node a0079f63 mirrors it with "distRet". The PyCallFun reads both ids as
 * PyRetractDistanceValue.
 */
private fun RetractDistance(id: java.util.UUID, name: String, nameCode: String?, disable: Boolean, value: String?, distanceValue: String?, direction: java.util.UUID?, placePallet: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = name, nameCode = nameCode, visible = disable, valueAssignName = value, distanceValue = distanceValue, referenceToolAxisId = direction, referencePoseId = placePallet)
/**
 * Adapter for the node that groups the contact settings by robot model. value, a RobotModel,
 * becomes robotModel, invert becomes isDisabled and isRemoved passes through. The tree passes
 * A_NON_FTS_MODEL with invert = true, then a positional false for isRemoved.
 */
private fun ConditionVisible(id: java.util.UUID, name: String, comment: String?, disable: Boolean, value: dra.dsl.skill.SkillMeta.RobotModel, invert: Boolean, isRemoved: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = name, nameCode = comment, visible = disable, robotModel = value, isDisabled = invert, isRemoved = isRemoved)
/**
 * Compliance adapter. complianceMode, complianceStx and complianceTime become mode, stx and time,
 * and frozenComplianceMode becomes onOff. The three Force values go to pose1 to pose3 and the
 * three Stiffness values to pose4 to pose6. So the tree yields "3000", "3000", "3000", "200",
 * "200", "200". The PyCallFun reads node 8ebf8d1b three times, as mode, stx and time.
 */
private fun Compliance(id: java.util.UUID, name: String, comment: String?, disable: Boolean, complianceMode: String?, complianceStx: String?, complianceTime: String?, frozenComplianceMode: Boolean, complianceForceX: String?, complianceForceY: String?, complianceForceZ: String?, complianceStiffnessX: String?, complianceStiffnessY: String?, complianceStiffnessZ: String?) = dra.dsl.skill.Compliance(id = id, name = name, nameCode = comment, visible = disable, mode = complianceMode, stx = complianceStx, time = complianceTime, onOff = frozenComplianceMode, pose1 = complianceForceX, pose2 = complianceForceY, pose3 = complianceForceZ, pose4 = complianceStiffnessX, pose5 = complianceStiffnessY, pose6 = complianceStiffnessZ)
/**
 * Toggle adapter: nameCode becomes labelCode, defaultValue is the starting state and value becomes
 * valueAssignName. contactCheck bde1ecd4 starts false and is read by the PyCallFun. checkTCP
 * b36c6ca4 starts true and is the toggle the If references.
 */
private fun ToggleButton(id: java.util.UUID, name: String, comment: String?, disable: Boolean, nameCode: dra.common.view.NameCode, defaultValue: Boolean, value: String?) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = comment, visible = disable, labelCode = nameCode, defaultValue = defaultValue, valueAssignName = value)
/**
 * If adapter: value, the condition text, becomes condition, and reference becomes references. The
 * tree passes "___checkTCP___==True" with one reference named checkTCP, the name written between
 * the triple underscores. The If's only child is the TcpSelect.
 */
private fun If(id: java.util.UUID, name: String, comment: String?, disable: Boolean, value: String, reference: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = id, name = name, nameCode = comment, visible = disable, condition = value, references = reference)
/**
 * If-reference adapter: alias becomes name, value (a UUID) becomes id and type passes through. The
 * tree's one reference links the alias checkTCP to toggle b36c6ca4 as PyToggleButtonValue.
 */
private fun IfReference(alias: String, value: java.util.UUID, type: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = alias, id = value, type = type)
/**
 * TCP selector adapter: value, a nullable workcell pair, becomes workcellTypePrimaryKey. The
 * tree's setTCP passes the second meta pair with disable false, so it is built with visible false,
 * as the root is.
 */
private fun TcpSelect(id: java.util.UUID, name: String, comment: String?, disable: Boolean, value: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = name, nameCode = comment, visible = disable, workcellTypePrimaryKey = value)
/**
 * Tool-weight adapter: value becomes assign and required, a nullable Boolean, passes through. The
 * tree passes "ToolWeight" and a positional false, so required is false. The PyCallFun reads node
 * f4eb7aa0 as PyToolWeightName.
 */
private fun ToolWeight(id: java.util.UUID, name: String, comment: String?, disable: Boolean, value: String?, required: Boolean?) = dra.dsl.skill.ToolWeight(id = id, name = name, nameCode = comment, visible = disable, assign = value, required = required)
/**
 * Java call adapter: value (the function's key pair, not nullable) becomes funPrimaryKey, arg
 * becomes args and value2 becomes assign. The tree's two calls assign to "PalletedPosexes" and
 * "JavaCoordinate". Each has a single argument pointing at pallet node a1a28db6 as
 * JavaPalletReference. The PyCallFun's Custom("JavaCoordinate") argument repeats the second assign
 * name as plain text.
 */
private fun JavaCallFun(id: java.util.UUID, name: String, comment: String?, disable: Boolean, value: Pair<java.util.UUID, java.util.UUID>, arg: List<dra.dsl.skill.JavaCallFunArg>, value2: String?) = dra.dsl.skill.JavaCallFun(id = id, name = name, nameCode = comment, visible = disable, funPrimaryKey = value, args = arg, assign = value2)
/**
 * Java argument adapter: id becomes argId and value passes through. Both tree uses hold a
 * ReferenceNode to the pallet node.
 */
private fun JavaCallFunArg(id: java.util.UUID, value: dra.dsl.skill.JavaCallFunArgValue) = dra.dsl.skill.JavaCallFunArg(argId = id, value = value)
/**
 * Python call adapter: value, a nullable key pair, becomes funPrimaryKey, arg becomes args and
 * assign passes through. The tree's PatternSkillECORev call passes 34 arguments and a positional
 * null for assign. Its argument ids match those of the port-based pallet tree. There, slot
 * 4833b6b0 reads a Python output port; here it reads the signal selector. Slots 67fcf8c3, 9f83fa5d
 * and e7bf8c13 here hold Custom("None").
 */
private fun PyCallFun(id: java.util.UUID, name: String, comment: String?, disable: Boolean, value: Pair<java.util.UUID, java.util.UUID>?, arg: List<dra.dsl.skill.PyCallFunArg>, assign: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = comment, visible = disable, funPrimaryKey = value, args = arg, assign = assign)
/**
 * Python argument adapter: id becomes argId and value passes through. Values are either
 * ReferenceNode links, which pair a node id with a PyReferenceType, or Custom literals such as
 * "0", "None" and a bracketed two-string list.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
