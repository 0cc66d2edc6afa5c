/*
 * Selection listener for the view's isFlangeSerial flag: true for either flange label, long or
 * short, and false for any other or null selection.
 */
package dra.smartcontroller.view.workcellmanager.components

class FlangeSerialListener(private val view: WciAppbuilderSerialSetEditView) :
    (String?) -> Unit
{
    override fun invoke(selection: String?) {
        view.isFlangeSerial.value = (selection == "Use Flange Serial Only" || selection == "Flange")
    }
}
