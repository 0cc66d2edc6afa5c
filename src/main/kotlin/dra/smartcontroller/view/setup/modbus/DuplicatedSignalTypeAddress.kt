/*
 * Builds one row per duplicated signal by pairing the three lists by index and adding each row to
 * the container.
 */
package dra.smartcontroller.view.setup.modbus

import dra.common.view.fxml2
import javafx.scene.Parent
import tornadofx.Fragment

class DuplicatedSignalTypeAddress(nameList: List<String>, typeList: List<String>, addressList: List<String>) : Fragment() {
    override val root: Parent by fxml2("/fxml/popup/fragment/DuplicatedSingalTypePopupTableView.fxml")

    private val fxList: Parent by fxid()

    init {
        // typeList and addressList must be at least as long as nameList, or indexing throws; extra
        // entries are ignored.
        nameList.forEachIndexed { index, name ->

            val view = DuplicatedSignalTypeAddressItem(name, typeList[index], addressList[index])

            fxList.add(view)
        }

    }
}
