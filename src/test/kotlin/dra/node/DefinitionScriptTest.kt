/*
 * Checks what task definitions and single nodes turn into as script text, and how nodes validate,
 * correct and clone. Each test builds nodes, then either appends them to a Definition's main
 * routine or writes one node into its own PythonWriter, and compares the produced lines with
 * expected ones. Setup resets the test database, fixes the robot model and stores safety limits
 * before any definition is built. Teardown empties the shared workcell lists that the welding test
 * fills. Two skill tests look skill metadata up by name through the engine's skill manager, so
 * they depend on what that manager holds.
 */
package dra.node

import dra.common.model.TaskType
import dra.drcf.client.packet.ModbusIoNoType
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.ModbusSignalType
import dra.dsl.workcell.PortMetaInfo
import dra.dsl.workcell.WorkcellOutputPort
import dra.dsl.workcell.WorkcellPort
import dra.dsl.workcell.items.generated.endEffector.gripper.OnRobot3FG15_9c787dd9_27f3_4568_8461_02d9d00f4815_a88dc466_5ab3_4f79_ae67_d7217f3cf5db as OnRobot3FG15
import dra.dsl.workcell.PortInfo
import dra.dsl.workcell.static_.peripherals.welding.AnalogSignalValues
import dra.dsl.workcell.static_.peripherals.welding.AnalogType
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachine
import dra.engine.communicator.ClientManager
import dra.engine.database.cleanDatabase
import dra.engine.database.ctx
import dra.engine.database.initDatabase
import dra.engine.database.jooq.Tables.INIT_SAFETY_GENERAL
import dra.engine.database.jooq.enums.PoseType
import dra.engine.database.jooq.enums.SafetyGeneralType
import dra.engine.database.jooq.tables.pojos.InitSafetyGeneral
import dra.engine.database.jooq.tables.pojos.ModbusConfigSignal
import dra.engine.database.jooq.tables.pojos.SafetyGeneralConfig
import dra.engine.database.jooq.tables.pojos.SafetySpeedConfig
import dra.engine.repository.SafetyRepository
import dra.engine.database.jooq.enums.RobotModel
import dra.engine.database.migrateDatabase
import dra.node.advanced.UserInputNode
import dra.node.conveyor.ConveyorNode
import dra.node.motion.BlendingMode
import dra.node.motion.MoveJNode
import dra.node.motion.MoveLNode
import dra.node.motion.MoveNode
import dra.node.motion.MoveSJNode
import dra.node.motion.MoveSJSegmentNode
import dra.node.motion.WayPointNode
import dra.node.motion.OperatingMode
import dra.node.motion.Position
import dra.node.motion.SpeedType
import dra.node.common.PoseWithType
import dra.node.other.DefineNode
import dra.node.other.SetNode
import dra.node.other.WaitNode
import dra.node.skill.FunctionNode
import dra.node.skill.MainSkillNode
import dra.node.skill.RetractDistanceNode
import dra.node.skill.SkillNode
import dra.node.skill.VisionVariableNode
import dra.node.skill.doPythonModbusPortType
import dra.node.skill.postfix
import dra.node.skill.toDrl
import dra.node.system.ThreadRoutine
import dra.engine.IoController
import tornadofx.find
import dra.node.statement.IfBlockNode
import dra.node.welding.WeldingNode
import kotlin.test.AfterTest
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertSame
import kotlin.test.assertTrue
import java.util.UUID

