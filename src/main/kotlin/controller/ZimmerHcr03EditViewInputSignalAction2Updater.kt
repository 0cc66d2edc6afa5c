package controller

private class ZimmerHcr03EditViewInputSignalAction2Updater(val view: zimmerHcr03EditView) : (zimmerHcr03EditView.InputSignalObject?) -> Unit {
    override fun invoke(it: zimmerHcr03EditView.InputSignalObject?) {
        val status = it!!.status
        if (status) {
            view.inputSignalActionCircle2.styleClass.setAll("status-circle", "g")
        } else if (!status) {
            view.inputSignalActionCircle2.styleClass.setAll("status-circle")
        }
        if (it.message != null) {
            // Unlike action 1, the message is shown as its plain string with no code conversion.
            // Null keeps the old text.
            view.inputSignalAction2.textProperty().set(it.message.toString())
        }
    }
}
