/*
 * Builds the RH_SET_TORQUE skill tree from a TORQUE toggle, the shared RH helper and an
 * rh_set_torque function whose script opens the flange serial port, writes torque_enable through
 * RH and closes the port.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.Main
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.skillTreeOf
import java.util.UUID

val rhSetTorqueTree = run {
    val main = Main(UUID.fromString("39ecc608-1cff-428f-be05-a9e996a30efd"), "", null, false)
    // The toggle carries true and the variable name flag_, which rh_set_torque's first argument
    // reuses along with the toggle's UUID.
    val torqueToggle = ToggleButton(UUID.fromString("5d72d6b1-e29f-4a14-abbb-f62df098a917"), "TORQUE", null, true, NameCode("TORQUE"), true, "flag_")
    val rhFunction = FunctionComponent(UUID.fromString("334ce054-6edd-46cf-82e4-03797abdbd28"), "RH", null, false, Pair(UUID.fromString("d4e4664f-981e-47a1-bac2-d77074ca0508"), UUID.fromString("ea3049e7-655c-4d44-abb5-659da3df0338")), listOf(ArgumentModel("cmd", "None", null), ArgumentModel("d", "None", null)), "ret", null)
    // In the script a truthy flag_ writes torque_enable 1 and anything else writes 0, so the
    // ON/OFF debug line and the written value always agree. The RH argument carries the UUID of
    // rhFunction above.
    val setTorqueFunction = FunctionComponent(UUID.fromString("39297cd5-0b87-4816-9f22-acc41ae41db5"), "rh_set_torque", null, false, Pair(UUID.fromString("1e5b2340-bdd9-4610-85f4-9bd18b150564"), UUID.fromString("6af0d160-59a8-4604-b951-f2cb7eef0540")), listOf(ArgumentModel("flag_", "flag_", UUID.fromString("5d72d6b1-e29f-4a14-abbb-f62df098a917")), ArgumentModel("RH", "RH", UUID.fromString("334ce054-6edd-46cf-82e4-03797abdbd28"))), "", ("\n" +
            "        |def rh_set_torque(flag_, RH) :\n" +
            "        |    ret = flange_serial_open(rh_baudrate, bytesize=DR_EIGHTBITS, parity=DR_PARITY_NONE, stopbits = DR_STOPBITS_ONE)\n" +
            "        |    wait(0.1)\n" +
            "        |    if ret != 0 : RH(\"debug_print\",[\"Serial Comm Connection fail\", \"ERROR\"]) \n" +
            "        |    \n" +
            "        |    RH(\"debug_print\",[\"SET TORQUE ON/OFF : [{}]\".format(\"ON\" if flag_ else \"OFF\"),\"_CMD_\"])\n" +
            "        |\n" +
            "        |    if flag_ :\n" +
            "        |        RH(\"md_set_data\", ['torque_enable', 1])\n" +
            "        |    else :\n" +
            "        |        RH(\"md_set_data\", ['torque_enable', 0])\n" +
            "        |        \n" +
            "        |    flange_serial_close()\n" +
            "        ").trimMargin())
    // main heads the tree, followed by the toggle and the two functions, each wrapped in its own
    // skillTreeOf call.
    skillTreeOf(
        main,
        skillTreeOf(torqueToggle),
        skillTreeOf(rhFunction),
        skillTreeOf(setTorqueFunction)
    )
}
