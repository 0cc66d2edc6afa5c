/*
 * Reads the flange function selections for connectors X4 to X7, looks each one up in the view's
 * functionsConnectorSetting, and sends the four results to flangeSerialConnect with the code 33.
 */
package dra.smartcontroller.view.setup

class SetupFlangeViewSendFlangeOutputAll5(private val view:SetupFlangeView) {

    suspend fun execute() {
        // The arguments keep connector order, so X4 is sent first and X7 last.
        val function0 = "${this.view.functionsConnectorSetting[this.view.modelFlange.functionX4.value]}"
        val function1 = "${this.view.functionsConnectorSetting[this.view.modelFlange.functionX5.value]}"
        val function2 = "${this.view.functionsConnectorSetting[this.view.modelFlange.functionX6.value]}"
        val function3 = "${this.view.functionsConnectorSetting[this.view.modelFlange.functionX7.value]}"
        this.view.io.engine.client.flangeSerialConnect(33, function0, function1, function2, function3)
    }
}
