/*
 * Builds the RH_SET_LED skill tree from three integer colour inputs, a shared RH helper and an
 * rh_set_led function whose embedded script sends the colour over the flange serial port. Each
 * rh_set_led argument links to an input or to the helper by repeating that component's UUID, so
 * those ids must change together.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.IntValidator
import dra.dsl.skill.Main
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.skillTreeOf
import java.util.UUID

val rhSetLedTree = run {
    val main = Main(UUID.fromString("58503452-b7a7-4468-8541-c6c5adf420c7"), "", null, false)
    // Each colour input carries the value "0", the variable name its matching argument repeats,
    // and an integer range of 0 to 255, one byte as the script packs it. Only red sets a unit, an
    // empty custom one.
    val redInput = InputInline(UUID.fromString("89626cf0-cee0-4ffd-9e88-dc2c7115c1e6"), "RED", null, true, NameCode("RED"), "0", "red", UserInputType.UserInputInteger(listOf(IntValidator.IntRange(UUID.fromString("edbc302c-3d56-4280-953a-acb53be0325e"), 0, 255))), UserInputTypeUnit.Custom(NameCode("")))
    val greenInput = InputInline(UUID.fromString("0c0d701e-f068-4a40-8a67-05239eccd876"), "GREEN", null, true, NameCode("GREEN"), "0", "green", UserInputType.UserInputInteger(listOf(IntValidator.IntRange(UUID.fromString("69dab04a-843c-4427-a9ab-fd44e8a0fcb2"), 0, 255))), null)
    val blueInput = InputInline(UUID.fromString("cbe6ece7-f415-4cde-bda5-94eeaf697c1a"), "BLUE", null, true, NameCode("BLUE"), "0", "blue", UserInputType.UserInputInteger(listOf(IntValidator.IntRange(UUID.fromString("7eefcc78-4336-40da-be5b-d5e84452bd55"), 0, 255))), null)
    // RH declares cmd and d, returns ret and has no script here; its key pair is the same as the
    // RH component's in the RH_SET_TORQUE tree.
    val rhFunction = FunctionComponent(UUID.fromString("12dad7ad-f168-4f89-9d17-a33966177ca1"), "RH", null, false, Pair(UUID.fromString("d4e4664f-981e-47a1-bac2-d77074ca0508"), UUID.fromString("ea3049e7-655c-4d44-abb5-659da3df0338")), listOf(ArgumentModel("cmd", "None", null), ArgumentModel("d", "None", null)), "ret", null)
    // The script writes two values. The first is red shifted into the high byte plus a value read
    // back after the md_fc03 request. The second is blue high and green low, so r=0, g=16, b=1
    // gives (1 << 8) + 16 = 272. trimMargin cuts each line up to its "|" and drops the blank first
    // and last lines.
    val setLedFunction = FunctionComponent(UUID.fromString("9da24a8e-2b4c-4835-bec8-9a459a70b436"), "rh_set_led", null, false, Pair(UUID.fromString("fb2d678a-35e2-46da-96ed-f5e483c8b7d9"), UUID.fromString("1f4d1d37-6592-407b-be9e-4ee8e7f9b346")), listOf(ArgumentModel("r", "red", UUID.fromString("89626cf0-cee0-4ffd-9e88-dc2c7115c1e6")), ArgumentModel("g", "green", UUID.fromString("0c0d701e-f068-4a40-8a67-05239eccd876")), ArgumentModel("b", "blue", UUID.fromString("cbe6ece7-f415-4cde-bda5-94eeaf697c1a")), ArgumentModel("RH", "RH", UUID.fromString("12dad7ad-f168-4f89-9d17-a33966177ca1"))), "", ("\n" +
            "        |def rh_set_led(r,g,b,RH):\n" +
            "        |    ret = flange_serial_open(rh_baudrate, bytesize=DR_EIGHTBITS, parity=DR_PARITY_NONE, stopbits = DR_STOPBITS_ONE)\n" +
            "        |    wait(0.1)\n" +
            "        |    if ret != 0 : RH(\"debug_print\",[\"Serial Comm Connection fail\", \"ERROR\"]) \n" +
            "        |    \n" +
            "        |    RH(\"debug_print\",[\"SET LED : RED[{}], GREEN[{}], BLUE[{}]\".format(r,g,b),\"_CMD_\"])\n" +
            "        |    data = []\n" +
            "        |    flange_serial_write(RH(\"md_fc03\",[256, 1]))\n" +
            "        |    data.append((r << 8) + RH(\"get_read_data\", ['L']))\n" +
            "        |    data.append((b << 8) + g)\n" +
            "        |    \n" +
            "        |    flange_serial_write(RH(\"md_fc16\",[256, 2, data]))\n" +
            "        |    \n" +
            "        |    RH(\"recv_check\")\n" +
            "        |    flange_serial_close()\n" +
            "        ").trimMargin())
    // Each component goes in its own skillTreeOf call after main.
    skillTreeOf(
        main,
        skillTreeOf(redInput),
        skillTreeOf(greenInput),
        skillTreeOf(blueInput),
        skillTreeOf(rhFunction),
        skillTreeOf(setLedFunction)
    )
}
