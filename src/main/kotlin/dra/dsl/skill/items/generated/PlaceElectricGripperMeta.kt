/*
 * Declares a place skill as a SkillMeta singleton marked State.Deprecated and passes it a tree
 * built entirely from UUID literals. Under the root Main sit workcell port nodes, a Position
 * holding the place Movel, two vision inputs, an options panel and one PyCallFun whose arguments
 * read those nodes by UUID. The tree names its arguments uuid, except, disabled and so on. The
 * private functions at the end forward each of those values to a dra.dsl.skill constructor under
 * the constructor's own parameter name. The object's constructor reads the top-level tree, so a
 * malformed UUID string throws IllegalArgumentException when the file's top-level values are first
 * initialised.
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
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.Position
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue.Custom
import dra.dsl.skill.PyCallFunArgValue.ReferenceNode
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputTypeUnit.Custom as UnitCustom
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

/**
 * ***GENERATED CODE***
 * DO NOT MODIFY!
 */
@SubId("df44e497-6fd4-4366-9b53-45b4779f117d")
object PlaceElectricGripperMeta: SkillMeta(
    (UUID.fromString("dcb8a763-fcbc-4507-a626-851bca793c6d") to UUID.fromString("011f4c52-3181-4a75-80a6-626b90704466")),
    "1_7 Skill Place (Electric_Gripper)",
    NameCode("W_TP_01073_01"),
    "place",
    tree,
    listOf((UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"))),
    State.Deprecated,
	listOf(
		RobotModel.M_MODEL,
		RobotModel.A_FTS_MODEL,
		RobotModel.A_NON_FTS_MODEL,
		RobotModel.H_MODEL
	)
)

/**
 * The root has thirteen children in this order: two output-port UI components, two input-signal
 * UIs, two output ports, two input ports, the Position, the vision job, the vision variable, the
 * options panel and the call. Port nodes pair up through shared port ids. graspUI and outClose
 * both use c9123eb5, releaseUI and outOpen use 6a98e7ff, inGripperCloseUI and inClose use
 * b4e7b72c, and inGripperOpenUI and inOpen use bb7dc2a9. Changing one side of a pair separates it
 * from its partner. The call's first four arguments read outOpen, outClose, inOpen and inClose by
 * node id, in that order, before its eight Movel arguments.
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        uuid = UUID.fromString("bb77de78-44e1-45e4-ad9a-2570bec1abfe"),
        name = "",
        except = null,
        disabled = false,
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            uuid = UUID.fromString("18ea1b8c-e118-4ed6-823f-acc5feca5ab1"),
            name = "graspUI",
            except = null,
            disabled = true,
            submission = Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")),
            compositeId = UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"),
            asInputPortUI = true,
        ),
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            uuid = UUID.fromString("784ec886-a8a4-4020-a0ff-63f7d0b22406"),
            name = "releaseUI",
            except = null,
            disabled = false,
            submission = Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")),
            compositeId = UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
            asInputPortUI = true,
        ),
    ),
    skillTreeOf(
        InputPortSignal(
            uuid = UUID.fromString("4e14a0de-38d4-49f0-b424-113b307e97d7"),
            name = "inGripperCloseUI",
            except = null,
            disabled = true,
            asOutputPortUI = true,
            signalDetail = InputPortSignalDetail(
                submission = Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")),
                compositeId = UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07"),
            )
        ),
    ),
    skillTreeOf(
        InputPortSignal(
            uuid = UUID.fromString("ddb7d467-a489-4c24-9b28-16220a7bf39a"),
            name = "inGripperOpenUI",
            except = null,
            disabled = true,
            asOutputPortUI = false,
            signalDetail = InputPortSignalDetail(
                submission = Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")),
                compositeId = UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f"),
            )
        ),
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            uuid = UUID.fromString("2ee83f35-3367-4445-a189-9dac2fda9619"),
            name = "outClose",
            except = null,
            disabled = true,
            pyVarName = "outClose",
            submission = Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")),
            compositeId = UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"),
        ),
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            uuid = UUID.fromString("8b7cff3c-9199-463d-bc0e-a417e022035e"),
            name = "outOpen",
            except = null,
            disabled = true,
            pyVarName = "outOpen",
            submission = Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")),
            compositeId = UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"),
        ),
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            uuid = UUID.fromString("7238748b-d18c-4cac-822a-a00704a0b6fa"),
            name = "inClose",
            except = null,
            disabled = true,
            pyVarName = "inClose",
            submission = Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")),
            compositeId = UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07"),
        ),
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            uuid = UUID.fromString("b3e3f000-f6ee-475b-a4ac-c80cbc4df91f"),
            name = "inOpen",
            except = null,
            disabled = true,
            pyVarName = "inOpen",
            submission = Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")),
            compositeId = UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f"),
        ),
    ),
    skillTreeOf(
        Position(
            uuid = UUID.fromString("efcbfd3b-de4a-497c-9c82-4d7e853b0db6"),
            name = "",
            except = null,
            disabled = true,
            allowed = emptyMap(),
        ),
        skillTreeOf(
            Movel(
                uuid = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                name = "Place Pose",
                except = "W_TP_00553_01",
                disabled = true,
                overridable = false,
                pyVarName = "posPlace",
                pyBuffer = "velPlace",
                pyDict = "accPlace",
                pyTime = "timePlace",
                pyRadius = "radPlace",
                pyRef = "refPlace",
                pyMod = "modPlace",
                pyRa = "raPlace",
                pyOpMod = "opModPlace",
                "posjGetPlace",
                "posxGetPlace",
                "solGetPlace",
                null,
            ),
        ),
    ),
    skillTreeOf(
        VisionJob(
            uuid = UUID.fromString("4a4e3194-36fb-436f-b3a8-4c47a80bc657"),
            name = "visionJob",
            except = null,
            disabled = true,
            pyVarName = "visionJob",
        ),
    ),
    skillTreeOf(
        VisionVariable(
            uuid = UUID.fromString("3519200e-7aac-4e01-a6ff-6c538c4c38fc"),
            name = "visionVariable",
            except = "W_TP_01026_01",
            disabled = true,
            types = listOf(VisionVariableType.Position, VisionVariableType.Job),
            pyVarName = "visionVariable",
        ),
    ),
    skillTreeOf(
        AdvancedOptions(
            uuid = UUID.fromString("3e327866-2da2-4497-86ea-099fd793597f"),
            name = "",
            except = "W_TP_00036_01",
            disabled = true,
        ),
        skillTreeOf(
            Area(
                uuid = UUID.fromString("a1fc1f3e-fb97-4331-a94a-bd1cfef9bf77"),
                name = "app ret setting",
                except = null,
                disabled = true,
                titleName = NameCode("W_TP_01171_01"),
                null,
            ),
        ),
        skillTreeOf(
            RadioGroup(
                uuid = UUID.fromString("c2f6259c-d358-40b1-934c-986063ee9d32"),
                name = "axisDirection",
                except = null,
                disabled = true,
                title = NameCode("W_TP_00261_01"),
                default = UUID.fromString("91bd7c3f-d5d2-42bb-b79d-1822cc09e47b"),
                options = listOf(
                    RadioGroupOption(
                        uuid = UUID.fromString("801404cc-4a6c-48bf-9836-e16647191b38"),
                        name = NameCode("W_TP_00970_01"),
                        value = "DR_AXIS_X",
                    ),
                    RadioGroupOption(
                        uuid = UUID.fromString("6ccb5cf9-a5bd-473d-84f6-573b2b6ab1bd"),
                        name = NameCode("W_TP_00972_01"),
                        value = "DR_AXIS_Y",
                    ),
                    RadioGroupOption(
                        uuid = UUID.fromString("91bd7c3f-d5d2-42bb-b79d-1822cc09e47b"),
                        name = NameCode("W_TP_00976_01"),
                        value = "DR_AXIS_Z",
                    ),
                ),
                rawValuesMode = true,
                pyVarName = "dirRef",
            ),
        ),
        skillTreeOf(
            RetractDistance(
                uuid = UUID.fromString("4867c40c-f4d7-4421-a105-bf6d953ed52a"),
                name = "posApp",
                except = "W_TP_00060_01",
                disabled = true,
                setAppPos = "posApp",
                value = "100",
                axisRadioGroup = UUID.fromString("c2f6259c-d358-40b1-934c-986063ee9d32"),
                originRef = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
            ),
        ),
        skillTreeOf(
            RetractDistance(
                uuid = UUID.fromString("a49d9764-d8cc-45b9-899f-68de2fc680da"),
                name = "posRet",
                except = "W_TP_00662_01",
                disabled = true,
                setAppPos = "posRet",
                value = "100",
                axisRadioGroup = UUID.fromString("c2f6259c-d358-40b1-934c-986063ee9d32"),
                originRef = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
            ),
        ),
        skillTreeOf(
            InputInline(
                uuid = UUID.fromString("455d68f8-1bff-408d-b6cc-3e92812e36db"),
                name = "velApp",
                except = null,
                disabled = true,
                default = NameCode("W_TP_01172_01"),
                value = "100",
                pyVarName = "velApp",
                validation = UserInputDouble(
                    validators = listOf(
                        DoubleRange(
                            uuid = UUID.fromString("99107eb5-c65e-4ca4-9c2d-54e8d8f04600"),
                            min = 0.1,
                            max = 2000.0,
                        )
                    )
                ),
                typeUnit = Defined(providedUnit = MilliMeterPerSecond),
            ),
        ),
        skillTreeOf(
            InputInline(
                uuid = UUID.fromString("7befa207-d076-44b8-b205-532b93caf014"),
                name = "velRet",
                except = null,
                disabled = true,
                default = NameCode("W_TP_01173_01"),
                value = "100",
                pyVarName = "velRet",
                validation = UserInputDouble(
                    validators = listOf(
                        DoubleRange(
                            uuid = UUID.fromString("1ccba41d-4c80-4ab2-9979-dec28f7775ac"),
                            min = 0.1,
                            max = 2000.0,
                        )
                    )
                ),
                typeUnit = Defined(providedUnit = MilliMeterPerSecond),
            ),
        ),
        skillTreeOf(
            RadioGroup(
                uuid = UUID.fromString("5299db77-4183-4b5d-b7e0-952446726437"),
                name = "accAppRet",
                except = null,
                disabled = true,
                title = NameCode("W_TP_01174_01"),
                default = UUID.fromString("56450236-aff4-4cb6-bd47-0a582eb2b2aa"),
                options = listOf(
                    RadioGroupOption(
                        uuid = UUID.fromString("56450236-aff4-4cb6-bd47-0a582eb2b2aa"),
                        name = NameCode("W_TP_01175_01"),
                        value = "250",
                    ),
                    RadioGroupOption(
                        uuid = UUID.fromString("da8d3186-b455-415e-8110-22193e54a2db"),
                        name = NameCode("W_TP_01176_01"),
                        value = "500",
                    ),
                    RadioGroupOption(
                        uuid = UUID.fromString("9f75b840-dcac-4e0e-bf21-f1e937296313"),
                        name = NameCode("W_TP_01177_01"),
                        value = "1000",
                    ),
                ),
                rawValuesMode = false,
                pyVarName = "accAppRet",
            ),
        ),
        skillTreeOf(
            InputInline(
                uuid = UUID.fromString("28f580f9-4dc3-4733-8377-1c8cbc7c78a2"),
                name = "bRadius",
                except = null,
                disabled = true,
                default = NameCode("W_TP_00630_03"),
                value = "0",
                pyVarName = "bRadius",
                validation = UserInputDouble(
                    validators = listOf(
                        DoubleRange(
                            uuid = UUID.fromString("983972c6-775a-4f2d-8762-15264a406ca0"),
                            min = 0.0,
                            max = 10000.0,
                        )
                    )
                ),
                typeUnit = Defined(providedUnit = MilliMeter),
            ),
        ),
        skillTreeOf(
            ConditionVisible(
                uuid = UUID.fromString("86be0ab2-3ed2-4015-8998-bf75369f1955"),
                name = "FTS Check",
                except = null,
                disabled = true,
                conditionModel = RobotModel.A_NON_FTS_MODEL,
                required = true,
                hideChildren = false,
            ),
            skillTreeOf(
                Compliance(
                    uuid = UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"),
                    name = "compliance",
                    except = null,
                    disabled = true,
                    pyMod = "compMod",
                    pyStx = "compStx",
                    pyTime = "compTime",
                    calculationMode = false,
                    valueMod0 = "3000",
                    valueMod1 = "3000",
                    valueMod2 = "3000",
                    valueStx0 = "200",
                    valueStx1 = "200",
                    valueStx2 = "200",
                ),
            ),
            skillTreeOf(
                ToggleButton(
                    uuid = UUID.fromString("d89b3427-405c-4161-afdf-3b636e34d558"),
                    name = "contact Check on/off",
                    except = null,
                    disabled = true,
                    label = NameCode("W_TP_01178_01"),
                    default = false,
                    pyVarName = "contactOn",
                ),
            ),
            skillTreeOf(
                InputInline(
                    uuid = UUID.fromString("d0601079-f308-423f-a8c4-682cfcba9b3e"),
                    name = "contact Check Force",
                    except = null,
                    disabled = true,
                    default = NameCode("W_TP_00144_01"),
                    value = "10",
                    pyVarName = "forceContact",
                    validation = UserInputDouble(
                        validators = listOf(
                            DoubleRange(
                                uuid = UUID.fromString("6aa56c8e-8381-412d-9071-ca615813d142"),
                                min = 0.0,
                                max = 99999.0,
                            )
                        )
                    ),
                    typeUnit = UnitCustom(title = NameCode("W_TP_00475_01")),
                ),
            ),
            skillTreeOf(
                InputInline(
                    uuid = UUID.fromString("e9518c34-0d45-4133-907b-e24931e8abfb"),
                    name = "contact check Margin",
                    except = null,
                    disabled = true,
                    default = NameCode("W_TP_01179_01"),
                    value = "2",
                    pyVarName = "tolContact",
                    validation = UserInputDouble(
                        validators = listOf(
                            DoubleRange(
                                uuid = UUID.fromString("ff0106a3-85cb-4ca9-813d-2a739b3341fb"),
                                min = 0.0,
                                max = 9999.0,
                            )
                        )
                    ),
                    typeUnit = Defined(providedUnit = MilliMeter),
                ),
            ),
            skillTreeOf(
                InputInline(
                    uuid = UUID.fromString("5714388f-9995-423b-aac3-64e9ed1b6d52"),
                    name = "contact check Apply Force",
                    except = null,
                    disabled = true,
                    default = NameCode("W_TP_00285_01"),
                    value = "15",
                    pyVarName = "applyForce",
                    validation = UserInputDouble(
                        validators = listOf(
                            DoubleRange(
                                uuid = UUID.fromString("a073556a-ef12-4d23-b563-2283da73c228"),
                                min = 0.0,
                                max = 99999.0,
                            )
                        )
                    ),
                    typeUnit = Defined(providedUnit = Force),
                ),
            ),
        ),
        skillTreeOf(
            Area(
                uuid = UUID.fromString("f2734f8c-0c83-42af-bba9-28bffdbf9d67"),
                name = "wait time",
                except = null,
                disabled = true,
                titleName = NameCode("W_TP_00945_01"),
                null,
            ),
        ),
        skillTreeOf(
            InputInline(
                uuid = UUID.fromString("f8489360-fce5-4d5b-b293-9255d5373087"),
                name = "Gripper Time",
                except = null,
                disabled = true,
                default = NameCode("W_TP_01163_01"),
                value = "0.5",
                pyVarName = "gripperTime",
                validation = UserInputDouble(
                    validators = listOf(
                        DoubleRange(
                            uuid = UUID.fromString("59b08bbd-5759-4bad-b95a-7da9ac33422d"),
                            min = 0.0,
                            max = 9999.0,
                        )
                    )
                ),
                typeUnit = Defined(providedUnit = Second),
            ),
        ),
        skillTreeOf(
            ToggleButton(
                uuid = UUID.fromString("6fc186f3-0874-4865-b41c-17fcad88ae41"),
                name = "checkTCP",
                except = null,
                disabled = true,
                label = NameCode("W_TP_01117_01"),
                default = true,
                pyVarName = "checkTCP",
            ),
        ),
        skillTreeOf(
            If(
                uuid = UUID.fromString("93beebaa-66d1-470b-be0f-5201f02e93e8"),
                name = "checkTCP",
                except = null,
                disabled = false,
                condition = "___checkTCP___==True",
                references = listOf(
                    IfReference(
                        pyVar = "checkTCP",
                        skillId = UUID.fromString("6fc186f3-0874-4865-b41c-17fcad88ae41"),
                        type = PyReferenceType.PyToggleButtonValue,
                    )
                ),
            ),
            skillTreeOf(
                TcpSelect(
                    uuid = UUID.fromString("c37ebece-e253-470b-980e-65c5f5450232"),
                    name = "setTCP",
                    except = null,
                    disabled = false,
                    submission = Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")),
                ),
            ),
        ),
        skillTreeOf(
            ToolWeight(
                uuid = UUID.fromString("e2a53faa-b7ee-4311-af35-b4dc28724864"),
                name = "ToolWeight",
                except = null,
                disabled = true,
                pyToolWeightName = "ToolWeight",
                nonLoad = false,
            ),
        ),
    ),
    skillTreeOf(
        PyCallFun(
            uuid = UUID.fromString("427bcc7b-6a3a-4068-9850-41ba0c067d64"),
            name = "PickPlaceSkill",
            except = null,
            disabled = true,
            templateId = Pair(UUID.fromString("eded3958-9c60-4f24-8582-ef18b70d10e0"), UUID.fromString("e31009cc-4781-4012-a1a3-c9b1ba74cb30")),
            arguments = listOf(
                PyCallFunArg(
                    uuid = UUID.fromString("52c2c278-afd3-4180-84aa-280d4a3dc617"),
                    value = ReferenceNode(
                        uuid = UUID.fromString("8b7cff3c-9199-463d-bc0e-a417e022035e"),
                        type = PyReferenceType.PyWorkcellOutputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("35488988-9fb4-4366-807a-3f124bf22430"),
                    value = ReferenceNode(
                        uuid = UUID.fromString("2ee83f35-3367-4445-a189-9dac2fda9619"),
                        type = PyReferenceType.PyWorkcellOutputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("4b45579e-bdc5-4931-a75c-c65eb1f95b9b"),
                    value = ReferenceNode(
                        uuid = UUID.fromString("b3e3f000-f6ee-475b-a4ac-c80cbc4df91f"),
                        type = PyReferenceType.PyWorkcellInputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("f3d2ca29-8d62-4e7e-9d05-cef2185b007a"),
                    value = ReferenceNode(
                        uuid = UUID.fromString("7238748b-d18c-4cac-822a-a00704a0b6fa"),
                        type = PyReferenceType.PyWorkcellInputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("8673457e-de12-429f-bcba-bc0d37ff347b"),
                    value = ReferenceNode(
                        uuid = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                        type = PyReferenceType.PyMovelPos,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("8d38ff4d-398e-4ebe-98cc-a14cec094942"),
                    value = ReferenceNode(
                        uuid = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                        type = PyReferenceType.PyMovelVel,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("73684609-b7d6-42de-9251-da2710c99b78"),
                    value = ReferenceNode(
                        uuid = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                        type = PyReferenceType.PyMovelAcc,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("a53d0752-d336-4dda-9431-8721495485d9"),
                    value = ReferenceNode(
                        uuid = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                        type = PyReferenceType.PyMovelTime,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("5064d76d-a08f-41a9-b1d1-1805a5b53ec2"),
                    value = ReferenceNode(
                        uuid = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                        type = PyReferenceType.PyMovelRadius,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("7744581c-17d3-4b81-a230-bca55726c320"),
                    value = ReferenceNode(
                        uuid = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                        type = PyReferenceType.PyMovelRef,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("71ee24d3-5a9f-48a6-be6a-71f2305b3161"),
                    value = ReferenceNode(
                        uuid = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                        type = PyReferenceType.PyMovelMod,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("c4353113-3a4a-47a0-b9f3-7ab755f1ddfc"),
                    value = ReferenceNode(
                        uuid = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),
                        type = PyReferenceType.PyMovelRa,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("1ba4a92b-e183-4bcd-b748-b0d002e2607b"),
                    value = ReferenceNode(
                        uuid = UUID.fromString("3519200e-7aac-4e01-a6ff-6c538c4c38fc"),
                        type = PyReferenceType.PyVisionVariable,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("ab66f37a-9dcd-4506-8869-3b2962cdbea8"),
                    value = ReferenceNode(
                        uuid = UUID.fromString("c2f6259c-d358-40b1-934c-986063ee9d32"),
                        type = PyReferenceType.PyRadioGroupValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("541982b5-8eb7-4107-9971-9eb3c41839ec"),
                    value = ReferenceNode(
                        uuid = UUID.fromString("4867c40c-f4d7-4421-a105-bf6d953ed52a"),
                        type = PyReferenceType.PyRetractDistanceValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("f97df6dd-a4f5-43df-abd4-3414a7df9b67"),
                    value = ReferenceNode(
                        uuid = UUID.fromString("a49d9764-d8cc-45b9-899f-68de2fc680da"),
                        type = PyReferenceType.PyRetractDistanceValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("2a5bd264-becb-4be7-94cd-a00dd4e827c7"),
                    value = ReferenceNode(
                        uuid = UUID.fromString("455d68f8-1bff-408d-b6cc-3e92812e36db"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("d4226bf1-e53a-4426-b8b4-7c7194896075"),
                    value = ReferenceNode(
                        uuid = UUID.fromString("7befa207-d076-44b8-b205-532b93caf014"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("155f2963-6f43-458a-b9fc-ef9a865e5ab7"),
                    value = ReferenceNode(
                        uuid = UUID.fromString("5299db77-4183-4b5d-b7e0-952446726437"),
                        type = PyReferenceType.PyRadioGroupValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("c12c46df-2d42-426c-b54a-3de10fb8d8ab"),
                    value = ReferenceNode(
                        uuid = UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"),
                        type = PyReferenceType.PyComplianceMode,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("04f2d1a1-bd9d-4bc6-aeb4-39201039bcad"),
                    value = ReferenceNode(
                        uuid = UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"),
                        type = PyReferenceType.PyComplianceStx,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("1e1b2fd6-2d09-47ae-97f8-dd51d513c7d9"),
                    value = ReferenceNode(
                        uuid = UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"),
                        type = PyReferenceType.PyComplianceTime,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("3781123f-4ccd-488c-8af4-4ff427173d2d"),
                    value = ReferenceNode(
                        uuid = UUID.fromString("d89b3427-405c-4161-afdf-3b636e34d558"),
                        type = PyReferenceType.PyToggleButtonValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("a25e04b7-bd20-4997-920a-d1a23d073485"),
                    value = ReferenceNode(
                        uuid = UUID.fromString("d0601079-f308-423f-a8c4-682cfcba9b3e"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("8089eedd-11b4-4bb7-b78f-62046c66bad6"),
                    value = ReferenceNode(
                        uuid = UUID.fromString("5714388f-9995-423b-aac3-64e9ed1b6d52"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("6716069b-77a1-483a-908b-2ddd58681ebd"),
                    value = ReferenceNode(
                        uuid = UUID.fromString("e9518c34-0d45-4133-907b-e24931e8abfb"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("63c0366e-20fd-4d0b-a89b-d2aaf0574f3f"),
                    value = Custom(value = "0"),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("59427ad2-9194-447a-848f-401259c8f828"),
                    value = ReferenceNode(
                        uuid = UUID.fromString("f8489360-fce5-4d5b-b293-9255d5373087"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("9c0f47d5-0c6a-422a-810a-675817ab316e"),
                    value = Custom(value = "None"),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("945b8550-f1f0-4bbf-bdbc-5546d4256da6"),
                    value = ReferenceNode(
                        uuid = UUID.fromString("e2a53faa-b7ee-4311-af35-b4dc28724864"),
                        type = PyReferenceType.PyToolWeightName,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("2a74b50c-0c7f-4f0a-9440-258e9406565d"),
                    value = ReferenceNode(
                        uuid = UUID.fromString("28f580f9-4dc3-4733-8377-1c8cbc7c78a2"),
                        type = PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("b796ae94-78b8-4a80-983a-cce61f5849e6"),
                    value = Custom(value = "[\"DIO\",\"Place\"]"),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("b7b0a99f-57f0-4cc0-89ca-a9366cd826ea"),
                    value = Custom(value = "None"),
                ),
                PyCallFunArg(
                    uuid = UUID.fromString("461d69b4-9082-45d2-aaf1-6788c86d06b5"),
                    value = Custom(value = "None"),
                ),
            ),
            returnValue = null,
        ),
    ),
)

/**
 * Forwards uuid as id, except as nameCode and disabled as visible, so these names read opposite to
 * what they feed. The root's disabled = false arrives as visible = false, and a node written
 * disabled = true arrives as visible = true. Each node wrapper below that takes uuid, name, except
 * and disabled maps them the same way.
 */
private fun Main(uuid: java.util.UUID, name: String, except: String?, disabled: Boolean) = dra.dsl.skill.Main(id = uuid, name = name, nameCode = except, visible = disabled)
/**
 * Maps submission to workcellTypePrimaryKey, compositeId to outputPortId and asInputPortUI to
 * power. graspUI and releaseUI both pass asInputPortUI = true, so both get power = true. They
 * differ only in disabled, true for graspUI and false for releaseUI, which becomes visible. The
 * outputPortId given here matches the compositeId of the paired PyWorkcellOutputPort: c9123eb5 for
 * graspUI and outClose.
 */
private fun WorkcellOutputPortComponent(uuid: java.util.UUID, name: String, except: String?, disabled: Boolean, submission: Pair<java.util.UUID, java.util.UUID>, compositeId: java.util.UUID, asInputPortUI: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = uuid, name = name, nameCode = except, visible = disabled, workcellTypePrimaryKey = submission, outputPortId = compositeId, power = asInputPortUI)
/**
 * Maps asOutputPortUI to displayArea and signalDetail to inputPortSignal. inGripperCloseUI passes
 * asOutputPortUI = true and inGripperOpenUI passes false. Both pass disabled = true and so are
 * both visible, which leaves displayArea as the only flag that separates them. signalDetail is
 * typed nullable, though both calls in the tree supply a detail built by the next wrapper.
 */
private fun InputPortSignal(uuid: java.util.UUID, name: String, except: String?, disabled: Boolean, asOutputPortUI: Boolean, signalDetail: dra.dsl.skill.InputPortSignal.InputPortSignalDetail?) = dra.dsl.skill.InputPortSignal(id = uuid, name = name, nameCode = except, visible = disabled, displayArea = asOutputPortUI, inputPortSignal = signalDetail)
/**
 * Builds the nested signal detail, mapping submission to workcellTypePrimaryKey and compositeId to
 * portId. The portId matches the compositeId of the input port it mirrors: inGripperCloseUI and
 * inClose share b4e7b72c, and inGripperOpenUI and inOpen share bb7dc2a9. Every detail and port in
 * this tree carries the pair 48acd5f6/aad3d3a7, which is also the pair listed in the SkillMeta
 * constructor.
 */
private fun InputPortSignalDetail(submission: Pair<java.util.UUID, java.util.UUID>, compositeId: java.util.UUID) = dra.dsl.skill.InputPortSignal.InputPortSignalDetail(workcellTypePrimaryKey = submission, portId = compositeId)
/**
 * Maps submission to primaryKey (the UI component wrapper maps it to workcellTypePrimaryKey
 * instead), compositeId to portId and pyVarName to assign. The tree gives outClose and outOpen
 * their own names as pyVarName, so assign is outClose or outOpen. The positional order puts
 * pyVarName last, while the tree names it before submission; named arguments make that harmless.
 * The call reaches these nodes by id with type PyWorkcellOutputPortAssign, outOpen first.
 */
private fun PyWorkcellOutputPort(uuid: java.util.UUID, name: String, except: String?, disabled: Boolean, submission: Pair<java.util.UUID, java.util.UUID>, compositeId: java.util.UUID, pyVarName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = uuid, name = name, nameCode = except, visible = disabled, primaryKey = submission, portId = compositeId, assign = pyVarName)
/**
 * Same mapping as the output-port wrapper: submission to primaryKey, compositeId to portId and
 * pyVarName to assign. inClose carries portId b4e7b72c and inOpen carries bb7dc2a9, matching the
 * two InputPortSignal details. Both pass disabled = true, which arrives as visible = true. The
 * call's third and fourth arguments read inOpen and then inClose with type
 * PyWorkcellInputPortAssign.
 */
private fun PyWorkcellInputPort(uuid: java.util.UUID, name: String, except: String?, disabled: Boolean, submission: Pair<java.util.UUID, java.util.UUID>, compositeId: java.util.UUID, pyVarName: String?) = dra.dsl.skill.PyWorkcellInputPort(id = uuid, name = name, nameCode = except, visible = disabled, primaryKey = submission, portId = compositeId, assign = pyVarName)
/**
 * Maps allowed to groups, a map from UUID to UUID. The only Position in the tree passes
 * emptyMap(), so groups is empty and the node's content is its single Movel child, the place pose
 * 81cc3f6e. Its disabled = true arrives as visible = true.
 */
private fun Position(uuid: java.util.UUID, name: String, except: String?, disabled: Boolean, allowed: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = uuid, name = name, nameCode = except, visible = disabled, groups = allowed)
/**
 * Renames every Python name slot: overridable to simpleType, pyVarName to pos, pyBuffer to vel,
 * pyDict to acc, then pyTime, pyRadius, pyRef, pyMod and pyRa to time, radius, ref, mod and ra,
 * and pyOpMod to operatingMode. The tree names its arguments up to pyOpMod and then passes four
 * positionally. So posjGetPlace lands in positionSetPosj, posxGetPlace in positionSetPosx,
 * solGetPlace in positionSetSolutionSpace and null in chuckAlign. appModVal is not passed, so the
 * constructor's own default applies.
 */
private fun Movel(uuid: java.util.UUID, name: String, except: String?, disabled: Boolean, overridable: Boolean, pyVarName: String?, pyBuffer: String?, pyDict: String?, pyTime: String?, pyRadius: String?, pyRef: String?, pyMod: String?, pyRa: String?, pyOpMod: String?, positionSetPosj: String?, positionSetPosx: String?, positionSetSolutionSpace: String?, chuckAlign: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = uuid, name = name, nameCode = except, visible = disabled, simpleType = overridable, pos = pyVarName, vel = pyBuffer, acc = pyDict, time = pyTime, radius = pyRadius, ref = pyRef, mod = pyMod, ra = pyRa, operatingMode = pyOpMod, positionSetPosj = positionSetPosj, positionSetPosx = positionSetPosx, positionSetSolutionSpace = positionSetSolutionSpace, chuckAlign = chuckAlign)
/**
 * Maps pyVarName to assign. The visionJob node passes visionJob for both name and pyVarName, so
 * its display name and assigned name coincide. No argument of the call refers to this node.
 */
private fun VisionJob(uuid: java.util.UUID, name: String, except: String?, disabled: Boolean, pyVarName: String?) = dra.dsl.skill.VisionJob(id = uuid, name = name, nameCode = except, visible = disabled, assign = pyVarName)
/**
 * Passes types straight through and maps pyVarName to assign; except, here W_TP_01026_01, becomes
 * nameCode. The tree lists Position and Job as the types. The call's thirteenth argument reads
 * this node by its id 3519200e with type PyVisionVariable.
 */
private fun VisionVariable(uuid: java.util.UUID, name: String, except: String?, disabled: Boolean, types: List<dra.dsl.skill.VisionVariableType>, pyVarName: String?) = dra.dsl.skill.VisionVariable(id = uuid, name = name, nameCode = except, visible = disabled, types = types, assign = pyVarName)
/**
 * Takes only the four common values. The options panel passes except = W_TP_00036_01, which
 * becomes its nameCode, and disabled = true, which becomes visible = true. Its fourteen children
 * are the settings listed under it in the tree, from the first Area down to ToolWeight.
 */
private fun AdvancedOptions(uuid: java.util.UUID, name: String, except: String?, disabled: Boolean) = dra.dsl.skill.AdvancedOptions(id = uuid, name = name, nameCode = except, visible = disabled)
/**
 * Maps titleName to labelCode and the last parameter to defaultValue, a nullable UUID. Both Area
 * nodes pass null for it positionally, after their named arguments. Each Area is a leaf: the
 * inputs that follow it in the options list are its siblings, so grouping under a heading comes
 * only from list order.
 */
private fun Area(uuid: java.util.UUID, name: String, except: String?, disabled: Boolean, titleName: dra.common.view.NameCode, defaultValue: java.util.UUID?) = dra.dsl.skill.Area(id = uuid, name = name, nameCode = except, visible = disabled, labelCode = titleName, defaultValue = defaultValue)
/**
 * Maps title to labelCode, default to defaultValue, rawValuesMode to horizontal and pyVarName to
 * valueAssignName, and passes options straight through. axisDirection passes rawValuesMode = true
 * and accAppRet passes false, so only the axis group is horizontal. Each default is the id of one
 * of the group's own options: 91bd7c3f is the DR_AXIS_Z entry and 56450236 is the 250 entry. The
 * axis group's pyVarName is dirRef, not its node name.
 */
private fun RadioGroup(uuid: java.util.UUID, name: String, except: String?, disabled: Boolean, title: dra.common.view.NameCode, default: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, rawValuesMode: Boolean, pyVarName: String?) = dra.dsl.skill.RadioGroup(id = uuid, name = name, nameCode = except, visible = disabled, labelCode = title, defaultValue = default, options = options, horizontal = rawValuesMode, valueAssignName = pyVarName)
/**
 * Maps name to labelCode and passes value through as a String. Values stay text even where they
 * look numeric: the acceleration choices are the strings 250, 500 and 1000, and the axis choices
 * are DR_AXIS_X, DR_AXIS_Y and DR_AXIS_Z. The option id is what a RadioGroup default refers to.
 */
private fun RadioGroupOption(uuid: java.util.UUID, name: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = uuid, labelCode = name, value = value)
/**
 * Maps setAppPos to valueAssignName, value to distanceValue, axisRadioGroup to referenceToolAxisId
 * and originRef to referencePoseId. posApp and posRet both pass c2f6259c (the axisDirection group)
 * and 81cc3f6e (the place Movel), with distanceValue 100 given as text. The call reads posApp and
 * posRet by their own ids, with type PyRetractDistanceValue, as its fifteenth and sixteenth
 * arguments.
 */
private fun RetractDistance(uuid: java.util.UUID, name: String, except: String?, disabled: Boolean, setAppPos: String?, value: String?, axisRadioGroup: java.util.UUID?, originRef: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = uuid, name = name, nameCode = except, visible = disabled, valueAssignName = setAppPos, distanceValue = value, referenceToolAxisId = axisRadioGroup, referencePoseId = originRef)
/**
 * The names are shifted against their targets. default carries the NameCode label and becomes
 * labelCode, and value carries the default text and becomes defaultValue. pyVarName becomes
 * valueAssignName, validation becomes type and typeUnit becomes unit. For velApp that gives
 * labelCode W_TP_01172_01, defaultValue 100, valueAssignName velApp, a DoubleRange from 0.1 to
 * 2000.0 and millimetres per second. The call reads each input by node id with type
 * PyInputInlineValue.
 */
private fun InputInline(uuid: java.util.UUID, name: String, except: String?, disabled: Boolean, default: dra.common.view.NameCode, value: String?, pyVarName: String?, validation: dra.dsl.skill.UserInputType?, typeUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = uuid, name = name, nameCode = except, visible = disabled, labelCode = default, defaultValue = value, valueAssignName = pyVarName, type = validation, unit = typeUnit)
/**
 * Passes id, min and max straight through, and each range carries its own UUID. velApp and velRet
 * use 0.1 to 2000.0, so zero is outside the range while their default of 100 is inside it. bRadius
 * uses 0.0 to 10000.0, with its default of 0 on the lower bound. Gripper time uses 0.0 to 9999.0
 * with default 0.5.
 */
private fun DoubleRange(uuid: java.util.UUID, min: Double, max: Double) = dra.dsl.skill.DoubleValidator.DoubleRange(id = uuid, min = min, max = max)
/**
 * Wraps a dra.dsl.skill.SiUnit as UserInputTypeUnit.Defined, passing it as unit. The tree uses
 * MilliMeterPerSecond for the two speeds, MilliMeter for bRadius and the margin, Force for apply
 * force and Second for gripper time. Contact force instead takes a custom label through
 * UnitCustom.
 */
private fun Defined(providedUnit: dra.dsl.skill.SiUnit) = dra.dsl.skill.UserInputTypeUnit.Defined(unit = providedUnit)
/**
 * Maps conditionModel to robotModel, required to isDisabled and hideChildren to isRemoved. The FTS
 * Check node passes RobotModel.A_NON_FTS_MODEL, required = true and hideChildren = false, so it
 * arrives with isDisabled = true and isRemoved = false. Its five children are the compliance node,
 * the contact toggle and the contact force, margin and apply-force inputs.
 */
private fun ConditionVisible(uuid: java.util.UUID, name: String, except: String?, disabled: Boolean, conditionModel: dra.dsl.skill.SkillMeta.RobotModel, required: Boolean, hideChildren: Boolean) = dra.dsl.skill.ConditionVisible(id = uuid, name = name, nameCode = except, visible = disabled, robotModel = conditionModel, isDisabled = required, isRemoved = hideChildren)
/**
 * Maps pyMod, pyStx and pyTime to mode, stx and time, calculationMode to onOff, and the six values
 * to pose1 through pose6 in order. The tree's 3000, 3000, 3000 therefore land in pose1 to pose3
 * and its 200, 200, 200 in pose4 to pose6, with onOff = false. The call reads this node three
 * times, as PyComplianceMode, PyComplianceStx and PyComplianceTime.
 */
private fun Compliance(uuid: java.util.UUID, name: String, except: String?, disabled: Boolean, pyMod: String?, pyStx: String?, pyTime: String?, calculationMode: Boolean, valueMod0: String?, valueMod1: String?, valueMod2: String?, valueStx0: String?, valueStx1: String?, valueStx2: String?) = dra.dsl.skill.Compliance(id = uuid, name = name, nameCode = except, visible = disabled, mode = pyMod, stx = pyStx, time = pyTime, onOff = calculationMode, pose1 = valueMod0, pose2 = valueMod1, pose3 = valueMod2, pose4 = valueStx0, pose5 = valueStx1, pose6 = valueStx2)
/**
 * Maps label to labelCode, default to defaultValue and pyVarName to valueAssignName. The contact
 * toggle defaults to false under the name contactOn, and the checkTCP toggle defaults to true. The
 * If condition reads checkTCP through this node's id, while the call reads contactOn as a
 * PyToggleButtonValue argument.
 */
private fun ToggleButton(uuid: java.util.UUID, name: String, except: String?, disabled: Boolean, label: dra.common.view.NameCode, default: Boolean, pyVarName: String?) = dra.dsl.skill.ToggleButton(id = uuid, name = name, nameCode = except, visible = disabled, labelCode = label, defaultValue = default, valueAssignName = pyVarName)
/**
 * Builds UserInputTypeUnit.Custom from a NameCode, passed as code. The import aliases that Custom
 * to UnitCustom because PyCallFunArgValue.Custom is also imported under the plain name Custom,
 * which the call-argument wrapper at the end uses. Only contact force uses this wrapper, with
 * NameCode W_TP_00475_01 in place of a Defined unit.
 */
private fun UnitCustom(title: dra.common.view.NameCode) = dra.dsl.skill.UserInputTypeUnit.Custom(code = title)
/**
 * Passes condition through as plain text and references as a list. The text ___checkTCP___==True
 * holds the name checkTCP between triple underscores. The single IfReference binds that same name
 * to the toggle id 6fc186f3 with type PyToggleButtonValue, so changing the token, the reference
 * name or the toggle id alone leaves them out of step. The If passes disabled = false, so visible
 * = false, and its one child is the TcpSelect.
 */
private fun If(uuid: java.util.UUID, name: String, except: String?, disabled: Boolean, condition: String, references: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = uuid, name = name, nameCode = except, visible = disabled, condition = condition, references = references)
/**
 * Maps pyVar to name and skillId to id, and passes type through. Here name is checkTCP, matching
 * both the token in the condition text and the toggle's pyVarName. id is 6fc186f3, the checkTCP
 * ToggleButton.
 */
private fun IfReference(pyVar: String, skillId: java.util.UUID, type: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = pyVar, id = skillId, type = type)
/**
 * Maps submission to workcellTypePrimaryKey, which is nullable here although the tree passes a
 * pair. setTCP passes 48acd5f6/aad3d3a7, the pair used by every port node and by the SkillMeta
 * constructor. It also passes disabled = false, which arrives as visible = false.
 */
private fun TcpSelect(uuid: java.util.UUID, name: String, except: String?, disabled: Boolean, submission: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = uuid, name = name, nameCode = except, visible = disabled, workcellTypePrimaryKey = submission)
/**
 * Maps pyToolWeightName to assign and nonLoad, a nullable Boolean, to required. The ToolWeight
 * node passes ToolWeight as its assigned name and nonLoad = false, so required = false. The call's
 * thirtieth argument reads it by id e2a53faa with type PyToolWeightName.
 */
private fun ToolWeight(uuid: java.util.UUID, name: String, except: String?, disabled: Boolean, pyToolWeightName: String?, nonLoad: Boolean?) = dra.dsl.skill.ToolWeight(id = uuid, name = name, nameCode = except, visible = disabled, assign = pyToolWeightName, required = nonLoad)
/**
 * Maps templateId to funPrimaryKey, arguments to args and returnValue to assign. The call passes
 * returnValue = null, so assign is null. The pneumatic and vacuum place trees in this package use
 * the same template pair, eded3958/e31009cc, and the same thirty-four argument ids.
 */
private fun PyCallFun(uuid: java.util.UUID, name: String, except: String?, disabled: Boolean, templateId: Pair<java.util.UUID, java.util.UUID>?, arguments: List<dra.dsl.skill.PyCallFunArg>, returnValue: String?) = dra.dsl.skill.PyCallFun(id = uuid, name = name, nameCode = except, visible = disabled, funPrimaryKey = templateId, args = arguments, assign = returnValue)
/**
 * Maps uuid to argId and passes value through. argId identifies the argument slot itself and is
 * separate from the id of the node it reads: 8673457e is the fifth slot's id, while its value
 * points at the Movel 81cc3f6e. In this call the contact slots run toggle, force, apply force,
 * margin, so apply force comes before margin even though the tree declares margin first.
 */
private fun PyCallFunArg(uuid: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = uuid, value = value)
/**
 * Maps uuid to id and passes type through, so a reference is a node id plus the kind of value read
 * from it. One node can back several slots: the place Movel 81cc3f6e fills eight, from PyMovelPos
 * through PyMovelRa, and the compliance node 8ee85461 fills three.
 */
private fun ReferenceNode(uuid: java.util.UUID, type: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = uuid, type = type)
/**
 * Passes value through as code, the text placed in an argument slot instead of a node reference.
 * In this call the texts are 0 in slot 27, None in slots 29, 33 and 34, and the list literal of
 * DIO and Place in slot 32.
 */
private fun Custom(value: String) = dra.dsl.skill.PyCallFunArgValue.Custom(code = value)
