/*
 * Registers the Pneumatic Gripper variant of the pick skill as a SkillMeta object and builds its
 * node tree. The tree starts with two WorkcellOutputPortComponent nodes, two InputPortSignal nodes
 * and four Py workcell port nodes, all keyed to the workcell pair listed in the SkillMeta. After
 * them come Pick Pose, the vision nodes, and an AdvancedOptions subtree whose compliance and
 * contact-check inputs sit under a ConditionVisible node. A PickPlaceSkill call at the end reads
 * these nodes by id, in a fixed argument order. The private wrappers translate this file's
 * parameter names, such as uuid, item, pyName and defaultChoice, into the dra.dsl.skill fields.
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
import dra.dsl.skill.InputPortSignal
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.Position
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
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
import dra.dsl.skill.skillTreeOf

//
// Generated, DO NOT MODIFY!
//
// @formatter:off

@SubId("9d78e4d7-2cb1-4800-9ad4-21e8b331c64a")
object _1_7_Skill_Pick__Pneumatic_Gripper_Meta_d75663c2_e165_4261_bcd1_142131311c3f_cb762206_9f23_4f23_8db2_1d873ea13965 : SkillMeta(
    UUID.fromString("d75663c2-e165-4261-bcd1-142131311c3f") to UUID.fromString("cb762206-9f23-4f23-8db2-1d873ea13965"),
    "1_7 Skill Pick (Pneumatic_Gripper)",
    NameCode("W_TP_01072_01"),
    "pick",
    tree,
    listOf(
        UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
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
 * The arguments of the PickPlaceSkill call are positional, so their order in the args list decides
 * what the called function receives, not the order in which the nodes are declared above. For
 * example, the port arguments come as outOpen, outClose, inOpen, inClose, while the nodes are
 * declared close before open.
 */
