/*
 * Turns workcell device descriptions into the Python-style tuple strings and assignment statements
 * used in generated robot scripts. Each device interface gets extension functions that take a
 * fixed port id and return a Disjunction: the right side holds the text to emit and the left side
 * holds a list of error messages. Several of them build their text through
 * WorkcellPort.pyWorkcellPortDrl, picking a flange pin or controller port from the device's flange
 * type, I/O type and configured signals. Others look up a modbus signal by a name fragment.
 * outputPortSignalSelect separately turns a selected output signal into a list literal whose
 * fields depend on the gripper type.
 */
package dra.wci.loader

import dra.common.toUuid
import dra.dsl.workcell.HasInputOutputSignals
import dra.dsl.workcell.HasSchmalzFxcb
import dra.dsl.workcell.HasSchunkCoact
import dra.dsl.workcell.HasZimmerGEP2000
import dra.dsl.workcell.WorkcellIoFlangeType
import dra.dsl.workcell.WorkcellIoType
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellPort
import dra.wci.model.model.FxcbType
import dra.wci.model.model.HasDoosanTurningCenter
import dra.wci.model.model.HasOnRobotRG2
import dra.wci.model.model.HasOnRobotRG6
import dra.wci.model.model.HasRobotiq2f140
import dra.wci.model.model.HasRobotiq2f85
import dra.wci.model.model.HasRobotiq3Finger
import dra.wci.model.model.HasRobotiqHandE
import dra.wci.model.model.HasSkillGateway
import dra.wci.model.model.HasWeissRoboticsGripKitCr
import dra.wci.model.model.HasZimmerHcr03
import dra.wci.model.model.OutputSignal
import dra.wci.model.model.SimpleSignal

import java.util.UUID

import org.funktionale.either.Disjunction

/**
 * Renders a port as a three-part tuple of I/O type, name and port number, for example Modbus named
 * m1 on port 3 gives ('modbus', 'm1', 3) and Controller port 5 gives ('controller', None, 5). With
 * notAssigned set, name and port both become None, so the tuple only records the I/O type.
 */
fun WorkcellPort.pyWorkcellPortDrl(notAssigned: Boolean): String {
    // Only Modbus ports carry a quoted name; Controller and Flange always put None in the name
    // slot, so consumers of the tuple must not expect a name for them.
    val (type, no) = when (this) {
        is WorkcellPort.Modbus -> "modbus" to if (notAssigned) "None, None" else{
                "'$name', $port"
        }
        is WorkcellPort.Controller -> "controller" to if (notAssigned) "None, None" else "None, $port"
        is WorkcellPort.Flange -> "flange" to if (notAssigned) "None, None" else "None, $port"
        is WorkcellPort.SafetyParameter -> throw NotImplementedError()
    }
    // The second element is already a comma-joined pair, so wrapping it here yields three tuple
    // members, not two.
    return "('$type', $no)"
}

/**
 * Maps a known output port id to a flange pin chosen by the flange type: the first id gives pin 1
 * on X1 or pin 4 on X2, the second gives pin 2 on X1 or pin 5 on X2. Any other id yields a left
 * value holding one message.
 */
fun HasSchunkCoact.pyWorkcellOutputPortDrl(portId: UUID): Disjunction<List<String>, String> {
    return when (portId) {
        "c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0".toUuid() -> when (this.ioPortType.flangeType) {
            // Example: an X1 flange and the first output id give ('flange', None, 1).
            WorkcellIoFlangeType.X1 -> Disjunction.right(WorkcellPort.Flange(1).pyWorkcellPortDrl(false))
            WorkcellIoFlangeType.X2 -> Disjunction.right(WorkcellPort.Flange(4).pyWorkcellPortDrl(false))
        }
        "6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e".toUuid() -> when (this.ioPortType.flangeType) {
            WorkcellIoFlangeType.X1 -> Disjunction.right(WorkcellPort.Flange(2).pyWorkcellPortDrl(false))
            WorkcellIoFlangeType.X2 -> Disjunction.right(WorkcellPort.Flange(5).pyWorkcellPortDrl(false))
        }
        else -> Disjunction.left(listOf("Workcell output port for Schucnk is missing - $portId"))
    }
}

