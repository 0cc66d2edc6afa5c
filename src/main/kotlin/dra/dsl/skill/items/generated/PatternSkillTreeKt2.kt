/*
 * Declares one private SkillTree, built by nesting skillTreeOf calls under a Main root. The root
 * holds component nodes for a pallet and gripper ports, port assignments, inline user inputs, an
 * AdvancedOptions group with its own nested subtrees, and three call nodes at the end. Nodes are
 * linked only by UUID, not by object reference, so a node points at another by repeating that
 * node's UUID. The final PyCallFun gathers most inputs this way as an argument list. Each of the
 * two JavaCallFun nodes takes the pallet node as its one argument.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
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
import dra.dsl.skill.JavaCallFunArgValue.ReferenceNode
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
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillTree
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

import java.util.UUID

/**
 * Changing a UUID means changing every repeat of it. Pallet c442c8a2 appears in both
 * RetractDistance nodes and both JavaCallFun arguments. Direction group dadc2b27 appears in both
 * RetractDistance nodes and a PyCallFun argument. Compliance 6ee6dcc3 appears in three PyCallFun
 * arguments, each with a different reference type. Each RadioGroup's UUID before its option list
 * equals one option's UUID: a6ae9877 for DR_AXIS_Z and f5f734ec for "250". The If condition text
 * wraps checkTCP in underscores, matching the name of the IfReference that points at toggle
 * e0fc852e. PyCallFun arguments carry no names, only their own UUIDs and values.
 */