private val tree = skillTreeOf(
    Main(UUID.fromString("96a986e8-84ef-4893-8dad-3da9e92d6ea9"), item = "", null, false),
        skillTreeOf(
            WorkcellOutputPortComponent(
                uuid = UUID.fromString("9d7bc502-887c-48b2-b38a-cb8260bc16ff"),
                item = "graspUI",
                null,
                true,
                outputPortRef = Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
                workcellRef = UUID.fromString("bb50bd5a-48a3-441b-8df7-8c522f9d8711"),
                true
            )
        ),

        skillTreeOf(
            WorkcellOutputPortComponent(
                uuid = UUID.fromString("ed27213c-bb31-4c56-b365-225d17157255"),
                item = "releaseUI",
                null,
                false,
                outputPortRef = Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
                workcellRef = UUID.fromString("b4774abe-950a-448f-9d55-27eabad0f75d"),
                true
            ),
        ),

        skillTreeOf(
            InputPortSignal(
                uuid = UUID.fromString("99c6014b-cd99-4c96-8924-9e1de52cf783"),
                item = "inGripperCloseUI",
                null,
                true,
                ignore = true,
                target = InputPortSignal.InputPortSignalDetail(
                    UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c").to(UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
                    UUID.fromString("3288ad0c-6221-4739-bd53-b51ac9355b85")
                )

            )
        ),

        skillTreeOf(
            InputPortSignal(
                uuid = UUID.fromString("9d830466-3e42-4a53-bfb5-5b2bdaf32ebb"),
                item = "inGripperOpenUI",
                null,
                true,
                ignore = false,
                target = InputPortSignal.InputPortSignalDetail(
                    UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c").to(UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
                    UUID.fromString("7d98eae9-8625-4f2d-a5ff-67735608552d")
                ),
            )
        ),

        skillTreeOf(
            PyWorkcellOutputPort(
                uuid = UUID.fromString("2b1bfae5-e54b-423b-bacb-26a3d761ebca"),
                item = "outClose",
                null,
                true,
                outputPortRef = Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
                workcellRef = UUID.fromString("bb50bd5a-48a3-441b-8df7-8c522f9d8711"),
                pyName = "outClose"
            )
        ),

        skillTreeOf(
            PyWorkcellOutputPort(
                uuid = UUID.fromString("3823c581-67d6-4f46-aea8-d2c42f44ca20"),
                item = "outOpen",
                null,
                true,
                outputPortRef = Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
                workcellRef = UUID.fromString("b4774abe-950a-448f-9d55-27eabad0f75d"),
                pyName = "outOpen"
            )
        ),

        skillTreeOf(
            PyWorkcellInputPort(
                uuid = UUID.fromString("20334a6e-5a83-4000-b49b-a9c07b38b300"),
                item = "inClose",
                null,
                true,
                inputPortRef = Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
                workcellRef = UUID.fromString("3288ad0c-6221-4739-bd53-b51ac9355b85"),
                pyName = "inClose"
            )
        ),

        skillTreeOf(
            PyWorkcellInputPort(
                uuid = UUID.fromString("431feee9-1d95-435e-bbe8-f4c7f38eebe8"),
                item = "inOpen",
                null,
                true,
                inputPortRef = Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
                workcellRef = UUID.fromString("7d98eae9-8625-4f2d-a5ff-67735608552d"),
                pyName = "inOpen"
            )
        ),

        skillTreeOf(
            Position(uuid = UUID.fromString("f66a7644-51e4-4336-b7cc-4251518b9b61"), "", null, true, initPos = emptyMap()),
                skillTreeOf(
                    Movel(
                        uuid = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
                        item = "Pick Pose",
                        compensateItemName = "W_TP_00550_01",
                        true,
                        false,
                        posRef = "posPick",
                        velRef = "velRef",
                        accRef = "accRef",
                        timeRef = "timeRef",
                        radiusRef = "radiusRef",
                        refRef = "refRef",
                        modRef = "modRef",
                        raRef = "raRef",
                        opModRef = "opModRef",
                        posjRefGet = "posjRefGet",
                        posxRefGet = "posxRefGet",
                        solRefGet = "solRefGet",
                        initPos = null,
                    )
                )
        ),

        skillTreeOf(
            VisionJob(
                uuid = UUID.fromString("4a88f892-6b9f-4caf-8746-30b832171ada"),
                item = "visionJob",
                null,
                true,
                pyName = "visionJob"
            )
        ),

        skillTreeOf(
            VisionVariable(
                uuid = UUID.fromString("0d25b411-c7d4-4513-941b-24a7646395af"),
                item = "visionVariable",
                compensateItemName = "W_TP_01026_01",
                true,
                type = listOf(VisionVariableType.Position, VisionVariableType.Job),
                pyName = "visionVariable"
            )
        ),

        skillTreeOf(
            AdvancedOptions(uuid = UUID.fromString("638bf02d-030d-4e76-b0d6-4577af95f4a8"), item = "", compensateItemName = "W_TP_00036_01", true),
                skillTreeOf(
                    Area(
                        uuid = UUID.fromString("32f3e0d3-f87d-4998-85ad-d04cba3c8974"),
                        item = "app/ret Setting",
                        null,
                        true,
                        NameCode("W_TP_01171_01"),
                        null
                    ),
                ),

                skillTreeOf(
                    RadioGroup(
                        uuid = UUID.fromString("6c1abf08-9685-4c20-8a22-6dd09aa43d66"),
                        item = "axisDirection",
                        null,
                        true,
                        NameCode("W_TP_00261_01"),
                        defaultChoice = UUID.fromString("7a327bec-4757-48e3-af95-f695dc78af2b"),
                        choices = listOf(
                            RadioGroupOption(uuid = UUID.fromString("1acaa7b3-3ade-4d7e-9a8e-b1b5ba1a7b96"), defineAt = NameCode("W_TP_00970_01"), expressionAt = "DR_AXIS_X"),
                            RadioGroupOption(uuid = UUID.fromString("abbd96c6-7f48-48a7-bbae-02639edd6b43"), defineAt = NameCode("W_TP_00972_01"), expressionAt = "DR_AXIS_Y"),
                            RadioGroupOption(uuid = UUID.fromString("7a327bec-4757-48e3-af95-f695dc78af2b"), defineAt = NameCode("W_TP_00976_01"), expressionAt = "DR_AXIS_Z"),
                        ),
                        mustChoice = true,
                        pyName = "axisDirection"
                    ),
                ),

                skillTreeOf(
                    RetractDistance(
                        uuid = UUID.fromString("a2b6475b-81ba-43a9-9c73-efedbdd08676"),
                        item = "posApp",
                        compensateItemName = "W_TP_00060_01",
                        true,
                        pyName = "posApp",
                        defaultDistance = "100",
                        posRef = UUID.fromString("6c1abf08-9685-4c20-8a22-6dd09aa43d66"),
                        targetPickPose = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
                    )
                ),

                skillTreeOf(
                    RetractDistance(
                        uuid = UUID.fromString("301d95cc-689e-47dd-b080-14d1bdd76948"),
                        item = "posRet",
                        compensateItemName = "W_TP_00662_01",
                        true,
                        pyName = "posRet",
                        defaultDistance = "100",
                        posRef = UUID.fromString("6c1abf08-9685-4c20-8a22-6dd09aa43d66"),
                        targetPickPose = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
                    )
                ),

                skillTreeOf(
                    InputInline(
                        uuid = UUID.fromString("ef1a0ddb-8b0f-4cd9-b9ac-a74106ea75df"),
                        item = "velApp",
                        null,
                        true,
                        NameCode("W_TP_01172_01"),
                        defaultValue = "100",
                        pyName = "velApp",
                        userInputType = UserInputType.UserInputDouble(
                            validators = listOf(
                                DoubleValidator.DoubleRange(id = UUID.fromString("322e1081-b78d-41de-a3b9-51fab6acbec1"), min = 0.1, max = 2000.0)
                            )
                        ),
                        userInputTypeUnit = UserInputTypeUnit.Defined(MilliMeterPerSecond)
                    )
                ),

                skillTreeOf(
                    InputInline(
                        uuid = UUID.fromString("0898421a-210f-4df9-81d7-fe63d4c46524"),
                        item = "velRet",
                        null,
                        true,
                        NameCode("W_TP_01173_01"),
                        defaultValue = "100",
                        pyName = "velRet",
                        userInputType = UserInputType.UserInputDouble(
                            validators = listOf(
                                DoubleValidator.DoubleRange(id = UUID.fromString("793c1ebd-da4f-4954-afe6-e886cacccab4"), min = 0.1, max = 2000.0)
                            )
                        ),
                        userInputTypeUnit = UserInputTypeUnit.Defined(MilliMeterPerSecond)
                    )
                ),

                skillTreeOf(
                    RadioGroup(
                        uuid = UUID.fromString("2be5156b-581c-4a92-bd05-c921103af44b"),
                        item = "accAppRet",
                        null,
                        true,
                        NameCode("W_TP_01174_01"),
                        defaultChoice = UUID.fromString("22015564-3569-49f9-8237-3aea6a0af413"),
                        choices = listOf(
                            RadioGroupOption(uuid = UUID.fromString("22015564-3569-49f9-8237-3aea6a0af413"), defineAt = NameCode("W_TP_01175_01"), expressionAt = "250"),
                            RadioGroupOption(uuid = UUID.fromString("dfb97170-b066-485d-9c56-b63106b91760"), defineAt = NameCode("W_TP_01176_01"), expressionAt = "500"),
                            RadioGroupOption(uuid = UUID.fromString("18e98c59-3dcb-4d97-ad0b-93f3bba29a75"), defineAt = NameCode("W_TP_01177_01"), expressionAt = "1000"),
                        ),
                        mustChoice = false,
                        pyName = "accAppRet"
                    ),
                ),

                skillTreeOf(
                    InputInline(
                        uuid = UUID.fromString("ec411a98-ef8a-4090-a3c5-40e4379c9606"),
                        item = "bRadius",
                        null,
                        true,
                        NameCode("W_TP_00630_03"),
                        defaultValue = "0",
                        pyName = "bRadius",
                        userInputType = UserInputType.UserInputDouble(
                            validators = listOf(
                                DoubleValidator.DoubleRange(id = UUID.fromString("75128be9-6605-49f4-b6a4-7e0af58fa0ee"), min = 0.0, max = 10000.0)
                            )
                        ),
                        userInputTypeUnit = UserInputTypeUnit.Defined(MilliMeter)
                    )
                ),

                skillTreeOf(
                    ConditionVisible(
                        uuid = UUID.fromString("d08ab11b-4907-4e5d-b715-8d510f67043f"),
                        item = "FTS Check",
                        null,
                        true,
                        condition = SkillMeta.RobotModel.A_NON_FTS_MODEL,
                        visibleWhenConditionSatisfied = true,
                        evaluateFinished = false,
                    ),
                        skillTreeOf(
                            Compliance(
                                uuid = UUID.fromString("31d625e1-c36f-4f0d-befb-19f07f3bb8dc"),
                                item = "compliance",
                                null,
                                true,
                                pyName = "comMod",
                                comStx = "comStx",
                                comTime = "comTime",
                                evaluateFinished = false,
                                defaultXPos = "3000",
                                defaultYPos = "3000",
                                defaultZPos = "3000",
                                "200",
                                "200",
                                "200"
                            )
                        ),

                        skillTreeOf(
                            ToggleButton(
                                uuid = UUID.fromString("91318cf4-789f-4d54-b961-272d3b01b4ab"),
                                item = "contactCheck",
                                null,
                                true,
                                NameCode("W_TP_01178_01"),
                                defaultChoice = false,
                                pyName = "contactCheck"
                            )
                        ),

                        skillTreeOf(
                            InputInline(
                                uuid = UUID.fromString("67234913-b374-470c-aefe-77a75c84f342"),
                                item = "contact Check Force",
                                null,
                                true,
                                NameCode("W_TP_00144_01"),
                                defaultValue = "10",
                                pyName = "forceContact",
                                userInputType = UserInputType.UserInputDouble(
                                    validators = listOf(
                                        DoubleValidator.DoubleRange(id = UUID.fromString("d2878f4c-195f-4966-82b0-379adfc774b9"), min = 0.0, max = 99999.0)
                                    )
                                ),
                                userInputTypeUnit = UserInputTypeUnit.Defined(Force)
                            )
                        ),

                        skillTreeOf(
                            InputInline(
                                uuid = UUID.fromString("d1b8ac6f-23e0-47f9-862d-27eaa1839bc5"),
                                item = "contact check margin",
                                null,
                                true,
                                NameCode("W_TP_01179_01"),
                                defaultValue = "2",
                                pyName = "tolContact",
                                userInputType = UserInputType.UserInputDouble(
                                    validators = listOf(
                                        DoubleValidator.DoubleRange(id = UUID.fromString("e3449972-043e-4905-8db6-a72ea6316bda"), min = 0.0, max = 9999.0)
                                    )
                                ),
                                userInputTypeUnit = UserInputTypeUnit.Defined(MilliMeter)
                            )
                        ),

                        skillTreeOf(
                            InputInline(
                                uuid = UUID.fromString("6fa12421-7660-417b-b0bb-c6dcbd8e7781"),
                                item = "contact check Apply Force",
                                null,
                                true,
                                NameCode("W_TP_00285_01"),
                                defaultValue = "15",
                                pyName = "applyForce",
                                userInputType = UserInputType.UserInputDouble(
                                    validators = listOf(
                                        DoubleValidator.DoubleRange(id = UUID.fromString("0271ee51-3b0c-4191-a9c5-05fbc2a5a4a1"), min = 0.0, max = 99999.0)
                                    )
                                ),
                                userInputTypeUnit = UserInputTypeUnit.Defined(Force)

                            )
                        ),

                        skillTreeOf(
                            InputInline(
                                uuid = UUID.fromString("7289b7d2-309f-49c0-9c3c-3c439dd26ce6"),
                                item = "contact check scratch offset",
                                null,
                                true,
                                NameCode("W_TP_01548_01"),
                                defaultValue = "2",
                                pyName = "scratchOffset",
                                userInputType = UserInputType.UserInputDouble(
                                    validators = listOf(
                                        DoubleValidator.DoubleRange(
                                            id = UUID.fromString("100966ea-3a44-4688-b210-9719a14195c2"), min = 0.0, max = 9999.0
                                        )
                                    )
                                ),
                                userInputTypeUnit = UserInputTypeUnit.Defined(MilliMeter)
                            )

                        )
                ),

                skillTreeOf(
                    Area(
                        uuid = UUID.fromString("bdc86f91-b523-49cc-a776-8e5be27be3ac"),
                        item = "gripper Action Setting",
                        null,
                        true,
                        NameCode("W_TP_00945_01"),
                        null
                    ),
                ),

                skillTreeOf(
                    InputInline(
                        uuid = UUID.fromString("38865dd7-d69d-4eb4-a53e-40e45f426ffe"),
                        item = "Gripper Time",
                        null,
                        true,
                        NameCode("W_TP_01163_01"),
                        defaultValue = "0.5",
                        pyName = "gripperTime",
                        userInputType = UserInputType.UserInputDouble(validators = listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("213a753a-f2d5-491c-8e3c-1dba474cb292"), min = 0.0, max = 9999.0
                            )
                        )),
                        userInputTypeUnit = UserInputTypeUnit.Defined(Second)
                    )
                ),

                skillTreeOf(
                    ToggleButton(
                        uuid = UUID.fromString("db308c8d-c3e7-4bf6-a902-33432686a9a9"),
                        item = "releaseBeforePick",
                        null,
                        true,
                        NameCode("W_TP_01617_01"),
                        defaultChoice = true,
                        pyName = "releaseBeforePick"
                    )
                ),

                skillTreeOf(
                    ToggleButton(
                        uuid = UUID.fromString("494a458a-1301-42b8-9c6b-62cd5947cc37"),
                        item = "checkTCP",
                        null,
                        true,
                        NameCode("W_TP_01117_01"),
                        defaultChoice = true,
                        pyName = "checkTCP"
                    )
                ),

                skillTreeOf(
                    If(
                        uuid = UUID.fromString("488e00de-056d-4bbf-bcf3-8e9189c38c4a"),
                        item = "checkTCP",
                        null,
                        false,
                        condition = "___checkTCP___==True",
                        references = listOf(
                            IfReference(
                                uuid = UUID.fromString("494a458a-1301-42b8-9c6b-62cd5947cc37"),
                                pyName = "checkTCP",
                                type = PyReferenceType.PyToggleButtonValue
                            )
                        )
                    ),
                        skillTreeOf(
                            TcpSelect(
                                uuid = UUID.fromString("0f814bf0-e841-4df3-b097-41745024a0e8"),
                                item = "setTCP",
                                null,
                                false,
                                initialTcp = UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
                            )
                        ),
                ),

                skillTreeOf(
                    ToolWeight(
                        uuid = UUID.fromString("a0153f90-d7df-4dca-bea3-42c67c1144b7"),
                        item = "ToolWeight",
                        null,
                        true,
                        pyName = "ToolWeight",
                        defaultChoice = false
                    )
                )
        ),

        skillTreeOf(
            PyCallFun(
                uuid = UUID.fromString("f7b458e3-5416-4730-9971-4a10bf0e850f"),
                item = "PickPlaceSkill",
                null,
                true,
                pyModulePathRef = Pair(UUID.fromString("eded3958-9c60-4f24-8582-ef18b70d10e0"), UUID.fromString("e31009cc-4781-4012-a1a3-c9b1ba74cb30")),
                args = listOf(
                    PyCallFunArg(
                        uuid = UUID.fromString("52c2c278-afd3-4180-84aa-280d4a3dc617"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("3823c581-67d6-4f46-aea8-d2c42f44ca20"),
                            type = PyReferenceType.PyWorkcellOutputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("35488988-9fb4-4366-807a-3f124bf22430"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("2b1bfae5-e54b-423b-bacb-26a3d761ebca"),
                            type = PyReferenceType.PyWorkcellOutputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("4b45579e-bdc5-4931-a75c-c65eb1f95b9b"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("431feee9-1d95-435e-bbe8-f4c7f38eebe8"),
                            type = PyReferenceType.PyWorkcellInputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("f3d2ca29-8d62-4e7e-9d05-cef2185b007a"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("20334a6e-5a83-4000-b49b-a9c07b38b300"),
                            type = PyReferenceType.PyWorkcellInputPortAssign
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("8673457e-de12-429f-bcba-bc0d37ff347b"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
                            type = PyReferenceType.PyMovelPos
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("8d38ff4d-398e-4ebe-98cc-a14cec094942"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
                            type = PyReferenceType.PyMovelVel
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("73684609-b7d6-42de-9251-da2710c99b78"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
                            type = PyReferenceType.PyMovelAcc
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("a53d0752-d336-4dda-9431-8721495485d9"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
                            type = PyReferenceType.PyMovelTime
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("5064d76d-a08f-41a9-b1d1-1805a5b53ec2"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
                            type = PyReferenceType.PyMovelRadius
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("7744581c-17d3-4b81-a230-bca55726c320"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
                            type = PyReferenceType.PyMovelRef
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("71ee24d3-5a9f-48a6-be6a-71f2305b3161"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
                            type = PyReferenceType.PyMovelMod
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("c4353113-3a4a-47a0-b9f3-7ab755f1ddfc"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"),
                            type = PyReferenceType.PyMovelRa
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("1ba4a92b-e183-4bcd-b748-b0d002e2607b"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("0d25b411-c7d4-4513-941b-24a7646395af"),
                            type = PyReferenceType.PyVisionVariable
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("ab66f37a-9dcd-4506-8869-3b2962cdbea8"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("6c1abf08-9685-4c20-8a22-6dd09aa43d66"),
                            type = PyReferenceType.PyRadioGroupValue
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("541982b5-8eb7-4107-9971-9eb3c41839ec"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("a2b6475b-81ba-43a9-9c73-efedbdd08676"),
                            type = PyReferenceType.PyRetractDistanceValue
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("f97df6dd-a4f5-43df-abd4-3414a7df9b67"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("301d95cc-689e-47dd-b080-14d1bdd76948"),
                            type = PyReferenceType.PyRetractDistanceValue
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("2a5bd264-becb-4be7-94cd-a00dd4e827c7"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("ef1a0ddb-8b0f-4cd9-b9ac-a74106ea75df"),
                            type = PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("d4226bf1-e53a-4426-b8b4-7c7194896075"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("0898421a-210f-4df9-81d7-fe63d4c46524"),
                            type = PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("155f2963-6f43-458a-b9fc-ef9a865e5ab7"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("2be5156b-581c-4a92-bd05-c921103af44b"),
                            type = PyReferenceType.PyRadioGroupValue
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("c12c46df-2d42-426c-b54a-3de10fb8d8ab"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("31d625e1-c36f-4f0d-befb-19f07f3bb8dc"),
                            type = PyReferenceType.PyComplianceMode
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("04f2d1a1-bd9d-4bc6-aeb4-39201039bcad"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("31d625e1-c36f-4f0d-befb-19f07f3bb8dc"),
                            type = PyReferenceType.PyComplianceStx
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("1e1b2fd6-2d09-47ae-97f8-dd51d513c7d9"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("31d625e1-c36f-4f0d-befb-19f07f3bb8dc"),
                            type = PyReferenceType.PyComplianceTime
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("3781123f-4ccd-488c-8af4-4ff427173d2d"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("91318cf4-789f-4d54-b961-272d3b01b4ab"),
                            type = PyReferenceType.PyToggleButtonValue
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("a25e04b7-bd20-4997-920a-d1a23d073485"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("67234913-b374-470c-aefe-77a75c84f342"),
                            type = PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("8089eedd-11b4-4bb7-b78f-62046c66bad6"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("6fa12421-7660-417b-b0bb-c6dcbd8e7781"),
                            type = PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("6716069b-77a1-483a-908b-2ddd58681ebd"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("d1b8ac6f-23e0-47f9-862d-27eaa1839bc5"),
                            type = PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("63c0366e-20fd-4d0b-a89b-d2aaf0574f3f"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("7289b7d2-309f-49c0-9c3c-3c439dd26ce6"),
                            type = PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("59427ad2-9194-447a-848f-401259c8f828"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("38865dd7-d69d-4eb4-a53e-40e45f426ffe"),
                            type = PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("9c0f47d5-0c6a-422a-810a-675817ab316e"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("db308c8d-c3e7-4bf6-a902-33432686a9a9"),
                            type = PyReferenceType.PyToggleButtonValue
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("945b8550-f1f0-4bbf-bdbc-5546d4256da6"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("a0153f90-d7df-4dca-bea3-42c67c1144b7"),
                            type = PyReferenceType.PyToolWeightName
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("2a74b50c-0c7f-4f0a-9440-258e9406565d"),
                        value = PyCallFunArgValue.ReferenceNode(
                            id = UUID.fromString("ec411a98-ef8a-4090-a3c5-40e4379c9606"),
                            type = PyReferenceType.PyInputInlineValue
                        )
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("b796ae94-78b8-4a80-983a-cce61f5849e6"),
                        value = PyCallFunArgValue.Custom("[\"DIO\",\"Pick\"]")
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("b7b0a99f-57f0-4cc0-89ca-a9366cd826ea"),
                        value = PyCallFunArgValue.Custom("None")
                    ),
                    PyCallFunArg(
                        uuid = UUID.fromString("461d69b4-9082-45d2-aaf1-6788c86d06b5"),
                        value = PyCallFunArgValue.Custom("None")
                    )
                ),
                null
            )
        )
)

/**
 * Sends item to name and keeps nameCode and visible. The root passes nameCode null and visible
 * false as unnamed arguments after the named item, which Kotlin allows because item is in its own
 * position.
 */
private fun Main(id: java.util.UUID, item: String, nameCode: String?, visible: Boolean) = dra.dsl.skill.Main(id = id, name = item, nameCode = nameCode, visible = visible)
/**
 * Sends outputPortRef to workcellTypePrimaryKey, workcellRef to outputPortId and power through;
 * the tree passes power as the final unnamed true. graspUI uses outputPortId bb50bd5a…, the same
 * id the outClose node carries as its port. releaseUI uses b4774abe…, outOpen's port, and passes
 * visible false while graspUI passes true.
 */
private fun WorkcellOutputPortComponent(uuid: java.util.UUID, item: String, nameCode: String?, visible: Boolean, outputPortRef: Pair<java.util.UUID, java.util.UUID>, workcellRef: java.util.UUID, power: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = uuid, name = item, nameCode = nameCode, visible = visible, workcellTypePrimaryKey = outputPortRef, outputPortId = workcellRef, power = power)
/**
 * Sends ignore to displayArea and target to inputPortSignal. inGripperCloseUI passes ignore true
 * and inGripperOpenUI passes false, so the two differ in displayArea. Each target is an
 * InputPortSignalDetail built from the workcell pair and a port id: 3288ad0c… for close and
 * 7d98eae9… for open. These are the port ids of the inClose and inOpen nodes.
 */
private fun InputPortSignal(uuid: java.util.UUID, item: String, nameCode: String?, visible: Boolean, ignore: Boolean, target: dra.dsl.skill.InputPortSignal.InputPortSignalDetail?) = dra.dsl.skill.InputPortSignal(id = uuid, name = item, nameCode = nameCode, visible = visible, displayArea = ignore, inputPortSignal = target)
/**
 * Sends outputPortRef to primaryKey, workcellRef to portId and pyName to assign. outClose points
 * at port bb50bd5a… and outOpen at b4774abe…. The PickPlaceSkill call passes outOpen first and
 * outClose second, each as PyWorkcellOutputPortAssign, so swapping the ids of these two nodes
 * would swap what the called function receives.
 */
private fun PyWorkcellOutputPort(uuid: java.util.UUID, item: String, nameCode: String?, visible: Boolean, outputPortRef: Pair<java.util.UUID, java.util.UUID>, workcellRef: java.util.UUID, pyName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = uuid, name = item, nameCode = nameCode, visible = visible, primaryKey = outputPortRef, portId = workcellRef, assign = pyName)
/**
 * Mirrors the output port wrapper, with inputPortRef in place of outputPortRef. inClose points at
 * port 3288ad0c… and inOpen at 7d98eae9…. PickPlaceSkill takes inOpen third and inClose fourth,
 * each as PyWorkcellInputPortAssign.
 */
private fun PyWorkcellInputPort(uuid: java.util.UUID, item: String, nameCode: String?, visible: Boolean, inputPortRef: Pair<java.util.UUID, java.util.UUID>, workcellRef: java.util.UUID, pyName: String?) = dra.dsl.skill.PyWorkcellInputPort(id = uuid, name = item, nameCode = nameCode, visible = visible, primaryKey = inputPortRef, portId = workcellRef, assign = pyName)
/**
 * Sends initPos to groups. The tree passes name "", nameCode null and visible true as unnamed
 * second to fourth arguments and initPos as emptyMap(). The Position node therefore has no
 * entries, and its only child is the Pick Pose Movel.
 */
private fun Position(uuid: java.util.UUID, name: String, nameCode: String?, visible: Boolean, initPos: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = uuid, name = name, nameCode = nameCode, visible = visible, groups = initPos)
/**
 * Sends compensateItemName to nameCode, posRef to pos, radiusRef to radius and opModRef to
 * operatingMode. The *RefGet names go to positionSetPosj, positionSetPosx and
 * positionSetSolutionSpace, and initPos, a Movel.ChuckAlign?, goes to chuckAlign. Pick Pose passes
 * visible true and simpleType false unnamed in fourth and fifth place, and initPos null. Both
 * RetractDistance nodes name its id, a53d8c59…, as their pose, and eight PyMovel* arguments of
 * PickPlaceSkill read it.
 */
private fun Movel(uuid: java.util.UUID, item: String, compensateItemName: String?, visible: Boolean, simpleType: Boolean, posRef: String?, velRef: String?, accRef: String?, timeRef: String?, radiusRef: String?, refRef: String?, modRef: String?, raRef: String?, opModRef: String?, posjRefGet: String?, posxRefGet: String?, solRefGet: String?, initPos: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = uuid, name = item, nameCode = compensateItemName, visible = visible, simpleType = simpleType, pos = posRef, vel = velRef, acc = accRef, time = timeRef, radius = radiusRef, ref = refRef, mod = modRef, ra = raRef, operatingMode = opModRef, positionSetPosj = posjRefGet, positionSetPosx = posxRefGet, positionSetSolutionSpace = solRefGet, chuckAlign = initPos)
/**
 * Sends pyName to assign. The visionJob node passes "visionJob" for both item and pyName, and
 * those feed two different fields: name and assign.
 */
private fun VisionJob(uuid: java.util.UUID, item: String, nameCode: String?, visible: Boolean, pyName: String?) = dra.dsl.skill.VisionJob(id = uuid, name = item, nameCode = nameCode, visible = visible, assign = pyName)
/**
 * Sends compensateItemName to nameCode, type to types and pyName to assign. The visionVariable
 * node lists Position and then Job. PickPlaceSkill reads its id, 0d25b411…, as argument 13, right
 * after the four ports and the eight Movel fields.
 */
private fun VisionVariable(uuid: java.util.UUID, item: String, compensateItemName: String?, visible: Boolean, type: List<dra.dsl.skill.VisionVariableType>, pyName: String?) = dra.dsl.skill.VisionVariable(id = uuid, name = item, nameCode = compensateItemName, visible = visible, types = type, assign = pyName)
/**
 * Sends compensateItemName to nameCode. The AdvancedOptions node is the parent of every setting
 * through ToolWeight, including the ConditionVisible subtree, so all of those settings are reached
 * through it.
 */
private fun AdvancedOptions(uuid: java.util.UUID, item: String, compensateItemName: String?, visible: Boolean) = dra.dsl.skill.AdvancedOptions(id = uuid, name = item, nameCode = compensateItemName, visible = visible)
/**
 * Takes the NameCode label and a UUID? default as unnamed fifth and sixth arguments. Both Area
 * nodes pass null for the default and have no children.
 */
private fun Area(uuid: java.util.UUID, item: String, nameCode: String?, visible: Boolean, labelCode: dra.common.view.NameCode, defaultValue: java.util.UUID?) = dra.dsl.skill.Area(id = uuid, name = item, nameCode = nameCode, visible = visible, labelCode = labelCode, defaultValue = defaultValue)
/**
 * Sends defaultChoice to defaultValue, choices to options, mustChoice to horizontal and pyName to
 * valueAssignName. defaultChoice is one of the group's listed option ids: 7a327bec… (DR_AXIS_Z)
 * for axisDirection and 22015564… ("250") for accAppRet. axisDirection passes mustChoice true and
 * accAppRet passes false, and that flag ends up in horizontal.
 */
private fun RadioGroup(uuid: java.util.UUID, item: String, nameCode: String?, visible: Boolean, labelCode: dra.common.view.NameCode, defaultChoice: java.util.UUID?, choices: List<dra.dsl.skill.RadioGroupOption>, mustChoice: Boolean, pyName: String?) = dra.dsl.skill.RadioGroup(id = uuid, name = item, nameCode = nameCode, visible = visible, labelCode = labelCode, defaultValue = defaultChoice, options = choices, horizontal = mustChoice, valueAssignName = pyName)
/**
 * Sends defineAt to labelCode and expressionAt to value. expressionAt therefore holds the option's
 * value string, such as DR_AXIS_X or 500, and defineAt holds its NameCode label.
 */
private fun RadioGroupOption(uuid: java.util.UUID, defineAt: dra.common.view.NameCode, expressionAt: String) = dra.dsl.skill.RadioGroupOption(id = uuid, labelCode = defineAt, value = expressionAt)
/**
 * Sends pyName to valueAssignName, defaultDistance to distanceValue, posRef to referenceToolAxisId
 * and targetPickPose to referencePoseId. posRef is a UUID, and in both posApp and posRet it holds
 * the axisDirection RadioGroup id 6c1abf08…. targetPickPose holds the Pick Pose Movel id.
 * PickPlaceSkill reads posApp and posRet as arguments 15 and 16.
 */
private fun RetractDistance(uuid: java.util.UUID, item: String, compensateItemName: String?, visible: Boolean, pyName: String?, defaultDistance: String?, posRef: java.util.UUID?, targetPickPose: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = uuid, name = item, nameCode = compensateItemName, visible = visible, valueAssignName = pyName, distanceValue = defaultDistance, referenceToolAxisId = posRef, referencePoseId = targetPickPose)
/**
 * Passes defaultValue through and sends pyName to valueAssignName, userInputType to type and
 * userInputTypeUnit to unit; the label is the unnamed fifth argument. For example, Gripper Time
 * gets default "0.5", one DoubleRange from 0.0 to 9999.0 and unit Second. contact Check Force gets
 * "10" within 0.0 to 99999.0 in Force.
 */
private fun InputInline(uuid: java.util.UUID, item: String, nameCode: String?, visible: Boolean, labelCode: dra.common.view.NameCode, defaultValue: String?, pyName: String?, userInputType: dra.dsl.skill.UserInputType?, userInputTypeUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = uuid, name = item, nameCode = nameCode, visible = visible, labelCode = labelCode, defaultValue = defaultValue, valueAssignName = pyName, type = userInputType, unit = userInputTypeUnit)
/**
 * Sends condition to robotModel, visibleWhenConditionSatisfied to isDisabled and evaluateFinished
 * to isRemoved. The FTS Check node passes A_NON_FTS_MODEL, isDisabled true and isRemoved false. It
 * is the parent of the compliance node, the contactCheck toggle and the four contact-check inputs.
 */
private fun ConditionVisible(uuid: java.util.UUID, item: String, nameCode: String?, visible: Boolean, condition: dra.dsl.skill.SkillMeta.RobotModel, visibleWhenConditionSatisfied: Boolean, evaluateFinished: Boolean) = dra.dsl.skill.ConditionVisible(id = uuid, name = item, nameCode = nameCode, visible = visible, robotModel = condition, isDisabled = visibleWhenConditionSatisfied, isRemoved = evaluateFinished)
/**
 * Sends pyName to mode, comStx to stx, comTime to time, evaluateFinished to onOff and the six
 * defaults to pose1 through pose6. The compliance node passes pose1 to pose3 by name as "3000" and
 * pose4 to pose6 as three unnamed "200" values. Kotlin accepts those unnamed values because every
 * named argument before them sits in its own position. PickPlaceSkill reads this node's id three
 * times, as arguments 20 to 22.
 */
private fun Compliance(uuid: java.util.UUID, item: String, nameCode: String?, visible: Boolean, pyName: String?, comStx: String?, comTime: String?, evaluateFinished: Boolean, defaultXPos: String?, defaultYPos: String?, defaultZPos: String?, pose4: String?, pose5: String?, pose6: String?) = dra.dsl.skill.Compliance(id = uuid, name = item, nameCode = nameCode, visible = visible, mode = pyName, stx = comStx, time = comTime, onOff = evaluateFinished, pose1 = defaultXPos, pose2 = defaultYPos, pose3 = defaultZPos, pose4 = pose4, pose5 = pose5, pose6 = pose6)
/**
 * Sends defaultChoice to defaultValue and pyName to valueAssignName; the label is passed unnamed.
 * contactCheck defaults to false, and releaseBeforePick and checkTCP default to true. The checkTCP
 * toggle has id 494a458a…, and that is the id the IfReference under the checkTCP If points at.
 */
private fun ToggleButton(uuid: java.util.UUID, item: String, nameCode: String?, visible: Boolean, labelCode: dra.common.view.NameCode, defaultChoice: Boolean, pyName: String?) = dra.dsl.skill.ToggleButton(id = uuid, name = item, nameCode = nameCode, visible = visible, labelCode = labelCode, defaultValue = defaultChoice, valueAssignName = pyName)
/**
 * Passes references through. The tree gives item "checkTCP", nameCode null and visible false, then
 * the condition "___checkTCP___==True" and one IfReference. The If's only child is the TcpSelect
 * node.
 */
private fun If(uuid: java.util.UUID, item: String, nameCode: String?, visible: Boolean, condition: String, references: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = uuid, name = item, nameCode = nameCode, visible = visible, condition = condition, references = references)
/**
 * Sends pyName to name and uuid to id, which lets the tree give the name first. The checkTCP
 * reference's name matches the text between the triple underscores in the If condition, and its
 * uuid is the checkTCP toggle's id, 494a458a….
 */
private fun IfReference(pyName: String, uuid: java.util.UUID, type: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = pyName, id = uuid, type = type)
/**
 * Sends initialTcp to workcellTypePrimaryKey. The setTCP node passes visible false and the
 * workcell pair e54f60fe…/e4c4b8d2…, which is the pair in the SkillMeta and in every port node of
 * this tree.
 */
private fun TcpSelect(uuid: java.util.UUID, item: String, nameCode: String?, visible: Boolean, initialTcp: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = uuid, name = item, nameCode = nameCode, visible = visible, workcellTypePrimaryKey = initialTcp)
/**
 * Sends pyName to assign and defaultChoice to required. The ToolWeight node passes required false.
 * Its id, a0153f90…, is PickPlaceSkill argument 30, read as PyToolWeightName.
 */
private fun ToolWeight(uuid: java.util.UUID, item: String, nameCode: String?, visible: Boolean, pyName: String?, defaultChoice: Boolean?) = dra.dsl.skill.ToolWeight(id = uuid, name = item, nameCode = nameCode, visible = visible, assign = pyName, required = defaultChoice)
/**
 * Sends pyModulePathRef to funPrimaryKey and the trailing unnamed null to assign. The
 * PickPlaceSkill node uses the pair eded3958…/e31009cc… and 34 arguments. 31 are ReferenceNode
 * values, and the last three are Custom strings: a two-item list followed by two "None" values.
 */
private fun PyCallFun(uuid: java.util.UUID, item: String, nameCode: String?, visible: Boolean, pyModulePathRef: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, assign: String?) = dra.dsl.skill.PyCallFun(id = uuid, name = item, nameCode = nameCode, visible = visible, funPrimaryKey = pyModulePathRef, args = args, assign = assign)
/**
 * Sends uuid to argId. An argument's own uuid is distinct from the node id inside its
 * ReferenceNode. This file reuses the Electric Gripper argument ids position by position. Its
 * ReferenceNode ids differ wherever the referenced nodes differ, as with the port,
 * retract-distance and bRadius nodes.
 */
private fun PyCallFunArg(uuid: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = uuid, value = value)