/**
 * Uses the same pin layout as the output mapping, first id to pin 1 or 4 and second to pin 2 or 5,
 * but keyed by separate input port ids, so input and output ids are never interchangeable.
 */
fun HasSchunkCoact.pyWorkcellInputPortDrl(portId: UUID): Disjunction<List<String>, String> {
    return when (portId) {
        "b4e7b72c-7841-45c4-92bb-675bad8fdd07".toUuid() -> when (this.ioPortType.flangeType) {
            WorkcellIoFlangeType.X1 -> Disjunction.right(WorkcellPort.Flange(1).pyWorkcellPortDrl(false))
            WorkcellIoFlangeType.X2 -> Disjunction.right(WorkcellPort.Flange(4).pyWorkcellPortDrl(false))
        }
        "bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f".toUuid() -> when (this.ioPortType.flangeType) {
            WorkcellIoFlangeType.X1 -> Disjunction.right(WorkcellPort.Flange(2).pyWorkcellPortDrl(false))
            WorkcellIoFlangeType.X2 -> Disjunction.right(WorkcellPort.Flange(5).pyWorkcellPortDrl(false))
        }
        else -> Disjunction.left(listOf("Workcell input port for Schucnk is missing - $portId"))
    }
}

/**
 * Shares its two port ids with the Schunk output mapping, but the flange pins are the other way
 * round: the first id gives pin 2 or 5 and the second gives pin 1 or 4. For Modbus and Controller
 * setups the port number comes from the configured output signals instead of a fixed pin.
 */
fun HasZimmerGEP2000.pyWorkcellOutputPortDrl(portId: UUID): Disjunction<List<String>, String> {
    return when (portId) {
        "c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0".toUuid() -> when (this.ioPortType.ioPortType) {
            // Modbus is treated like Controller here, so the tuple always says 'controller'. The
            // first output signal is cast to SimpleSignal, which throws ClassCastException for any
            // other signal kind and IndexOutOfBoundsException if the list is empty.
            WorkcellIoType.Modbus, WorkcellIoType.Controller ->
                Disjunction.right(WorkcellPort.Controller(this.ioPortType.ioSignals.outputSignals[0].let { it as SimpleSignal }.portNumber.toInt()).pyWorkcellPortDrl(false))
            // The flange type is only read when the I/O type is Flange; for Controller or Modbus
            // the pin comes from the signal alone.
            WorkcellIoType.Flange -> when(this.ioPortType.flangeType) {
                WorkcellIoFlangeType.X1 -> Disjunction.right(WorkcellPort.Flange(2).pyWorkcellPortDrl(false))
                WorkcellIoFlangeType.X2 -> Disjunction.right(WorkcellPort.Flange(5).pyWorkcellPortDrl(false))
            }
            WorkcellIoType.SafetyParameter -> TODO()
        }
        "6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e".toUuid() -> when (this.ioPortType.ioPortType) {
            // The second id reads the signal at index 1, so the output list needs at least two
            // SimpleSignal entries or this branch throws.
            WorkcellIoType.Modbus, WorkcellIoType.Controller ->
                Disjunction.right(WorkcellPort.Controller(this.ioPortType.ioSignals.outputSignals[1].let { it as SimpleSignal }.portNumber.toInt()).pyWorkcellPortDrl(false))
            WorkcellIoType.Flange -> when(this.ioPortType.flangeType) {
                WorkcellIoFlangeType.X1 -> Disjunction.right(WorkcellPort.Flange(1).pyWorkcellPortDrl(false))
                WorkcellIoFlangeType.X2 -> Disjunction.right(WorkcellPort.Flange(4).pyWorkcellPortDrl(false))
            }
            WorkcellIoType.SafetyParameter -> TODO()
        }
        else -> Disjunction.left(listOf("Workcell output port for Schucnk is missing - $portId"))
    }
}

/**
 * For both known input ids the result is a placeholder tuple naming only the I/O type, with None
 * for name and port. A Modbus setup gives ('modbus', None, None) whether or not the sensor is
 * enabled.
 */
