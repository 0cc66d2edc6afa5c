package dra.smartcontroller.view.workcellmanager.components

class FlangeSerialListener(private val view: WciAppbuilderSerialSetEditView) :
    (String?) -> Unit
{
    override fun invoke(it: String?) {
        // Accepts both the raw value and its converted label "Flange"; null gives false.
        view.isFlangeSerial.value = (it == "Use Flange Serial Only" || it == "Flange")
    }
}
