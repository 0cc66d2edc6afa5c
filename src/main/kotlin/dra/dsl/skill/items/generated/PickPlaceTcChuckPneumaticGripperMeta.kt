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
import dra.dsl.skill.Movel.ChuckAlign
import dra.dsl.skill.Position
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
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
@SubId("6f7633a2-dbd0-4055-a476-1676499a68e0")
object PickPlaceTcChuckPneumaticGripperMeta: SkillMeta(
    (UUID.fromString("d3058dea-b439-4fec-99dd-7dcfaa9d229d") to UUID.fromString("a3c46cfa-1aba-49dc-8baa-59e5a1601991")),
    "1_7 Skill Place TC Chuck (Pneumatic Gripper)",
    NameCode("W_TP_01077_01"),
    "chuckPlace",
    tree,
    listOf((UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136") to UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")), (UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"))),
    State.Deprecated,
	listOf(
		RobotModel.M_MODEL,
		RobotModel.A_FTS_MODEL,
		RobotModel.A_NON_FTS_MODEL,
		RobotModel.H_MODEL
	)
)

/**
 * Every node is keyed by a fixed UUID, and other nodes point at it by that UUID rather than by
 * variable. Changing an id means updating every ReferenceNode, IfReference and RetractDistance
 * that repeats it. UUID.fromString throws IllegalArgumentException on a malformed string, and
 * since this is a top-level val the failure surfaces when the file's class is first initialised.
 */
private val tree: SkillTree = Main(
    UUID.fromString("6e81ffe8-b598-4f65-a13c-eef46fa6bcce"),
    "",
    null,
    false,
).let { main ->
    val gripperCloseUI = WorkcellOutputPortComponent(
        UUID.fromString("ef907396-8194-4bc1-9fb9-255ede2c0521"),
        "gripperCloseUI",
        null,
        true,
        Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
        UUID.fromString("bb50bd5a-48a3-441b-8df7-8c522f9d8711"),
        true,
    ).let { skillTreeOf(it) }
    val gripperOpenUI = WorkcellOutputPortComponent(
        UUID.fromString("446b9631-eb76-4e4f-860f-82001dfbfe78"),
        "gripperOpenUI",
        null,
        false,
        Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
        UUID.fromString("b4774abe-950a-448f-9d55-27eabad0f75d"),
        true,
    ).let { skillTreeOf(it) }
    // Same layout as the gripper components, but on the chuck pair. Its last UUID equals
    // outChuckCloseNode's, and chuckOpenTCUI's equals outChuckOpenNode's.
    val chuckCloseTCUI = WorkcellOutputPortComponent(
        UUID.fromString("51d06343-c0ad-4c56-8bf9-509eba430b49"),
        "ChuckCloseTCUI",
        null,
        true,
        Pair(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"), UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")),
        UUID.fromString("cb8b6cd9-f9cc-4860-8b5b-f3c962368205"),
        true,
    ).let { skillTreeOf(it) }
    val chuckOpenTCUI = WorkcellOutputPortComponent(
        UUID.fromString("b0f4ee6b-7458-4810-abfe-7d2d6f99fc04"),
        "ChuckOpenTCUI",
        null,
        false,
        Pair(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"), UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")),
        UUID.fromString("4300520d-379b-4cfc-a9ef-ceff77b2cd6f"),
        true,
    ).let { skillTreeOf(it) }
    // The detail UUID equals checkGripperCloseNode's port id, and inGripperOpenUI's equals
    // checkGripperOpenNode's. The fifth argument is true here and false there, mirroring the
    // output components.
    val inGripperCloseUI = InputPortSignal(
        UUID.fromString("65e55fae-86e6-46b0-ad24-a16241fa9fae"),
        "inGripperCloseUI",
        null,
        true,
        true,
        InputPortSignalDetail(
            Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
            UUID.fromString("3288ad0c-6221-4739-bd53-b51ac9355b85")
        )
    ).let { skillTreeOf(it) }
    val inGripperOpenUI = InputPortSignal(
        UUID.fromString("2856fc66-e1fb-4b96-8b12-ce3ad205db38"),
        "inGripperOpenUI",
        null,
        true,
        false,
        InputPortSignalDetail(
            Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
            UUID.fromString("7d98eae9-8625-4f2d-a5ff-67735608552d")
        )
    ).let { skillTreeOf(it) }
    // Uses the same pair as every other gripper node and as the TcpSelect below. The call reaches
    // this node through its first UUID as an output-port assignment, not through the name string.
    val outGripperCloseNode = PyWorkcellOutputPort(
        UUID.fromString("e3cd50c9-525f-4e50-91c3-ecae20ac8ec2"),
        "outGripperClose",
        null,
        true,
        Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
        UUID.fromString("bb50bd5a-48a3-441b-8df7-8c522f9d8711"),
        "outGripperClose"
    ).let { skillTreeOf(it) }
    val outGripperOpenNode = PyWorkcellOutputPort(
        UUID.fromString("ff66caf5-b953-4a5d-826d-53ddeee3aa35"),
        "outGripperOpen",
        null,
        true,
        Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
        UUID.fromString("b4774abe-950a-448f-9d55-27eabad0f75d"),
        "outGripperOpen"
    ).let { skillTreeOf(it) }
    val checkGripperCloseNode = PyWorkcellInputPort(
        UUID.fromString("0e0a0e68-9dcf-475c-97b3-22ec151a69c6"),
        "checkGripperClose",
        null,
        true,
        Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
        UUID.fromString("3288ad0c-6221-4739-bd53-b51ac9355b85"),
        "checkGripperClose"
    ).let { skillTreeOf(it) }
    val checkGripperOpenNode = PyWorkcellInputPort(
        UUID.fromString("396929f6-8635-4589-9d3e-e769ff6c1108"),
        "checkGripperOpen",
        null,
        true,
        Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e")),
        UUID.fromString("7d98eae9-8625-4f2d-a5ff-67735608552d"),
        "checkGripperOpen"
    ).let { skillTreeOf(it) }
    // Uses the chuck pair shared with checkChuckCloseNode, checkChuckOpenNode and
    // checkMachineReadyNode, distinct from the gripper pair.
    val outChuckCloseNode = PyWorkcellOutputPort(
        UUID.fromString("86d8f447-b8e9-4fa6-b7d6-0a8ea460de05"),
        "outChuckClose",
        null,
        true,
        Pair(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"), UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")),
        UUID.fromString("cb8b6cd9-f9cc-4860-8b5b-f3c962368205"),
        "outChuckClose"
    ).let { skillTreeOf(it) }
    val outChuckOpenNode = PyWorkcellOutputPort(
        UUID.fromString("94ccb442-94eb-424b-a8b6-f60ebff1f610"),
        "outChuckOpen",
        null,
        true,
        Pair(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"), UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")),
        UUID.fromString("4300520d-379b-4cfc-a9ef-ceff77b2cd6f"),
        "outChuckOpen"
    ).let { skillTreeOf(it) }
    val checkChuckCloseNode = PyWorkcellInputPort(
        UUID.fromString("4e7d06b7-58ee-499e-9ea5-0205d39431bb"),
        "checkChuckClose",
        null,
        true,
        Pair(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"), UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")),
        UUID.fromString("2f734dbf-58fd-4bc2-9ead-c547e0f92f92"),
        "checkChuckClose"
    ).let { skillTreeOf(it) }
    val checkChuckOpenNode = PyWorkcellInputPort(
        UUID.fromString("5711c7b8-038a-4071-bf92-b19f3e99ab8e"),
        "checkChuckOpen",
        null,
        true,
        Pair(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"), UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")),
        UUID.fromString("028a5a4e-92ac-44f4-8555-2fd56d925ac7"),
        "checkChuckOpen"
    ).let { skillTreeOf(it) }
    val checkMachineReadyNode = PyWorkcellInputPort(
        UUID.fromString("3ccdee5f-ed17-480c-ae8d-a42c7495c424"),
        "checkMachineReady",
        null,
        true,
        Pair(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"), UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")),
        UUID.fromString("a1ec332c-5af3-4282-916d-f734a85cad60"),
        "checkMachineReady"
    ).let { skillTreeOf(it) }
    // The Movel's UUID is the anchor that posApp, posRet and the eight Movel arguments of the call
    // all repeat. The Position itself starts with an empty map.
    val placePose = Position(
        UUID.fromString("d60b3ed6-1d98-4d81-ad50-a80554082d23"),
        "",
        null,
        true,
        mapOf()
    ).let { position ->
        val placeChuckAlign = Movel(
            UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
            "placePose",
            "W_TP_00553_01",
            true,
            false,
            "posPlace",
            "velPlace",
            "accPlace",
            "timePlace",
            "radPlace",
            "refPlace",
            "modPlace",
            "raPlace",
            "opModPlace",
            "posJGetPlace",
            "posxGetPlace",
            "solGetPlace",
            ChuckAlign(
                Pair(UUID.fromString("f1a70361-4d49-42c4-b235-341b9212d60d"), UUID.fromString("f258a3cc-49a2-45e9-95db-74aba4c5474f")),
                UUID.fromString("20b61648-ebd0-41fd-99e0-f7ebdffcb625"),
                UUID.fromString("accd2598-a018-4040-b78e-d19b083f1759")
            )
        ).let { skillTreeOf(it) }
        skillTreeOf(position, placeChuckAlign)
    }
    val visionJob = VisionJob(
        UUID.fromString("7a00270f-22f3-4302-8523-f5a62cb6f982"),
        "visionJob",
        null,
        true,
        "visionJob"
    ).let { skillTreeOf(it) }
    // Lists both Position and Job types, and the call reads this variable by its UUID.
    val visionVariable = VisionVariable(
        UUID.fromString("54cf0414-7f2c-4098-b33d-123d591b7a22"),
        "VisionVariable",
        "W_TP_01026_01",
        true,
        listOf(VisionVariableType.Position, VisionVariableType.Job),
        "VisionVariable",
    ).let { skillTreeOf(it) }
    val advancedOptions = AdvancedOptions(
        UUID.fromString("2c2074db-b647-490d-ad06-ba75c595a4bd"),
        "",
        "W_TP_00036_01",
        true,
    ).let { optionsRoot ->
        val replaceOption = Area(
            UUID.fromString("13aa1248-05d8-4cde-a5b9-c515d9acf04a"),
            "app/ret setting",
            null,
            true,
            NameCode("W_TP_01171_01"),
            null
        ).let { skillTreeOf(it) }
        // The default id equals the DR_AXIS_Z option's, so Z is preselected, and any new default
        // must be one of the listed option ids. posApp, posRet and the call refer to this group by
        // its first UUID.
        val directionAxis = RadioGroup(
            UUID.fromString("f7c31200-192e-4161-9a62-6e73cf20792a"),
            "AxisDirection",
            null,
            true,
            NameCode("W_TP_00261_01"),
            UUID.fromString("795f0d80-2e1b-4433-b31d-a2b799f974de"),
            listOf(
                RadioGroupOption(
                    UUID.fromString("dd7f1721-d38d-4426-bd0e-b5d87dfbabdb"),
                    NameCode("W_TP_00970_01"),
                    "DR_AXIS_X"
                ),
                RadioGroupOption(
                    UUID.fromString("24d14db8-872c-4751-9522-48d049c814dc"),
                    NameCode("W_TP_00972_01"),
                    "DR_AXIS_Y"
                ),
                RadioGroupOption(
                    UUID.fromString("795f0d80-2e1b-4433-b31d-a2b799f974de"),
                    NameCode("W_TP_00976_01"),
                    "DR_AXIS_Z"
                )
            ),
            true,
            "directionAxis"
        ).let { skillTreeOf(it) }
        // The last two UUIDs point at directionAxis and the place Movel. The default "100" is
        // passed as text, like every default in this tree.
        val posApp = RetractDistance(
            UUID.fromString("67c90fe6-c432-4d44-a65c-b36c5d053c24"),
            "posApp",
            "W_TP_00060_01",
            true,
            "posApp",
            "100",
            UUID.fromString("f7c31200-192e-4161-9a62-6e73cf20792a"),
            UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
        ).let { skillTreeOf(it) }
        val posRet = RetractDistance(
            UUID.fromString("376ce132-e6c5-48b7-80c7-e26f94196743"),
            "posRet",
            "W_TP_00662_01",
            true,
            "posRet",
            "100",
            UUID.fromString("f7c31200-192e-4161-9a62-6e73cf20792a"),
            UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"),
        ).let { skillTreeOf(it) }
        // The range 0.1 to 2000 mm/s excludes zero, and the default 100 lies inside it. velRet
        // uses the same bounds and default.
        val velApp = InputInline(
            UUID.fromString("f1a04a58-5b6d-415f-97a7-1d03644e74dd"),
            "velApp",
            null,
            true,
            NameCode("W_TP_01172_01"),
            "100",
            "velApp",
            UserInputDouble(
                listOf(DoubleRange(UUID.fromString("03dcb778-aab9-43b8-b37b-837f5653d34c"), 0.1, 2000.0))
            ),
            Defined(MilliMeterPerSecond)
        ).let { skillTreeOf(it) }
        val velRet = InputInline(
            UUID.fromString("f0b2a490-810d-4f0d-9020-413caf5f2bd4"),
            "velRet",
            null,
            true,
            NameCode("W_TP_01173_01"),
            "100",
            "velRet",
            UserInputDouble(
                listOf(DoubleRange(UUID.fromString("df563485-cbb0-485f-859a-28b3ebe53f8f"), 0.1, 2000.0))
            ),
            Defined(MilliMeterPerSecond)
        ).let { skillTreeOf(it) }
        // The default id equals the first option's, so 250 is preselected. Option values are
        // strings, and the call reads the chosen one through the group's UUID.
        val accAppRet = RadioGroup(
            UUID.fromString("81b56007-bee0-464e-9060-768dff00e80c"),
            "accAppRet",
            null,
            true,
            NameCode("W_TP_01174_01"),
            UUID.fromString("1c9fec25-459c-4dd4-9660-14d3701d8aba"),
            listOf(
                RadioGroupOption(UUID.fromString("1c9fec25-459c-4dd4-9660-14d3701d8aba"), NameCode("W_TP_01175_01"), "250"),
                RadioGroupOption(UUID.fromString("a8d03c14-3d90-43ae-ae5a-6eff72a699ce"), NameCode("W_TP_01176_01"), "500"),
                RadioGroupOption(UUID.fromString("b387410f-f068-4d4f-866b-715b226e00b8"), NameCode("W_TP_01177_01"), "1000")
            ),
            false,
            "accAppRet"
        ).let { skillTreeOf(it) }
        // Zero is both the default and the lower bound; the upper bound is 10000 mm.
        val bRadius = InputInline(
            UUID.fromString("86cd7e76-5a74-4d34-b7e5-17983fb7e702"),
            "bRadius",
            null,
            true,
            NameCode("W_TP_00630_03"),
            "0",
            "bRadius",
            UserInputDouble(
                listOf(DoubleRange(UUID.fromString("b59a49b2-a838-4406-af34-e947c61b2f10"), 0.0, 10000.0))
            ),
            Defined(MilliMeter)
        ).let { skillTreeOf(it) }
        // Compliance and the four contact inputs are children of this node, not siblings in the
        // options list, so whatever it applies for RobotModel.A_NON_FTS_MODEL covers all five. The
        // call still reaches compliance and the contact inputs directly by UUID.
        val checkNonFTSModel = ConditionVisible(
            UUID.fromString("8b5efa87-e30e-44bf-8762-a5a155224c46"),
            "FTS Check",
            null,
            true,
            RobotModel.A_NON_FTS_MODEL,
            true,
            false,
        ).let { ftsCompat ->
            val compliance = Compliance(
                UUID.fromString("e61e2cbc-1a60-4656-840f-2a90879f83e9"),
                "compliance",
                null,
                true,
                "compMod",
                "compStx",
                "compTime",
                false,
                "3000",
                "3000",
                "3000",
                "200",
                "200",
                "200"
            ).let { compliance -> skillTreeOf(compliance) }
            // Off by default. Its value goes to the call as a toggle value next to the force,
            // apply-force and margin inputs.
            val contactCheck = ToggleButton(
                UUID.fromString("fec90080-f358-4269-923b-3eea5d0cf936"),
                "contactCheck",
                null,
                true,
                NameCode("W_TP_01178_01"),
                false,
                "contactUse"
            ).let { contactUse -> skillTreeOf(contactUse) }
            // The contact defaults are 10 for force, 2 mm for margin and 15 for apply force, and
            // each has a lower bound of 0.
            val contactCheckForce = InputInline(
                UUID.fromString("f722e04a-9bad-4179-aa5c-681f7afb9c05"),
                "contact Check Force",
                null,
                true,
                NameCode("W_TP_00144_01"),
                "10",
                "forceContact",
                UserInputDouble(
                    listOf(DoubleRange(UUID.fromString("a001e5be-879b-4c31-b4eb-5b2412d68ad2"), 0.0, 99999.0))
                ),
                Defined(Force)
            ).let { skillTreeOf(it) }
            val contactCheckMargin = InputInline(
                UUID.fromString("6ce3f4db-71ec-48dc-b951-b3adbd3f4c6c"),
                "contact check margin",
                null,
                true,
                NameCode("W_TP_01179_01"),
                "2",
                "tolContact",
                UserInputDouble(
                    listOf(DoubleRange(UUID.fromString("7f22534f-339f-483d-95c1-5732b788e161"), 0.0, 9999.0))
                ),
                Defined(MilliMeter)
            ).let { skillTreeOf(it) }
            val contactCheckApplyForce = InputInline(
                UUID.fromString("e639e659-e0ba-424b-8251-11bdf16f094c"),
                "contact check Apply Force",
                null,
                true,
                NameCode("W_TP_00285_01"),
                "15",
                "applyForce",
                UserInputDouble(
                    listOf(DoubleRange(UUID.fromString("43276e91-00a9-485e-b94c-c47ee71cdb88"), 0.0, 99999.0))
                ),
                Defined(Force)
            ).let { skillTreeOf(it) }
            skillTreeOf(ftsCompat, compliance, contactCheck, contactCheckForce, contactCheckMargin, contactCheckApplyForce)
        }
        val waitTime = Area(
            UUID.fromString("d94ffa04-5cf7-4fe6-82d9-88a7eff2ee89"),
            "Wait Time",
            null,
            true,
            NameCode("W_TP_00945_01"),
            null
        ).let { skillTreeOf(it) }
        // The range is 0 to 9999 s with default 0.5. chuckTime uses the same bounds with default
        // 1.
        val gripperTime = InputInline(
            UUID.fromString("018f52f4-681d-4879-a18d-3f28597d3a26"),
            "Gripper Time",
            null,
            true,
            NameCode("W_TP_01163_01"),
            "0.5",
            "timeGripper",
            UserInputDouble(
                listOf(DoubleRange(UUID.fromString("e5004444-aca7-417a-b5bc-026fc978be27"), 0.0, 9999.0))
            ),
            Defined(Second)
        ).let { skillTreeOf(it) }
        // Defaults to on, so with the expression below comparing it to True, the TcpSelect branch
        // is taken unless the user switches it off.
        val tcpMode = ToggleButton(
            UUID.fromString("a72ede39-b2da-4f02-b231-fdd2ce7add40"),
            "checkTCP",
            null,
            true,
            NameCode("W_TP_01117_01"),
            true,
            "checkTCP"
        ).let { checkTCP -> skillTreeOf(checkTCP) }
        // The expression names the toggle through the ___checkTCP___ token, and the IfReference
        // binds the name checkTCP to the toggle's UUID as a toggle value. The token, the name and
        // tcpMode's UUID have to stay in step; renaming one alone leaves the expression pointing
        // at nothing.
        val ifTcpSet = If(
            UUID.fromString("b69da701-4f13-467f-aa0a-609d4cb0b95e"),
            "checkTCP",
            null,
            false,
            "___checkTCP___==True",
            listOf(IfReference("checkTCP", UUID.fromString("a72ede39-b2da-4f02-b231-fdd2ce7add40"), PyReferenceType.PyToggleButtonValue))
        ).let { ifNode ->
            val setTCPSkill = TcpSelect(
                UUID.fromString("5d2a02a1-abd9-43a6-8866-63a86d1ea222"),
                "setTCP",
                null,
                false,
                Pair(UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c"), UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"))
            ).let { skillTreeOf(it) }
            skillTreeOf(ifNode, setTCPSkill)
        }
        // The call receives this node's tool weight name, not a numeric value.
        val checkToolWeight = ToolWeight(
            UUID.fromString("02c7493d-6dab-4a99-bc15-5d86662b5d9b"),
            "ToolWeight",
            null,
            true,
            "ToolWeight",
            false
        ).let { skillTreeOf(it) }
        val chuckTime = InputInline(
            UUID.fromString("5eefe936-d4fd-4ed2-9433-7d8488706ba2"),
            "Chuck Time",
            null,
            true,
            NameCode("W_TP_01164_01"),
            "1",
            "timeChuck",
            UserInputDouble(
                listOf(DoubleRange(UUID.fromString("a0891b55-51cf-4e5f-824c-f6c99963965e"), 0.0, 9999.0))
            ),
            Defined(Second)
        ).let { skillTreeOf(it) }
        // Area nodes carry no children, so which inputs fall under a heading depends only on their
        // position in this list. ifTcpSet is placed right after tcpMode, the toggle it tests.
        skillTreeOf(optionsRoot, replaceOption, directionAxis, posApp, posRet, velApp, velRet, accAppRet, bRadius, checkNonFTSModel, waitTime, gripperTime, tcpMode, ifTcpSet, checkToolWeight, chuckTime)
    }
    // Arguments carry no parameter names, so each value's position in this list is what matches it
    // to the called function. The order differs from the declaration order above. The contact
    // force comes before apply force and then margin, each open port comes before its close port,
    // and bRadius sits after the chuck ports. Custom entries are fixed text rather than
    // references: the bare "0" fills a slot between the margin and gripper time, and "None" and
    // the bracketed list read as Python literals. Add or move an argument only together with the
    // called function's parameters.
    val pyCallFun = PyCallFun(
        UUID.fromString("833bb254-d876-4d01-8ae6-a2ea30bcaa69"),
        "PickPlaceTCChuckSkill",
        null,
        true,
        Pair(UUID.fromString("14da78e1-c0cb-4340-9e74-4177c9ba7431"), UUID.fromString("0265a70e-8bd1-41c4-a018-2b93eb518e25")),
        listOf(
            PyCallFunArg(
                UUID.fromString("8673457e-de12-429f-bcba-bc0d37ff347b"),
                ReferenceNode(UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"), PyReferenceType.PyMovelPos)
            ),
            PyCallFunArg(
                UUID.fromString("8d38ff4d-398e-4ebe-98cc-a14cec094942"),
                ReferenceNode(UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"), PyReferenceType.PyMovelVel)
            ),
            PyCallFunArg(
                UUID.fromString("73684609-b7d6-42de-9251-da2710c99b78"),
                ReferenceNode(UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"), PyReferenceType.PyMovelAcc)
            ),
            PyCallFunArg(
                UUID.fromString("a53d0752-d336-4dda-9431-8721495485d9"),
                ReferenceNode(UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"), PyReferenceType.PyMovelTime)
            ),
            PyCallFunArg(
                UUID.fromString("5064d76d-a08f-41a9-b1d1-1805a5b53ec2"),
                ReferenceNode(UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"), PyReferenceType.PyMovelRadius)
            ),
            PyCallFunArg(
                UUID.fromString("7744581c-17d3-4b81-a230-bca55726c320"),
                ReferenceNode(UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"), PyReferenceType.PyMovelRef)
            ),
            PyCallFunArg(
                UUID.fromString("71ee24d3-5a9f-48a6-be6a-71f2305b3161"),
                ReferenceNode(UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"), PyReferenceType.PyMovelMod)
            ),
            PyCallFunArg(
                UUID.fromString("c4353113-3a4a-47a0-b9f3-7ab755f1ddfc"),
                ReferenceNode(UUID.fromString("ab779aa1-3c18-454e-9c79-779e3f4c158b"), PyReferenceType.PyMovelRa)
            ),
            PyCallFunArg(
                UUID.fromString("1ba4a92b-e183-4bcd-b748-b0d002e2607b"),
                ReferenceNode(UUID.fromString("54cf0414-7f2c-4098-b33d-123d591b7a22"), PyReferenceType.PyVisionVariable)
            ),
            PyCallFunArg(
                UUID.fromString("ab66f37a-9dcd-4506-8869-3b2962cdbea8"),
                ReferenceNode(UUID.fromString("f7c31200-192e-4161-9a62-6e73cf20792a"), PyReferenceType.PyRadioGroupValue)
            ),
            PyCallFunArg(
                UUID.fromString("541982b5-8eb7-4107-9971-9eb3c41839ec"),
                ReferenceNode(UUID.fromString("67c90fe6-c432-4d44-a65c-b36c5d053c24"), PyReferenceType.PyRetractDistanceValue)
            ),
            PyCallFunArg(
                UUID.fromString("f97df6dd-a4f5-43df-abd4-3414a7df9b67"),
                ReferenceNode(UUID.fromString("376ce132-e6c5-48b7-80c7-e26f94196743"), PyReferenceType.PyRetractDistanceValue)
            ),
            PyCallFunArg(
                UUID.fromString("2a5bd264-becb-4be7-94cd-a00dd4e827c7"),
                ReferenceNode(UUID.fromString("f1a04a58-5b6d-415f-97a7-1d03644e74dd"), PyReferenceType.PyInputInlineValue)
            ),
            PyCallFunArg(
                UUID.fromString("d4226bf1-e53a-4426-b8b4-7c7194896075"),
                ReferenceNode(UUID.fromString("f0b2a490-810d-4f0d-9020-413caf5f2bd4"), PyReferenceType.PyInputInlineValue)
            ),
            PyCallFunArg(
                UUID.fromString("155f2963-6f43-458a-b9fc-ef9a865e5ab7"),
                ReferenceNode(UUID.fromString("81b56007-bee0-464e-9060-768dff00e80c"), PyReferenceType.PyRadioGroupValue)
            ),
            PyCallFunArg(
                UUID.fromString("c12c46df-2d42-426c-b54a-3de10fb8d8ab"),
                ReferenceNode(UUID.fromString("e61e2cbc-1a60-4656-840f-2a90879f83e9"), PyReferenceType.PyComplianceMode)
            ),
            PyCallFunArg(
                UUID.fromString("04f2d1a1-bd9d-4bc6-aeb4-39201039bcad"),
                ReferenceNode(UUID.fromString("e61e2cbc-1a60-4656-840f-2a90879f83e9"), PyReferenceType.PyComplianceStx)
            ),
            PyCallFunArg(
                UUID.fromString("1e1b2fd6-2d09-47ae-97f8-dd51d513c7d9"),
                ReferenceNode(UUID.fromString("e61e2cbc-1a60-4656-840f-2a90879f83e9"), PyReferenceType.PyComplianceTime)
            ),
            PyCallFunArg(
                UUID.fromString("3781123f-4ccd-488c-8af4-4ff427173d2d"),
                ReferenceNode(UUID.fromString("fec90080-f358-4269-923b-3eea5d0cf936"), PyReferenceType.PyToggleButtonValue)
            ),
            PyCallFunArg(
                UUID.fromString("a25e04b7-bd20-4997-920a-d1a23d073485"),
                ReferenceNode(UUID.fromString("f722e04a-9bad-4179-aa5c-681f7afb9c05"), PyReferenceType.PyInputInlineValue)
            ),
            PyCallFunArg(
                UUID.fromString("8089eedd-11b4-4bb7-b78f-62046c66bad6"),
                ReferenceNode(UUID.fromString("e639e659-e0ba-424b-8251-11bdf16f094c"), PyReferenceType.PyInputInlineValue)
            ),
            PyCallFunArg(
                UUID.fromString("6716069b-77a1-483a-908b-2ddd58681ebd"),
                ReferenceNode(UUID.fromString("6ce3f4db-71ec-48dc-b951-b3adbd3f4c6c"), PyReferenceType.PyInputInlineValue)
            ),
            PyCallFunArg(
                UUID.fromString("63c0366e-20fd-4d0b-a89b-d2aaf0574f3f"),
                PyCallFunArgValue.Custom("0")
            ),
            PyCallFunArg(
                UUID.fromString("59427ad2-9194-447a-848f-401259c8f828"),
                ReferenceNode(UUID.fromString("018f52f4-681d-4879-a18d-3f28597d3a26"), PyReferenceType.PyInputInlineValue)
            ),
            PyCallFunArg(
                UUID.fromString("9c0f47d5-0c6a-422a-810a-675817ab316e"),
                ReferenceNode(UUID.fromString("5eefe936-d4fd-4ed2-9433-7d8488706ba2"), PyReferenceType.PyInputInlineValue)
            ),
            PyCallFunArg(
                UUID.fromString("945b8550-f1f0-4bbf-bdbc-5546d4256da6"),
                ReferenceNode(UUID.fromString("02c7493d-6dab-4a99-bc15-5d86662b5d9b"), PyReferenceType.PyToolWeightName)
            ),
            PyCallFunArg(
                UUID.fromString("7665fe3b-6a62-4bd2-97ba-588a939e40bf"),
                ReferenceNode(UUID.fromString("ff66caf5-b953-4a5d-826d-53ddeee3aa35"), PyReferenceType.PyWorkcellOutputPortAssign)
            ),
            PyCallFunArg(
                UUID.fromString("7e5e61f5-7229-4b02-ba75-0f66f17668f0"),
                ReferenceNode(UUID.fromString("e3cd50c9-525f-4e50-91c3-ecae20ac8ec2"), PyReferenceType.PyWorkcellOutputPortAssign)
            ),
            PyCallFunArg(
                UUID.fromString("0ffffa3b-c157-4bf5-a8e7-e099c2af9c82"),
                ReferenceNode(UUID.fromString("396929f6-8635-4589-9d3e-e769ff6c1108"), PyReferenceType.PyWorkcellInputPortAssign)
            ),
            PyCallFunArg(
                UUID.fromString("1a824b4d-7c5a-45e7-ba6f-6c53a4db9179"),
                ReferenceNode(UUID.fromString("0e0a0e68-9dcf-475c-97b3-22ec151a69c6"), PyReferenceType.PyWorkcellInputPortAssign)
            ),
            PyCallFunArg(
                UUID.fromString("4c61f2c3-8a39-4af8-8e3a-b77fda44fcd4"),
                ReferenceNode(UUID.fromString("94ccb442-94eb-424b-a8b6-f60ebff1f610"), PyReferenceType.PyWorkcellOutputPortAssign)
            ),
            PyCallFunArg(
                UUID.fromString("66b13c54-f05f-49e0-a86b-00706526d1e5"),
                ReferenceNode(UUID.fromString("86d8f447-b8e9-4fa6-b7d6-0a8ea460de05"), PyReferenceType.PyWorkcellOutputPortAssign)
            ),
            PyCallFunArg(
                UUID.fromString("5a0d4617-e856-44c8-a1a5-364875a9b3a8"),
                ReferenceNode(UUID.fromString("5711c7b8-038a-4071-bf92-b19f3e99ab8e"), PyReferenceType.PyWorkcellInputPortAssign)
            ),
            PyCallFunArg(
                UUID.fromString("66041e2e-c424-42db-a201-d43a1e17e624"),
                ReferenceNode(UUID.fromString("4e7d06b7-58ee-499e-9ea5-0205d39431bb"), PyReferenceType.PyWorkcellInputPortAssign)
            ),
            PyCallFunArg(
                UUID.fromString("ff2b0d97-dc75-42da-b1ef-91968d377032"),
                ReferenceNode(UUID.fromString("86cd7e76-5a74-4d34-b7e5-17983fb7e702"), PyReferenceType.PyInputInlineValue)
            ),
            PyCallFunArg(
                UUID.fromString("978c270a-bf9d-439e-b228-6f23fd16dfe9"),
                PyCallFunArgValue.Custom("[\"DIO\",\"PlaceTCChuck\"]")
            ),
            PyCallFunArg(
                UUID.fromString("0cacb117-3990-47db-bd9f-c5e1330417ae"),
                PyCallFunArgValue.Custom("None")
            ),
            PyCallFunArg(
                UUID.fromString("2a7f6ec9-f254-4929-9d77-9c8c9144ac05"),
                PyCallFunArgValue.Custom("None")
            )
        ),
        null
    ).let { skillTreeOf(it) }
    // The port and UI nodes are siblings of the call at the root, and the call reaches the port
    // nodes only through their UUIDs, so their place in this list does not bind them to any
    // argument.
    skillTreeOf(main, gripperCloseUI, gripperOpenUI, chuckCloseTCUI, chuckOpenTCUI, inGripperCloseUI, inGripperOpenUI, outGripperCloseNode, outGripperOpenNode, checkGripperCloseNode, checkGripperOpenNode, outChuckCloseNode, outChuckOpenNode, checkChuckCloseNode, checkChuckOpenNode, checkMachineReadyNode, placePose, visionJob, visionVariable, advancedOptions, pyCallFun)
}

private fun Movel(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, simpleType: Boolean, pos: String?, vel: String?, acc: String?, time: String?, radius: String?, ref: String?, mod: String?, ra: String?, operatingMode: String?, positionSetPosj: String?, positionSetPosx: String?, positionSetSolutionSpace: String?, chuckAlign: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = nameCode, visible = visible, simpleType = simpleType, pos = pos, vel = vel, acc = acc, time = time, radius = radius, ref = ref, mod = mod, ra = ra, operatingMode = operatingMode, positionSetPosj = positionSetPosj, positionSetPosx = positionSetPosx, positionSetSolutionSpace = positionSetSolutionSpace, chuckAlign = chuckAlign)
