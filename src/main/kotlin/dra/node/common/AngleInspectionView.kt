/*
 * Shows one float value under a variable name with the AngleInspection layout, all behaviour
 * inherited from SingleValueView.
 */
package dra.node.common

import javafx.beans.property.FloatProperty
import javafx.beans.property.StringProperty

class AngleInspectionView(
        variableName: StringProperty,
        value: FloatProperty
): SingleValueView(
        location = "/fxml/common/task/vision/angle/AngleInspection.fxml",
        variableName = variableName,
        value = value
)
