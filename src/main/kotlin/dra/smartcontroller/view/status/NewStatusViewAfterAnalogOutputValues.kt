/*
 * Copies analog readings from a message list, entries 2 and 4, into the output views and monitor
 * views as text and parsed doubles.
 */
package dra.smartcontroller.view.status

/**
 * The list needs at least five entries; a non-numeric entry throws NumberFormatException midway,
 * leaving earlier views already updated.
 */
internal fun NewStatusView.afterAnalogOutputValues2(messages: List<String>) {
    analogOutputView1.value.value = messages[2].toDouble()
    analogOutputView1.analogValueText.text = messages[2]
    analogOutputView1.analogValue.value = messages[2].toDouble()
    analogOutputView2.value.value = messages[4].toDouble()
    analogOutputView2.analogValueText.text = messages[4]
    analogOutputView2.analogValue.value = messages[4].toDouble()
    analogOutputMonitorView1.value.value = messages[2].toDouble()
    analogOutputMonitorView1.analogValueText.text = messages[2]
    analogOutputMonitorView2.value.value = messages[4].toDouble()
    analogOutputMonitorView2.analogValueText.text = messages[4]
}
