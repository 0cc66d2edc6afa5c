package dra.smartcontroller.view.setup

import dra.drcf.client.packet.NormalIoOutput
import dra.drcf.client.packet.NormalIoType
import dra.drcf.client.packet.SignalTypeInput
import dra.engine.database.jooq.tables.pojos.NormalIoConfig
import dra.engine.database.jooq.tables.pojos.SafetyIoConfig
import dra.fx.view.BaseView
import tornadofx.FX
import tornadofx.get

class SetupRemoteControlView : BaseView(FX.messages["setupRemoteControl"]) {

    private val validationSet: MutableSet<String> = mutableSetOf()
    private val validationList: MutableList<String> = mutableListOf()
    private val validationSetPortOnly: MutableSet<String> = mutableSetOf()
    private val notUsed: String = messages["notUsed"]

    private fun changedSafetyOutput(value: Short, error: Short? = 0): String {
        val list = mutableListOf<String>()
        when (value) {
            // `when` takes only the first matching branch, so if two functions share a packet
            // code, only the first message is added.
            robotInfo.globalSafetyIOVal.value.outputFunction1.packetCode -> list.add(FX.messages["W_TP_00582_01"])
            robotInfo.globalSafetyIOVal.value.outputFunction2.packetCode -> list.add(FX.messages["W_TP_00586_01"])
            robotInfo.globalSafetyIOVal.value.outputFunction3.packetCode -> list.add(FX.messages["W_TP_00587_01"])
            robotInfo.globalSafetyIOVal.value.outputFunction4.packetCode -> list.add(FX.messages["W_TP_00588_01"])
            robotInfo.globalSafetyIOVal.value.outputFunction5.packetCode -> list.add(FX.messages["W_TP_00589_01"])
            robotInfo.globalSafetyIOVal.value.outputFunction6.packetCode -> list.add(FX.messages["W_TP_00583_01"])
            robotInfo.globalSafetyIOVal.value.outputFunction7.packetCode -> list.add(FX.messages["W_TP_00584_01"])
            robotInfo.globalSafetyIOVal.value.outputFunction8.packetCode -> list.add(FX.messages["W_TP_00585_01"])
        }
        // The default 0 skips the normal-output scan. A null error still runs the scan, including
        // the `!!` lookup, but line 37 stops it from adding anything.
        if (error != 0.toShort()) {
            robotInfo.globalNormalIOVal.value.filter { it.type == 2 }.forEach {
                // Every type-2 entry's function must name a NormalIoOutput constant, or `!!`
                // throws.
                val ttt = NormalIoOutput.values().find { fn ->
                    fn.name == it.function
                }!!.packetCode
                if (error != null && ttt == error) {
                    when (it.port) {
                        1 -> list.add(FX.messages["W_TP_01566_01"])
                        2 -> list.add(FX.messages["W_TP_01567_01"])
                        3 -> list.add(FX.messages["W_TP_01568_01"])
                        4 -> list.add(FX.messages["W_TP_01569_01"])
                        5 -> list.add(FX.messages["W_TP_01570_01"])
                        6 -> list.add(FX.messages["W_TP_01571_01"])
                        7 -> list.add(FX.messages["W_TP_01572_01"])
                        8 -> list.add(FX.messages["W_TP_01573_01"])
                        9 -> list.add(FX.messages["W_TP_01574_01"])
                        10 -> list.add(FX.messages["W_TP_01575_01"])
                        11 -> list.add(FX.messages["W_TP_01576_01"])
                        12 -> list.add(FX.messages["W_TP_01577_01"])
                        13 -> list.add(FX.messages["W_TP_01578_01"])
                        14 -> list.add(FX.messages["W_TP_01579_01"])
                        15 -> list.add(FX.messages["W_TP_01580_01"])
                        16 -> list.add(FX.messages["W_TP_01581_01"])
                    }
                }
            }
        }
        // Matches are joined with ", ". No match yields an empty string.
        if (list.isNotEmpty()) return list.joinToString(", ")
        return ""
    }

    /**
     * Returns false as soon as any of the eight output functions uses eleValue, and true only when
     * none does.
     */
    private fun changedSafetyOutputAsBoolean(value: SafetyIoConfig, eleValue: Short): Boolean {
        when (eleValue) {
            value.outputFunction1.packetCode -> return false
            value.outputFunction2.packetCode -> return false
            value.outputFunction3.packetCode -> return false
            value.outputFunction4.packetCode -> return false
            value.outputFunction5.packetCode -> return false
            value.outputFunction6.packetCode -> return false
            value.outputFunction7.packetCode -> return false
            value.outputFunction8.packetCode -> return false
        }
        return true
    }

    /**
     * Entries with a null type never match, so they cannot make this return false.
     */
    private fun changedNormalOutputAsBoolean(value: List<NormalIoConfig>, eleValue: NormalIoOutput): Boolean {
        value.forEach {
            if (it.type != null && it.type == NormalIoType.OUTPUT.packetCode.toInt() && it.function == eleValue.name) {
                return false
            }
        }
        return true
    }

    /**
     * Always returns true. The set drops repeated keys, while the list keeps every input and
     * output, duplicates included.
     */
    private fun addSafetyOutputValue(input: String, output: String): Boolean {
        validationSet.add("${input}High")
        validationList.add(input)
        validationSet.add("${output}High")
        validationList.add(output)
        return true
    }

    private fun addPortValue(input: String, output: String) {
        // The key is the two strings run together, e.g. "A" and "HIGH" give "AHIGH".
        validationSet.add("$input$output")
        validationList.add(input)
        validationSetPortOnly.add(input)
    }

    private fun putAgainSafetyOutputValue(input: String, output: String) {
        // Pairs where either side is notUsed are not recorded.
        if (input != notUsed && output != notUsed) {
            addPortValue(input, output)
        }
    }

    private fun putAgainSafetyInputValue(input: String, output: String?) {
        if (output != null) {
            if (input != notUsed && output != notUsed) {
                addPortValue(input, output)
            }
        } else {
            if (input != notUsed) {
                addPortValue(input, SignalTypeInput.HIGH.toString())
                addPortValue(input, SignalTypeInput.LOW.toString())
            }
        }
    }

}
