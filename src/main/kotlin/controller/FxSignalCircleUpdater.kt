package controller

internal class FxSignalCircleUpdater(private val view: weissRoboticsGripKitCrEditView) : Function1<weissRoboticsGripKitCrEditView.InputSignalObject?, Unit> {
    override fun invoke(it: weissRoboticsGripKitCrEditView.InputSignalObject?) {
        // it!! throws on a null signal; true adds "g", false leaves only "status-circle".
        if (it!!.status) {
            view.fxSignalCircle.styleClass.setAll("status-circle", "g")
        } else if (!it.status) {
            view.fxSignalCircle.styleClass.setAll("status-circle")
        }
    }
}
