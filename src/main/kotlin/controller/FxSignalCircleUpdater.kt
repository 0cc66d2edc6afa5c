package controller

internal class FxSignalCircleUpdater(private val view: weissRoboticsGripKitCrEditView) : Function1<weissRoboticsGripKitCrEditView.InputSignalObject?, Unit> {
    override fun invoke(signal: weissRoboticsGripKitCrEditView.InputSignalObject?) {
        // signal!! throws on a null signal; true adds "g", false leaves only "status-circle".
        if (signal!!.status) {
            view.fxSignalCircle.styleClass.setAll("status-circle", "g")
        } else if (!signal.status) {
            view.fxSignalCircle.styleClass.setAll("status-circle")
        }
    }
}