fun HasZimmerGEP2000.pyWorkcellInputPortDrl(portId: UUID): Disjunction<List<String>, String> {
    return when (portId) {
        "b4e7b72c-7841-45c4-92bb-675bad8fdd07".toUuid() -> {
            // enableSensor selects between two branches that produce identical strings, so
            // changing the flag does not change the output.
            if (this.ioPortType.enableSensor) {
                when (this.ioPortType.ioPortType) {
                    WorkcellIoType.Modbus -> Disjunction.right("('modbus', None, None)")
                    WorkcellIoType.Controller -> Disjunction.right("('controller', None, None)")
                    WorkcellIoType.Flange -> Disjunction.right("('flange', None, None)")
                    WorkcellIoType.SafetyParameter -> TODO()
                }
            } else {
                when (this.ioPortType.ioPortType) {
                    WorkcellIoType.Modbus -> Disjunction.right("('modbus', None, None)")
                    WorkcellIoType.Controller -> Disjunction.right("('controller', None, None)")
                    WorkcellIoType.Flange -> Disjunction.right("('flange', None, None)")
                    WorkcellIoType.SafetyParameter -> TODO()
                }
            }
        }
        "bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f".toUuid() -> {
            if (this.ioPortType.enableSensor) {
                when (this.ioPortType.ioPortType) {
                    WorkcellIoType.Modbus -> Disjunction.right("('modbus', None, None)")
                    WorkcellIoType.Controller -> Disjunction.right("('controller', None, None)")
                    WorkcellIoType.Flange -> Disjunction.right("('flange', None, None)")
                    WorkcellIoType.SafetyParameter -> TODO()
                }
            } else {
                when (this.ioPortType.ioPortType) {
                    WorkcellIoType.Modbus -> Disjunction.right("('modbus', None, None)")
                    WorkcellIoType.Controller -> Disjunction.right("('controller', None, None)")
                    WorkcellIoType.Flange -> Disjunction.right("('flange', None, None)")
                    WorkcellIoType.SafetyParameter -> TODO()
                }
            }
        }
        else -> return Disjunction.left(listOf("Workcell input port for Schucnk is missing - $portId"))
    }
}

/**
 * Returns only the bare name of the first modbus signal whose name contains the token for the port
 * id, not a tuple. Matching is by substring, so the token ABW1_I also matches any longer name that
 * contains it. If no signal matches, indexing the empty filtered list throws
 * IndexOutOfBoundsException rather than producing a left value.
 */
fun HasInputOutputSignals.pyWorkcellOutputPortDrl(portId: UUID): Disjunction<List<String>, String> {
    return when (portId) {
        "6971e160-c6b5-4778-b869-9f64673e8e48".toUuid() -> Disjunction.right(this.inputOutputSignals.modbus.modbusSignals.filter { it.name.contains("MCL_I") }[0].let { it.name })
        "94ccb442-94eb-424b-a8b6-f60ebff1f610".toUuid() -> Disjunction.right(this.inputOutputSignals.modbus.modbusSignals.filter { it.name.contains("MCU_I") }[0].let { it.name })
        "df807594-0130-4618-9fde-3aefb40e3666".toUuid() -> Disjunction.right(this.inputOutputSignals.modbus.modbusSignals.filter { it.name.contains("RDC_I") }[0].let { it.name })
        "99a39f37-bd11-4b5b-be7e-44aebf883cd5".toUuid() -> Disjunction.right(this.inputOutputSignals.modbus.modbusSignals.filter { it.name.contains("RDO_I") }[0].let { it.name })
        "f8935fc3-9579-4043-b97a-d9656306c841".toUuid() -> Disjunction.right(this.inputOutputSignals.modbus.modbusSignals.filter { it.name.contains("RONL_I") }[0].let { it.name })
        "49c3bfb2-788b-4090-848e-a27fb9ad2164".toUuid() -> Disjunction.right(this.inputOutputSignals.modbus.modbusSignals.filter { it.name.contains("MST_I") }[0].let { it.name })
        "b0734ad4-55b2-44f4-b12e-ad1492711744".toUuid() -> Disjunction.right(this.inputOutputSignals.modbus.modbusSignals.filter { it.name.contains("MTAD_I") }[0].let { it.name })
        "29073af6-7bac-4c2f-9623-0da310361b03".toUuid() -> Disjunction.right(this.inputOutputSignals.modbus.modbusSignals.filter { it.name.contains("MTRT_I") }[0].let { it.name })
        "d7c42515-6035-4f28-bb5b-99070c2b387f".toUuid() -> Disjunction.right(this.inputOutputSignals.modbus.modbusSignals.filter { it.name.contains("ABW1_I") }[0].let { it.name })
        else -> return Disjunction.left(listOf("Workcell output port for Schucnk is missing - $portId"))
    }
}

