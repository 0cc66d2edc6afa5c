/*
 * Cuboid shape row that only loads its layout and adds nothing further.
 */
package dra.smartcontroller.view.workcellmanager.items

class ToolShapeCuboidRowView : ToolShapeRowView("/fxml/workcellmanager/item/toolShapeCuboidRowView.fxml")
