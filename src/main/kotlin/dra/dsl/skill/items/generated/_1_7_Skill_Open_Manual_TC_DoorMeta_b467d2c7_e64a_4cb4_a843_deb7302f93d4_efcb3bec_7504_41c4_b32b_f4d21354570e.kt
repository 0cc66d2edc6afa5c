/*
 * Declares a skill as a SkillMeta object whose tree holds two Movel targets, posStart and posEnd,
 * under one Position, plus vision inputs and an AdvancedOptions group. It ends in a PyCallFun
 * named "TCManualOpenCloseSkill" with 29 arguments. These read the start Movel's eight fields,
 * then the end Movel's eight, then vision, direction, the two RetractDistance values, approach and
 * retract speeds, acceleration, the compliance fields and bRadius, and close with two Custom
 * "None" values. The Compliance node sits inside a ConditionVisible keyed on A_NON_FTS_MODEL. Each
 * private function at the end forwards its arguments by name to a dra.dsl.skill constructor.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.Area
import dra.dsl.skill.Compliance
import dra.dsl.skill.ConditionVisible
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.Position
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.SkillTree
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.skillTreeOf

/**
 * SkillMeta gets the object's UUID pair, the display string, NameCode W_TP_01078_01,
 * "tcManualDoorOpen", the tree, one listed pair e2b7e39f/cd046292, State.Deprecated and four robot
 * models. The tree has no port or TCP nodes, and neither UUID of the listed pair occurs anywhere
 * in it.
 */
@SubId("0ee72ad2-7002-4b68-aae6-0b7e350a5a4c")
object
/**
 * Lists all four robot models, unlike the Insert Modified variants, which omit A_NON_FTS_MODEL.
 * Its NameCode W_TP_01078_01 is used by no other skill here.
 */