class DefinitionScriptTest {
    /**
     * Analog welding machine used only by the welding test, which adds it to
     * SharedInstance.workcells. Its seven output ports get port numbers 1 to 7, with indices 3 and
     * 6 disabled, so ports 4 and 7 are off. Of its two input ports only the second is enabled.
     */
    private val machine = AnalogWeldingMachine(
        name = "welder", enable = true,
        analogOutputVoltage = AnalogSignalValues("1", AnalogType.VOLTAGE, "0", "0", "10", "50"),
        analogOutputWFSpeed = AnalogSignalValues("2", AnalogType.VOLTAGE, "0", "0", "10", "20"),
        analogInputCurrent = AnalogSignalValues("1", AnalogType.CURRENT, "4", "0", "20", "500"),
        outputPorts = List(7) { PortInfo(enable = it != 3 && it != 6, portNum = it + 1) },
        inputPorts = listOf(PortInfo(enable = false), PortInfo(enable = true))
    )
    /**
     * Condition tied to the machine through weldingMachineId. Its targets reappear in the expected
     * condition line: voltageTarget "23.4" becomes v_target=23.4, and the four start and end
     * values "100" become the first four weld_proc_param entries.
     */
    private val condition = AnalogWeldingConditionItem(
        name = "steel", weldingMachineId = machine.id,
        voltageTarget = "23.4", wfSpeedTarget = "8.9",
        moveSpeedTarget = "30", moveSpeedMin = "6", moveSpeedMax = "60",
        wfSpeedStart = "100", wfSpeedEnd = "100", voltageStart = "100", voltageEnd = "100",
        gasFlowTimeStart = "0.5", gasFlowTimeEnd = "0.5",
        conditionTimeStart = "0.01", conditionTimeEnd = "0.01", conditionChangeTimeStart = "0.01"
    )

    @BeforeTest
    fun connect() {
        // Runs before every test: the connection properties are set first, then the database is
        // initialised, emptied and migrated, in that order.
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        // Every safety row stored below is for this same model, M1013.
        ClientManager.robotModel.value = RobotModel.M1013
        // The safety limits a definition reads for the robot model (SharedInstance.refreshSafety).
        SafetyRepository.updateSafetySpeedConfigs(PoseType.values().map { SafetySpeedConfig(RobotModel.M1013, it, "180", "180") })
        // Speed and force general limits for the same model. The speed rows above hold one row per
        // PoseType value, each with both values "180".
        SafetyRepository.updateSafetyGeneralConfigs(listOf(
            SafetyGeneralConfig(RobotModel.M1013, SafetyGeneralType.SPEED, "1000", "250"),
            SafetyGeneralConfig(RobotModel.M1013, SafetyGeneralType.FORCE, "150", "150")))
        // The collision row is written straight to INIT_SAFETY_GENERAL as a jOOQ record, whose
        // merge inserts the row or updates the one with the same key.
        ctx.newRecord(INIT_SAFETY_GENERAL, InitSafetyGeneral(RobotModel.M1013, SafetyGeneralType.COLLISION, 10.0, 10.0, 1.0, 100.0, "N")).merge()
    }

    /**
     * Builds a time wait of sec seconds; the first test expects 1.5 to print as wait(1.50), with
     * two decimals.
     */
    private fun wait(sec: Double) = WaitNode().apply { type = WaitNode.WaitType.TIME; this.sec = sec }
    /**
     * Builds a digital-output Set node; onOff may be null, which the validation test uses to get a
     * node that fails.
     */
    private fun digitalOut(port: String, onOff: OnOff?) = SetNode().apply {
        type = SetNode.SetType.DIGITAL_OUTPUT
        signal = Signal(port, SignalType.DIGITAL_OUT)
        this.onOff = onOff
    }