/**
 * Same substring lookup for input ports. A short token such as TAD_O also matches a name like
 * MTAD_O, so the order of the modbus signal list decides which name is returned when both exist.
 */
fun HasInputOutputSignals.pyWorkcellInputPortDrl(portId: UUID): Disjunction<List<String>, String> {
    return when (portId) {
        "16877a1a-293c-441d-b506-eb46c5834165".toUuid() -> Disjunction.right(this.inputOutputSignals.modbus.modbusSignals.filter { it.name.contains("MPMI_O") }[0].let { it.name })
        "d84c5903-2d6e-48b3-92d8-f0f7d9dd07ff".toUuid() -> Disjunction.right(this.inputOutputSignals.modbus.modbusSignals.filter { it.name.contains("CCC_O") }[0].let { it.name })
        "6f07fe57-8b61-436d-9802-05ed0430203a".toUuid() -> Disjunction.right(this.inputOutputSignals.modbus.modbusSignals.filter { it.name.contains("MDC_O") }[0].let { it.name })
        "34e9330e-77df-48ba-9a82-3f02d77f6057".toUuid() -> Disjunction.right(this.inputOutputSignals.modbus.modbusSignals.filter { it.name.contains("MDO_O") }[0].let { it.name })
        "12fad9ee-6eea-4d39-ac6d-48a2cf08b151".toUuid() -> Disjunction.right(this.inputOutputSignals.modbus.modbusSignals.filter { it.name.contains("MSTL_O") }[0].let { it.name })
        "67998653-ed2b-475c-a292-a4448cff277e".toUuid() -> Disjunction.right(this.inputOutputSignals.modbus.modbusSignals.filter { it.name.contains("TAD_O") }[0].let { it.name })
        "74c911e4-1658-4dba-b832-4cae9a6051a0".toUuid() -> Disjunction.right(this.inputOutputSignals.modbus.modbusSignals.filter { it.name.contains("TRT_O") }[0].let { it.name })
        "09c96661-7905-435c-963e-40e61af11fed".toUuid() -> Disjunction.right(this.inputOutputSignals.modbus.modbusSignals.filter { it.name.contains("ABW1_O") }[0].let { it.name })
        else -> return Disjunction.left(listOf("Workcell output port for Schucnk is missing - $portId"))
    }
}

/**
 * Handles three output ids: the vent signal, the normal-open or normal-close state, and the
 * suction signal. Signals are found by exact, case-sensitive name comparison, so a renamed signal
 * turns into a left value.
 */
