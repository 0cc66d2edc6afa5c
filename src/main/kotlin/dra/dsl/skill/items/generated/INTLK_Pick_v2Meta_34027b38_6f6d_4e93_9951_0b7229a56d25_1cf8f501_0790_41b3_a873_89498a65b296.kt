/*
 * Registers the INTLK_Pick_v2 skill as a SkillMeta singleton. Its private tree is built with
 * extension-style helpers: each component calls skillTreeOf on itself with its children, so
 * nesting in the source mirrors nesting in the tree. The tree holds gripper and machine selectors,
 * the reference Movel pose, and task, tool and machine-check inputs. It also has approach and
 * retract blocks and a compliance and contact-sensing block wrapped in a ConditionVisible keyed to
 * A_NON_FTS_MODEL. The INTLK_Pick script approaches, optionally releases and checks the machine,
 * then moves or probes by force, grasps, calls INTLK_Off and retracts from stop_Pos.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.AccordionToggleComponent
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.Compliance
import dra.dsl.skill.ConditionVisible
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.Force
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.MeterAccelerationPerSecond
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.Position
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

/**
 * UUID.fromString throws IllegalArgumentException on a malformed string, so a bad sids value fails
 * when this object is first initialised.
 */
@SubId("61363745-e913-457c-9abf-9f913dfd8df6")
object INTLK_Pick_v2Meta_34027b38_6f6d_4e93_9951_0b7229a56d25_1cf8f501_0790_41b3_a873_89498a65b296 : SkillMeta(
    primaryKey = UUID.fromString("34027b38-6f6d-4e93-9951-0b7229a56d25") to UUID.fromString("1cf8f501-0790-41b3-a873-89498a65b296"),
    name = "INTLK_Pick_v2",
    nameCode = NameCode("INTLK_Pick_v2"),
    iconCode = "chuckPick",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(),
    state = State.Developing,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * Every ArgumentModel id points at the tree node that supplies that value, so changing a node's
 * UUID means updating every argument that cites it. All ref_* arguments cite the Movel node
 * bd8e86cd, because its posT, vellEl, accEl, tElEl, rEl, frameEl, modEl and reactiveEl fields name
 * the ref_Pos_Temp, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod and ref_Reactive
 * variables.
 */
private val tree: SkillTree = Main(name = "", id = UUID.fromString("b5fbe5dc-8ef2-452e-8b8a-798ae1f7c976"),
    comments = null, compliance = false
).skillTreeOf(
    WorkcellItemSelectionComponent(name = "Gripper", id = UUID.fromString("fc3eb310-1dc6-41c8-bceb-9f8d0cd67680"),
        comments = "W_TP_00231_01", active = true,
        callName = "wciINTLKPick").skillTreeOf(),
    WorkcellItemSelectionComponent(name = "Machine", id = UUID.fromString("fc3eb310-1dc6-41c8-bceb-9f8d0cd67681"),
        comments = "W_TP_00416_01", active = true,
        callName = "machineINTLKPick").skillTreeOf(),
    Position(name = "", id = UUID.fromString("e27c77f8-dc89-4631-8c86-2e0c5a3c1275"), comments = null,
        active = true,
        users = mapOf()).skillTreeOf(
        Movel(name = "", id = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
            comments = "W_TP_00992_01",
            active = true,
            prevMov = false,
            posT = "ref_Pos_Temp",
            vellEl = "ref_Vel",
            accEl = "ref_Acc",
            tElEl = "ref_Time",
            rEl = "ref_Radius",
            frameEl = "ref_Frame",
            modEl = "ref_Mod",
            reactiveEl = "ref_Reactive",
            appTypeEl = null,
            solEl = null,
            syncModeEl = null,
            velTypeEl = null,
            accTypeEl = null).skillTreeOf()),
    AdvancedOptions(name = "", id = UUID.fromString("851bba92-02a2-4049-8f6d-b9485d7fbbc1"),
        comments = "W_TP_02720_01",
        active = true).skillTreeOf(
        InputInline(name = "", id = UUID.fromString("32f84195-6d9c-430e-b18e-f77dd96741ad"), comments = null,
            active = true,
            text = NameCode(code = "W_TP_02722_01"),
            defaultValue = "100",
            name2 = "task_Vel",
            inputType = UserInputDouble(
                component = listOf(DoubleRange(id = UUID.fromString("3e5a2ef5-cd4a-4e24-9202-3a8b506528f0"),
                    min = 0.001, max = 8000.0))),
            unit = Defined(unit = MilliMeterPerSecond)).skillTreeOf(),
        InputInline(name = "", id = UUID.fromString("7ce794d3-7b27-4100-8158-ddcdcf055b15"), comments = null,
            active = true,
            text = NameCode(code = "W_TP_02723_01"),
            defaultValue = "0.1",
            name2 = "task_Acc",
            inputType = UserInputDouble(
                component = listOf(DoubleRange(id = UUID.fromString("4bbab0bc-f27e-4fb3-beb9-1514051b2075"),
                    min = 0.001, max = 20.0))),
            unit = Defined(unit = MeterAccelerationPerSecond)).skillTreeOf()),
    AdvancedOptions(name = "", id = UUID.fromString("9a01d9ec-9d8c-4f0b-9d1c-fedfca7eac9c"),
        comments = "W_TP_01349_01",
        active = true).skillTreeOf(
        ToggleButton(name = "", id = UUID.fromString("585ba4a3-4b3e-47ca-81b7-437e5f89e746"),
            comments = "W_TP_01117_01",
            active = true,
            text = NameCode(code = "W_TP_01117_01"),
            default = true,
            name2 = "TCP_Setting_Flag").skillTreeOf(),
        InputInline(name = "", id = UUID.fromString("2fa77d16-d26a-4247-9543-405a3e92f0a5"), comments = null,
            active = true,
            text = NameCode(code = "W_TP_01163_01"),
            defaultValue = "0.5",
            name2 = "gripper_wait_Time",
            inputType = UserInputDouble(
                component = listOf(DoubleRange(id = UUID.fromString("595e525c-aa42-48d8-a6a2-9d0bafca2f2e"),
                    min = 0.0, max = 10000.0))),
            unit = Defined(unit = Second)).skillTreeOf(),
        ToolWeight(name = "", id = UUID.fromString("86acd3be-198d-41d7-bc6c-4aa6ae2ca7ae"),
            comments = "W_TP_00883_03",
            active = true,
            name2 = "ToolWeight_Name",
            enabled = false).skillTreeOf(),
        ToggleButton(name = "Gripper Release", id = UUID.fromString("bd625caa-392b-4388-b3e1-494106c7666a"),
            comments = null, active = true,
            text = NameCode(code = "Gripper Release"),
            default = true,
            name2 = "ReleaseBefore_Pick").skillTreeOf()),
    AdvancedOptions(name = "", id = UUID.fromString("f49933e4-90ae-44c2-bdfb-db2c23114417"),
        comments = "W_TP_02513_01",
        active = true).skillTreeOf(
        ToggleButton(name = "", id = UUID.fromString("0bea6f74-c5f1-4f26-b470-3de8a769bc4b"), comments = null,
            active = true,
            text = NameCode(code = "W_TP_02746_01"),
            default = false,
            name2 = "check_machine_Ready").skillTreeOf(),
        InputInline(name = "", id = UUID.fromString("2d3a9d57-cbb8-49ea-8baa-d98ee4bbc876"), comments = null,
            active = true,
            text = NameCode(code = "W_TP_02747_01"),
            defaultValue = "0.5",
            name2 = "machine_wait_Time",
            inputType = UserInputDouble(
                component = listOf(DoubleRange(id = UUID.fromString("3ee2f833-bc7b-438e-aae8-b3fac26b7149"),
                    min = 0.0, max = 10000.0))),
            unit = Defined(unit = Second)).skillTreeOf(),
        InputInline(name = "", id = UUID.fromString("fc84e08e-d276-4889-aadf-686af7dcfcad"), comments = null,
            active = true,
            text = NameCode(code = "W_TP_01164_01"),
            defaultValue = "0.5",
            name2 = "chuck_wait_Time",
            inputType = UserInputDouble(
                component = listOf(DoubleRange(id = UUID.fromString("ea1773df-08fb-4c25-a7b8-6114ec98fdc2"),
                    min = 0.0, max = 10000.0))),
            unit = Defined(unit = Second)).skillTreeOf()),
    AccordionToggleComponent(name = "", id = UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad"),
        comments = "W_TP_02724_01", active = true,
        enabled = true, name2 = "Approach_Setting_Flag").skillTreeOf(
        InputInline(name = "", id = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"), comments = null,
            active = true,
            text = NameCode(code = "W_TP_02725_01"),
            defaultValue = "[0, 0, -100]", name2 = "app_Dist",
            inputType = null,
            unit = null).skillTreeOf(),
        InputInline(name = "", id = UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f"), comments = null,
            active = true,
            text = NameCode(code = "W_TP_00931_01"),
            defaultValue = "250",
            name2 = "app_Vel",
            inputType = UserInputDouble(
                component = listOf(DoubleRange(id = UUID.fromString("a0d371b1-34b8-4e69-9df6-2fc0335442da"),
                    min = 0.001, max = 8000.0))),
            unit = Defined(unit = MilliMeterPerSecond)).skillTreeOf(),
        InputInline(name = "", id = UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019"), comments = null,
            active = true,
            text = NameCode(code = "W_TP_00019_01"),
            defaultValue = "0.25",
            name2 = "app_Acc",
            inputType = UserInputDouble(
                component = listOf(DoubleRange(id = UUID.fromString("765f7038-26cc-42ad-9493-d57c6584fcc8"),
                    min = 0.001, max = 20.0))),
            unit = Defined(unit = MeterAccelerationPerSecond)).skillTreeOf(),
        InputInline(name = "", id = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137"), comments = null,
            active = true,
            text = NameCode(code = "W_TP_02797_01"),
            defaultValue = "0",
            name2 = "app_Time",
            inputType = UserInputDouble(
                component = listOf(DoubleRange(id = UUID.fromString("802c27b4-6788-4212-8da9-b4a6c2ff2dec"),
                    min = 0.0, max = 10000.0))),
            unit = Defined(unit = Second)).skillTreeOf(),
        InputInline(name = "", id = UUID.fromString("4d816886-ed25-4819-8700-916c2596436a"), comments = null,
            active = true,
            text = NameCode(code = "W_TP_02727_01"),
            defaultValue = "0",
            name2 = "app_Radius",
            inputType = UserInputDouble(
                component = listOf(DoubleRange(id = UUID.fromString("08e2b93d-2396-4843-93aa-99433ed73d8b"),
                    min = 0.0, max = 1000.0))),
            unit = Defined(unit = MilliMeter)).skillTreeOf()),
    AccordionToggleComponent(name = "", id = UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7"),
        comments = "W_TP_02728_01", active = true,
        enabled = true,
        name2 = "Retract_Setting_Flag").skillTreeOf(
        InputInline(name = "", id = UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945"), comments = null,
            active = true,
            text = NameCode(code = "W_TP_02726_01"),
            defaultValue = "[0, 0, -100]", name2 = "ret_Dist",
            inputType = null,
            unit = null).skillTreeOf(),
        InputInline(name = "", id = UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d"), comments = null,
            active = true,
            text = NameCode(code = "W_TP_00931_01"),
            defaultValue = "100",
            name2 = "ret_Vel",
            inputType = UserInputDouble(
                component = listOf(DoubleRange(id = UUID.fromString("2ad72d5c-0016-446c-b1d5-4a36c8c2b44d"),
                    min = 0.001, max = 8000.0))),
            unit = Defined(unit = MilliMeterPerSecond)).skillTreeOf(),
        InputInline(name = "", id = UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e"), comments = null,
            active = true,
            text = NameCode(code = "W_TP_00019_01"),
            defaultValue = "0.1",
            name2 = "ret_Acc",
            inputType = UserInputDouble(
                component = listOf(DoubleRange(id = UUID.fromString("f9bcf01b-f020-48b4-aa01-6bacce0b5d69"),
                    min = 0.001, max = 20.0))),
            unit = Defined(unit = MeterAccelerationPerSecond)).skillTreeOf(),
        InputInline(name = "", id = UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8"), comments = null,
            active = true,
            text = NameCode(code = "W_TP_02797_01"),
            defaultValue = "0",
            name2 = "ret_Time",
            inputType = UserInputDouble(
                component = listOf(DoubleRange(id = UUID.fromString("ec858a96-69d4-4d71-95a7-d9efbe139504"),
                    min = 0.0, max = 10000.0))),
            unit = Defined(unit = Second)).skillTreeOf(),
        InputInline(name = "", id = UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199"), comments = null,
            active = true,
            text = NameCode(code = "W_TP_02727_01"),
            defaultValue = "0",
            name2 = "ret_Radius",
            inputType = UserInputDouble(
                component = listOf(DoubleRange(id = UUID.fromString("55eda4cd-dcfc-4997-9f32-01d0f43bb832"),
                    min = 0.0, max = 1000.0))),
            unit = Defined(unit = MilliMeter)).skillTreeOf()),
    ConditionVisible(name = "", id = UUID.fromString("8c305b91-c138-42ce-a23e-7c1eda0b5c6c"), comments = null,
        active = true,
        modelGroup = RobotModel.A_NON_FTS_MODEL,
        invert = true,
        enabled = false).skillTreeOf(
        AdvancedOptions(name = "", id = UUID.fromString("0497a737-2194-4ac1-9260-9ccd1888c34d"),
            comments = "W_TP_02729_01",
            active = true).skillTreeOf(
            Compliance(name = "", id = UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308"),
                comments = "W_TP_00135_01",
                active = true,
                name2 = "ComplianceControl", name3 = "user_Stx",
                name4 = null, enabled = false,
                name7 = "3000",
                name8 = "3000",
                name9 = "3000", name10 = "200", name11 = "200",
                name12 = "200").skillTreeOf()),
        AccordionToggleComponent(name = "", id = UUID.fromString("26e73e75-28be-4061-870f-725e146c51ee"),
            comments = "W_TP_02748_01",
            active = true,
            enabled = false,
            name2 = "ContactSensing").skillTreeOf(
            RadioGroup(name = "", id = UUID.fromString("d228a98d-48f2-4251-93b8-3d162a4e4010"), comments = null,
                active = true,
                text = NameCode(code = "W_TP_02731_01"),
                initial = UUID.fromString("5411fb59-f1ea-40c7-90f5-f85c1edd8053"),
                option = listOf(
                    RadioGroupOption(id = UUID.fromString("d0a53b22-d2b0-4921-a773-8a61e5733d8e"),
                        name = NameCode(code = "X"), value = "DR_AXIS_X"),
                    RadioGroupOption(id = UUID.fromString("d2084265-d56c-4eb1-9d80-c0609a9f6f18"),
                        name = NameCode(code = "Y"), value = "DR_AXIS_Y"),
                    RadioGroupOption(id = UUID.fromString("5411fb59-f1ea-40c7-90f5-f85c1edd8053"),
                        name = NameCode(code = " Z"), value = "DR_AXIS_Z")),
                enabled = true,
                name2 = "task_Dir").skillTreeOf(),
            InputInline(name = "", id = UUID.fromString("52250fb5-2f22-4746-b3bd-c7c824d3bc6e"), comments = null,
                active = true,
                text = NameCode(code = "W_TP_02732_01"),
                defaultValue = "2",
                name2 = "tolerance",
                inputType = UserInputDouble(
                    component = listOf(DoubleRange(id = UUID.fromString("e9d6c969-13ae-415a-a53c-2068eeb4264c"),
                        min = 0.0, max = 100.0))),
                unit = Defined(unit = MilliMeter)).skillTreeOf(),
            InputInline(name = "", id = UUID.fromString("38389835-329c-4fe6-b482-76050f3ccb0c"), comments = null,
                active = true,
                text = NameCode(code = "W_TP_00196_01"),
                defaultValue = "12",
                name2 = "desired_Force",
                inputType = UserInputDouble(
                    component = listOf(DoubleRange(id = UUID.fromString("ecdddef6-2ece-4b11-9294-19c0831affc3"),
                        min = -1200.0, max = 1200.0))),
                unit = Defined(unit = Force)).skillTreeOf(),
            InputInline(name = "", id = UUID.fromString("14d363ca-b9b0-4f8d-861d-4c9b55862023"), comments = null,
                active = true,
                text = NameCode(code = "W_TP_00144_01"),
                defaultValue = "10",
                name2 = "contact_Force",
                inputType = UserInputDouble(
                    component = listOf(DoubleRange(id = UUID.fromString("d0fa54df-23ba-4565-922b-2b9ce5b81626"),
                        min = 0.0, max = 1200.0))),
                unit = Defined(unit = Force)).skillTreeOf(),
            InputInline(name = "", id = UUID.fromString("fd803ea8-c91e-4e47-bba4-b5d3af4addc8"), comments = null,
                active = true,
                text = NameCode(code = "W_TP_01274_01"),
                defaultValue = "10",
                name2 = "Timeout",
                inputType = UserInputDouble(
                    component = listOf(DoubleRange(id = UUID.fromString("65988223-aead-4ca0-84cb-7f2ce166bc24"),
                        min = 0.0, max = 10000.0))),
                unit = Defined(unit = Second)).skillTreeOf(),
            InputInline(name = "", id = UUID.fromString("eb1900d5-a943-47c7-a1fb-9ed34c1ab9ac"), comments = null,
                active = true,
                text = NameCode(code = "W_TP_02749_01"),
                defaultValue = "0.5",
                name2 = "grasp_Offset",
                inputType = UserInputDouble(
                    component = listOf(DoubleRange(id = UUID.fromString("76e811f2-6163-4238-8e6c-95edf7cd19bb"),
                        min = 0.0, max = 100.0))),
                unit = Defined(unit = MilliMeter)).skillTreeOf())),
    FunctionComponent(name = "CaloffsetPos",
        id = UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00"),
        comments = null,
        active = false,
        retType = Pair(
            first = UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e"),
            second = UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae")),
        arguments = listOf(
            ArgumentModel(name = "ref_Pos", value = "ref_Pos_Temp",
                id = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
            ArgumentModel(name = "offset_Dist", value = "app_Dist",
                id = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")),
            ArgumentModel(name = "offset_Frame", value = "DR_TOOL",
                id = null),
            ArgumentModel(name = "ref_Frame", value = "ref_Frame",
                id = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"))),
        resultName = "pos_Trans",
        code = null).skillTreeOf(),
    FunctionComponent(name = "MoveFn", id = UUID.fromString("cabdb8fa-c2dc-4f0a-919e-943e3c5757fc"),
        comments = null,
        active = false,
        retType = Pair(
            first = UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f"),
            second = UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552")),
        arguments = listOf(
            ArgumentModel(name = "mType", value = "\"movel\"",
                id = null),
            ArgumentModel(name = "ref_Pos", value = "ref_Pos_Temp",
                id = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
            ArgumentModel(name = "ref_Vel", value = "ref_Vel",
                id = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
            ArgumentModel(name = "ref_Acc", value = "ref_Acc",
                id = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
            ArgumentModel(name = "ref_Time", value = "ref_Time",
                id = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
            ArgumentModel(name = "ref_Radius", value = "ref_Radius",
                id = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
            ArgumentModel(name = "ref_Frame", value = "ref_Frame",
                id = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
            ArgumentModel(name = "ref_Mod", value = "ref_Mod",
                id = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
            ArgumentModel(name = "ref_Reactive", value = "ref_Reactive",
                id = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
            ArgumentModel(name = "ref_Apptype", value = "None",
                id = null),
            ArgumentModel(name = "ref_Sol", value = "None",
                id = null),
            ArgumentModel(name = "sync_Mode", value = "\"sync\"",
                id = null)),
        resultName = "res_Move",
        code = null).skillTreeOf(),
    FunctionComponent(name = "AppRet_Motion", id = UUID.fromString("c885bde0-ba94-4222-8c31-aae3a3b06049"),
        comments = null, active = false,
        retType = Pair(
            first = UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4"),
            second = UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78")),
        arguments = listOf(
            ArgumentModel(name = "app_ret_Dist", value = "app_Dist",
                id = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")),
            ArgumentModel(name = "ref_Pos", value = "ref_Pos_Temp",
                id = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
            ArgumentModel(name = "AppRet_Vel", value = "app_Vel",
                id = UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f")),
            ArgumentModel(name = "AppRet_Acc", value = "app_Acc",
                id = UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019")),
            ArgumentModel(name = "AppRet_Time", value = "app_Time",
                id = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137")),
            ArgumentModel(name = "AppRet_Radius", value = "app_Radius",
                id = UUID.fromString("4d816886-ed25-4819-8700-916c2596436a")),
            ArgumentModel(name = "ref_Frame", value = "ref_Frame",
                id = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
            ArgumentModel(name = "ref_Mod", value = "ref_Mod",
                id = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
            ArgumentModel(name = "ref_Reactive", value = "ref_Reactive",
                id = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
            ArgumentModel(name = "CaloffsetPos", value = "CaloffsetPos",
                id = UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00")),
            ArgumentModel(name = "MoveFn", value = "MoveFn",
                id = UUID.fromString("cabdb8fa-c2dc-4f0a-919e-943e3c5757fc"))),
        resultName = "res_AppRet",
        code = null).skillTreeOf(),
    FunctionComponent(name = "checkContact_ByForce", id = UUID.fromString("57975200-a56b-4655-819b-3928b49f670d"),
        comments = null, active = false,
        retType = Pair(
            first = UUID.fromString("1d59221b-1b27-4b66-b21b-f6ae45d56c95"),
            second = UUID.fromString("dcc48d2b-23d8-44d4-b062-f682cf16a9fc")),
        arguments = listOf(
            ArgumentModel(name = "start_Pos", value = "None",
                id = null),
            ArgumentModel(name = "ref_Frame", value = "None",
                id = null),
            ArgumentModel(name = "task_Dir", value = "None",
                id = null),
            ArgumentModel(name = "desired_Force", value = "None",
                id = null),
            ArgumentModel(name = "contact_Force", value = "None",
                id = null),
            ArgumentModel(name = "max_Dist", value = "None",
                id = null),
            ArgumentModel(name = "target_Pos", value = "None",
                id = null),
            ArgumentModel(name = "Timeout", value = "None",
                id = null)),
        resultName = "res_Check",
        code = null).skillTreeOf(),
    FunctionComponent(name = "INTLK_Pick", id = UUID.fromString("8e1521d5-129a-49eb-9d2e-4369e0d7e192"),
        comments = null, active = false,
        retType = Pair(
            first = UUID.fromString("5b3dba6f-9c2d-47ca-8368-5586d4d1e6de"),
            second = UUID.fromString("9c01894a-fdbe-4551-b581-70417416a4cd")),
        arguments = listOf(
            ArgumentModel(name = "ref_Pos_Temp", value = "ref_Pos_Temp",
                id = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
            ArgumentModel(name = "ref_Vel", value = "ref_Vel",
                id = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
            ArgumentModel(name = "ref_Acc", value = "ref_Acc",
                id = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
            ArgumentModel(name = "ref_Time", value = "ref_Time",
                id = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
            ArgumentModel(name = "ref_Radius", value = "ref_Radius",
                id = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
            ArgumentModel(name = "ref_Mod", value = "ref_Mod",
                id = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
            ArgumentModel(name = "ref_Reactive", value = "ref_Reactive",
                id = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
            ArgumentModel(name = "ref_Frame", value = "ref_Frame",
                id = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
            ArgumentModel(name = "ReleaseBefore_Pick", value = "ReleaseBefore_Pick",
                id = UUID.fromString("bd625caa-392b-4388-b3e1-494106c7666a")),
            ArgumentModel(name = "gripper_wait_Time", value = "gripper_wait_Time",
                id = UUID.fromString("2fa77d16-d26a-4247-9543-405a3e92f0a5")),
            ArgumentModel(name = "Approach_Setting_Flag", value = "Approach_Setting_Flag",
                id = UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad")),
            ArgumentModel(name = "app_Dist", value = "app_Dist",
                id = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")),
            ArgumentModel(name = "app_Vel", value = "app_Vel",
                id = UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f")),
            ArgumentModel(name = "app_Acc", value = "app_Acc",
                id = UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019")),
            ArgumentModel(name = "app_Time", value = "app_Time",
                id = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137")),
            ArgumentModel(name = "app_Radius", value = "app_Radius",
                id = UUID.fromString("4d816886-ed25-4819-8700-916c2596436a")),
            ArgumentModel(name = "Retract_Setting_Flag", value = "Retract_Setting_Flag",
                id = UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7")),
            ArgumentModel(name = "ret_Dist", value = "ret_Dist",
                id = UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945")),
            ArgumentModel(name = "ret_Vel", value = "ret_Vel",
                id = UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d")),
            ArgumentModel(name = "ret_Acc", value = "ret_Acc",
                id = UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e")),
            ArgumentModel(name = "ret_Time", value = "ret_Time",
                id = UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8")),
            ArgumentModel(name = "ret_Radius", value = "ret_Radius",
                id = UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199")),
            ArgumentModel(name = "ComplianceControl", value = "ComplianceControl",
                id = UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308")),
            ArgumentModel(name = "user_Stx", value = "user_Stx",
                id = UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308")),
            ArgumentModel(name = "ContactSensing", value = "ContactSensing",
                id = UUID.fromString("26e73e75-28be-4061-870f-725e146c51ee")),
            ArgumentModel(name = "task_Dir", value = "task_Dir",
                id = UUID.fromString("d228a98d-48f2-4251-93b8-3d162a4e4010")),
            ArgumentModel(name = "tolerance", value = "tolerance",
                id = UUID.fromString("52250fb5-2f22-4746-b3bd-c7c824d3bc6e")),
            ArgumentModel(name = "desired_Force", value = "desired_Force",
                id = UUID.fromString("38389835-329c-4fe6-b482-76050f3ccb0c")),
            ArgumentModel(name = "contact_Force", value = "contact_Force",
                id = UUID.fromString("14d363ca-b9b0-4f8d-861d-4c9b55862023")),
            ArgumentModel(name = "Timeout", value = "Timeout",
                id = UUID.fromString("fd803ea8-c91e-4e47-bba4-b5d3af4addc8")),
            ArgumentModel(name = "grasp_Offset", value = "grasp_Offset",
                id = UUID.fromString("eb1900d5-a943-47c7-a1fb-9ed34c1ab9ac")),
            ArgumentModel(name = "MoveFn", value = "MoveFn",
                id = UUID.fromString("cabdb8fa-c2dc-4f0a-919e-943e3c5757fc")),
            ArgumentModel(name = "AppRet_Motion", value = "AppRet_Motion",
                id = UUID.fromString("c885bde0-ba94-4222-8c31-aae3a3b06049")),
            ArgumentModel(name = "checkContactByForce", value = "checkContact_ByForce",
                id = UUID.fromString("57975200-a56b-4655-819b-3928b49f670d")),
            ArgumentModel(name = "CaloffsetPos", value = "CaloffsetPos",
                id = UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00")),
            ArgumentModel(name = "check_machine_Ready", value = "check_machine_Ready",
                id = UUID.fromString("0bea6f74-c5f1-4f26-b470-3de8a769bc4b")),
            ArgumentModel(name = "machine_wait_Time", value = "machine_wait_Time",
                id = UUID.fromString("2d3a9d57-cbb8-49ea-8baa-d98ee4bbc876")),
            ArgumentModel(name = "chuck_wait_Time", value = "chuck_wait_Time",
                id = UUID.fromString("fc84e08e-d276-4889-aadf-686af7dcfcad")),
            ArgumentModel(name = "TCP_Setting_Flag", value = "TCP_Setting_Flag",
                id = UUID.fromString("585ba4a3-4b3e-47ca-81b7-437e5f89e746")),
            ArgumentModel(name = "TCP_Name", value = "wciINTLKPick",
                id = UUID.fromString("fc3eb310-1dc6-41c8-bceb-9f8d0cd67680")),
            ArgumentModel(name = "ToolWeight_Name", value = "ToolWeight_Name",
                id = UUID.fromString("86acd3be-198d-41d7-bc6c-4aa6ae2ca7ae")),
            ArgumentModel(name = "task_Vel", value = "task_Vel",
                id = UUID.fromString("32f84195-6d9c-430e-b18e-f77dd96741ad")),
            ArgumentModel(name = "task_Acc", value = "task_Acc",
                id = UUID.fromString("7ce794d3-7b27-4100-8158-ddcdcf055b15"))),
        resultName = "",
        code = (
            "# INTLK_Pick Skill Start\n" +
            "def INTLK_Pick(ref_Pos_Temp, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Reactive, ref_Mod, TCP_Setting_Flag, TCP_Name, task_Vel, task_Acc, gripper_wait_Time, ToolWeight_Name, ReleaseBefore_Pick, check_machine_Ready, machine_wait_Time, chuck_wait_Time, Approach_Setting_Flag, app_Dist, app_Vel, app_Acc, app_Time, app_Radius, Retract_Setting_Flag, ret_Dist, ret_Vel, ret_Acc, ret_Time, ret_Radius, ComplianceControl, user_Stx, ContactSensing, task_Dir, tolerance, desired_Force, contact_Force, Timeout, grasp_Offset, MoveFn, AppRet_Motion, checkContactByForce, CaloffsetPos):\n" +
            "    # Initial setting\n" +
            "    if TCP_Setting_Flag == True:\n" +
            "        set_tcp(TCP_Name)\n" +
            "    # Motion\n" +
            "    task_Acc = task_Acc*1000\n" +
            "    app_Acc = app_Acc*1000\n" +
            "    ret_Acc = ret_Acc*1000\n" +
            "    ref_Offset = [0, 0, 0] \n" +
            "    ref_Pos = posx(ref_Pos_Temp[0]+ref_Offset[0], ref_Pos_Temp[1]+ref_Offset[1], ref_Pos_Temp[2]+ref_Offset[2], ref_Pos_Temp[3], ref_Pos_Temp[4], ref_Pos_Temp[5])\n" +
            "    #tp_log(\"ref_Pos = {0}\".format(ref_Pos))\n" +
            "    mType = \"movel\" \n" +
            "    sync_Mode = \"sync\"\n" +
            "    ref_Apptype = None\n" +
            "    ref_Sol = None\n" +
            "    # Compliance/Force\n" +
            "    task_Frame = DR_TOOL \n" +
            "    rise_Time = 0 \n" +
            "    max_Dist = None\n" +
            "    stop_Pos = ref_Pos\n" +
            "    stop_Pos_Temp = stop_Pos\n" +
            "    ref_Vel = task_Vel\n" +
            "    ref_Acc = task_Acc\n" +
            "    # Approach Motion\n" +
            "    if Approach_Setting_Flag == False:\n" +
            "        app_Dist = [0, 0, 0] \n" +
            "        app_Vel = ref_Vel\n" +
            "        app_Acc = ref_Acc\n" +
            "        app_Time = ref_Time\n" +
            "        app_Radius = ref_Radius\n" +
            "    # Retract Motion\n" +
            "    if Retract_Setting_Flag == False:    \n" +
            "        ret_Dist = [0, 0, 0]  \n" +
            "        ret_Vel = ref_Vel  \n" +
            "        ret_Acc = ref_Acc  \n" +
            "        ret_Time = ref_Time \n" +
            "        ret_Radius = ref_Radius\n" +
            "    # Contact sensing\n" +
            "    if ContactSensing == True:\n" +
            "        if task_Dir == DR_AXIS_X:\n" +
            "            dist_Start = [-tolerance, 0, 0]\n" +
            "            dist_End = [tolerance, 0, 0]\n" +
            "            grasp_Offset_Arr = [-grasp_Offset, 0, 0]\n" +
            "        elif task_Dir == DR_AXIS_Y:\n" +
            "            dist_Start = [0, -tolerance, 0]\n" +
            "            dist_End = [0, tolerance, 0]\n" +
            "            grasp_Offset_Arr = [0, -grasp_Offset, 0]\n" +
            "        elif task_Dir == DR_AXIS_Z:\n" +
            "            dist_Start = [0, 0, -tolerance]\n" +
            "            dist_End = [0, 0, tolerance]\n" +
            "            grasp_Offset_Arr = [ 0, 0, -grasp_Offset]\n" +
            "    else:\n" +
            "        dist_Start = [0, 0, 0]\n" +
            "        dist_End = [0, 0, 0]\n" +
            "        grasp_Offset_Arr = [ 0, 0, 0]\n" +
            "    # Exception\n" +
            "    if ref_Radius > 0 or ref_Mod == DR_MV_MOD_REL:\n" +
            "        if ref_Radius > 0: \n" +
            "            tp_popup(\"Blending radius in the Reference Pose UI is not supported!\", DR_PM_ALARM)\n" +
            "        if ref_Mod == DR_MV_MOD_REL:\n" +
            "            tp_popup(\"Relative Mode in the Reference Pose UI is not supported!\", DR_PM_ALARM)\n" +
            "    else:\n" +
            "        # Approach Motion Setting\n" +
            "        if Approach_Setting_Flag == True: \n" +
            "            AppRet_Motion(app_Dist, ref_Pos, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)\n" +
            "        # ReleaseBefore_Pick Setting\n" +
            "        if ReleaseBefore_Pick == True:\n" +
            "            Release()\n" +
            "            wait(gripper_wait_Time)\n" +
            "        # Machine ready Check    \n" +
            "        if check_machine_Ready == True:\n" +
            "            res_in = Check_Machine_Input()\n" +
            "            wait(machine_wait_Time)\n" +
            "            if res_in == -1:\n" +
            "                tp_popup(\"Machine is not Ready!\", DR_PM_ALARM)\n" +
            "            elif res_in == 0:\n" +
            "                pass\n" +
            "                #tp_log(\"Machine Ready!\")\n" +
            "        # Compliance Control Setting\n" +
            "        if ComplianceControl == \"on\":\n" +
            "            set_ref_coord(task_Frame)\n" +
            "            task_compliance_ctrl(stx=user_Stx,time=rise_Time)\n" +
            "            # Contact Sensing Setting\n" +
            "            if ContactSensing == True:\n" +
            "                start_Pos = CaloffsetPos(ref_Pos, dist_Start, task_Frame, ref_Frame)\n" +
            "                target_Pos = CaloffsetPos(ref_Pos, dist_End, task_Frame, ref_Frame)\n" +
            "                #tp_log(\"start_Pos = {0}, target_Pos = {1}\".format(start_Pos, target_Pos))\n" +
            "                # Task\n" +
            "                MoveFn(mType, start_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n" +
            "                res = checkContactByForce(start_Pos, ref_Frame, task_Dir, desired_Force, contact_Force, max_Dist, target_Pos, Timeout)\n" +
            "                #tp_log(\"res = {0}\".format(res))\n" +
            "                if res == -2 :\n" +
            "                    stop(DR_QSTOP)\n" +
            "                    tp_popup(\"Wrong Input: Contact Force is higher than or equal to Desired Force!\", DR_PM_ALARM)\n" +
            "                elif res == -1 :\n" +
            "                    stop(DR_QSTOP)\n" +
            "                    tp_popup(\"No contact occur !\", DR_PM_ALARM)\n" +
            "                elif res == 0 :\n" +
            "                    release_force()\n" +
            "                    stop(DR_SSTOP)\n" +
            "                    #tp_log(\"Contact Checked !\")\n" +
            "                    stop_Pos_Temp, stop_sol = get_current_posx(ref_Frame)\n" +
            "                    stop_Pos = CaloffsetPos(stop_Pos_Temp, grasp_Offset_Arr, task_Frame, ref_Frame)\n" +
            "                    grasp_OffsetPose = posx(grasp_Offset_Arr[0], grasp_Offset_Arr[1], grasp_Offset_Arr[2], 0, 0, 0)\n" +
            "                    #tp_log(\"grasp_Offset_pose = {0}\".format(grasp_Offset_pose))\n" +
            "                    #tp_log(\"stop_Pos_Temp = {0}, stop_Pos = {1}\".format(stop_Pos_Temp, stop_Pos))\n" +
            "                    task_Mod = DR_MV_MOD_REL\n" +
            "                    MoveFn(mType, grasp_OffsetPose, ref_Vel, ref_Acc, ref_Time, ref_Radius, task_Frame, task_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n" +
            "                    Grasp() \n" +
            "                    wait(gripper_wait_Time)\n" +
            "                    if ToolWeight_Name != None:\n" +
            "                        set_tool(ToolWeight_Name)\n" +
            "                    INTLK_Off() # Chuck Open\n" +
            "                    wait(chuck_wait_Time)\n" +
            "                else: # res== -3\n" +
            "                    release_compliance_ctrl()\n" +
            "                    stop(DR_SSTOP)\n" +
            "                    tp_popup(\"Timeout: The contact margin should be adjusted !\", DR_PM_ALARM)\n" +
            "            elif ContactSensing == False:\n" +
            "                # Task\n" +
            "                MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n" +
            "                #stop_Pos = ref_Pos #stop_Pos, stop_sol = get_current_posx(ref_Frame)\n" +
            "                Grasp() \n" +
            "                wait(gripper_wait_Time)\n" +
            "                if ToolWeight_Name != None:\n" +
            "                    set_tool(ToolWeight_Name)\n" +
            "                INTLK_Off() # Chuck Open\n" +
            "                wait(chuck_wait_Time)\n" +
            "        # Compliance Control Setting\n" +
            "        elif ComplianceControl == \"off\":\n" +
            "            # Contact Sensing Setting\n" +
            "            if ContactSensing == True:\n" +
            "                #stop_Pos = ref_Pos #stop_Pos, stop_sol = get_current_posx(ref_Frame)\n" +
            "                tp_popup(\"Compliance Control should be activated for Contact Sensing!\")\n" +
            "            elif ContactSensing == False:\n" +
            "                # Task\n" +
            "                MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n" +
            "                #stop_Pos = ref_Pos #stop_Pos, stop_sol = get_current_posx(ref_Frame)\n" +
            "                Grasp() \n" +
            "                wait(gripper_wait_Time)\n" +
            "                if ToolWeight_Name != None:\n" +
            "                    set_tool(ToolWeight_Name)\n" +
            "                INTLK_Off() # Chuck Open\n" +
            "                wait(chuck_wait_Time)\n" +
            "        # Final setting\n" +
            "        release_force()\n" +
            "        release_compliance_ctrl()\n" +
            "        set_ref_coord(ref_Frame)\n" +
            "        # Retract Motion Setting\n" +
            "        if Retract_Setting_Flag == True:\n" +
            "            AppRet_Motion(ret_Dist, stop_Pos, ret_Vel, ret_Acc, ret_Time, ret_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)\n" +
            "")).skillTreeOf())

/**
 * Extension form of dra.dsl.skill.skillTreeOf that makes the receiver component the root and
 * spreads the vararg children into the library call. component.skillTreeOf(a, b) therefore builds
 * the same tree as skillTreeOf(component, a, b). Leaf nodes call it with no arguments, which
 * passes an empty children array. Every node in this file's tree goes through this helper, from
 * Main at the top down to the FunctionComponents. Because Kotlin evaluates arguments first,
 * children are built before their parent's call runs. Being private, the helper does not leak into
 * sibling files, which call skillTreeOf with the root as the first argument instead.
 */
private fun dra.dsl.skill.Component.skillTreeOf(vararg children: dra.dsl.skill.SkillTree) = dra.dsl.skill.skillTreeOf(this, *children)
/**
 * Adapter that renames its inputs to dra.dsl.skill.Main's: comments becomes nameCode and
 * compliance becomes visible. The single call in this file passes an empty name, null comments and
 * compliance = false, so the root is built with nameCode null and visible false. Its id b5fbe5dc
 * is also the root id in the INTLK_Place_v2, PickBolt_v2 and Place_v2 trees. The call site names
 * every argument, so reordering the parameters here is harmless, but renaming one breaks that call
 * at compile time.
 */
private fun Main(id: java.util.UUID, name: String, comments: String?, compliance: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = comments, visible = compliance)
/**
 * Maps comments to nameCode, active to visible and callName to variableName. The two calls give
 * callName wciINTLKPick and machineINTLKPick. The INTLK_Pick function's TCP_Name argument quotes
 * wciINTLKPick as its value, tied by compId fc3eb310…680, so the gripper selection reaches
 * set_tcp(TCP_Name) when TCP_Setting_Flag is true. The two selector ids differ only in their last
 * digit (…680 and …681), so keep them distinct when copying. If callName is renamed without
 * changing that ArgumentModel value, TCP_Name quotes a variable name that no component in this
 * tree declares.
 */
private fun WorkcellItemSelectionComponent(id: java.util.UUID, name: String, comments: String?, active: Boolean, callName: String?) = dra.dsl.skill.WorkcellItemSelectionComponent(id = id, name = name, nameCode = comments, visible = active, variableName = callName)
/**
 * Maps comments to nameCode, active to visible and users to groups. The map is typed UUID to UUID,
 * so any entry added must use parsed UUIDs, not strings. The only call passes an empty map, so the
 * reference pose is built with no group entries. Its single child is the Movel node bd8e86cd,
 * whose variable names feed every ref_* argument. The Position id e27c77f8 and that Movel id recur
 * unchanged in the INTLK_Place_v2, PickBolt_v2 and Place_v2 trees, so an id change here has
 * counterparts there.
 */
private fun Position(id: java.util.UUID, name: String, comments: String?, active: Boolean, users: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = name, nameCode = comments, visible = active, groups = users)
/**
 * The parameter names here differ from the library's, so the mapping must be read field by field.
 * prevMov goes to simpleType, and posT, vellEl, accEl, tElEl, rEl, frameEl and modEl go to pos,
 * vel, acc, time, radius, ref and mod. appTypeEl goes to ra, solEl to appModVal and reactiveEl to
 * operatingMode. syncModeEl, velTypeEl and accTypeEl go to positionSetPosj, positionSetPosx and
 * positionSetSolutionSpace, and chuckAlign is fixed at null. Traced through the single call,
 * ref_Reactive lands in operatingMode, while ra and the four other trailing fields stay null. The
 * call names every argument, so only names must stay in step.
 */
private fun Movel(id: java.util.UUID, name: String, comments: String?, active: Boolean, prevMov: Boolean, posT: String?, vellEl: String?, accEl: String?, tElEl: String?, rEl: String?, frameEl: String?, modEl: String?, appTypeEl: String?, solEl: String?, reactiveEl: String?, syncModeEl: String?, velTypeEl: String?, accTypeEl: String?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = comments, visible = active, simpleType = prevMov, pos = posT, vel = vellEl, acc = accEl, time = tElEl, radius = rEl, ref = frameEl, mod = modEl, ra = appTypeEl, appModVal = solEl, operatingMode = reactiveEl, positionSetPosj = syncModeEl, positionSetPosx = velTypeEl, positionSetSolutionSpace = accTypeEl, chuckAlign = null)
/**
 * Maps comments to nameCode and active to visible. Four groups are built with it. The
 * W_TP_02720_01 group holds task_Vel and task_Acc. The W_TP_01349_01 group holds the TCP toggle,
 * gripper wait time, tool weight and release toggle. The W_TP_02513_01 group holds the machine
 * check and the machine and chuck wait times. The W_TP_02729_01 group, inside ConditionVisible,
 * wraps the Compliance node. Children are attached by calling skillTreeOf on each group, so the
 * grouping in the source is the grouping in the tree. The 9a01d9ec and f49933e4 groups reappear
 * with the same ids in INTLK_Place_v2.
 */
private fun AdvancedOptions(id: java.util.UUID, name: String, comments: String?, active: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = comments, visible = active)
/**
 * Maps comments to nameCode, active to visible, text to labelCode, name2 to valueAssignName,
 * inputType to type and unit to unit. name2 is the variable name an ArgumentModel quotes, so each
 * input's id and name2 must agree with the argument that cites them; for example, task_Acc comes
 * from 7ce794d3. defaultValue stays a string. For task_Acc it is 0.1, within the 0.001 to 20 range
 * and with unit MeterAccelerationPerSecond; the script multiplies it by 1000, so 0.1 becomes 100.
 * The approach and retract distances pass null type and unit, so their list text [0, 0, -100]
 * carries no DoubleRange.
 */
private fun InputInline(id: java.util.UUID, name: String, comments: String?, active: Boolean, text: dra.common.view.NameCode, defaultValue: String?, name2: String?, inputType: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = comments, visible = active, labelCode = text, defaultValue = defaultValue, valueAssignName = name2, type = inputType, unit = unit)
/**
 * Renames component to validators on dra.dsl.skill.UserInputType.UserInputDouble. Each call in
 * this tree passes a one-element list holding a DoubleRange with its own id and bounds. Velocity
 * fields use 0.001 to 8000 and wait times use 0 to 10000. desired_Force uses -1200 to 1200, the
 * only range here that admits negatives. The calls pass the list under the name component, which
 * is the name this signature declares. Several range ids are reused unchanged for the matching
 * fields in INTLK_Place_v2, for example 595e525c for gripper_wait_Time.
 */
private fun UserInputDouble(component: List<dra.dsl.skill.DoubleValidator>) = dra.dsl.skill.UserInputType.UserInputDouble(validators = component)
/**
 * Maps comments to nameCode, active to visible, text to labelCode, default to defaultValue and
 * name2 to valueAssignName. The three toggles start as TCP_Setting_Flag true, ReleaseBefore_Pick
 * true and check_machine_Ready false. Each name2 reaches the script as a boolean compared with
 * True. With ReleaseBefore_Pick at its default, the script calls Release() and waits
 * gripper_wait_Time before moving to grasp. With check_machine_Ready false, it skips
 * Check_Machine_Input. The TCP toggle passes W_TP_01117_01 both as comments and as its label code,
 * while the other two pass null comments.
 */
private fun ToggleButton(id: java.util.UUID, name: String, comments: String?, active: Boolean, text: dra.common.view.NameCode, default: Boolean, name2: String?) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = comments, visible = active, labelCode = text, defaultValue = default, valueAssignName = name2)
/**
 * Maps comments to nameCode, active to visible, name2 to assign and enabled to required. enabled
 * is a nullable Boolean, so a call may pass null as well. The single call assigns ToolWeight_Name
 * with enabled = false. The script reads this value only right after Grasp() and its wait. If
 * ToolWeight_Name is not None, it is passed to set_tool before INTLK_Off; when it arrives as None,
 * set_tool is skipped. This check appears in each of the three branches that grasp: contact found,
 * compliance on without sensing, and compliance off without sensing.
 */
private fun ToolWeight(id: java.util.UUID, name: String, comments: String?, active: Boolean, name2: String?, enabled: Boolean?) = dra.dsl.skill.ToolWeight(id = id, name = name, nameCode = comments, visible = active, assign = name2, required = enabled)
/**
 * Maps comments to nameCode, active to visible, name2 to variableName and enabled to isChecked.
 * Three accordions are built: Approach_Setting_Flag and Retract_Setting_Flag start checked and
 * ContactSensing starts unchecked. When Approach_Setting_Flag is false, the script resets app_Dist
 * to [0, 0, 0], copies the task velocity, acceleration, time and radius into the app_* values, and
 * skips the approach call. Retract_Setting_Flag does the same for ret_*. ContactSensing acts only
 * under ComplianceControl on. With compliance off, a true ContactSensing shows a popup in place of
 * the task move and grasp, yet the final setting and retract still run.
 */
private fun AccordionToggleComponent(id: java.util.UUID, name: String, comments: String?, active: Boolean, name2: String?, enabled: Boolean) = dra.dsl.skill.AccordionToggleComponent(id = id, name = name, nameCode = comments, visible = active, variableName = name2, isChecked = enabled)
/**
 * Maps comments to nameCode, active to visible, modelGroup to robotModel, invert to isDisabled and
 * enabled to isRemoved. The one call passes A_NON_FTS_MODEL, invert = true and enabled = false. It
 * wraps both the compliance options and the contact-sensing accordion, so whatever the library
 * does with this condition applies together to ComplianceControl, user_Stx, ContactSensing,
 * task_Dir, tolerance, desired_Force, contact_Force, Timeout and grasp_Offset. INTLK_Place_v2
 * passes the same two boolean values under the parameter names includeSame and negate.
 */
private fun ConditionVisible(id: java.util.UUID, name: String, comments: String?, active: Boolean, modelGroup: dra.dsl.skill.SkillMeta.RobotModel, invert: Boolean, enabled: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = name, nameCode = comments, visible = active, robotModel = modelGroup, isDisabled = invert, isRemoved = enabled)
/**
 * Maps comments to nameCode, active to visible, name2 to mode, name3 to stx, name4 to time,
 * enabled to onOff, and name7 through name12 to pose1 through pose6 in order. The call binds mode
 * to ComplianceControl and stx to user_Stx, and both INTLK_Pick arguments cite this node's id
 * 9a4aadd6. The six defaults are 3000, 3000, 3000, 200, 200 and 200. The script compares
 * ComplianceControl with the strings "on" and "off". Any other value runs neither branch, so no
 * task move or grasp happens, though release_force, release_compliance_ctrl, set_ref_coord and the
 * retract still run.
 */
private fun Compliance(id: java.util.UUID, name: String, comments: String?, active: Boolean, name2: String?, name3: String?, name4: String?, enabled: Boolean, name7: String?, name8: String?, name9: String?, name10: String?, name11: String?, name12: String?) = dra.dsl.skill.Compliance(id = id, name = name, nameCode = comments, visible = active, mode = name2, stx = name3, time = name4, onOff = enabled, pose1 = name7, pose2 = name8, pose3 = name9, pose4 = name10, pose5 = name11, pose6 = name12)
/**
 * Maps comments to nameCode, active to visible, text to labelCode, initial to defaultValue, option
 * to options, enabled to horizontal and name2 to valueAssignName. initial holds an option id, not
 * a value: 5411fb59 selects the Z option, so task_Dir starts as DR_AXIS_Z. The script turns
 * task_Dir into axis vectors. With tolerance 2 and grasp_Offset 0.5, Z gives dist_Start [0, 0,
 * -2], dist_End [0, 0, 2] and grasp_Offset_Arr [0, 0, -0.5]. If ContactSensing is true and
 * task_Dir matches none of the three axes, those three variables are never assigned.
 */
private fun RadioGroup(id: java.util.UUID, name: String, comments: String?, active: Boolean, text: dra.common.view.NameCode, initial: java.util.UUID?, option: List<dra.dsl.skill.RadioGroupOption>, enabled: Boolean, name2: String?) = dra.dsl.skill.RadioGroup(id = id, name = name, nameCode = comments, visible = active, labelCode = text, defaultValue = initial, options = option, horizontal = enabled, valueAssignName = name2)
/**
 * Maps name to labelCode. value is the text handed to the script, so DR_AXIS_X, DR_AXIS_Y and
 * DR_AXIS_Z must be written exactly as the script spells them in its task_Dir tests. The id
 * doubles as the selection key: the group's initial field quotes the Z option's id 5411fb59, so
 * changing that id means changing initial as well. The Z option's label is the string " Z" with a
 * leading space, unlike the X and Y labels.
 */
private fun RadioGroupOption(id: java.util.UUID, name: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = name, value = value)
/**
 * Maps comments to nameCode, active to visible, retType to funPrimaryKey, arguments to
 * argumentList, resultName to outputName and code to drl. Five calls use it, all with active =
 * false. CaloffsetPos, MoveFn, AppRet_Motion and checkContact_ByForce pass code = null and a
 * result name. INTLK_Pick passes the script with an empty result name. The helpers reach
 * INTLK_Pick as arguments whose values name them, so the script calls them through its parameters.
 * The argument named checkContactByForce carries the value checkContact_ByForce. The CaloffsetPos,
 * MoveFn, AppRet_Motion and checkContact_ByForce key pairs recur identically in the sibling
 * skills.
 */
private fun FunctionComponent(id: java.util.UUID, name: String, comments: String?, active: Boolean, retType: Pair<java.util.UUID, java.util.UUID>, arguments: List<dra.dsl.skill.ArgumentModel>, resultName: String?, code: String?) = dra.dsl.skill.FunctionComponent(id = id, name = name, nameCode = comments, visible = active, funPrimaryKey = retType, argumentList = arguments, outputName = resultName, drl = code)
/**
 * Maps name to name, value to variable and id to compId. name is the parameter in the script's
 * def, value is the variable or literal supplied, and id is the component that owns that variable,
 * or null for literals. For example, TCP_Name takes wciINTLKPick from fc3eb310…680, and mType
 * takes "movel" with the double quotes kept inside the string. Every checkContact_ByForce argument
 * is None with no id. value is typed Any, so a non-string could be passed, though every call here
 * passes a string.
 */
private fun ArgumentModel(name: String, value: Any, id: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = name, variable = value, compId = id)