    /**
     * The expected main routine sits in a loop whose header compares gLoopCountRev with 1. Each
     * node is preceded by a comment with its name, and after the last node the counter is raised,
     * progress is reported and break leaves the loop.
     */
    @Test
    fun `a move, a wait, a digital output and an if-else become the main loop's DRL lines`() {
        val def = Definition(TaskType.TASK_BUILDER)
        // Absolute joint pose with local speed. The expected movej line writes each value with two
        // decimals, velocity 30.0 as vel=30.00, and blending mode DUPLICATE as
        // ra=DR_MV_RA_DUPLICATE.
        val moveNode = MoveJNode().apply {
            position = Position.ABSOLUTE
            pose = Pose(0.0, 0.0, 90.0, 0.0, 90.0, 0.0)
            speedType = SpeedType.LOCAL
            velocity = 30.0
            acceleration = 60.0
            operatingMode = OperatingMode.SYNC
            radius = 0.0
            blendingMode = BlendingMode.DUPLICATE
        }
        val waitNode = wait(1.5)
        // "DO_3" is expected to be written by its number alone, as set_digital_output(3,ON).
        val setNode = digitalOut("DO_3", OnOff.ON)
        // The if branch holds a wait and the else branch a digital output; in the expected script
        // each branch body ends with an indented empty line.
        val ifBlock = IfBlockNode()
        ifBlock.ifNode().condition = "x > 1"
        ifBlock.ifNode().appendNode(wait(0.5))
        ifBlock.elseNode()!!.appendNode(digitalOut("DO_3", OnOff.OFF))
        listOf(moveNode, waitNode, setNode, ifBlock).forEach { def.appendNodeToMainRoutine(it) }
        // Appending must leave exactly one global node, and it must be the same object that
        // globalNode() returns; single() throws if the list holds none or more than one.
        assertSame(def.globalNodeList().single(), def.globalNode()) // the global node its view shows

        val lines = def.toPythonWriter().script().lines()
        // Everything before the loop header is dropped. If the header is missing, indexOf gives -1
        // and drop throws IllegalArgumentException instead of failing the assertion.
        val main = lines.drop(lines.indexOf("while gLoopCountRev < 1:"))
        // take(17) compares only the loop's first 17 lines, so nothing written after break is
        // checked.
        assertEquals(listOf(
            "while gLoopCountRev < 1:",
            "    # ${moveNode.name}",
            "    movej(posj(0.00, 0.00, 90.00, 0.00, 90.00, 0.00), vel=30.00, acc=60.00, radius=0.00, ra=DR_MV_RA_DUPLICATE)",
            "    # ${waitNode.name}",
            "    wait(1.50)",
            "    # ${setNode.name}",
            "    set_digital_output(3,ON)",
            "    # ${ifBlock.name}",
            "    if x > 1:",
            "        wait(0.50)",
            "        ",
            "    else:",
            "        set_digital_output(3,OFF)",
            "        ",
            "    gLoopCountRev = gLoopCountRev + 1",
            "    tp_progress_ex(gLoopCountRev, 1)",
            "    break",
        ), main.take(17))
    }

    @Test
    fun `a Define's joint pose variable passes validation and becomes its posj line`() {
        val def = Definition(TaskType.TASK_BUILDER)
        // dra.node.PoseType is written in full because the imported PoseType is the database enum.
        def.appendNodeToMainRoutine(DefineNode().apply { poses["jp1"] = PoseWithType(dra.node.PoseType.JOINT, 10.0, 20.0, 30.0, 40.0, 50.0, 60.0) })
        assertTrue(def.validate()) // as Play checks it before the program is sent
        // The expected posj line has no spaces after its commas, unlike the movej line of the
        // first test. Each line is trimmed before matching, so indentation is not checked.
        assertTrue(def.toPythonWriter().script().lines().any { it.trim() == "jp1 = posj(10.00,20.00,30.00,40.00,50.00,60.00)" })
    }

    @Test
    fun `a MoveSJ position named by a Define's joint pose with no pose stored keeps its name through correction`() {
        val def = Definition(TaskType.TASK_BUILDER)
        def.appendNodeToMainRoutine(DefineNode().apply { poses["jp1"] = PoseWithType(dra.node.PoseType.JOINT, 10.0, 20.0, 30.0, 40.0, 50.0, 60.0) })
        // The segment names the pose only through variableName and stores no pose of its own.
        val segment = MoveSJSegmentNode().apply { variableName = "jp1" }
        def.appendNodeToMainRoutine(MoveSJNode().apply { appendNode(segment) })
        assertTrue(segment.validate())
        def.correction() // as the task editor runs it on each tree refresh
        // The Define is appended before the MoveSJ, and correction is expected to leave the name
        // exactly as set.
        assertEquals("jp1", segment.variableName)
    }

    @Test
    fun `a user input prompt with double quotes is escaped in its script line`() {
        // Kotlin's \" gives the message Press "OK" with bare quotes. The expected text is a raw
        // string, so its backslashes are literal and the script must carry Press \"OK\" inside the
        // tp_get_user_input quotes. INT is expected as input_type=DR_VAR_INT.
        val node = UserInputNode().apply { message = "Press \"OK\""; variableName = "answer"; variableType = UserInputNode.VariableType.INT }
        // The node is written alone into a REAL-mode writer, so the first line of the script is
        // its own.
        val pw = PythonWriter(Definition.PythonScriptMode.REAL)
        node.python(pw)
        assertEquals("""answer = tp_get_user_input("Press \"OK\"", input_type=DR_VAR_INT)""", pw.script().lines().first())
    }