fun HasSchmalzFxcb.pyWorkcellOutputPortDrl(portId: UUID): Disjunction<List<String>, String> {
    return when (portId) {
        "b92c994e-7731-458b-aec8-24d4944787c7".toUuid() -> when (this.ioPortType.ioPortType) {
            WorkcellIoType.Modbus, WorkcellIoType.Controller -> {
                // A missing signal, a null port number or a null enable flag all end in the left
                // value below; the explicit return leaves the function at once.
                val signal = this.ioPortType.ioSignals.outputSignals.firstOrNull { it.name == "Vent On/Off" }
                val number = signal?.portNumber
                val enable = signal?.enable
                when {
                    number == null || enable == null -> return Disjunction.left(listOf("Workcell output port for FXCB is missing - $portId"))
                    // An enabled vent signal on port 7 gives ('controller', None, 7); a disabled
                    // one gives the placeholder tuple with None for both name and port.
                    enable -> Disjunction.right(WorkcellPort.Controller(number.toInt()).pyWorkcellPortDrl(false))
                    else -> Disjunction.right("('controller', None, None)")
                }
            }
            WorkcellIoType.Flange -> {
                val signal = this.ioPortType.ioSignals.outputSignals.firstOrNull { it.name == "Vent On/Off" }
                val number = signal?.portNumber
                val enable = signal?.enable
                when {
                    number == null || enable == null -> return Disjunction.left(listOf("Workcell output port for FXCB is missing - $portId"))
                    // On a flange the vent pin is fixed at 2 for X1 and 5 for X2, and the signal's
                    // port number is read only to check that it is present.
                    this.ioPortType.flangeType == WorkcellIoFlangeType.X1 && enable -> Disjunction.right(WorkcellPort.Flange(2).pyWorkcellPortDrl(false))
                    this.ioPortType.flangeType == WorkcellIoFlangeType.X2 && enable -> Disjunction.right(WorkcellPort.Flange(5).pyWorkcellPortDrl(false))
                    else -> Disjunction.right("('flange', None, None)")
                }
            }
            WorkcellIoType.SafetyParameter -> TODO()
        }
        "79f53944-322d-42c5-a3e2-28a68258e420".toUuid() -> when (this.ioPortType.fxcbType) {
            // This id returns a bare digit rather than a tuple: NORMAL_OPEN maps to 0 and
            // NORMAL_CLOSE maps to 1.
            FxcbType.NORMAL_OPEN -> Disjunction.right("0")
            FxcbType.NORMAL_CLOSE -> Disjunction.right("1")
        }
        "37d9a109-e308-4e6a-8e62-85841f34f51a".toUuid() -> when (this.ioPortType.ioPortType) {
            // The suction signal ignores its enable flag; only a present port number is required,
            // and it is used as the controller port.
            WorkcellIoType.Modbus, WorkcellIoType.Controller -> {
                val signal = this.ioPortType.ioSignals.outputSignals.firstOrNull { it.name == "Suction On/Off" }
                val number = signal?.portNumber
                when {
                    number == null -> return Disjunction.left(listOf("Workcell output port for FXCB is missing - $portId"))
                    else -> Disjunction.right(WorkcellPort.Controller(number.toInt()).pyWorkcellPortDrl(false))
                }
            }
            // On a flange the suction pin is 1 for X1 and 4 for X2, the reverse of the vent pins 2
            // and 5 above.
            WorkcellIoType.Flange -> {
                val signal = this.ioPortType.ioSignals.outputSignals.firstOrNull { it.name == "Suction On/Off" }
                val number = signal?.portNumber
                when {
                    number == null -> return Disjunction.left(listOf("Workcell output port for FXCB is missing - $portId"))
                    this.ioPortType.flangeType == WorkcellIoFlangeType.X1 -> Disjunction.right(WorkcellPort.Flange(1).pyWorkcellPortDrl(false))
                    this.ioPortType.flangeType == WorkcellIoFlangeType.X2 -> Disjunction.right(WorkcellPort.Flange(4).pyWorkcellPortDrl(false))
                    else -> Disjunction.right("""Workcell output port for FXCB is missing - $portId""")
                }
            }
            WorkcellIoType.SafetyParameter -> TODO()
        }
        else -> return Disjunction.left(listOf("Workcell output port for FXCB is missing - $portId"))
    }
}

/**
 * Has only one known input id. Whether the first input signal is enabled decides between a real
 * port and a placeholder tuple.
 */