private val tree: SkillTree = skillTreeOf(Main(UUID.fromString("5cf79403-3be9-4272-a72a-a519e87e7663"), "", null, false),
    //UIs
    skillTreeOf(WorkcellPallet(UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf"),"palletUI",null,true,UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"))),
    skillTreeOf(WorkcellOutputPortComponent(UUID.fromString("7f67e60b-4f9c-4442-b69e-9def011d375d"),"gripperCloseUI",null,true,UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),UUID.fromString("bb50bd5a-48a3-441b-8df7-8c522f9d8711"), true)),
    skillTreeOf(WorkcellOutputPortComponent(UUID.fromString("184d1579-7940-48cb-aa07-c8f7b066d0b2"),"gripperOpenUI",null,false,UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),UUID.fromString("b4774abe-950a-448f-9d55-27eabad0f75d"), true)),
    skillTreeOf(InputPortSignal(UUID.fromString("f3cd7587-77ef-4d4e-8630-0e21afe75607"),"inGripperCloseUI",null,true,true, InputPortSignalDetail(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"), UUID.fromString("3288ad0c-6221-4739-bd53-b51ac9355b85")))),
    skillTreeOf(InputPortSignal(UUID.fromString("0b853349-7f3c-4731-af89-06e1f9c3fc42"),"inGripperOpenUI",null,true,false, InputPortSignalDetail(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"), UUID.fromString("7d98eae9-8625-4f2d-a5ff-67735608552d")))),
    //Ports Assign
    skillTreeOf(PyWorkcellOutputPort(UUID.fromString("5d0cc0ae-a67f-48d7-bde8-88a0ed774450"),"outGripperClose",null,true,UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),UUID.fromString("bb50bd5a-48a3-441b-8df7-8c522f9d8711"),"outGripperClose")),
    skillTreeOf(PyWorkcellOutputPort(UUID.fromString("0f8c3aa7-892d-41b8-9fcb-3c8e31c9465b"),"outGripperOpen",null,true,UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),UUID.fromString("b4774abe-950a-448f-9d55-27eabad0f75d"),"outGripperOpen")),
    skillTreeOf(PyWorkcellInputPort(UUID.fromString("86f10c9d-d25c-429c-9e6e-cbfdee8f4bb0"),"checkGripperClose",null,true,UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),UUID.fromString("3288ad0c-6221-4739-bd53-b51ac9355b85"),"checkGripperClose")),
    skillTreeOf(PyWorkcellInputPort(UUID.fromString("7c6cda46-6f85-4b96-894f-5619a70c71d8"),"checkGripperOpen",null,true,UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),UUID.fromString("7d98eae9-8625-4f2d-a5ff-67735608552d"),"checkGripperOpen")),
    //UserInput
    skillTreeOf(InputInline(UUID.fromString("7d84dce9-a6c6-4e1a-a031-f3fcf3e2ccde"),"velPick",null,true,NameCode("W_TP_00980_01"),"100","velPick",UserInputType.UserInputDouble(listOf(DoubleRange(UUID.fromString("4b08471a-d53b-4c3b-ace6-3d8a7def8d5b"),1.0,2000.0))),UserInputTypeUnit.Defined(MilliMeterPerSecond))),
    skillTreeOf(RepeatValue(UUID.fromString("40aa6883-e528-4c46-8e52-cc0f0556bdac"),"repeatCondition",null,true,"repeatCondition")),
    skillTreeOf(VisionJob(UUID.fromString("1f2a080a-b7a9-48a3-8dd4-0bbdbb39024e"),"visionJob",null,true,"visionJob")),
    skillTreeOf(VisionVariable(UUID.fromString("80ec1e85-5c9d-478a-866a-196897b632d3"),"visionVariable","W_TP_01026_01",true,listOf(VisionVariableType.Position, VisionVariableType.Job),"visionVariable")),


    //Function Input
    skillTreeOf(AdvancedOptions(UUID.fromString("5b62d99b-11d0-4dc4-aca9-6dff4a8f907b"),"","W_TP_01144_01",true),
        skillTreeOf(Area(UUID.fromString("814e2835-d8a6-476c-b879-6650377b2070"),"app/ret setting",null,true,NameCode("W_TP_01171_01"),null)),
        skillTreeOf(RadioGroup(UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"),"direction",null,true,NameCode("W_TP_00261_01"),UUID.fromString("a6ae9877-c2b0-4e9a-b145-e50e1b8a4aec"),listOf(
            RadioGroupOption(UUID.fromString("b8983513-997f-4879-82e1-736879020a5a"),NameCode("W_TP_00970_01"), "DR_AXIS_X"),
            RadioGroupOption(UUID.fromString("45065a8d-38fe-445b-913e-728338f663a6"),NameCode("W_TP_00972_01"), "DR_AXIS_Y"),
            RadioGroupOption(UUID.fromString("a6ae9877-c2b0-4e9a-b145-e50e1b8a4aec"),NameCode("W_TP_00976_01"), "DR_AXIS_Z")
        ), true, "direction")),
        skillTreeOf(RetractDistance(UUID.fromString("b9dc2b2a-f39f-4aa4-ad5e-ed4b940dbef5"),"distApp","W_TP_00060_01",true,"distApp","100",UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"), UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf"))),
        skillTreeOf(RetractDistance(UUID.fromString("4801381d-6897-4819-ba24-5d8faa18bf85"),"distRet","W_TP_00662_01",true,"distRet","100",UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"), UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf"))),
        skillTreeOf(InputInline(UUID.fromString("1c8ae523-9b5a-4ef8-9de1-057bdacb10db"),"velApp",null,true,NameCode("W_TP_01172_01"),"100","velApp",UserInputType.UserInputDouble(listOf(DoubleRange(UUID.fromString("48b5f3cc-27a0-4f07-aa32-a46b386f450c"),0.1,2000.0))),UserInputTypeUnit.Defined(MilliMeterPerSecond))),
        skillTreeOf(InputInline(UUID.fromString("b17f294b-56ea-483c-a68d-d79ef03f9a70"),"velRet",null,true,NameCode("W_TP_01173_01"),"100","velRet",UserInputType.UserInputDouble(listOf(DoubleRange(UUID.fromString("d0d0ca3d-585c-42d0-9ce6-5fed5c560d47"),0.1,2000.0))),UserInputTypeUnit.Defined(MilliMeterPerSecond))),
        skillTreeOf(RadioGroup(UUID.fromString("7b217be8-e74d-45f2-8125-89014a092ae9"),"accAppRet",null,true,NameCode("W_TP_01174_01"),UUID.fromString("f5f734ec-43f5-4b27-b8d0-076bf74dbcb5"),listOf(
            RadioGroupOption(UUID.fromString("f5f734ec-43f5-4b27-b8d0-076bf74dbcb5"),NameCode("W_TP_01175_01"), "250"),
            RadioGroupOption(UUID.fromString("adfaa1a8-f78f-4027-bdc5-27743953de0c"),NameCode("W_TP_01176_01"), "500"),
            RadioGroupOption(UUID.fromString("6bcd4c8a-7991-444c-8947-1716ff3650d0"),NameCode("W_TP_01177_01"), "1000")
        ), false, "accAppRet")),
        skillTreeOf(InputInline(UUID.fromString("08a9e6ce-0f6a-4f7b-a452-6a71c47381cc"),"bRadius",null,true,NameCode("W_TP_00630_03"),"0","bRadius",UserInputType.UserInputDouble(listOf(DoubleRange(UUID.fromString("c9ca1b93-54f4-4410-9f2f-0f43b03ebbbe"),0.0,10000.0))),UserInputTypeUnit.Defined(MilliMeter))),
        skillTreeOf(ConditionVisible(UUID.fromString("397b8c72-d79f-4be5-8225-77a63598eea7"),"check FTS",null,true,RobotModel.A_NON_FTS_MODEL, true, false),
            skillTreeOf(Compliance(UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"),"compliance",null,true,"compMod","compStx","compTime",false,"3000","3000","3000","200","200","200")),
            //Other Contact Check
            skillTreeOf(ToggleButton(UUID.fromString("a6561d3d-e68f-4679-9b1c-e1f5cfaee6d7"),"contactCheck",null,true,NameCode("W_TP_01178_01"),false, "contactCheck")),
            skillTreeOf(InputInline(UUID.fromString("3b910cc9-ddd1-4acc-a77f-6328143e8223"),"contact Check Force",null,true,NameCode("W_TP_00144_01"),"10","forceContact",UserInputType.UserInputDouble(listOf(DoubleRange(UUID.fromString("41e0622c-ff3e-4479-994b-f6295e271466"),0.0,99999.0))),UserInputTypeUnit.Defined(Force))),
            skillTreeOf(InputInline(UUID.fromString("4a21db0d-65c1-45f2-8fda-b51d03232a58"),"contact check margin",null,true,NameCode("W_TP_01179_01"),"2","tolContact",UserInputType.UserInputDouble(listOf(DoubleRange(UUID.fromString("c7f924ad-1d79-4ee2-aae6-c53adb08a5bf"),0.0,9999.0))),UserInputTypeUnit.Defined(MilliMeter))),
            skillTreeOf(InputInline(UUID.fromString("9e9b527e-1c4f-4e51-ac4e-70ebb07b98db"),"contact check Apply Force",null,true,NameCode("W_TP_00285_01"),"15","applyForce",UserInputType.UserInputDouble(listOf(DoubleRange(UUID.fromString("a730023b-d5d9-4e33-897c-b1950aeed0a8"),0.0,99999.0))),UserInputTypeUnit.Defined(Force))),
            skillTreeOf(InputInline(UUID.fromString("f4c7059c-6329-4d2f-85b8-d43452bff246"),"contact check scratch offset",null,true,NameCode("W_TP_01548_01"),"2","scratchOffset",UserInputType.UserInputDouble(listOf(DoubleRange(UUID.fromString("b6b1d445-d970-4505-a920-6978b46293aa"),0.0,9999.0))),UserInputTypeUnit.Defined(MilliMeter)))
        ),
        skillTreeOf(Area(UUID.fromString("0051e911-061a-4994-87bc-c19c3fedff9d"),"gripper",null,true, NameCode("W_TP_00945_01"),null)),
        skillTreeOf(InputInline(UUID.fromString("bd74fe85-9010-40da-be5c-b67a337c3bdc"),"Gripper Time",null,true,NameCode("W_TP_01163_01"),"0.5","timeGripper",UserInputType.UserInputDouble(listOf(DoubleRange(UUID.fromString("5116b10b-3de7-419f-9233-b1b94d74f0ce"),0.0,9999.0))),UserInputTypeUnit.Defined(Second))),
        skillTreeOf(ToggleButton(UUID.fromString("c4c97f3c-ca50-40b3-8956-148f3cb26f14"),"releaseBeforePick",null,true,NameCode("W_TP_01617_01"),true, "releaseBeforePick")),
        skillTreeOf(ToggleButton(UUID.fromString("e0fc852e-b75d-4963-a4e9-b95882072c40"),"checkTCP",null,true,NameCode("W_TP_01117_01"),true, "checkTCP")),
        skillTreeOf(If(UUID.fromString("295f7454-79e9-44d5-9cba-aa7322482452"),"checkTCP", null, false, "___checkTCP___==True", listOf(
            IfReference("checkTCP", UUID.fromString("e0fc852e-b75d-4963-a4e9-b95882072c40"), PyReferenceType.PyToggleButtonValue)
        )),
            skillTreeOf(TcpSelect(
                UUID.fromString("cbfba049-9836-489a-b0c3-0dbb7bd8506c"), "setTCP", null, false,
                UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")
            ))
        ),
        skillTreeOf(ToolWeight(UUID.fromString("7beb79cd-2357-4c29-a784-3ae71b004951"),"ToolWeight",null,true,"ToolWeight",false))
    ),
    //Function Output
    skillTreeOf(JavaCallFun(UUID.fromString("78593eeb-fad7-4ecc-ab87-244630dca831"),"cal pallet Pose",null,true,UUID.fromString("889a67b5-ad02-4319-bb20-0985797ec42a") to UUID.fromString("e8258181-e181-403b-be8d-8072356cedfd"),listOf(JavaCallFunArg(UUID.fromString("2e8e03a1-035b-4a0c-9bb1-d41baaf972e5"),ReferenceNode(UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf"), JavaReferenceType.JavaPalletReference))),"PalletedPosexes")),
    skillTreeOf(JavaCallFun(UUID.fromString("3b6cbb3d-93e8-4de4-b7b1-59a6ea5e2e3d"),"JavaCoordinate",null,true,UUID.fromString("0277eab4-13d5-467e-92fa-f0a70341fdf0") to UUID.fromString("fe9c7a5e-e377-49b7-8de2-f72960c46e1e"),listOf(JavaCallFunArg(UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),ReferenceNode(UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf"), JavaReferenceType.JavaPalletReference))),"JavaCoordinate")),
    skillTreeOf(PyCallFun(UUID.fromString("04fe11c0-8514-4238-8af6-e451ae8cb718"),"PatternSkillRev",null,true,UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1") to UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119"),listOf(
        PyCallFunArg(UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),PyCallFunArgValue.ReferenceNode(UUID.fromString("7d84dce9-a6c6-4e1a-a031-f3fcf3e2ccde"), PyReferenceType.PyInputInlineValue)),
        PyCallFunArg(UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),PyCallFunArgValue.Custom("JavaCoordinate")),
        PyCallFunArg(UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),PyCallFunArgValue.ReferenceNode(UUID.fromString("80ec1e85-5c9d-478a-866a-196897b632d3"), PyReferenceType.PyVisionVariable)),
        PyCallFunArg(UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),PyCallFunArgValue.ReferenceNode(UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"), PyReferenceType.PyRadioGroupValue)),
        PyCallFunArg(UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),PyCallFunArgValue.ReferenceNode(UUID.fromString("b9dc2b2a-f39f-4aa4-ad5e-ed4b940dbef5"), PyReferenceType.PyRetractDistanceValue)),
        PyCallFunArg(UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),PyCallFunArgValue.ReferenceNode(UUID.fromString("4801381d-6897-4819-ba24-5d8faa18bf85"), PyReferenceType.PyRetractDistanceValue)),
        PyCallFunArg(UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),PyCallFunArgValue.ReferenceNode(UUID.fromString("1c8ae523-9b5a-4ef8-9de1-057bdacb10db"), PyReferenceType.PyInputInlineValue)),
        PyCallFunArg(UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),PyCallFunArgValue.ReferenceNode(UUID.fromString("b17f294b-56ea-483c-a68d-d79ef03f9a70"), PyReferenceType.PyInputInlineValue)),
        PyCallFunArg(UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),PyCallFunArgValue.ReferenceNode(UUID.fromString("7b217be8-e74d-45f2-8125-89014a092ae9"), PyReferenceType.PyRadioGroupValue)),
        PyCallFunArg(UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),PyCallFunArgValue.ReferenceNode(UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"), PyReferenceType.PyComplianceMode)),
        PyCallFunArg(UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),PyCallFunArgValue.ReferenceNode(UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"), PyReferenceType.PyComplianceStx)),
        PyCallFunArg(UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),PyCallFunArgValue.ReferenceNode(UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"), PyReferenceType.PyComplianceTime)),
        PyCallFunArg(UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),PyCallFunArgValue.ReferenceNode(UUID.fromString("a6561d3d-e68f-4679-9b1c-e1f5cfaee6d7"), PyReferenceType.PyToggleButtonValue)),
        PyCallFunArg(UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),PyCallFunArgValue.ReferenceNode(UUID.fromString("3b910cc9-ddd1-4acc-a77f-6328143e8223"), PyReferenceType.PyInputInlineValue)),
        PyCallFunArg(UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),PyCallFunArgValue.ReferenceNode(UUID.fromString("9e9b527e-1c4f-4e51-ac4e-70ebb07b98db"), PyReferenceType.PyInputInlineValue)),
        PyCallFunArg(UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),PyCallFunArgValue.ReferenceNode(UUID.fromString("4a21db0d-65c1-45f2-8fda-b51d03232a58"), PyReferenceType.PyInputInlineValue)),
        PyCallFunArg(UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),PyCallFunArgValue.ReferenceNode(UUID.fromString("f4c7059c-6329-4d2f-85b8-d43452bff246"), PyReferenceType.PyInputInlineValue)),
        PyCallFunArg(UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),PyCallFunArgValue.ReferenceNode(UUID.fromString("bd74fe85-9010-40da-be5c-b67a337c3bdc"), PyReferenceType.PyInputInlineValue)),
        PyCallFunArg(UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),PyCallFunArgValue.ReferenceNode(UUID.fromString("c4c97f3c-ca50-40b3-8956-148f3cb26f14"), PyReferenceType.PyToggleButtonValue)),
        PyCallFunArg(UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),PyCallFunArgValue.ReferenceNode(UUID.fromString("7beb79cd-2357-4c29-a784-3ae71b004951"), PyReferenceType.PyToolWeightName)),
        PyCallFunArg(UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),PyCallFunArgValue.ReferenceNode(UUID.fromString("40aa6883-e528-4c46-8e52-cc0f0556bdac"), PyReferenceType.PyRepeatValue)),
        PyCallFunArg(UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),PyCallFunArgValue.ReferenceNode(UUID.fromString("0f8c3aa7-892d-41b8-9fcb-3c8e31c9465b"), PyReferenceType.PyWorkcellOutputPortAssign)),
        PyCallFunArg(UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),PyCallFunArgValue.ReferenceNode(UUID.fromString("5d0cc0ae-a67f-48d7-bde8-88a0ed774450"), PyReferenceType.PyWorkcellOutputPortAssign)),
        PyCallFunArg(UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),PyCallFunArgValue.ReferenceNode(UUID.fromString("7c6cda46-6f85-4b96-894f-5619a70c71d8"), PyReferenceType.PyWorkcellInputPortAssign)),
        PyCallFunArg(UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),PyCallFunArgValue.ReferenceNode(UUID.fromString("86f10c9d-d25c-429c-9e6e-cbfdee8f4bb0"), PyReferenceType.PyWorkcellInputPortAssign)),
        PyCallFunArg(UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),PyCallFunArgValue.Custom("[\"DIO\",\"Pick\"]")),
        PyCallFunArg(UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),PyCallFunArgValue.Custom("None")),
        PyCallFunArg(UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),PyCallFunArgValue.Custom("None")),
        PyCallFunArg(UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),PyCallFunArgValue.Custom("None")),
        PyCallFunArg(UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),PyCallFunArgValue.Custom("None")),
        PyCallFunArg(UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),PyCallFunArgValue.Custom("None")),
        PyCallFunArg(UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"),PyCallFunArgValue.ReferenceNode(UUID.fromString("08a9e6ce-0f6a-4f7b-a452-6a71c47381cc"), PyReferenceType.PyInputInlineValue)),
        PyCallFunArg(UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"),PyCallFunArgValue.Custom("None")),
        PyCallFunArg(UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"),PyCallFunArgValue.Custom("None"))
    ),null))
)