    // mend 68
    @Test
    fun `a task whose conveyor node's conveyor is gone from the workcells still makes its script`() {
        val def = Definition(TaskType.TASK_BUILDER)
        // The conveyor it was set to is no longer among the workcells.
        val node = ConveyorNode().apply { conveyorWorkcellId = UUID.randomUUID(); coordinatesName = "C1"; pose = Pose() }
        def.appendNodeToMainRoutine(node)
        val lines = def.toPythonWriter().script().lines()
        // With the conveyor not found, the expected get_conveyor_obj call has an empty first
        // argument. On failure the whole script is given as the message.
        assertTrue(lines.any { it.trim() == "C1 = get_conveyor_obj(, timeout = None, container_type = DR_FIFO, obj_offset_coord = None)" }, lines.joinToString("\n"))
    }

    @Test
    fun `a digital output without its on-off state or type fails validation`() {
        // A digital output whose onOff is null fails, and so does a SetNode with nothing set at
        // all.
        assertFalse(digitalOut("DO_3", null).validate())
        assertFalse(SetNode().validate())
    }

    @AfterTest
    fun clearInstance() {
        // Clears the shared lists after every test, so the machine and condition added by the
        // welding test stay out of the tests that run after it.
        SharedInstance.workcells.clear()
        SharedInstance.childWorkcells.clear()
    }

    @Test
    fun `a welding node with an analog machine and condition writes enable, condition, weave, body and disable`() {
        // Simulation mode is off, and the expected condition line carries flag_dry_run=0.
        val def = Definition(TaskType.TASK_BUILDER).apply { weldingSimulationMode = false }
        SharedInstance.workcells.add(machine)
        SharedInstance.childWorkcells.add(condition)
        // The node holds only the two ids; the machine and condition themselves are put into
        // SharedInstance just before.
        val node = WeldingNode().apply {
            weldingMachineItem = machine.id
            weldingConditionItem = condition.id
        }
        def.appendNodeToMainRoutine(node)

        // The node is written alone into its own writer, so the expected list is its whole output,
        // ending with an empty line.
        val pw = PythonWriter(Definition.PythonScriptMode.REAL)
        node.python(pw)
        // Each channel pair is the channel number, then 0 for VOLTAGE or 1 for CURRENT: voltage
        // out "1" gives [1,0] and current in "1" gives [1,1]. Specs copy the four range strings,
        // e.g. "4","0","20","500" to [4,0,20,500]. The machine is given no input voltage signal,
        // and both its fields are written as zeros. Speeds appear divided by six: 30 to 5.0000, 6
        // to 1.0000, 60 to 10.0000. No channel number is 4 or 7, the disabled outputs.
        assertEquals(listOf(
            "app_weld_enable_analog(ch_v_out=[1,0], spec_v_out=[0,0,10,50], ch_f_out=[2,0], spec_f_out=[0,0,10,20], " +
                    "ch_v_in=[0,0], spec_v_in=[0,0,0,0], ch_c_in=[1,1], spec_c_in=[4,0,20,500], " +
                    "ch_arc_on=6, ch_gas_on=5, ch_inching_fwd=3, ch_inching_bwd=0, ch_blow_out=0)",
            "app_weld_set_weld_cond_analog(flag_dry_run=0, v_target=23.4, f_target=8.9, " +
                    "vel_target=5.0000, vel_min=1.0000, vel_max=10.0000, " +
                    "weld_proc_param=[100,100,100,100,0.5,0.5,0.01,0.01,0.01])",
            "app_weld_weave_cond_sinusoidal(wv_offset=[0,0], wv_ang=0, wv_param=[0,0])",
            "pass",
            "mwait(0)",
            "app_weld_disable_analog()",
            ""
        ), pw.script().lines())
    }