fun HasSchmalzFxcb.pyWorkcellInputPortDrl(portId: UUID): Disjunction<List<String>, String> {
    return when (portId) {
        "286cb16c-b840-4aba-a93a-8ccffecc4b39".toUuid() -> {
            // Reading index 0 throws IndexOutOfBoundsException when the device has no input
            // signals, even for an id that would otherwise be valid.
            if (this.ioPortType.ioSignals.inputSignals[0].enable) {
                when (this.ioPortType.ioPortType) {
                    WorkcellIoType.Modbus, WorkcellIoType.Controller -> {
                        val signal = this.ioPortType.ioSignals.inputSignals[0]
                        // The cast throws ClassCastException when the first input signal is not a
                        // SimpleSignal.
                        val number = (signal.let {it as SimpleSignal }).portNumber
                        Disjunction.right(WorkcellPort.Controller(number.toInt()).pyWorkcellPortDrl(false))
                    }
                    // X1 gives pin 1 and X2 gives pin 4.
                    WorkcellIoType.Flange -> when(this.ioPortType.flangeType) {
                        WorkcellIoFlangeType.X1 -> Disjunction.right(WorkcellPort.Flange(1).pyWorkcellPortDrl(false))
                        WorkcellIoFlangeType.X2 -> Disjunction.right(WorkcellPort.Flange(4).pyWorkcellPortDrl(false))
                        else -> Disjunction.right("""Workcell input port for FXCB is missing - $portId""")
                    }
                    WorkcellIoType.SafetyParameter -> TODO()
                }
            } else {
                // A disabled input still yields a tuple naming the I/O type, so downstream code
                // gets a value rather than an error.
                when (this.ioPortType.ioPortType) {
                    WorkcellIoType.Modbus -> Disjunction.right("('modbus', None, None)")
                    WorkcellIoType.Controller -> Disjunction.right("('controller', None, None)")
                    WorkcellIoType.Flange -> Disjunction.right("('flange', None, None)")
                    WorkcellIoType.SafetyParameter -> TODO()
                }
            }
        }
        else -> return Disjunction.left(listOf("Workcell input port for FXCB is missing - $portId"))
    }
}

/**
 * Each port id selects a name fragment, and the first modbus signal whose name contains it becomes
 * the result. Two different ids both select MONL_O and therefore return the same signal.
 */
fun HasDoosanTurningCenter.pyWorkcellInputPortDrl(portId: UUID): Disjunction<List<String>, String> {
    // An unknown port id throws instead of returning a left value
    val signal = this.inputOutputSignals.modbus.modbusSignals.first {
        // This when runs inside the predicate for every signal tested. An empty signal list
        // therefore throws NoSuchElementException before the id is checked, and a known id with no
        // matching signal throws the same exception.
        when (portId.toString()) {
            "093d41fb-1800-429d-99d5-38f256fde7a6" -> it.name.contains("TRT_O")
            "f44b572b-c569-43f0-91f3-a2158bd83a94" -> it.name.contains("MPMI_O")
            "3e86c8d8-2e12-4a8d-b43a-495c730843ec" -> it.name.contains("MSTL_O")
            "7f779446-ef44-4761-a387-576a58aba119" -> it.name.contains("MDO_O")
            "b51616e0-47fd-45a5-b612-4482ed5f26e2" -> it.name.contains("TAD_O")
            "a7ea47ce-f8e2-48b9-81d8-d06adab207ea" -> it.name.contains("ABW1_O")
            "67069d6b-429c-429f-8573-d1757e2b3e94" -> it.name.contains("PEND_O")
            "9683d358-8421-4390-a1e1-d0e95a530faf" -> it.name.contains("MDC_O")
            "ebcfcba2-f5bd-44aa-a576-85ccf11723a4" -> it.name.contains("CUC_O")
            "dc7f843e-331b-4eb6-9e4b-ac5de1ea1967" -> it.name.contains("CCC_O")
            "a1ec332c-5af3-4282-916d-f734a85cad60" -> it.name.contains("MONL_O")
            "e9fe54ce-07b1-4763-bcc1-746175c25102" -> it.name.contains("M356C_O")
            "c54b8fba-b380-4063-9c07-09fe092a5183" -> it.name.contains("MONL_O")
            "f0dcd52f-73bc-4b33-83a9-cbbebaa1fd3e" -> it.name.contains("M355C_O")
            else -> throw UnsupportedOperationException("portId = $portId")
        }
    }
    // Unlike the bare name from HasInputOutputSignals, this gives a full tuple, for example a
    // signal named S at address 12 yields ('modbus', 'S', 12).
    return Disjunction.right("""('modbus', '${signal.name}', ${signal.address})""")
}

