/*
 * Reads the flange function selections for connectors X4 to X7, looks each one up in the view's
 * functionsConnectorSetting, and sends the four results to flangeSerialConnect with the code 32.
 */
package dra.smartcontroller.view.setup

class SetupFlangeViewSendFlangeOutputAll4(private val view:SetupFlangeView) {

    suspend fun execute() {
        // Each lookup result is turned into a string by the template before sending.
        val function0 = "${this.view.functionsConnectorSetting[this.view.modelFlange.functionX4.value]}"
        val function1 = "${this.view.functionsConnectorSetting[this.view.modelFlange.functionX5.value]}"
        val function2 = "${this.view.functionsConnectorSetting[this.view.modelFlange.functionX6.value]}"
        val function3 = "${this.view.functionsConnectorSetting[this.view.modelFlange.functionX7.value]}"
        this.view.io.engine.client.flangeSerialConnect(32, function0, function1, function2, function3)
    }
}