    @Test
    fun `a generated skill node writes its main skill's instance and function call inside the task`() {
        // Built as the task builder builds it (sectionOf): the meta found by the engine's skill manager.
        val meta = find<IoController>().engine.skillManager.all().single { it.name == "Robotiq_Reset" }
        val def = Definition(TaskType.TASK_BUILDER)
        // Built from the meta's primary key with an empty list as second argument; its first child
        // is the MainSkillNode used below.
        val skillNode = SkillNode(meta.primaryKey, emptyList())
        def.appendNodeToMainRoutine(skillNode)

        val lines = def.toPythonWriter().script().lines()
        val main = lines.drop(lines.indexOf("while gLoopCountRev < 1:"))
        // The UUID keys are renamed by MainRoutine.replaceUUID: 1s = the meta's key, 4s = the function component's id.
        assertEquals(listOf(
            "while gLoopCountRev < 1:",
            "    # ${skillNode.name}",
            "    # [Selected Workcell Item] Unknwon Workcell Item",
            "    skill_1s = _skill.Skill_1s()",
            "    skill_1s.test_reset_4s()",
            "    ",
            "    gLoopCountRev = gLoopCountRev + 1",
        ), main.take(7))

        // The skill file's class holds the tree's function (def test_reset(): Reset()) as a method.
        val skillDrl = StringBuffer().also { (skillNode.children().first() as MainSkillNode).writeSkillDrl(it) }
        // The expected method name is test_reset with postfix applied using a fixed component id.
        // The class name below uses the meta key's postfix the same way.
        val fn = "test_reset".postfix(java.util.UUID.fromString("f8c53b36-6b04-4320-95e9-fca9146a5494"))
        // Only the first 11 lines are compared, in this order: the header comment with the skill's
        // name, the class, an __init__ whose body is a bare self, two blank lines, then the method
        // with empty variable initialization markers and the tree's call.
        assertEquals(listOf(
            "# Robotiq_Reset",
            "class Skill_${meta.primaryKey.postfix()}:",
            "    def __init__(self):",
            "        self",
            "",
            "",
            "    def $fn(self):",
            "        # Variable initialization Start",
            "        # Variable initialization End",
            "",
            "        Reset()",
        ), skillDrl.lines().take(11))
    }

    @Test
    fun `a Modbus TCP port variable writes its outputs' values as out_value, not their addresses`() {
        // The item carries one Modbus port meta entry of type WRITE_COIL, with 100 as its fourth
        // argument and "1" as its fifth. The expected script puts 100 in out_index and 1 in
        // out_value, so address and value each go to their own list.
        val item = OnRobot3FG15(data = CommunicationData.IpTypeData(listOf("192", "168", "1", "11"), 502, 65, listOf(
            PortMetaInfo.ModbusPortMetaData(UUID.randomUUID(), "grip", ModbusSignalType.WRITE_COIL, 100, "1", true, false))))
        val pw = PythonWriter(Definition.PythonScriptMode.REAL)
        // The third argument is the dictionary expression the assignments are written into, here
        // io["gripper"].
        doPythonModbusPortType(pw, item, "io[\"gripper\"]")
        val lines = pw.script().lines()
        // Each check looks for a whole line anywhere in the script, in any order; the whole script
        // is the failure message.
        assertTrue("io[\"gripper\"][\"out_index\"] = [100]" in lines, pw.script())
        assertTrue("io[\"gripper\"][\"out_value\"] = [1]" in lines, pw.script())
    }

    @Test
    fun `a Modbus digital output port switched off writes OFF`() {
        val port = WorkcellOutputPort.Static(UUID.randomUUID(), WorkcellPort.Modbus(name = "grip"), true)
        val signal = ModbusConfigSignal(UUID.randomUUID(), UUID.randomUUID(), "grip", null, 1L, ModbusIoNoType.DIGITAL_OUTPUT, 1, 0)
        // The config signal shares the port's name "grip" and is a DIGITAL_OUTPUT. With false as
        // the first argument, the expected DRL switches that signal OFF.
        assertEquals("set_modbus_output(\"grip\", OFF)", port.toDrl(false, listOf(signal)))
    }