/**
 * Mirrors the input lookup with the output name fragments; UUID.toString gives lowercase text, so
 * the lowercase literals compare correctly.
 */
fun HasDoosanTurningCenter.pyWorkcellOutputPortDrl(portId: UUID): Disjunction<List<String>, String> {
    // An unknown port id throws instead of returning a left value
    val signal = this.inputOutputSignals.modbus.modbusSignals.first {
        when (portId.toString()) {
            "5dd7aea3-2a34-49a1-9ddd-ceec4c3de015" -> it.name.contains("MST_I")
            "81e8970f-5de0-4bba-8b42-30e75ce2eac8" -> it.name.contains("RDO_I")
            "a8936529-d341-4491-b940-bd2e8c55d49b" -> it.name.contains("M356F_I")
            "492cba55-e30a-4064-b387-dc53de2f4007" -> it.name.contains("RIN_I")
            "21a78b93-3f70-41f0-901e-2b0959c0ebb9" -> it.name.contains("RDC_I")
            "bc2dae5a-2c33-4b26-970b-d6909f94f079" -> it.name.contains("RONL_I")
            "91dc70a6-8513-480f-a909-a13d93760266" -> it.name.contains("M355F_I")
            "563fef6b-76c4-4e56-949f-29738e84efce" -> it.name.contains("MTRT_I")
            "34b27fa8-cf5c-465a-8e8a-4f1667a64f93" -> it.name.contains("MCU_I")
            "5f8f38e7-fc7f-4791-89ba-bfb20a7cf225" -> it.name.contains("ABW1_I")
            "4d4dde44-5aed-4b7f-9f13-d3fb72fa7b76" -> it.name.contains("MCL_I")
            "577d1dc2-6b2c-4759-83d3-4be19b29ab48" -> it.name.contains("MTAD_I")
            else -> throw UnsupportedOperationException("portId = $portId")
        }
    }
    // Same tuple shape as the input side, holding the quoted signal name and its unquoted address.
    return Disjunction.right("""('modbus', '${signal.name}', ${signal.address})""")
}

/**
 * Every id, known or not, yields a left value, so callers always receive an error for this device.
 */
fun HasSkillGateway.pyWorkcellInputPortDrl(portId: UUID): Disjunction<List<String>, String> {
    return Disjunction.left(listOf("Workcell input port for skillGateway is missing - $portId"))
}

fun HasSkillGateway.pyWorkcellOutputPortDrl(portId: UUID): Disjunction<List<String>, String> {
    return Disjunction.left(listOf("Workcell output port for skillGateway is missing - $portId"))
}

/**
 * Builds a Python assignment such as out = [list, fields] from the selected output signal.
 * Kotlin's List.toString supplies the brackets and commas, and string fields are pre-wrapped in
 * double quotes so they come out as quoted literals. A null valueAssignName is rendered as the
 * text null.
 */
