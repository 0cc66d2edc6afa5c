/*
 * Shows a popup with a title, a message and a list of rows, loaded from the FXML at fxmlLocation
 * with its nodes injected by id. The init block fills the labels and column headers, fills the
 * list, then wires the buttons. Each row is drawn by a one-, two- or three-column fragment picked
 * by numberOfColumns and looked up in this popup's scope with the row's strings as parameters. The
 * user's choice leaves only through channel: true for OK, false for cancel.
 */
package dra.common.view

import dra.fx.actionFx
import dra.fx.touchArm
import javafx.beans.binding.Bindings
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.ListCell
import javafx.scene.control.ListView
import javafx.scene.layout.AnchorPane
import kotlinx.coroutines.channels.SendChannel
import tornadofx.Fragment
import tornadofx.asObservable
import tornadofx.find
import tornadofx.hide
import tornadofx.times
import tornadofx.useMaxHeight

class ListPopup(val channel: SendChannel<Boolean>, iconLevel: MessagePopup.IconStyle, numberOfColumns: Int, val fxmlLocation:String, title:String, content:String, cellNames:List<String>, private val listData:List<ListCellData>, val showCancel:Boolean, val okButtonText:String?) : Fragment(){
	override val root: Parent by fxml(fxmlLocation)
    private val fxRoot: AnchorPane by fxid()
    private val fxListView: ListView<ListCellData> by fxid()
    private val fxOkBtn: Button by fxid()
    private val fxCancelBtn: Button by fxid()
	private val fxTitleText: Label by fxid()
	private val fxContentText: Label by fxid()

    init{
        fxRoot.styleClass.add(iconLevel.style)

	    fxTitleText.text = title
	    fxContentText.text = content

        // Header labels are looked up by id in the loaded FXML namespace only for 2 or 3 columns.
        // So that FXML must define them, and cellNames must hold at least numberOfColumns entries.
        // For any other count no header is touched.
        when(numberOfColumns){
            2 -> {
                val fxColumn1Name : Label = fxmlLoader.namespace["fxColumn1Name"] as Label
                val fxColumn2Name : Label = fxmlLoader.namespace["fxColumn2Name"] as Label
                fxColumn1Name.text = cellNames[0]
                fxColumn2Name.text = cellNames[1]
            }
            3 -> {
                val fxColumn1Name : Label = fxmlLoader.namespace["fxColumn1Name"] as Label
                val fxColumn2Name : Label = fxmlLoader.namespace["fxColumn2Name"] as Label
                val fxColumn3Name : Label = fxmlLoader.namespace["fxColumn3Name"] as Label
                fxColumn1Name.text = cellNames[0]
                fxColumn2Name.text = cellNames[1]
                fxColumn3Name.text = cellNames[2]
            }
        }

        fxListView.items = listData.asObservable()

        fxListView.setCellFactory{
            object : ListCell<ListCellData>() {
                override fun updateItem(item: ListCellData?, empty:Boolean){
                    super.updateItem(item, empty)
                    // Cells are reused while scrolling, so an empty cell must clear both text and
                    // graphic, or a recycled cell would still show an old row.
                    if (item != null && !empty) {
                        text = null
                        // Any count other than 2 or 3 falls back to the one-column fragment, which
                        // shows only column1.
                        val mNode = when(numberOfColumns){
                            1 -> find(ListViewBaseFragment::class, this@ListPopup.scope, mapOf(ListViewBaseFragment::rowText to SimpleStringProperty(item.column1))).root
	                        2 -> find(ListView2ColumnFragment::class, this@ListPopup.scope, mapOf(ListView2ColumnFragment::column1Text to SimpleStringProperty(item.column1), ListView2ColumnFragment::column2Text to  SimpleStringProperty(item.column2))).root
	                        3 -> find(ListView3ColumnFragment::class, this@ListPopup.scope, mapOf(ListView3ColumnFragment::column1Text to SimpleStringProperty(item.column1), ListView3ColumnFragment::column2Text to SimpleStringProperty(item.column2), ListView3ColumnFragment::column3Text to SimpleStringProperty(item.column3))).root
	                        else -> {
                                find(ListViewBaseFragment::class, this@ListPopup.scope, mapOf(ListViewBaseFragment::rowText to SimpleStringProperty(item.column1))).root
                            }
                        }
                        graphic = mNode
                    } else {
                        text = null
                        graphic = null
                    }
                }
            }
        }

	    // List height follows the number of rows, capped at maxHeight
	    fxListView.prefHeightProperty().bind(Bindings.size(listData.asObservable()) * 57.0)
	    fxListView.useMaxHeight = true
	    // At 57 per row, 3 rows ask for 171, while 5 rows would ask for 285 and are held at 225,
	    // so longer lists scroll.
	    fxListView.maxHeight = 225.0

        fxOkBtn.touchArm()

	    // A null okButtonText keeps the button text set in the FXML.
	    if(okButtonText!=null){
		    fxOkBtn.text = okButtonText
	    }

        fxOkBtn.actionFx {
            channel.send(true)  
        }

        fxCancelBtn.touchArm()
        fxCancelBtn.actionFx {
            channel.send(false)
        }
        // Hiding leaves the cancel handler attached, so only OK can be used to answer.
        if (!showCancel){
            fxCancelBtn.hide()
        }

    }
}