    @Test
    fun `a SYNC move L whose user frame was deleted moves in BASE`() {
        val def = Definition(TaskType.TASK_BUILDER)
        // correction() leaves both null once the user coordinate the move used is deleted
        val moveL = MoveLNode().apply {
            position = Position.ABSOLUTE
            pose = Pose(400.0, 0.0, 300.0, 0.0, 180.0, 0.0)
            speedType = SpeedType.GLOBAL
            operatingMode = OperatingMode.SYNC
            radius = 0.0
            blendingMode = BlendingMode.DUPLICATE
            isUseWelding = false
            coordinate = null
            coordinateSelectItem = null
        }
        // MoveNode expresses the same linear move through its Move_L fields, with the L-suffixed
        // position, pose, mode, radius and blending values.
        val move = MoveNode().apply {
            movetype = "Move_L"
            positionL = Position.ABSOLUTE
            poseL = Pose(400.0, 0.0, 300.0, 0.0, 180.0, 0.0)
            speedType = SpeedType.GLOBAL
            operatingModeL = OperatingMode.SYNC
            radiusL = 0.0
            blendingModeL = BlendingMode.DUPLICATE
            isUseWelding = false
            coordinate = null
            coordinateSelectItem = null
        }
        // Each node is appended and must validate. Written alone, its first line must be a movel
        // call carrying ref=0, which the test name calls BASE.
        listOf(moveL, move).forEach { node ->
            def.appendNodeToMainRoutine(node)
            assertTrue(node.validate())
            val line = PythonWriter(Definition.PythonScriptMode.REAL).also { node.python(it) }.script().lines().first()
            assertTrue(line.startsWith("movel(") && ", ref=0, " in line, line)
        }
    }

    @Test
    fun `a clone keeps the retract pose, thread wait time and vision enable, and copies the pose and output list`() {
        // One pair of random ids serves as the key for both skill child nodes below.
        val key = UUID.randomUUID() to UUID.randomUUID()
        val retract = RetractDistanceNode(key, UUID.randomUUID(), true).apply { retractPose = Pose(1.0, 2.0, 3.0, 4.0, 5.0, 6.0) }
        assertEquals(Pose(1.0, 2.0, 3.0, 4.0, 5.0, 6.0), (retract.clone() as RetractDistanceNode).retractPose)
        assertEquals(0.5, (ThreadRoutine().apply { waitTime = 0.5 }.clone() as ThreadRoutine).waitTime)
        assertTrue((VisionVariableNode(key, UUID.randomUUID(), true).apply { enable = true }.clone() as VisionVariableNode).enable, "vision variable enable")

        // Changing pose1 on the clone's pose must leave the original's at 10.0, so the clone must
        // hold its own Pose object.
        val wayPoint = WayPointNode().apply { pose = Pose(10.0, 20.0, 30.0, 40.0, 50.0, 60.0) }
        (wayPoint.clone() as WayPointNode).pose!!.pose1 = 99.0
        assertEquals(10.0, wayPoint.pose!!.pose1)
        // Setting the clone's first entry to 0 must leave the original list at [1, 0].
        val set = SetNode().apply { outputValueList = mutableListOf(1, 0) }
        (set.clone() as SetNode).outputValueList[0] = 0
        assertEquals(listOf(1, 0), set.outputValueList)
    }

    @Test
    fun `a function node without inline drl calls its global function`() {
        // Multi_Layer_rev2's function component has no drl of its own: it calls the global function Multi_Layer.
        val meta = find<IoController>().engine.skillManager.all().single { it.name == "Multi_Layer_rev2" }
        // The main skill node is the skill node's first child, and its function component must be
        // the only FunctionNode among that node's children.
        val main = SkillNode(meta.primaryKey, emptyList()).children().first() as MainSkillNode
        val function = main.children().filterIsInstance<FunctionNode>().single()
        val pw = PythonWriter(Definition.PythonScriptMode.REAL)
        function.python(pw)
        val fn = "Multi_Layer".postfix(UUID.fromString("eb12a895-21ce-48d9-a1ce-7588728855a3"))
        // Expected: one call on the skill instance, named skill_ plus the meta key's postfix, then
        // an empty line.
        assertEquals(listOf("skill_${meta.primaryKey.postfix()}.$fn()", ""), pw.script().lines())
    }
}