fun outputPortSignalSelect(
    wci: WorkcellItem?,
    valueAssignName: String?,
    selectOutputPortSignal: Pair<Int, OutputSignal>
): String {
    // Collects each modbus signal name in quotes; its own toString later yields a nested list such
    // as ["A", "B"], or [] when the device has no modbus signals.
    var modbusSignalName: ArrayList<String> = ArrayList()
    var autoReleaseOption: String = ""
    // Both the name list and the release option are filled only for HasInputOutputSignals devices;
    // for other devices they stay empty.
    if (wci is HasInputOutputSignals) {
        wci.inputOutputSignals.modbus.modbusSignals.forEach {modbusSignal ->
            modbusSignalName.add("\"${modbusSignal.name}\"")
        }
        // The release option is the opposite of the configured closing flag: true gives "opening"
        // and false gives "closing".
        if (wci.inputOutputSignals.releaseOptionIsClosing) {
            autoReleaseOption = "\"opening\""
        } else {
            autoReleaseOption = "\"closing\""
        }
    }
    // The Zimmer and Weiss checks come before the generic HasInputOutputSignals branch, so these
    // types use their own field layouts even when they also carry modbus signals.
    if (wci is HasZimmerHcr03) {
        return "${valueAssignName} = ${listOf(
            modbusSignalName.toString(),
            "\"${wci.name}\"",
            "\"${selectOutputPortSignal.second.name}\"",
            selectOutputPortSignal.second.teachPose.toDouble(),
            selectOutputPortSignal.second.tolerance.toDouble(),
            "\"${selectOutputPortSignal.second.forceLevel}\"",
            "\"${selectOutputPortSignal.second.deviceMode}\"",
            selectOutputPortSignal.second.workpieceNumber)
        }"
    } else if (wci is HasWeissRoboticsGripKitCr){
        // Emits release, speed and force as doubles, with no release option and no trailing None.
        return "${valueAssignName} = ${listOf(
            modbusSignalName.toString(),
            "\"${wci.name}\"",
            "\"${selectOutputPortSignal.second.name}\"",
            selectOutputPortSignal.second.release.toDouble(),
            selectOutputPortSignal.second.speed.toDouble(),
            selectOutputPortSignal.second.force.toDouble(),
            )}" }
    else if (wci is HasInputOutputSignals) {
        // Only this layout uses releasePosition, and it ends with a quoted operation mode plus
        // "None" but no release option.
        if (wci is HasRobotiq3Finger) {
            return "${valueAssignName} = ${listOf(
                modbusSignalName.toString(),
                "\"${wci.name}\"",
                "\"${selectOutputPortSignal.second.name}\"",
                selectOutputPortSignal.second.graspPosition.toInt(),
                selectOutputPortSignal.second.releasePosition.toInt(),
                selectOutputPortSignal.second.speed.toInt(),
                selectOutputPortSignal.second.force.toInt(),
                "\"${selectOutputPortSignal.second.operationMode}\"",
                "\"None\"")}" }
        else if (wci is HasOnRobotRG2 || wci is HasOnRobotRG6) {
            // Scales values by ten, so a grasp position of 5 is written as 50. The force value
            // fills both the second and fourth numeric slots.
            return "${valueAssignName} = ${listOf(
                modbusSignalName.toString(),
                "\"${wci.name}\"",
                "\"${selectOutputPortSignal.second.name}\"",
                selectOutputPortSignal.second.graspPosition.toInt() * 10,
                selectOutputPortSignal.second.force.toInt() * 10,
                selectOutputPortSignal.second.release.toInt() * 10,
                selectOutputPortSignal.second.force.toInt() * 10,
                "\"None\"",
                autoReleaseOption)}" }
        else if (wci is HasRobotiq2f85 ||
            wci is HasRobotiq2f140 ||
            wci is HasRobotiqHandE) {
            // Uses unscaled integers in the order grasp, release, speed, force, followed by "None"
            // and the release option.
            return "${valueAssignName} = ${listOf(
                modbusSignalName.toString(),
                "\"${wci.name}\"",
                "\"${selectOutputPortSignal.second.name}\"",
                selectOutputPortSignal.second.graspPosition.toInt(),
                selectOutputPortSignal.second.release.toInt(),
                selectOutputPortSignal.second.speed.toInt(),
                selectOutputPortSignal.second.force.toInt(),
                "\"None\"",
                autoReleaseOption)}" }
        else {
            // Any other HasInputOutputSignals device gets the same order as the Robotiq layout,
            // but written as doubles.
            return "${valueAssignName} = ${listOf(
                modbusSignalName.toString(),
                "\"${wci.name}\"",
                "\"${selectOutputPortSignal.second.name}\"",
                selectOutputPortSignal.second.graspPosition.toDouble(),
                selectOutputPortSignal.second.release.toDouble(),
                selectOutputPortSignal.second.speed.toDouble(),
                selectOutputPortSignal.second.force.toDouble(),
                "\"None\"",
                autoReleaseOption)}" }

    } else {
        // Reached for a null item and for any type outside the branches above. The result is a
        // plain message, not an assignment, so callers receive it as if it were script text.
        return "Invalid Workcell Item"
    }
}
