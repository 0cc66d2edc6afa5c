/*
 * Copies two entries of a message list into the analog output views and their monitor views, as a
 * suspend callback that ignores its scope.
 */
package dra.smartcontroller.view.status

import kotlinx.coroutines.CoroutineScope

internal class OldStatusViewAnalogOutputValues(private val view: OldStatusView, private val messages: List<String>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // messages needs at least five entries, and entries 2 and 4 must parse as doubles;
        // otherwise it throws and later views stay unchanged.
        view.analogOutputView1.value.value = messages[2].toDouble()
        view.analogOutputView1.analogValueText.text = messages[2]
        view.analogOutputView1.analogValue.value = messages[2].toDouble()

        view.analogOutputView2.value.value = messages[4].toDouble()
        view.analogOutputView2.analogValueText.text = messages[4]
        view.analogOutputView2.analogValue.value = messages[4].toDouble()

        // Monitor views get value and text, but no analogValue.
        view.analogOutputMonitorView1.value.value = messages[2].toDouble()
        view.analogOutputMonitorView1.analogValueText.text = messages[2]

        view.analogOutputMonitorView2.value.value = messages[4].toDouble()
        view.analogOutputMonitorView2.analogValueText.text = messages[4]
    }
}
