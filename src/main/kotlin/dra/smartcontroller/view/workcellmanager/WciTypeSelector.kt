/*
 * Reads the type string of the property's current WCIInfo, giving null when no item is set.
 */
package dra.smartcontroller.view.workcellmanager

import dra.smartcontroller.view.workcellmanager.NotAvailableWCIPopup.WCIInfo
import javafx.beans.property.ObjectProperty

object WciTypeSelector : Function1<ObjectProperty<WCIInfo>, String?>
{
    override fun invoke(wciInfo: ObjectProperty<WCIInfo>): String? = wciInfo.value?.wciType
}