_1_7_Skill_Open_Manual_TC_DoorMeta_b467d2c7_e64a_4cb4_a843_deb7302f93d4_efcb3bec_7504_41c4_b32b_f4d21354570e
    : SkillMeta(
    UUID.fromString("b467d2c7-e64a-4cb4-a843-deb7302f93d4") to UUID.fromString("efcb3bec-7504-41c4-b32b-f4d21354570e"),
    "1_7 Skill Open Manual TC Door",
    NameCode("W_TP_01078_01"),
    "tcManualDoorOpen",
    tree,
    listOf(Pair(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"))),
    SkillMeta.State.Deprecated,
    listOf(SkillMeta.RobotModel.M_MODEL,SkillMeta.RobotModel.A_FTS_MODEL,SkillMeta.RobotModel.A_NON_FTS_MODEL,SkillMeta.RobotModel.H_MODEL)
)

// Component tree of the TCManualOpenCloseSkill; the Python call at the end references the nodes above by UUID.
private val tree: SkillTree = skillTreeOf(
    Main(
        uuid = UUID.fromString("0ec0233c-c63f-4341-8ba0-beb6787aa21f"),
        name = "",
        commonComponent = null,
        visibility = false,
    ),
    skillTreeOf(
        Position(
            uuid = UUID.fromString("4a66a671-003d-459d-a3e7-cab0e8a7d9f9"),
            name = "",
            commonComponent = null,
            visibility = true,
            events = mapOf(),
        ),
        skillTreeOf(
            Movel(
                uuid = UUID.fromString("e5473655-e2bb-4096-ac4d-55fc2dbc1153"),
                name = "posStart",
                commonComponent = "W_TP_00023_01",
                visibility = true,
                isPositionVisible = false,
                pyPos = "posStart",
                pyVel = "velStart",
                pyAcc = "accStart",
                pyTime = "timeStart",
                pyRad = "radStart",
                pyRef = "refStart",
                pyMod = "modStart",
                pyRa = "raStart",
                opModLabel = "opModStart",
                posjGetLabel = "posjGetStart",
                posxGetLabel = "posxGetStart",
                solGetLabel = "solGetStart",
                isRoot = null,
            ),
        ),
        skillTreeOf(
            Movel(
                uuid = UUID.fromString("6eb0686b-7f07-4ea5-9e07-b0be3a42b89e"),
                name = "posEnd",
                commonComponent = "W_TP_00021_01",
                visibility = true,
                isPositionVisible = false,
                pyPos = "posEnd",
                pyVel = "velEnd",
                pyAcc = "accEnd",
                pyTime = "timeEnd",
                pyRad = "radEnd",
                pyRef = "refEnd",
                pyMod = "modEnd",
                pyRa = "raEnd",
                opModLabel = "opModEnd",
                posjGetLabel = "posjGetEnd",
                posxGetLabel = "posXGetEnd",
                solGetLabel = "solGetEnd",
                isRoot = null,
            ),
        ),
    ),
    skillTreeOf(
        VisionJob(
            uuid = UUID.fromString("57088242-1625-4ee9-bcc0-1f42bdcf8286"),
            name = "visionJob",
            commonComponent = null,
            visibility = true,
            label = "visionJob",
        ),
    ),
    skillTreeOf(
        VisionVariable(
            uuid = UUID.fromString("f4aac59f-b947-4a2b-874e-3e7e123e8128"),
            name = "visionVariable",
            commonComponent = "W_TP_01026_01",
            visibility = true,
            type = listOf(
                VisionVariableType.Position,
                VisionVariableType.Job,
            ),
            label = "visionVariable",
        ),
    ),
    skillTreeOf(
        AdvancedOptions(
            uuid = UUID.fromString("1c9a44fa-7dcd-45ec-8b02-cbeb6a93993a"),
            name = "",
            commonComponent = "W_TP_00036_01",
            visibility = true,
        ),
        skillTreeOf(
            Area(
                uuid = UUID.fromString("cde2a83a-2284-4714-89ee-595ce42ce196"),
                name = "app/ret setting",
                commonComponent = null,
                visibility = true,
                label = NameCode("W_TP_01171_01"),
                values = null,
            ),
        ),
        skillTreeOf(
            RadioGroup(
                uuid = UUID.fromString("9c8d63b7-b4a0-48e8-a817-17a960c9c53b"),
                name = "direction",
                commonComponent = null,
                visibility = true,
                label = NameCode("W_TP_00261_01"),
                defaultId = UUID.fromString("4ea7caa5-cfb7-41ba-ade1-20cdf2a9845d"),
                options = listOf(
                    RadioGroupOption(
                        uuid = UUID.fromString("290437fd-3c88-4477-808a-2353d0c3072d"),
                        label = NameCode("W_TP_00970_01"),
                        value = "DR_AXIS_X",
                    ),
                    RadioGroupOption(
                        uuid = UUID.fromString("af75e240-15fa-41e0-a7b1-8e5930276f2d"),
                        label = NameCode("W_TP_00972_01"),
                        value = "DR_AXIS_Y",
                    ),
                    RadioGroupOption(
                        uuid = UUID.fromString("4ea7caa5-cfb7-41ba-ade1-20cdf2a9845d"),
                        label = NameCode("W_TP_00976_01"),
                        value = "DR_AXIS_Z",
                    ),
                ),
                visibilityIcon = true,
                label_eng = "direction",
            ),
        ),
        skillTreeOf(
            RetractDistance(
                uuid = UUID.fromString("73bbb374-fffb-4c9d-8b83-b7ac2211a253"),
                name = "posApp",
                commonComponent = "W_TP_00060_01",
                visibility = true,
                label = "posApp",
                defaultValue = "100",
                from = UUID.fromString("9c8d63b7-b4a0-48e8-a817-17a960c9c53b"),
                to = UUID.fromString("e5473655-e2bb-4096-ac4d-55fc2dbc1153"),
            ),
        ),
        skillTreeOf(
            RetractDistance(
                uuid = UUID.fromString("3a95a897-aa9e-4863-ade2-9f47ba39107a"),
                name = "posRet",
                commonComponent = "W_TP_00662_01",
                visibility = true,
                label = "posRet",
                defaultValue = "100",
                from = UUID.fromString("9c8d63b7-b4a0-48e8-a817-17a960c9c53b"),
                to = UUID.fromString("6eb0686b-7f07-4ea5-9e07-b0be3a42b89e"),
            ),
        ),
        skillTreeOf(
            InputInline(
                uuid = UUID.fromString("9c17f887-1137-47d4-b8c1-c8a7d6b3ea91"),
                name = "velApp",
                commonComponent = null,
                visibility = true,
                label = NameCode("W_TP_01172_01"),
                defaultValue = "100",
                pyName = "velApp",
                inputType = UserInputType.UserInputDouble(
                    validators = listOf(DoubleValidator.DoubleRange(UUID.fromString("83fd1d78-d67a-4e03-81d0-e2ee4156dc9d"), 0.1, 2000.0)),
                ),
                unit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond),
            ),
        ),
        skillTreeOf(
            InputInline(
                uuid = UUID.fromString("960c706d-071f-43f9-9417-f1118948f2d4"),
                name = "velRet",
                commonComponent = null,
                visibility = true,
                label = NameCode("W_TP_01173_01"),
                defaultValue = "100",
                pyName = "velRet",
                inputType = UserInputType.UserInputDouble(
                    validators = listOf(DoubleValidator.DoubleRange(UUID.fromString("55277243-509e-4a87-97ae-f428532676cb"), 0.1, 2000.0)),
                ),
                unit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond),
            ),
        ),
        skillTreeOf(
            RadioGroup(
                uuid = UUID.fromString("88431656-ebb7-4ecf-85a1-57e995480070"),
                name = "accAppRet",
                commonComponent = null,
                visibility = true,
                label = NameCode("W_TP_01174_01"),
                defaultId = UUID.fromString("985286ad-28e9-42a2-87f6-f6558fc89929"),
                options = listOf(
                    RadioGroupOption(
                        uuid = UUID.fromString("985286ad-28e9-42a2-87f6-f6558fc89929"),
                        label = NameCode("W_TP_01175_01"),
                        value = "250",
                    ),
                    RadioGroupOption(
                        uuid = UUID.fromString("99ea1646-efae-43ba-a49f-3dbb552c81e1"),
                        label = NameCode("W_TP_01176_01"),
                        value = "500",
                    ),
                    RadioGroupOption(
                        uuid = UUID.fromString("c238a4da-4940-4ef7-b4ef-bacc6ee66aa2"),
                        label = NameCode("W_TP_01177_01"),
                        value = "1000",
                    ),
                ),
                visibilityIcon = false,
                label_eng = "accAppRet",
            ),
        ),
        skillTreeOf(
            InputInline(
                uuid = UUID.fromString("ede44ba9-a43d-44c6-ac66-cd946fe3ed5f"),
                name = "bRadius",
                commonComponent = null,
                visibility = true,
                label = NameCode("W_TP_00630_03"),
                defaultValue = "0",
                pyName = "bRadius",
                inputType = UserInputType.UserInputDouble(
                    validators = listOf(DoubleValidator.DoubleRange(UUID.fromString("b49eb13a-9d2c-49a3-aebc-8babd5c92067"), 0.0, 10000.0)),
                ),
                unit = UserInputTypeUnit.Defined(unit = MilliMeter),
            ),
        ),
        skillTreeOf(
            ConditionVisible(
                uuid = UUID.fromString("e6474d5f-c0ac-4953-915a-89a88adcd95e"),
                name = "FTS Check",
                commonComponent = null,
                visibility = true,
                condition = SkillMeta.RobotModel.A_NON_FTS_MODEL,
                reverse = true,
                enableOnThisCondition = false,
            ),
            skillTreeOf(
                Compliance(
                    uuid = UUID.fromString("1fc6839d-5b44-4777-bfdb-87218dedd36c"),
                    name = "compliance",
                    commonComponent = null,
                    visibility = true,
                    pyComplienceMode = "compMod",
                    pyComplienceStx = "compStx",
                    pyComplienceTime = "compTime",
                    visibilityComplienceCheckBox = true,
                    defaultX = "3000",
                    defaultY = "3000",
                    defaultZ = "3000",
                    defaultRx = "200",
                    defaultRy = "200",
                    defaultRz = "200",
                ),
            ),
        ),
    ),
    skillTreeOf(
        PyCallFun(
            uuid = UUID.fromString("6be717a9-cbfe-47d4-955c-bd0ec40a1ed1"),
            name = "TCManualOpenCloseSkill",
            commonComponent = null,
            visibility = true,
            pyModuleName = Pair(
                first = UUID.fromString("5dba2042-de66-4598-aa20-aa9b22e5a757"),
                second = UUID.fromString("ee4917c9-50a4-45b2-8a6f-82de4c257660"),
            ),
            pyFunctionArgs = listOf(
                PyCallFunArg(
                    uuid = UUID.fromString("7c51dd21-1c4d-4f82-8c9e-f12610414e75"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("e5473655-e2bb-4096-ac4d-55fc2dbc1153"),
                        type = PyReferenceType.PyMovelPos,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("271c53ef-0f41-4bba-84e1-29d1ca29ea41"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("e5473655-e2bb-4096-ac4d-55fc2dbc1153"),
                        type = PyReferenceType.PyMovelVel,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("03e061a1-0744-4e75-881a-413296d552a7"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("e5473655-e2bb-4096-ac4d-55fc2dbc1153"),
                        type = PyReferenceType.PyMovelAcc,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("54a35e51-160d-48b9-a830-2011f281eb06"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("e5473655-e2bb-4096-ac4d-55fc2dbc1153"),
                        type = PyReferenceType.PyMovelTime,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("12186211-b0c6-4920-af70-a6c01edb3559"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("e5473655-e2bb-4096-ac4d-55fc2dbc1153"),
                        type = PyReferenceType.PyMovelRadius,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("094064c5-e3c8-468d-90a7-1ef4452d1dad"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("e5473655-e2bb-4096-ac4d-55fc2dbc1153"),
                        type = PyReferenceType.PyMovelRef,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("abd28a43-7a47-4a15-a3df-ff94072c6b95"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("e5473655-e2bb-4096-ac4d-55fc2dbc1153"),
                        type = PyReferenceType.PyMovelMod,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("1a92bb25-4c81-4aca-bb9b-d18327741caa"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("e5473655-e2bb-4096-ac4d-55fc2dbc1153"),
                        type = PyReferenceType.PyMovelRa,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("04def0bc-fdcd-4d71-8fa9-26c1a0f075d4"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("6eb0686b-7f07-4ea5-9e07-b0be3a42b89e"),
                        type = PyReferenceType.PyMovelPos,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("c8f01950-f69b-4562-9b59-1f1cef61894d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("6eb0686b-7f07-4ea5-9e07-b0be3a42b89e"),
                        type = PyReferenceType.PyMovelVel,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("aeb69f65-b202-47ba-b37b-973e3b103943"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("6eb0686b-7f07-4ea5-9e07-b0be3a42b89e"),
                        type = PyReferenceType.PyMovelAcc,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("d706068d-3b99-4c6b-9983-a53a9078fb31"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("6eb0686b-7f07-4ea5-9e07-b0be3a42b89e"),
                        type = PyReferenceType.PyMovelTime,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("2d5ef4de-af50-47c7-a935-a88b55a3b80c"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("6eb0686b-7f07-4ea5-9e07-b0be3a42b89e"),
                        type = PyReferenceType.PyMovelRadius,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("1753db61-8659-4f0f-97c2-750ac5b177b1"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("6eb0686b-7f07-4ea5-9e07-b0be3a42b89e"),
                        type = PyReferenceType.PyMovelRef,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("4a1c658a-27e7-4987-8fd0-4ba7183a77d2"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("6eb0686b-7f07-4ea5-9e07-b0be3a42b89e"),
                        type = PyReferenceType.PyMovelMod,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("61c87ff6-0316-4290-bb2d-0333bd65a7b2"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("6eb0686b-7f07-4ea5-9e07-b0be3a42b89e"),
                        type = PyReferenceType.PyMovelRa,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("020571e6-6aa5-4c1f-b094-04efb6f8875a"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("f4aac59f-b947-4a2b-874e-3e7e123e8128"),
                        type = PyReferenceType.PyVisionVariable,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("ef92edb9-7695-4c85-ab97-e52f0c3adc30"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("9c8d63b7-b4a0-48e8-a817-17a960c9c53b"),
                        type = PyReferenceType.PyRadioGroupValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("e584d554-f877-4986-a2d2-d972a3b53770"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("73bbb374-fffb-4c9d-8b83-b7ac2211a253"),
                        type = PyReferenceType.PyRetractDistanceValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("3ee54ec7-e070-4388-af02-eb751fc9505d"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("3a95a897-aa9e-4863-ade2-9f47ba39107a"),
                        type = PyReferenceType.PyRetractDistanceValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("191f44ec-b965-444d-8923-734a7ced4a6c"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("9c17f887-1137-47d4-b8c1-c8a7d6b3ea91"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("5c787bac-61fd-4bf2-8bb5-6a08bf050519"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("960c706d-071f-43f9-9417-f1118948f2d4"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("6e3a1a2f-1806-48b9-9c0c-9d41eee564b7"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("88431656-ebb7-4ecf-85a1-57e995480070"),
                        type = PyReferenceType.PyRadioGroupValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("1c8e2b82-5d3d-4140-84e0-33a7f7c2f4c4"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("1fc6839d-5b44-4777-bfdb-87218dedd36c"),
                        type = PyReferenceType.PyComplianceMode,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("e1691a95-2bce-4aeb-b2af-c571f023c56f"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("1fc6839d-5b44-4777-bfdb-87218dedd36c"),
                        type = PyReferenceType.PyComplianceStx,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("4cd07e7a-187e-4e23-b254-3cd0ddb13100"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("1fc6839d-5b44-4777-bfdb-87218dedd36c"),
                        type = PyReferenceType.PyComplianceTime,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("a238ab82-73cd-4707-bff4-5ec87378cddf"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("ede44ba9-a43d-44c6-ac66-cd946fe3ed5f"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("078d51e2-006b-4682-b27c-99b7b043ce54"),
                    value = PyCallFunArgValue.Custom(code = "None"),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("d82c1491-8f92-4187-a3db-a7c93d99933b"),
                    value = PyCallFunArgValue.Custom(code = "None"),
                ),
            ),
            customCode = null,
        ),
    ),
)

/**
 * Builds Main with commonComponent as nameCode and visibility as visible. The root 0ec0233c passes
 * null and false. Its UUID is not the 64b6c0ca that the Insert Modified roots share.
 */
private fun Main(uuid: java.util.UUID, name: String, commonComponent: String?, visibility: Boolean) = dra.dsl.skill.Main(id = uuid, name = name, nameCode = commonComponent, visible = visibility)
/**
 * Builds Position with events as groups. The tree passes mapOf(), so the node has no groups. Its
 * two children are the Movel nodes e5473655 (posStart) and 6eb0686b (posEnd), in that order.
 */
private fun Position(uuid: java.util.UUID, name: String, commonComponent: String?, visibility: Boolean, events: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = uuid, name = name, nameCode = commonComponent, visible = visibility, groups = events)
/**
 * Builds Movel by name. isPositionVisible goes to simpleType, pyPos through pyRa to pos, vel, acc,
 * time, radius, ref, mod and ra, isRoot to appModVal, opModLabel to operatingMode, and the three
 * *GetLabel values to positionSetPosj, positionSetPosx and positionSetSolutionSpace. chuckAlign is
 * always null. posjGetLabel is declared before opModLabel, which only positional callers would
 * notice. For posStart this gives simpleType = false, appModVal = null and operatingMode =
 * "opModStart".
 */
private fun Movel(uuid: java.util.UUID, name: String, commonComponent: String?, visibility: Boolean, isPositionVisible: Boolean, pyPos: String?, pyVel: String?, pyAcc: String?, pyTime: String?, pyRad: String?, pyRef: String?, pyMod: String?, pyRa: String?, posjGetLabel: String?, opModLabel: String?, posxGetLabel: String?, solGetLabel: String?, isRoot: String?) = dra.dsl.skill.Movel(id = uuid, name = name, nameCode = commonComponent, visible = visibility, simpleType = isPositionVisible, pos = pyPos, vel = pyVel, acc = pyAcc, time = pyTime, radius = pyRad, ref = pyRef, mod = pyMod, ra = pyRa, appModVal = isRoot, operatingMode = opModLabel, positionSetPosj = posjGetLabel, positionSetPosx = posxGetLabel, positionSetSolutionSpace = solGetLabel, chuckAlign = null)
/**
 * Builds VisionJob with label as assign. The node 57088242 is assigned "visionJob" and is not an
 * argument of the call. The only vision node the call reads is the VisionVariable f4aac59f.
 */
private fun VisionJob(uuid: java.util.UUID, name: String, commonComponent: String?, visibility: Boolean, label: String?) = dra.dsl.skill.VisionJob(id = uuid, name = name, nameCode = commonComponent, visible = visibility, assign = label)
/**
 * Builds VisionVariable with type as types and label as assign. The tree passes Position and Job.
 * The call's seventeenth argument reads node f4aac59f through PyVisionVariable.
 */
private fun VisionVariable(uuid: java.util.UUID, name: String, commonComponent: String?, visibility: Boolean, type: List<dra.dsl.skill.VisionVariableType>, label: String?) = dra.dsl.skill.VisionVariable(id = uuid, name = name, nameCode = commonComponent, visible = visibility, types = type, assign = label)
/**
 * Builds AdvancedOptions from uuid, name, commonComponent as nameCode and visibility as visible.
 * The tree passes nameCode "W_TP_00036_01", not the "W_TP_01144_01" that the Insert Modified
 * variants give their AdvancedOptions.
 */
private fun AdvancedOptions(uuid: java.util.UUID, name: String, commonComponent: String?, visibility: Boolean) = dra.dsl.skill.AdvancedOptions(id = uuid, name = name, nameCode = commonComponent, visible = visibility)
/**
 * Builds Area with label as labelCode and values (a nullable UUID) as defaultValue. The only Area
 * here, "app/ret setting", passes values = null, and the call does not reference it.
 */
private fun Area(uuid: java.util.UUID, name: String, commonComponent: String?, visibility: Boolean, label: dra.common.view.NameCode, values: java.util.UUID?) = dra.dsl.skill.Area(id = uuid, name = name, nameCode = commonComponent, visible = visibility, labelCode = label, defaultValue = values)
/**
 * Builds RadioGroup with label as labelCode, defaultId as defaultValue, visibilityIcon as
 * horizontal and label_eng as valueAssignName. So the flag called visibilityIcon sets horizontal:
 * direction passes true and accAppRet false. defaultId names an option UUID: 4ea7caa5
 * ("DR_AXIS_Z") for direction and 985286ad ("250") for accAppRet.
 */
private fun RadioGroup(uuid: java.util.UUID, name: String, commonComponent: String?, visibility: Boolean, label: dra.common.view.NameCode, defaultId: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, visibilityIcon: Boolean, label_eng: String?) = dra.dsl.skill.RadioGroup(id = uuid, name = name, nameCode = commonComponent, visible = visibility, labelCode = label, defaultValue = defaultId, options = options, horizontal = visibilityIcon, valueAssignName = label_eng)
/**
 * Builds RadioGroupOption with label as labelCode and value passed through. The option UUIDs here
 * differ from those in the Insert Modified files although the labels and values match. A default
 * in this tree must therefore name one of these local UUIDs.
 */
private fun RadioGroupOption(uuid: java.util.UUID, label: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = uuid, labelCode = label, value = value)
/**
 * Builds RetractDistance with label as valueAssignName, defaultValue as distanceValue, from as
 * referenceToolAxisId and to as referencePoseId. posApp (73bbb374) goes from the direction group
 * to posStart e5473655, and posRet (3a95a897) goes from the same group to posEnd 6eb0686b, each
 * with "100". The call reads them as arguments 19 and 20.
 */
private fun RetractDistance(uuid: java.util.UUID, name: String, commonComponent: String?, visibility: Boolean, label: String?, defaultValue: String?, from: java.util.UUID?, to: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = uuid, name = name, nameCode = commonComponent, visible = visibility, valueAssignName = label, distanceValue = defaultValue, referenceToolAxisId = from, referencePoseId = to)
/**
 * Builds InputInline with label as labelCode, pyName as valueAssignName and inputType as type;
 * defaultValue and unit keep their names. velApp and velRet take "100" within 0.1 to 2000.0, and
 * bRadius takes "0" within 0.0 to 10000.0. The call reads them as arguments 21, 22 and 27.
 */
private fun InputInline(uuid: java.util.UUID, name: String, commonComponent: String?, visibility: Boolean, label: dra.common.view.NameCode, defaultValue: String?, pyName: String?, inputType: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = uuid, name = name, nameCode = commonComponent, visible = visibility, labelCode = label, defaultValue = defaultValue, valueAssignName = pyName, type = inputType, unit = unit)
/**
 * Builds ConditionVisible with condition as robotModel, reverse as isDisabled and
 * enableOnThisCondition as isRemoved. The tree passes A_NON_FTS_MODEL, true and false, so
 * isDisabled = true and isRemoved = false. Its only child is the Compliance node, which the call
 * still reads by UUID 1fc6839d as arguments 24 to 26.
 */
private fun ConditionVisible(uuid: java.util.UUID, name: String, commonComponent: String?, visibility: Boolean, condition: dra.dsl.skill.SkillMeta.RobotModel, reverse: Boolean, enableOnThisCondition: Boolean) = dra.dsl.skill.ConditionVisible(id = uuid, name = name, nameCode = commonComponent, visible = visibility, robotModel = condition, isDisabled = reverse, isRemoved = enableOnThisCondition)
/**
 * Builds Compliance with the pyComplience* names as mode, stx and time, and
 * visibilityComplienceCheckBox as onOff. defaultX, defaultY, defaultZ, defaultRx, defaultRy and
 * defaultRz become pose1 to pose6. The tree passes "3000" for the first three poses and "200" for
 * the last three, with onOff = true.
 */
private fun Compliance(uuid: java.util.UUID, name: String, commonComponent: String?, visibility: Boolean, pyComplienceMode: String?, pyComplienceStx: String?, pyComplienceTime: String?, visibilityComplienceCheckBox: Boolean, defaultX: String?, defaultY: String?, defaultZ: String?, defaultRx: String?, defaultRy: String?, defaultRz: String?) = dra.dsl.skill.Compliance(id = uuid, name = name, nameCode = commonComponent, visible = visibility, mode = pyComplienceMode, stx = pyComplienceStx, time = pyComplienceTime, onOff = visibilityComplienceCheckBox, pose1 = defaultX, pose2 = defaultY, pose3 = defaultZ, pose4 = defaultRx, pose5 = defaultRy, pose6 = defaultRz)
/**
 * Builds PyCallFun with pyModuleName as funPrimaryKey, pyFunctionArgs as args and customCode as
 * assign. The tree passes the pair 5dba2042/ee4917c9, 29 arguments and customCode = null. The list
 * keeps its own order, start Movel first and then end Movel, independent of where nodes sit in the
 * tree.
 */
private fun PyCallFun(uuid: java.util.UUID, name: String, commonComponent: String?, visibility: Boolean, pyModuleName: Pair<java.util.UUID, java.util.UUID>?, pyFunctionArgs: List<dra.dsl.skill.PyCallFunArg>, customCode: String?) = dra.dsl.skill.PyCallFun(id = uuid, name = name, nameCode = commonComponent, visible = visibility, funPrimaryKey = pyModuleName, args = pyFunctionArgs, assign = customCode)
/**
 * Builds one PyCallFunArg with uuid as argId and value unchanged. Of the 29 arguments here, 27 are
 * ReferenceNode values naming a node UUID and a PyReferenceType. The last two are Custom(code =
 * "None").
 */
private fun PyCallFunArg(uuid: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = uuid, value = value)
